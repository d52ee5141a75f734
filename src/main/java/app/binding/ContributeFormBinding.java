/*
 * Binds a contribution form (address, speed-limit and note inputs, a submit button, two error
 * texts and a loading overlay) to a ContributionViewModel and handles its two clicks. Text typed
 * into the inputs is copied into the view model's string fields by three inverse listeners.
 * Changes to seven observable fields arrive through onFieldChange, which sets one bit each in
 * dirtyFlags; executeBindings later reads only the fields whose bits are set and updates the
 * matching views. setVariable sets the view-model bit, which forces every field to be re-read. A
 * submit click validates the trimmed inputs, sets the error flags, and, when the inputs are valid
 * and the network is connected, starts an RxJava token fetch followed by the submission.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.BindingAdapters;
import app.data.repository.AppServices;
import app.data.repository.ContributionSubmitter;
import app.data.repository.DataRepository;
import events.Events;
import livedata.SingleLiveEvent;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;
import callback.ClickListener;
import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.data.model.Contribution;
import com.zalsavo.speedlimit.data.model.GetTokenRequest;
import contribution.ContributionViewModel;
import onerror.ErrorConsumer;
import onsuccess.SuccessConsumer;
import textbinding.TextBindingAdapter;

import java.util.Objects;

public final class ContributeFormBinding extends ContributionBinding implements ClickListener.Callback
  {
  /**
   * Maps three view ids to the fixed slots 8, 9 and 10 of the view array that mapBindings builds
   * for the constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  
  static
    {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_address, 8);
    sViewsWithIds.put(R.id.tv_speed_limit, 9);
    sViewsWithIds.put(R.id.tv_message, 10);
    }
  
  /**
   * Set on the submit button; its id 2 selects the validation and submission case of
   * handleCallback.
   */
  public final ClickListener firstClickListener;
  public InverseBindingListener addressWatcher;
  /**
   * Set on the address input; its id 1 selects the case that fires addressClickEvent.
   */
  public final ClickListener secondClickListener;
  /**
   * Pending-update bits: 1 to 64 are note, loading, speedLimitError, addressEmpty, errorMessage,
   * speedLimit and address, 128 is the view model and 256 is the first bind. Outside the
   * constructor every read and write holds the lock on this.
   */
  public long dirtyFlags;
  public InverseBindingListener noteWatcher;
  public InverseBindingListener speedLimitWatcher;
  public final FrameLayout loadingContainer;
  
  /**
   * Builds the 11-entry view array from the inflated root and passes it to the private
   * constructor, which casts fixed slots to the form's views.
   */
  public ContributeFormBinding(View view)
    {
    this(view, ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds));
    }
  
  private ContributeFormBinding(View view, Object[] bindings)
    {
    // The superclass receives the button, three inputs and two text views from fixed slots, so a
    // layout whose slots hold other view types fails here with ClassCastException.
    super(view, (AppCompatButton) bindings[6], (EditText) bindings[1], (EditText) bindings[5], (EditText) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
    // Copies the address input's current text into viewModel.address, and does nothing while no
    // view model is set or its field is null. Once executeBindings has registered that field, the
    // change comes back through onFieldChange as local id 6.
    this.addressWatcher = new InverseBindingListener()
      {
      @Override
      public final void onChange()
        {
        String text = TextBindingAdapter.getText(ContributeFormBinding.this.addressInput);
        ContributionViewModel viewModel = ContributeFormBinding.this.viewModel;
        if(viewModel != null)
          {
          ObservableField<String> stringField = viewModel.address;
          if(stringField != null)
            stringField.set(text);
          }
        }
      };
    // Works like the address watcher but for the note input and viewModel.note, which is
    // registered as local id 0.
    this.noteWatcher = new InverseBindingListener()
      {
      @Override
      public final void onChange()
        {
        String text = TextBindingAdapter.getText(ContributeFormBinding.this.noteInput);
        ContributionViewModel viewModel = ContributeFormBinding.this.viewModel;
        if(viewModel != null)
          {
          ObservableField<String> stringField = viewModel.note;
          if(stringField != null)
            stringField.set(text);
          }
        }
      };
    // Works like the address watcher but for the speed-limit input and viewModel.speedLimit, which
    // is registered as local id 5.
    this.speedLimitWatcher = new InverseBindingListener()
      {
      @Override
      public final void onChange()
        {
        String text = TextBindingAdapter.getText(ContributeFormBinding.this.speedLimitInput);
        ContributionViewModel viewModel = ContributeFormBinding.this.viewModel;
        if(viewModel != null)
          {
          ObservableField<String> stringField = viewModel.speedLimit;
          if(stringField != null)
            stringField.set(text);
          }
        }
      };
    // -1 marks every bit while the fields are being assigned; the locked write below narrows this
    // to the first-bind bit alone.
    this.dirtyFlags = -1;
    // Clears the tags on the bound views and on the root layout.
    this.submitButton.setTag(null);
    this.addressInput.setTag(null);
    this.noteInput.setTag(null);
    this.speedLimitInput.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.loadingContainer = (FrameLayout) bindings[7];
    this.loadingContainer.setTag(null);
    this.addressErrorText.setTag(null);
    this.speedLimitErrorText.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be looked up from the
    // view.
    view.setTag(R.id.dataBinding, this);
    this.secondClickListener = new ClickListener(this, 1);
    this.firstClickListener = new ClickListener(this, 2);
    synchronized(this)
      {
      // 256 is the first-bind bit. Every mask in executeBindings includes it, so the first pass
      // reads all seven fields and attaches the listeners even before a view model is set.
      this.dirtyFlags = 256;
      
      } 
    // Schedules executeBindings instead of running it immediately.
    this.requestRebind();
    }
  
  /**
   * Works in two passes: it first reads and re-registers each field whose bits are set, then
   * writes only the views whose masks match. Each mask is one field bit plus 0x80 and 0x100. For
   * example, j = 0x2 after loading changes matches only 0x182, so only the button's enabled state
   * and the loading overlay are rewritten.
   */
  @Override
  public final void executeBindings()
    {
    String address = null;
    String note = null;
    String errorMessage = null;
    String speedLimit = null;
    long j = 0L;
    
    boolean bool1 = false;
    boolean bool2 = false;
    boolean bool3 = false;
    boolean bool4 = false;
    // Takes and clears the pending bits as one step. A change that arrives during this pass sets
    // fresh bits for the next pass, so it is not lost.
    synchronized(this)
      {
      j = this.dirtyFlags;
      this.dirtyFlags = 0;
      
      } 
    // With a null view model every value keeps its default: null text and false flags.
    ContributionViewModel viewModel = this.viewModel;
    
    if((j & 0x1FF) != 0)
      {
      
      if((j & 0x181) != 0)
        {
        
        ObservableField<String> stringField = null;
        if(viewModel != null)
          {
          
          stringField = viewModel.note;
          } 
        
        // Registers under local id 0, which matches case 0 of onFieldChange. A null field removes
        // any earlier registration, so a replaced view model stops reporting.
        this.updateRegistration(0, stringField);
        if(stringField != null)
          {
          
          note = stringField.get();
          } 
        
        } 
      
      if((j & 0x182) != 0)
        {
        
        ObservableBoolean flagField = null;
        if(viewModel != null)
          {
          
          flagField = viewModel.loading;
          } 
        
        this.updateRegistration(1, flagField);
        if(flagField != null)
          {
          
          bool1 = flagField.get();
          } 
        
        // bool2 is the opposite of loading, so the submit button is disabled while a submission is
        // loading.
        if(!bool1)
          {
          
          bool2 = true;
          } 
        
        } 
      
      if((j & 0x184) != 0)
        {
        
        ObservableBoolean flagField = null;
        if(viewModel != null)
          {
          
          flagField = viewModel.speedLimitError;
          } 
        
        this.updateRegistration(2, flagField);
        if(flagField != null)
          {
          
          bool3 = flagField.get();
          } 
        
        } 
      
      if((j & 0x188) != 0)
        {
        
        ObservableBoolean flagField = null;
        if(viewModel != null)
          {
          
          flagField = viewModel.addressEmpty;
          } 
        
        this.updateRegistration(3, flagField);
        if(flagField != null)
          {
          
          bool4 = flagField.get();
          } 
        
        } 
      
      if((j & 0x190) != 0)
        {
        
        ObservableField<String> stringField = null;
        if(viewModel != null)
          {
          
          stringField = viewModel.errorMessage;
          } 
        
        this.updateRegistration(4, stringField);
        if(stringField != null)
          {
          
          errorMessage = stringField.get();
          } 
        
        } 
      
      if((j & 0x1A0) != 0)
        {
        
        ObservableField<String> stringField = null;
        if(viewModel != null)
          {
          
          stringField = viewModel.speedLimit;
          } 
        
        this.updateRegistration(5, stringField);
        if(stringField != null)
          {
          
          speedLimit = stringField.get();
          } 
        
        } 
      
      if((j & 0x1C0) != 0)
        {
        
        ObservableField<String> stringField = null;
        if(viewModel != null)
          {
          
          stringField = viewModel.address;
          } 
        
        this.updateRegistration(6, stringField);
        if(stringField != null)
          {
          
          address = stringField.get();
          } 
        
        } 
      
      } 
    
    // With no view model, loading reads as false, so the button is enabled and the loading overlay
    // is hidden.
    if((j & 0x182) != 0)
      {
      
      this.submitButton.setEnabled(bool2);
      BindingAdapters.setVisible(this.loadingContainer, bool1);
      } 
    
    // Bit 0x100 is only set by the constructor, so listeners are attached once
    if((j & 0x100) != 0)
      {
      
      this.submitButton.setOnClickListener(this.firstClickListener);
      this.addressInput.setOnClickListener(this.secondClickListener);
      TextBindingAdapter.setTextWatcher(this.addressInput, this.addressWatcher);
      TextBindingAdapter.setTextWatcher(this.noteInput, this.noteWatcher);
      TextBindingAdapter.setTextWatcher(this.speedLimitInput, this.speedLimitWatcher);
      } 
    
    if((j & 0x1C0) != 0)
      {
      
      TextBindingAdapter.setText(this.addressInput, address);
      } 
    
    if((j & 0x181) != 0)
      {
      
      TextBindingAdapter.setText(this.noteInput, note);
      } 
    
    if((j & 0x1A0) != 0)
      {
      
      TextBindingAdapter.setText(this.speedLimitInput, speedLimit);
      } 
    
    // addressEmpty is set only by the submit case of handleCallback, so this error text changes
    // only after a submit click.
    if((j & 0x188) != 0)
      {
      BindingAdapters.setVisibleOrGone(this.addressErrorText, bool4);
      } 
    
    // The message text and its visibility use separate bits (16 and 4), so one can be updated in a
    // pass that leaves the other unchanged.
    if((j & 0x190) != 0)
      {
      TextBindingAdapter.setText(this.speedLimitErrorText, errorMessage);
      } 
    
    if((j & 0x184) != 0)
      {
      BindingAdapters.setVisibleOrGone(this.speedLimitErrorText, bool3);
      } 
    
    }
  
  /**
   * Receives the clicks from both ClickListeners: id 1 comes from the address input and id 2 from
   * the submit button. Each case does nothing while no view model is set.
   */
  @Override
  public final void handleCallback(int sourceId)
    {
    switch(sourceId)
      {
      
      
      case 1:
        {
        ContributionViewModel viewModel = this.viewModel;
        if(viewModel != null)
          {
          Events.fire(viewModel.addressClickEvent);
          } 
        break;
        }
      
      
      case 2:
        {
        ContributionViewModel viewModel = this.viewModel;
        if(viewModel != null)
          {
          // The submit event fires before validation, so it is sent even when the inputs are then
          // rejected.
          Events.fire(viewModel.submitClickEvent);
          String str = viewModel.address.get();
          // A null value is treated as empty and surrounding whitespace is trimmed, so an address
          // of only spaces counts as empty: "  " trims to "" and sets addressEmpty to true.
          String str2 = str == null ? "" : str;
          String str1 = StringsKt.trim((CharSequence) str2).toString();
          str2 = viewModel.speedLimit.get();
          if(str2 == null)
            {
            
            str2 = "";
            } 
          String str6 = StringsKt.trim((CharSequence) str2).toString();
          
          viewModel.addressEmpty.set(str1.length() == 0);
          boolean speedLimitEmpty = str6.length() == 0;
          
          // Empty and invalid speed limits share speedLimitError but get different messages. When
          // the value is valid, only the flag is cleared and errorMessage keeps its last text,
          // while the text view's visibility follows the cleared flag.
          if(speedLimitEmpty)
            {
            
            viewModel.errorMessage.set(viewModel.app.getString(R.string.empty_speed_limit_error));
            viewModel.speedLimitError.set(true);
            } 
          else
            {
            boolean valid = viewModel.isValidSpeedLimit(str6);
            
            if(!valid)
              {
              
              viewModel.errorMessage.set(viewModel.app.getString(R.string.invalid_speed_limit_error));
              viewModel.speedLimitError.set(true);
              } 
            else
              {
              
              viewModel.speedLimitError.set(false);
              } 
            } 
          
          boolean addressFilled = str1.length() > 0;
          boolean speedLimitFilled = str6.length() > 0;
          
          // Submitting needs both trimmed values non-empty and a speed limit that
          // isValidSpeedLimit accepts. For example, address "Main St" with speed limit " " fails
          // here after the empty-speed-limit error has been set.
          boolean isValid = addressFilled && speedLimitFilled && viewModel.isValidSpeedLimit(str6);
          
          if(isValid)
            {
            
            // When offline, only an error message is posted through updateError; loading is not
            // set, so the button stays enabled.
            if(!viewModel.repository.isNetworkConnected())
              {
              
              SingleLiveEvent<String> updateError = viewModel.updateError;
              String message = viewModel.app.getString(R.string.update_data_error);
              
              updateError.post(message);
              } 
            else
              {
              
              // Set before the request starts, so the submit button is disabled and the loading
              // overlay is shown while the request runs.
              viewModel.loading.set(true);
              
              // Built from the untrimmed field values, not from the trimmed copies that were
              // validated.
              Contribution contribution = new Contribution(viewModel.address.get(), viewModel.speedLimit.get(), viewModel.note.get());
              
              DataRepository repository2 = viewModel.repository;
              AppServices remoteRepository = repository2.remoteRepository;
              String string = repository2.context.getString(R.string.token_secret_phrase);
              Single single = remoteRepository.authService.fetchToken(new GetTokenRequest(string));
              ContributionSubmitter contributionSubmitter = new ContributionSubmitter(repository2, contribution);
              // ContributionSubmitter maps the token result to the submission Single, so the
              // submission starts only after the token fetch succeeds. Subscription happens on the
              // io scheduler.
              Single single2 = new SingleFlatMap(single, contributionSubmitter).subscribeOn(Schedulers.io());
              
              Scheduler scheduler = AndroidSchedulers.mainThread();
              SuccessConsumer successConsumer = new SuccessConsumer(viewModel);
              ErrorConsumer errorConsumer = new ErrorConsumer(viewModel);
              // Results are delivered on the main thread to SuccessConsumer or ErrorConsumer, and
              // both are given the view model.
              ConsumerSingleObserver singleObserver = new ConsumerSingleObserver(successConsumer, errorConsumer);
              
              Objects.requireNonNull(singleObserver, "observer is null");
              // A NullPointerException is rethrown unchanged and fatal errors are rethrown by
              // throwIfFatal. Any other failure during subscribe is wrapped in a
              // NullPointerException with the original as its cause.
              try
                {
                single2.observeOn(scheduler).subscribe(singleObserver);
                } 
              catch(NullPointerException e)
                {
                throw e;
                } 
              catch(Throwable t)
                {
                Exceptions.throwIfFatal(t);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(t);
                throw npe;
                } 
              CompositeDisposable disposables = viewModel.disposables;
              
              // Adding the observer to the view model's disposables means disposing them also
              // cancels an unfinished request.
              disposables.add(singleObserver);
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
   * Maps a report from a registered field to its dirty bit: local id n sets bit 1 << n for n from
   * 0 to 6, matching the ids used by updateRegistration. Only field id 0 counts; any other field
   * id, and any unknown local id, returns false and sets nothing.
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
      
      
      case 4:
        if(fieldId != 0)
          {
          return false;
          } 
        
        synchronized(this)
          {
          this.dirtyFlags |= 16;
          } 
        return true;
      
      
      case 5:
        if(fieldId != 0)
          {
          return false;
          } 
        
        synchronized(this)
          {
          this.dirtyFlags |= 32;
          } 
        return true;
      
      
      case 6:
        if(fieldId != 0)
          {
          return false;
          } 
        
        synchronized(this)
          {
          this.dirtyFlags |= 64;
          } 
        return true;
      } 
    
    return false;
    }
  
  /**
   * Ignores variableId and casts the value to ContributionViewModel, so a value of another type
   * throws ClassCastException and null clears the view model. Bit 128 is in every mask, so the
   * next pass re-reads and re-registers all seven fields.
   */
  @Override
  public final boolean setVariable(int variableId, Object variableValue)
    {
    this.viewModel = (ContributionViewModel) variableValue;
    synchronized(this)
      {
      this.dirtyFlags |= 128;
      
      } 
    this.notifyChange();
    this.requestRebind();
    return true;
    }
  }
