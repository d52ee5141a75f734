package app.updatedata;

import android.app.Dialog;

import androidx.appcompat.widget.n;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewLifecycleOwner;

import app.base.BaseFragment;
import app.base.ConfigModel;
import app.binding.SettingsBaseBinding;
import app.livedata.SingleLiveEvent;

import com.zalsavo.speedlimit.R;

import e6.v0_2;

import java.util.LinkedHashMap;

import oa.i0;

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
    public final v9.d_2 viewModelLazy;

    // The loaded interstitial ad, if any
    public j3.a_2 adsInterstitial = null;

    public UpdateDataDialogFragment() {
        this.layoutResId = R.layout.dialog_updating_data;
        ViewModelOwnerProvider owner = new ViewModelOwnerProvider(this);
        // The view model comes from the host activity's store, so it is shared with that activity
        // rather than tied to this fragment.
        this.viewModelLazy = h.c_2.j(3, new ViewModelFactoryProvider(this, owner));
    }

    @Override
    public final void setupViews() {
        Dialog it = this.z0;
        if (it != null) it.setTitle(R.string.updating_data);
        this.u0 = false;
        Dialog dialog = this.z0;
        // Made non-cancelable so the user cannot dismiss the dialog while the update runs.
        if (dialog != null) dialog.setCancelable(false);
        UpdateDataViewModel value = (UpdateDataViewModel) this.viewModelLazy.getValue();
        SingleLiveEvent events = value.errorEvent;
        FragmentViewLifecycleOwner viewLifecycleOwner = this.j0;
        // The view lifecycle owner is null before onCreateView or after onDestroyView, so
        // setupViews must run only between them.
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        } else {
            events.observe(viewLifecycleOwner, new UpdateCheckObserver<>(value, this));
            // Launches the update coroutine on the i0.b dispatcher with the view model's error
            // handler. It is started again on every setupViews call.
            n.a(v0_2.a(i0.b), value.errorHandler, new UpdateDataContinuation(value, null), 2);
            // The ad is requested only if wasUpdated is already true at this point. The loaded ad
            // arrives later through AdLoadCallback.
            if (value.wasUpdated) {
                FragmentActivity activity = UpdateDataDialogFragment.this.g0();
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
    public final void M() {
        // Drop the ad's content callback and the ad itself
        if (adsInterstitial != null) {
            // Detaches the content callback before the reference is dropped.
            adsInterstitial.c(null);
        }
        adsInterstitial = null;  // Clear the holder reference
        this.X = true;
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
    public final ConfigModel getViewModel() {
        return (UpdateDataViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void N() {
        super.N();
        // Runs the parent's handling first, then empties the view cache.
        this.viewCache.clear();
    }

    public static final class Companion {
    }
}
