/*
 * On each change, logs the ce_ask_for_review event for the view model. It then starts the review
 * flow from the remote repository's review manager and passes the outcome to a
 * ReviewRequestListener built with those services and the activity.
 */
package app.drararex;

import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.ui.drararex.DraraRexActivity;

import base.BaseViewModel;
import app.data.repository.AppServices;
import app.data.repository.ReviewRequestListener;

public final class ReviewRequestObserver<T> implements Observer {
    public final DraraRexActivity activity;
    public final TripLogViewModel viewModel;
  
    @Override public final void onChanged(Object obj) {
      BaseViewModel.logEvent$default(viewModel, "ce_ask_for_review", null, 2, null);
      AppServices services = viewModel.repository.remoteRepository;
      services.reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewRequestListener(services, activity));
    }
  
    public ReviewRequestObserver(TripLogViewModel viewModel, DraraRexActivity activity) {
      this.viewModel = viewModel;
      this.activity = activity;
    }
  }
