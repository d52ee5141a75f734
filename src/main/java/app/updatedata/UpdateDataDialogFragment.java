package app.updatedata;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.base.BaseFragment;
import base.BaseViewModel;
import app.binding.SettingsBaseBinding;
import livedata.SingleLiveEvent;

import com.zalsavo.speedlimit.R;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Dialog fragment shown while the data is being updated.
 */
public final class UpdateDataDialogFragment extends BaseFragment<SettingsBaseBinding> {
    public static final Companion Companion = new Companion();

    /**
     * Cache of views looked up in this fragment.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public final int layoutResId;
    public final Lazy viewModelLazy;

    // The loaded interstitial ad, if any
    public j3.a_2 adsInterstitial = null;

    public UpdateDataDialogFragment() {
        this.layoutResId = R.layout.dialog_updating_data;
        ViewModelOwnerProvider owner = new ViewModelOwnerProvider(this);
        // The view model comes from the host activity's store, so it is shared with that activity
        // rather than tied to this fragment.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryProvider(this, owner));
    }

    @Override
    public final void setupViews() {
        Dialog it = getDialog();
        if (it != null) it.setTitle(R.string.updating_data);
        setCancelable(false);
        Dialog dialog = getDialog();
        // Made non-cancelable so the user cannot dismiss the dialog while the update runs.
        if (dialog != null) dialog.setCancelable(false);
        UpdateDataViewModel value = (UpdateDataViewModel) this.viewModelLazy.getValue();
        // The activity's error dialog takes errorEvent (one observer gets a single event), so the
        // dialog closes on the event that the update posts when it ends, done or failed.
        SingleLiveEvent events = value.updateFinishedEvent;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwnerLiveData().getValue();
        // The view lifecycle owner is null before onCreateView or after onDestroyView, so
        // setupViews must run only between them.
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        } else {
            events.observe(viewLifecycleOwner, new UpdateCheckObserver<>(value, this));
            // Launches the update coroutine on the IO dispatcher with the view model's error
            // handler. It is started again on every setupViews call.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), value.errorHandler, CoroutineStart.DEFAULT, new UpdateDataContinuation(value, null));
            // The ad is requested as the update starts, unless an update already ran on this
            // screen, so that it has loaded (through AdLoadCallback) when the update is done;
            // UpdateCheckObserver shows it only if the update set wasUpdated.
            if (!value.wasUpdated) {
                FragmentActivity activity = UpdateDataDialogFragment.this.requireActivity();
                String adId = UpdateDataDialogFragment.this.getString(R.string.update_data_interstitial_id);

                // Build an ad request to load the interstitial ad
                z2.e_2.a_2 requestBuilder = new z2.e_2.a_2();
                z2.e_2 adRequest = new z2.e_2(requestBuilder);

                // Load the interstitial ad
                j3.a_2.b(activity, adId, adRequest, new AdLoadCallback(UpdateDataDialogFragment.this));
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Drop the ad's content callback and the ad itself
        if (adsInterstitial != null) {
            // Detaches the content callback before the reference is dropped.
            adsInterstitial.c(null);
        }
        adsInterstitial = null;  // Clear the holder reference
        super.onDestroy();
    }

    @Override
    public final void clearViews() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (UpdateDataViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs the parent's handling first, then empties the view cache.
        this.viewCache.clear();
    }

    public static final class Companion {
    }
}
