/*
 * Shared click listener that does nothing; DatePickerObserver sets it on the date dialog's
 * negative button.
 */
package app.drararex;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
      // no-op
    }
  }
