/*
 * An Rx consumer that receives the speed limit found ahead and compares it with the limit captured
 * at construction. It always refreshes the speed alert afterwards.
 */
package app.main.handlers;

import logging.AppLog;
import model.SpeedLimitResult;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class AheadSpeedListener implements Consumer {
    public final SpeedLimitResult speedResult;
    public final MainViewModel viewModel;

    @Override
    public final void accept(Object value) {
        SpeedLimitResult aheadResult = (SpeedLimitResult) value;
        Intrinsics.checkNotNullParameter(speedResult, "$speedResult");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        AppLog.INSTANCE.log(Intrinsics.stringPlus("Ahead speed: ", aheadResult));
        MainViewModel viewModel2 = viewModel;
        int limit = speedResult.limit;
        // Only an agreeing ahead limit changes anything. With a captured limit of 60 and an ahead
        // limit of 60, no manual limit (0) calls onMaxSpeedChanged(60), and a manual limit of 60
        // calls beginMaxSpeedEdit. Any other manual limit, or an ahead limit of 80, leaves the
        // limit alone.
        if (limit == aheadResult.limit) {
            int manualLimit = viewModel2.manualSpeedLimit;
            if (manualLimit == 0) {
                viewModel2.onMaxSpeedChanged(limit);
            } else if (manualLimit == limit) {
                viewModel2.beginMaxSpeedEdit();
            }
        }

        viewModel2.updateSpeedAlert();
    }

    public AheadSpeedListener(SpeedLimitResult speedResult, MainViewModel viewModel) {
        this.speedResult = speedResult;
        this.viewModel = viewModel;
    }
}
