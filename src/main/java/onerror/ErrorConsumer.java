package onerror;

import contribution.ContributionViewModel;
import io.reactivex.functions.Consumer;

/**
 * Receives the failure of a token fetch or a submission: loading ends and the error goes to the
 * screen.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final ContributionViewModel viewModel;

    public ErrorConsumer(ContributionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        // Loading ends first, so the screen is no longer busy when the error arrives.
        viewModel.loading.set(false);
        viewModel.error.setValue(error);
    }
}
