package app.data.repository;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

import h4.dl;

import m6.o_2;

public final class ReviewRequestListener implements m6.a_2 {
  public final AppServices owner;
  public final Activity activity;

  public ReviewRequestListener(AppServices owner, Activity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public final void c(o_2 task) {
    dl.f(this.owner, "this$0");
    dl.f(this.activity, "$activity");
    dl.f(task, "request");

    // The review flow is launched only when the ReviewInfo request succeeded; on failure nothing
    // is shown.
    if (task.c()) {
      this.owner.reviewManager.a(this.activity, (ReviewInfo) task.b()).a(o6.f_2.x);
    }
  }
}
