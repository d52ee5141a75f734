/*
 * Stores the main screen's views in final fields for the data-binding subclass, plus a view-model
 * slot. The single constructor hands the root view and a count to ViewDataBinding, then copies
 * each remaining argument into one field; the class has no other behaviour.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.main.handlers.MainViewModel;

import com.google.android.gms.ads.AdView;
import com.zalsavo.speedlimit.util.customviews.MirrorConstraintLayout;
import com.zalsavo.speedlimit.util.customviews.DraraRexInfoTextView;

/**
 * Holds the main screen's views and the MainViewModel. The constructor only stores the views it is
 * given; the order of its parameters must match the subclass that calls it.
 */
public abstract class MainBaseBinding extends ViewDataBinding
  {
  /**
   * Starts null; nothing in this class assigns or reads it.
   */
  public MainViewModel viewModel;
  public final AdView adView;
  public final ConstraintLayout contentLayout;
  /**
   * The three DraraRexInfoTextView fields are filled from the constructor's three parameters of
   * that type, in the order distance, duration, average.
   */
  public final DraraRexInfoTextView averageInfo;
  public final TextView avgSpeedText;
  public final TextView costText;
  public final ImageView downIcon;
  /**
   * divider1 to divider7 take the last seven View parameters in order; paramView, the first
   * parameter, is the root and not a divider.
   */
  public final View divider1;
  public final View divider2;
  public final View divider3;
  public final View divider4;
  public final View divider5;
  public final View divider6;
  public final View divider7;
  public final ImageView endIcon;
  public final TextView fuelText;
  public final ConstraintLayout footerLayout;
  public final DraraRexInfoTextView distanceInfo;
  public final DraraRexInfoTextView durationInfo;
  public final TextView labelText;
  public final ImageView leftArrow;
  public final MirrorConstraintLayout mirrorLayout;
  public final TextView maxSpeedText;
  public final TextView noteText;
  public final ImageView rightArrow;
  public final Space spacer;
  public final ImageView startIcon;
  public final TextView subtitleText;
  public final ImageView signIcon;
  public final ImageView speedIcon;
  public final TextView timeText;
  public final TextView titleText;
  public final TextView tripDistanceText;
  public final TextView tripTimeText;
  public final ImageView upIcon;
  public final ImageView warningIcon;
  public final TextView valueText;
  public final TextView dateText;
  
  /**
   * Arguments are positional and many share a type, so swapping two ImageViews or TextViews at the
   * call site still compiles but binds the wrong view. The field order above differs from the
   * parameter order, so go by the assignments below.
   */
  public MainBaseBinding(View paramView, int paramInt, AdView adView, ConstraintLayout paramConstraintLayout, MirrorConstraintLayout paramMirrorConstraintLayout, ConstraintLayout paramConstraintLayout1, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, ImageView paramImageView4, ImageView paramImageView5, ImageView paramImageView6, ImageView paramImageView7, ImageView paramImageView8, ImageView paramImageView9, Space paramSpace, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, DraraRexInfoTextView paramDraraRexInfoTextView1, DraraRexInfoTextView paramDraraRexInfoTextView2, DraraRexInfoTextView paramDraraRexInfoTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, TextView paramTextView8, TextView paramTextView9, TextView paramTextView10, TextView paramTextView11, TextView paramTextView12, TextView paramTextView13, View paramView1, View paramView2, View paramView3, View paramView4, View paramView5, View paramView6, View paramView7)
    {
    // Passes no binding component, and passes paramInt as the number of local fields that
    // ViewDataBinding tracks.
    super(null, paramView, paramInt);
    this.adView = adView;
    this.contentLayout = paramConstraintLayout;
    this.mirrorLayout = paramMirrorConstraintLayout;
    this.footerLayout = paramConstraintLayout1;
    // The nine ImageViews map in order to start, end, left arrow, right arrow, up, down, sign,
    // speed and warning.
    this.startIcon = paramImageView1;
    this.endIcon = paramImageView2;
    this.leftArrow = paramImageView3;
    this.rightArrow = paramImageView4;
    this.upIcon = paramImageView5;
    this.downIcon = paramImageView6;
    this.signIcon = paramImageView7;
    this.speedIcon = paramImageView8;
    this.warningIcon = paramImageView9;
    this.spacer = paramSpace;
    // TextViews 1 to 3 go to title, subtitle and date, and the three info views come between them
    // and TextView 4. For example, paramTextView3 fills dateText, not fuelText, which is the third
    // TextView field declared above.
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
    this.dateText = paramTextView3;
    this.distanceInfo = paramDraraRexInfoTextView1;
    this.durationInfo = paramDraraRexInfoTextView2;
    this.averageInfo = paramDraraRexInfoTextView3;
    // TextViews 4 to 13 fill max speed, average speed, trip time, trip distance, fuel, cost, note,
    // time, label and value, in that order.
    this.maxSpeedText = paramTextView4;
    this.avgSpeedText = paramTextView5;
    this.tripTimeText = paramTextView6;
    this.tripDistanceText = paramTextView7;
    this.fuelText = paramTextView8;
    this.costText = paramTextView9;
    this.noteText = paramTextView10;
    this.timeText = paramTextView11;
    this.labelText = paramTextView12;
    this.valueText = paramTextView13;
    this.divider1 = paramView1;
    this.divider2 = paramView2;
    this.divider3 = paramView3;
    this.divider4 = paramView4;
    this.divider5 = paramView5;
    this.divider6 = paramView6;
    this.divider7 = paramView7;
    }
  }
