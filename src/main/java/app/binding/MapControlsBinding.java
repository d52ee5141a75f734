/*
 * Binds map overlay controls to a StatsViewModel: two image buttons that move selectedIndex
 * through filteredExceedPoints, a marker image that toggles a stored preference, and a map
 * container. Four observable fields report through onFieldChange as local ids 0 to 3, and each
 * sets one bit in dirtyFlags. executeBindings reads only the fields whose bits are set and updates
 * the marker icon, the button alphas and the container's visibility. topWeight and bottomWeight
 * set the two buttons' alpha, and the click cases change them, for example dimming firstButton to
 * 0.5 at the last point.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.BindingAdapters;
import app.data.repository.AppEnvironment;
import callback.ClickListener;
import com.zalsavo.speedlimit.R;
import com.google.android.gms.maps.GoogleMap;
import app.speedlimit.map.StatsViewModel;

import java.util.List;

public final class MapControlsBinding extends ImageButtonsBinding implements ClickListener.Callback
  {
  /**
   * Maps the map view's id to slot 5 of the six-slot array that mapBindings builds.
   */
  public static final SparseIntArray sViewsWithIds;
  
  static
    {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map, 5);
    }
  
  public final ClickListener markerClickListener;
  
  public final ImageView markerImage;
  public final FrameLayout mapContainer;
  
  /**
   * Bits 1, 2, 4 and 8 are iconDrawable, topWeight, linearVisibility and bottomWeight, 16 is the
   * view model and 32 is the first bind. Outside the constructor it is accessed only under the
   * lock on this.
   */
  public long dirtyFlags;
  public final ClickListener zoomInListener;
  public final ClickListener zoomOutListener;
  
  public MapControlsBinding(View view)
    {
    this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }
  
  private MapControlsBinding(View view, Object[] bindings)
    {
    // Slot 3 becomes firstButton and slot 2 becomes secondButton; slot 1 is the marker image and
    // slot 4 is the map container.
    super(view, (ImageView) bindings[3], (ImageView) bindings[2]);
    this.dirtyFlags = -1;
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.markerImage = (ImageView) bindings[1];
    this.markerImage.setTag(null);
    this.mapContainer = (FrameLayout) bindings[4];
    this.mapContainer.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Source id 1 toggles the preference, id 2 decrements selectedIndex and id 3 increments it in
    // handleCallback.
    this.zoomOutListener = new ClickListener(this, 2);
    this.zoomInListener = new ClickListener(this, 3);
    this.markerClickListener = new ClickListener(this, 1);
    synchronized(this)
      {
      // 32 is the first-bind bit. Every mask includes it, so the first pass reads all four fields
      // and attaches the click listeners.
      this.dirtyFlags = 32;
      
      } 
    this.requestRebind();
    }
  
  /**
   * Each mask is one field bit plus 0x10 and 0x20. For example, l = 0x8 after bottomWeight changes
   * matches only 0x38, so only secondButton's alpha is rewritten.
   */
  @Override
  public final void executeBindings()
    {
    Drawable drawable3 = null;
    float f1 = 0.0f;
    float f2 = 0.0f;
    long l = 0L;
    
    boolean bl = false;
    synchronized(this)
      {
      l = this.dirtyFlags;
      this.dirtyFlags = 0;
      
      } 
    StatsViewModel viewModel = this.viewModel;
    ObservableFloat observableFloat1 = null;
    ObservableFloat observableFloat2 = null;
    
    if((l & 0x3F) != 0)
      {
      
      if((l & 0x31) != 0)
        {
        
        ObservableField<Drawable> observableField = null;
        if(viewModel != null)
          {
          
          observableField = viewModel.iconDrawable;
          } 
        
        this.updateRegistration(0, observableField);
        if(observableField != null)
          {
          
          drawable3 = observableField.get();
          } 
        
        } 
      
      if((l & 0x32) != 0)
        {
        
        if(viewModel != null)
          {
          
          observableFloat2 = viewModel.topWeight;
          } 
        
        this.updateRegistration(1, observableFloat2);
        if(observableFloat2 != null)
          {
          
          f1 = observableFloat2.get();
          } 
        
        } 
      
      if((l & 0x34) != 0)
        {
         
        ObservableBoolean observableBoolean = null;
        if(viewModel != null)
          {
          
          observableBoolean = viewModel.linearVisibility;
          } 
        
        this.updateRegistration(2, observableBoolean);
        if(observableBoolean != null)
          {
          
          bl = observableBoolean.get();
          } 
        
        } 
      
      if((l & 0x38) != 0)
        {
        
        if(viewModel != null)
          {
          
          observableFloat1 = viewModel.bottomWeight;
          } 
        
        this.updateRegistration(3, observableFloat1);
        if(observableFloat1 != null)
          {
          
          f2 = observableFloat1.get();
          } 
        
        } 
      
      } 
    
    // setAlpha exists only from API level 11, so on older builds the alpha is not applied.
    if((l & 0x32) != 0 && ViewDataBinding.getBuildSdkInt() >= 11)
      {
      
      this.firstButton.setAlpha(f1);
      } 
    
    // Bit 0x20 is only set by the constructor, so listeners are attached once
    if((l & 0x20) != 0)
      {
      
      this.firstButton.setOnClickListener(this.zoomInListener);
      this.secondButton.setOnClickListener(this.zoomOutListener);
      this.markerImage.setOnClickListener(this.markerClickListener);
      } 
    
    if((l & 0x38) != 0 && ViewDataBinding.getBuildSdkInt() >= 11)
      {
      
      this.secondButton.setAlpha(f2);
      } 
    
    if((l & 0x31) != 0)
      {
      
      this.markerImage.setImageDrawable(drawable3);
      } 
    
    if((l & 0x34) != 0)
      {
      
      BindingAdapters.setVisible(this.mapContainer, bl);
      } 
    
    }
  
  /**
   * Each case ignores the click while no view model is set.
   */
  @Override
  public final void handleCallback(int sourceId)
    {
    switch(sourceId)
      {
      
      
      case 1:
        {
        StatsViewModel viewModel = this.viewModel;
        if(viewModel != null)
          {
          
          AppEnvironment repository = viewModel.repository.localRepository;
          
          // Reads the stored flag with false as the default and writes its negation, so the first
          // click when the key is absent stores true. apply() writes to disk in the background,
          // but later reads see the new value at once.
          boolean value = !repository.preferences.getBoolean(repository.context.getString(R.string.key_show_linear_exceed_points), false);
          
          repository.preferences.edit().putBoolean(repository.context.getString(R.string.key_show_linear_exceed_points), value).apply();
          
          viewModel.updateIcon();
          
          viewModel.redrawMarkers();
          } 
        break;
        }
      
      
      // Steps currentIndex down by one; at index 0 it redraws the markers (closing the open info
      // window) and goes back to the overview instead, but only when the second button's alpha is 1.0.
      case 2:
        {
        StatsViewModel viewModel = this.viewModel;
        if(viewModel != null)
          {
          
          boolean bl3 = false;
          
          // Decrements only above 0, so selectedIndex never drops below 0 here. Setting topWeight
          // to 1.0 restores firstButton's alpha: three points at index 2 with topWeight 0.5 move
          // to index 1 with topWeight 1.0.
          int index = viewModel.selectedIndex;
          if(index > 0)
            {
            
            index--;
            viewModel.selectedIndex = index;
            viewModel.topWeight.set(1.0f);
            viewModel.moveToSelected();
            } 
          else
            {
            
            float f1 = viewModel.bottomWeight.get();
            // The exact float comparison works because the id 3 case sets bottomWeight to exactly
            // 1.0f.
            bl3 = f1 == 1.0f;
            
            if(bl3)
              {
              
              GoogleMap fragment = viewModel.googleMap;
              
              if(fragment != null)
                {
                viewModel.redrawMarkers();
                }
              
              // resetCamera runs even when googleMap is null; only the marker redraw is skipped.
              viewModel.resetCamera();
              } 
            } 
          } 
        break;
        }
      
      
      case 3:
        {
        StatsViewModel viewModel = this.viewModel;
        if(viewModel != null)
          {
          
          boolean bl3 = false;
          
          List<String> filteredExceedPoints = viewModel.filteredExceedPoints;
          
          // With N points the last index is N - 1. An empty list gives -1, so no index from 0 up
          // can advance.
          int max_index = filteredExceedPoints.size() - 1;
          int index = viewModel.selectedIndex;
          
          bl3 = index < max_index;
          
          if(bl3)
            {
            
            viewModel.selectedIndex = index + 1;
            // Restores secondButton's full alpha now that a step back is possible.
            viewModel.bottomWeight.set(1.0f);
            viewModel.moveToSelected();
            
            // Example: three points at index 1 move to index 2, which equals max_index 2, so
            // topWeight drops to 0.5 and dims firstButton.
            bl3 = viewModel.selectedIndex == max_index;
            if(bl3)
              {
              
              viewModel.topWeight.set(0.5f);
              } 
            } 
          } 
        break;
        }
      } 
    }
  
  /**
   * Returns true while any bit is unprocessed, including the first-bind bit.
   */
  @Override
  public final boolean hasPendingBindings()
    {
    synchronized(this)
      {
      if(this.dirtyFlags != 0)
        {
        
        return true;
        } 
        
      return false;
      } 
    }
  
  /**
   * Local id n sets bit 1 << n for ids 0 to 3, the ids executeBindings registers. Any other field
   * id or local id returns false and sets nothing.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
    switch(localFieldId)
      {
      
      
      case 0:
        if(fieldId != 0)
          {
          return false;
          } 
        
        synchronized(this)
          {
          this.dirtyFlags |= 1;
          } 
        return true;
      
      
      case 1:
        if(fieldId != 0)
          {
          return false;
          } 
        
        synchronized(this)
          {
          this.dirtyFlags |= 2;
          } 
        return true;
      
      
      case 2:
        if(fieldId != 0)
          {
          return false;
          } 
        
        synchronized(this)
          {
          this.dirtyFlags |= 4;
          } 
        return true;
      
      
      case 3:
        if(fieldId != 0)
          {
          return false;
          } 
        
        synchronized(this)
          {
          this.dirtyFlags |= 8;
          } 
        return true;
      } 
    
    return false;
    }
  
  /**
   * Ignores variableId and casts the value to StatsViewModel, so a value of another type throws
   * ClassCastException. Bit 16 is in every mask, so the next pass re-reads and re-registers all
   * four fields.
   */
  @Override
  public final boolean setVariable(int variableId, Object variableValue)
    {
    this.viewModel = (StatsViewModel) variableValue;
    synchronized(this)
      {
      this.dirtyFlags |= 16;
      
      } 
    this.notifyChange();
    this.requestRebind();
    return true;
    }
  }
