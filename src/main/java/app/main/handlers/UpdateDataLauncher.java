/*
 * A Kotlin no-argument action that opens UpdateDataActivity with ARG_FORCE_UPDATE set to true. It
 * uses a plain start, so no result comes back to the activity.
 */
package app.main.handlers;

import android.content.Intent;

import com.zalsavo.speedlimit.ui.main.MainActivity;
import com.zalsavo.speedlimit.ui.updatedata.UpdateDataActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateDataLauncher extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        MainActivity context = activity;
        Intent intent = new Intent(context, UpdateDataActivity.class);
        intent.putExtra("ARG_FORCE_UPDATE", true);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    public UpdateDataLauncher(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
