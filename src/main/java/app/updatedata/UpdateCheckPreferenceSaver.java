/*
 * A one-argument Kotlin function that stores its Boolean argument in the local repository's
 * preferences under the key_should_check_for_update string, then returns Unit.
 */
package app.updatedata;

import app.data.repository.AppEnvironment;

import com.zalsavo.speedlimit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Saves the shared preference that tells whether to check for updates.
 */
public final class UpdateCheckPreferenceSaver extends Lambda implements Function1 {
    public final UpdateDataViewModel viewModel;

    public UpdateCheckPreferenceSaver(UpdateDataViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a non-null Boolean; anything else throws on the cast or on
        // unboxing.
        boolean it = ((Boolean) p1).booleanValue();
        AppEnvironment environment = viewModel.repository.localRepository;
        // apply() writes asynchronously, but in-memory reads see the new value at once.
        environment.preferences.edit().putBoolean(environment.context.getString(R.string.key_should_check_for_update), it).apply();
        return Unit.INSTANCE;
    }
}
