/*
 * Dialog button listener that ignores the dialog and button it gets and makes the activity's view
 * model list all trips under the all-trips title.
 */
package app.drararex;

import android.content.DialogInterface;

import com.zalsavo.speedlimit.ui.drararex.DraraRexActivity;

public final class ShowAllClickListener implements DialogInterface.OnClickListener {
    public final DraraRexActivity activity;

    public ShowAllClickListener(DraraRexActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
      activity.getViewModel().showAllTrips();
    }
  }
