/*
 * Holds the two image buttons and the StatsViewModel shared by its subclass, and tells
 * ViewDataBinding to track four observable fields, registered as local ids 0 to 3.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.speedlimit.map.StatsViewModel;

public abstract class ImageButtonsBinding extends ViewDataBinding
  {
  public StatsViewModel viewModel;
  public final ImageView firstButton;
  public final ImageView secondButton;
  
  public ImageButtonsBinding(View root, ImageView firstButton, ImageView secondButton)
    {
    super(null, root, 4);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    }
  }
