/*
 * Opens a date picker on the year, month and day carried by a Triple, limited to dates from the
 * app's install time up to now.
 */
package app.drararex;

import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.ui.drararex.DraraRexActivity;

import app.speedlimit.view.DismissibleDatePickerDialog;
import kotlin.Triple;

public final class DatePickerObserver<T> implements Observer {
    public final DraraRexActivity activity;
  
    @Override public final void onChanged(Object obj) {
      Triple<Integer, Integer, Integer> args = (Triple<Integer, Integer, Integer>) obj;
      int year = (int)((Integer)args.getFirst());
      int month = (int)((Integer)args.getSecond());
      int day = (int)((Integer)args.getThird());
      DismissibleDatePickerDialog dialog = new DismissibleDatePickerDialog(activity, activity, year, month, day);
      dialog.getDatePicker().setMinDate(activity.getViewModel().repository.localRepository.getInstallTime());
      dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
      // -3 and -2 are the neutral and negative buttons: neutral shows all trips, while negative
      // gets no text and a listener that does nothing.
      dialog.setButton(-3, activity.getString(R.string.show_all), new ShowAllClickListener(activity));
      dialog.setButton(-2, null, NoOpClickListener.INSTANCE);
      dialog.show();
    }
  
    public DatePickerObserver(DraraRexActivity activity) {
      this.activity = activity;
    }
  }
