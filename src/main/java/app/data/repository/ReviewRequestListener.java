/*
 * Completion callback: when the finished task's c() returns true, it casts the task's b() result
 * to ReviewInfo and passes it, with the stored activity, to the reviewManager held by AppServices.
 */
package app.data.repository;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

import kotlin.jvm.internal.Intrinsics;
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
    Intrinsics.checkNotNullParameter(this.owner, "this$0");
    Intrinsics.checkNotNullParameter(this.activity, "$activity");
    Intrinsics.checkNotNullParameter(task, "request");

    if (task.c()) {
      // The object returned by the manager's a call is given o6.f_2.x. Nothing is done when c() is
      // false.
      this.owner.reviewManager.a(this.activity, (ReviewInfo) task.b()).a(o6.f_2.x);
    }
  }
}
