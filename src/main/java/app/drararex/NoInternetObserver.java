/*
 * Shows an information dialog about the missing internet connection whenever the observed value
 * changes; the value itself is ignored.
 */
package app.drararex;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.ui.drararex.DraraRexActivity;

public final class NoInternetObserver<T> implements Observer {
    public final DraraRexActivity activity;
  
    @Override public final void onChanged(Object obj) {
      Context context = activity;
      String message = context.getString(R.string.no_internet_connection_info);
      String title = context.getString(R.string.info);
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle(title);
      builder.setMessage(message);
      // A null listener leaves the OK button with the dialog's default behavior of closing it.
      builder.setPositiveButton(context.getString(R.string.ok), null);
      builder.create().show();
    }
  
    public NoInternetObserver(DraraRexActivity activity) {
      this.activity = activity;
    }
  }
