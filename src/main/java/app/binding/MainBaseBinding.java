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
  public MainViewModel viewModel;
  public final AdView adView;
  public final ConstraintLayout contentLayout;
  public final DraraRexInfoTextView averageInfo;
  public final TextView avgSpeedText;
  public final TextView costText;
  public final ImageView downIcon;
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
  
  public MainBaseBinding(View root, int localFieldCount, AdView adView, ConstraintLayout contentLayout, MirrorConstraintLayout mirrorLayout, ConstraintLayout footerLayout, ImageView startIcon, ImageView endIcon, ImageView leftArrow, ImageView rightArrow, ImageView upIcon, ImageView downIcon, ImageView signIcon, ImageView speedIcon, ImageView warningIcon, Space spacer, TextView titleText, TextView subtitleText, TextView dateText, DraraRexInfoTextView distanceInfo, DraraRexInfoTextView durationInfo, DraraRexInfoTextView averageInfo, TextView maxSpeedText, TextView avgSpeedText, TextView tripTimeText, TextView tripDistanceText, TextView fuelText, TextView costText, TextView noteText, TextView timeText, TextView labelText, TextView valueText, View divider1, View divider2, View divider3, View divider4, View divider5, View divider6, View divider7)
    {
    // localFieldCount is passed through to ViewDataBinding unchanged as its count.
    super(null, root, localFieldCount);
    this.adView = adView;
    this.contentLayout = contentLayout;
    this.mirrorLayout = mirrorLayout;
    this.footerLayout = footerLayout;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.upIcon = upIcon;
    this.downIcon = downIcon;
    this.signIcon = signIcon;
    this.speedIcon = speedIcon;
    this.warningIcon = warningIcon;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.distanceInfo = distanceInfo;
    this.durationInfo = durationInfo;
    this.averageInfo = averageInfo;
    this.maxSpeedText = maxSpeedText;
    this.avgSpeedText = avgSpeedText;
    this.tripTimeText = tripTimeText;
    this.tripDistanceText = tripDistanceText;
    this.fuelText = fuelText;
    this.costText = costText;
    this.noteText = noteText;
    this.timeText = timeText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    }
  }
