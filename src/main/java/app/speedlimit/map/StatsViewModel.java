/*
 * Holds the state behind a map screen of exceed points. redrawMarkers parses each point string
 * into a map marker, and a stored preference decides whether all points or only the filtered ones
 * are drawn. resetCamera and moveToSelected move the map and track selectedIndex, which indexes
 * both filteredExceedPoints and markers. These methods throw if googleMap or a list they read is
 * still unset.
 */
package app.speedlimit.map;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.zalsavo.speedlimit.R;

import base.BaseViewModel;
import app.data.repository.DataRepository;

import h4.er0;
import h4.nl2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import mc.d_2;

import n4.g_2;

import z3.n;

public final class StatsViewModel extends BaseViewModel {
    public List<String> exceedPoints;
    public List<String> filteredExceedPoints;
    public GoogleMap googleMap;
    public final ObservableBoolean linearVisibility = new ObservableBoolean(true);
    public final ObservableFloat topWeight = new ObservableFloat();
    public final ObservableFloat bottomWeight = new ObservableFloat();
    public final ObservableField<Drawable> iconDrawable = new ObservableField();
    /**
     * Holds only markers whose point is in filteredExceedPoints, in drawing order. moveToSelected
     * reads it with the same index as filteredExceedPoints, so the two must line up.
     */
    public final ArrayList markers = new ArrayList();
    /**
     * -1 means nothing is selected. moveToSelected must not run while it is -1 or past the end of
     * either list.
     */
    public int selectedIndex = -1;

    public StatsViewModel(Application application, DataRepository repository) {
        super(application, repository);
        Intrinsics.checkNotNullParameter(application, "app");
        Intrinsics.checkNotNullParameter(repository, "repository");
    }

    /**
     * Clears the map and markers, then adds one marker per point of the chosen list, with two
     * texts built from string resources.
     */
    public final void redrawMarkers() {
        s4.a_2 map = googleMap;
        Object points = null;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
        try {
            map.a.clear();
        } catch (RemoteException e) {
            throw new nl2(e);
        }
        markers.clear();
        // The preference is off by default. When it is on, every point in exceedPoints is drawn;
        // otherwise only filteredExceedPoints is drawn.
        boolean showLinear = repository.localRepository.preferences.getBoolean(repository.localRepository.context.getString(R.string.key_show_linear_exceed_points), false);
        if (showLinear) {
            points = exceedPoints;
            if (points == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exceedPoints");
                throw null;
            }
        } else {
            points = filteredExceedPoints;
            if (points == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filteredExceedPoints");
                throw null;
            }
        }
        Iterator it = ((Iterable) points).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Each point is "lat;lng;limit_speed;limit;timestamp"
            List parts = StringsKt.split(str, new String[]{";"}, false, 0);
            String limit_speed = (String) parts.get(2);
            String limit = (String) parts.get(3);
            long parseLong = Long.parseLong((String) parts.get(4));
            Locale locale = Locale.getDefault();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm, dd-MM-yyyy", locale);
            // The timestamp is passed as a Long, which SimpleDateFormat treats as milliseconds
            // since the epoch; a new formatter is built for each point using the default locale.
            String format = simpleDateFormat.format(Long.valueOf(parseLong));
            Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(pattern…ault()).format(timestamp)");
            u4.c_2 options = new u4.c_2();
            LatLng latLng = new LatLng(Double.parseDouble((String) parts.get(0)), Double.parseDouble((String) parts.get(1)));
            options.v = latLng;
            try {
                g_2 factory = ac.a_2.e0;
                n.i(factory, "IBitmapDescriptorFactory is not initialized");
                // A RemoteException here, or when clearing the map, is rethrown wrapped in nl2.
                options.y = new er0(factory.i());
            } catch (RemoteException e) {
                throw new nl2(e);
            }
            options.w = app.getString(R.string.marker_speed_info, limit_speed, limit);
            options.x = app.getString(R.string.marker_time_info, format);
            s4.a_2 map2 = googleMap;
            if (map2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                throw null;
            }
            u4.b_2 marker = map2.a(options);
            // With the preference on, points outside filteredExceedPoints still get a marker on
            // the map but are left out of markers. Because of contains, each check is a linear
            // scan.
            if (marker != null) {
                List list = filteredExceedPoints;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filteredExceedPoints");
                    throw null;
                }
                if (list.contains(str)) {
                    markers.add(marker);
                }
            }
        }
    }

    /**
     * Sets the weights to 0.5 and 1.0, clears the selection and passes a fixed point with 5.8
     * through d_2.d to map.b.
     */
    public final void resetCamera() {
        LatLng latLng = new LatLng(16.035d, 106.075d);
        this.topWeight.set(0.5f);
        this.bottomWeight.set(1.0f);
        this.selectedIndex = -1;
        s4.a_2 map = this.googleMap;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
        map.b(d_2.d(latLng, 5.8f));
    }

    public final void updateIcon() {
        // Reads the same preference and default as redrawMarkers to choose between the two
        // drawables.
        this.iconDrawable.set(ContextCompat.getDrawable(this.app, this.repository.localRepository.preferences.getBoolean(this.repository.localRepository.context.getString(R.string.key_show_linear_exceed_points), false) ? R.drawable.ic_linear_exceed_points : R.drawable.ic_ignore_linear_exceed_points));
    }

    public final void moveToSelected() {
        List<String> list = this.filteredExceedPoints;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteredExceedPoints");
            throw null;
        }
        // Looks up the selected point here and the marker at the same index below; -1 or an index
        // past either list's end throws.
        List parts = StringsKt.split(list.get(this.selectedIndex), new String[]{";"}, false, 0);
        LatLng latLng = new LatLng(Double.parseDouble((String) parts.get(0)), Double.parseDouble((String) parts.get(1)));
        s4.a_2 map = this.googleMap;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
            throw null;
        }
        map.b(d_2.d(latLng, 17.0f));
        u4.b_2 marker = (u4.b_2) this.markers.get(this.selectedIndex);
        Objects.requireNonNull(marker);
        try {
            marker.a.x();
        } catch (RemoteException e) {
            throw new nl2(e);
        }
    }
}
