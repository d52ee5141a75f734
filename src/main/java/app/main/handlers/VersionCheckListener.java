/*
 * An Rx consumer that compares a received latest data version with the version stored in
 * preferences. When they differ, it fires the update-data dialog event.
 */
package app.main.handlers;

import com.zalsavo.speedlimit.R;

import events.Events;
import app.data.repository.AppEnvironment;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class VersionCheckListener implements Consumer {
    public final MainViewModel viewModel;

    @Override
    public final void accept(Object value) {
        Long latestVersion = (Long) value;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        MainViewModel viewModel2 = viewModel;
        AppEnvironment localRepository = viewModel2.repository.localRepository;
        long currentVersion = localRepository.preferences.getLong(localRepository.context.getString(R.string.key_current_version), 1L);
        Intrinsics.checkNotNullExpressionValue(latestVersion, "it");
        // The stored version defaults to 1. With nothing stored, a latest of 1 fires nothing and a
        // latest of 2 fires the event; a latest of 0 or below never fires it.
        if (latestVersion > 0L && latestVersion.longValue() != currentVersion) {
            Events.fire(viewModel2.updateDataDialogEvent);
        }

    }

    public VersionCheckListener(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
