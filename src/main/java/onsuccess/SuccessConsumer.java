package onsuccess;

import com.zalsavo.speedlimit.data.model.ContributionResponse;

import contribution.ContributionViewModel;
import io.reactivex.functions.Consumer;

/**
 * Receives the answer to a submitted contribution: loading ends and the result goes to the
 * screen.
 */
public final class SuccessConsumer implements Consumer<ContributionResponse> {
    public final ContributionViewModel viewModel;

    public SuccessConsumer(ContributionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ContributionResponse response) {
        // Loading ends before the result is set, so observers of the result already see a finished
        // state.
        viewModel.loading.set(false);
        viewModel.result.setValue(response);
    }
}
