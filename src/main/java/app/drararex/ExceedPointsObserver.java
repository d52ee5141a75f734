/*
 * Opens ExceedPointActivity with the received list of strings under the ARG_EXCEED_POINTS extra.
 */
package app.drararex;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.ui.map.ExceedPointActivity;
import com.zalsavo.speedlimit.ui.drararex.DraraRexActivity;

import java.util.ArrayList;
import java.util.List;

public final class ExceedPointsObserver<T> implements Observer {
    public final DraraRexActivity activity;
  
    @Override public final void onChanged(Object obj) {
      List<String> list = (List<String>) obj;
      Intent intent = new Intent(activity, ExceedPointActivity.class);
      // The extra takes an ArrayList, so any List is copied into one; a null list would throw
      // here.
      intent.putStringArrayListExtra("ARG_EXCEED_POINTS", new ArrayList<>(list));
      activity.startActivity(intent);
    }
  
    public ExceedPointsObserver(DraraRexActivity activity) {
      this.activity = activity;
    }
  }
