/*
 * Stand-in for Play services' com.google.android.gms.maps.SupportMapFragment: a plain Fragment
 * whose view is empty. Its GoogleMap is made with the view; getMapAsync hands it to the callback
 * on the main thread once the view exists.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the Play services fragment, its view is an empty FrameLayout, so no map is shown; the
 * GoogleMap it hands out only records what the app sets.
 */
public class SupportMapFragment extends Fragment {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private GoogleMap map;
    private boolean viewCreated;

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (map == null) {
            map = new GoogleMap();
        }
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        deliverMap();
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        super.onDestroyView();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("getMapAsync() must be called on the main thread");
        }
        pendingCallbacks.add(callback);
        if (viewCreated) {
            deliverMap();
        }
    }

    private void deliverMap() {
        GoogleMap ready = map;
        for (OnMapReadyCallback callback : pendingCallbacks) {
            mainHandler.post(() -> callback.onMapReady(ready));
        }
        pendingCallbacks.clear();
    }
}
