/*
 * Maps this app's layout resources to their generated data-binding classes. Two static tables
 * drive it: sparseIntArray turns a layout id into an internal index from 1 to 12, and
 * layoutIdByTag turns a root view tag back into a layout id. getDataBinder looks up the index,
 * requires the root view to carry a tag, and builds the binding class that matches that tag, so
 * one layout can yield different classes per resource variant. collectDependencies adds the
 * library's base adapters mapper, and the multi-view getDataBinder never builds a binding.
 */
package com.zalsavo.speedlimit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ContributeFormBinding;
import app.binding.MapControlsBinding;
import app.binding.MainBinding;
import app.binding.HomeBinding;
import app.binding.WebResultBinding;
import app.binding.MapBinding;
import app.binding.SettingsBinding;
import app.binding.ConstraintBinding;
import app.binding.WebBinding;
import app.binding.TripLogBinding;
import app.binding.SwitchBinding;
import binding.WelcomeBinding;
import binding.UpdatingDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
     * treats any value of 0 or less as a layout this mapper does not own.
     */
    private static final int LAYOUT_ACTIVITYCONTRIBUTION = 1;

    private static final int LAYOUT_ACTIVITYEXCEEDPOINT = 2;

    private static final int LAYOUT_ACTIVITYMAIN = 3;

    private static final int LAYOUT_ACTIVITYPENALTYCHECK = 4;

    private static final int LAYOUT_ACTIVITYPICKLOCATION = 5;

    private static final int LAYOUT_ACTIVITYSETTINGS = 6;

    private static final int LAYOUT_ACTIVITYSPLASH = 7;

    private static final int LAYOUT_ACTIVITYTRAFFICLAW = 8;

    private static final int LAYOUT_ACTIVITYTRIPLOG = 9;

    private static final int LAYOUT_ACTIVITYUPDATEDATA = 10;

    private static final int LAYOUT_ACTIVITYWELCOME = 11;

    private static final int LAYOUT_DIALOGUPDATINGDATA = 12;

    /**
     * Filled once in the static block below with twelve entries, one per layout index. The initial
     * capacity of 12 matches that count.
     */
    public static final SparseIntArray sparseIntArray;

    static {
        SparseIntArray lookup = new SparseIntArray(12);
        sparseIntArray = lookup;
        lookup.put(R.layout.activity_contribution, LAYOUT_ACTIVITYCONTRIBUTION);
        sparseIntArray.put(R.layout.activity_exceed_point, LAYOUT_ACTIVITYEXCEEDPOINT);
        sparseIntArray.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        sparseIntArray.put(R.layout.activity_penalty_check, LAYOUT_ACTIVITYPENALTYCHECK);
        sparseIntArray.put(R.layout.activity_pick_location, LAYOUT_ACTIVITYPICKLOCATION);
        sparseIntArray.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        sparseIntArray.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        sparseIntArray.put(R.layout.activity_traffic_law, LAYOUT_ACTIVITYTRAFFICLAW);
        sparseIntArray.put(R.layout.activity_trip_log, LAYOUT_ACTIVITYTRIPLOG);
        sparseIntArray.put(R.layout.activity_update_data, LAYOUT_ACTIVITYUPDATEDATA);
        sparseIntArray.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        sparseIntArray.put(R.layout.dialog_updating_data, LAYOUT_DIALOGUPDATINGDATA);
    }

    // Root tag to layout id, for binding a view that was inflated without its layout id.
    private static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(13);

    static {
        // There are thirteen tags for twelve layouts, because activity_main has both a layout and
        // a layout-land tag, and both map to the same id.
        layoutIdByTag.put("layout/activity_contribution_0", R.layout.activity_contribution);
        layoutIdByTag.put("layout/activity_exceed_point_0", R.layout.activity_exceed_point);
        layoutIdByTag.put("layout/activity_main_0", R.layout.activity_main);
        layoutIdByTag.put("layout-land/activity_main_0", R.layout.activity_main);
        layoutIdByTag.put("layout/activity_penalty_check_0", R.layout.activity_penalty_check);
        layoutIdByTag.put("layout/activity_pick_location_0", R.layout.activity_pick_location);
        layoutIdByTag.put("layout/activity_settings_0", R.layout.activity_settings);
        layoutIdByTag.put("layout/activity_splash_0", R.layout.activity_splash);
        layoutIdByTag.put("layout/activity_traffic_law_0", R.layout.activity_traffic_law);
        layoutIdByTag.put("layout/activity_trip_log_0", R.layout.activity_trip_log);
        layoutIdByTag.put("layout/activity_update_data_0", R.layout.activity_update_data);
        layoutIdByTag.put("layout/activity_welcome_0", R.layout.activity_welcome);
        layoutIdByTag.put("layout/dialog_updating_data_0", R.layout.dialog_updating_data);
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag goes straight to 0, as does any tag not in the table, so 0 means the tag has
        // no layout id here.
        Integer layoutId = tag == null ? null : layoutIdByTag.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Only the data binding library's base adapters mapper is returned. Layouts it knows are
        // therefore resolved through it rather than through this class.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // An id missing from sparseIntArray gives 0, and the method returns null so that other
        // mappers can handle that id.
        int layoutIndex = sparseIntArray.get(i);
        if (layoutIndex <= 0) {
            return null;
        }
        // The tag names the layout path and its variant, for example layout/activity_welcome_0. It
        // is this tag, not the index alone, that picks the binding class.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Index 12 is tested before the switch, but it follows the same rule: the matching tag
        // builds the binding, and any other tag throws.
        if (layoutIndex == 12) {
            if ("layout/dialog_updating_data_0".equals(tag)) {
                return new UpdatingDataBinding(view);
            }
            throw new IllegalArgumentException("The tag for dialog_updating_data is invalid. Received: " + tag);
        }
        switch (layoutIndex) {
            case LAYOUT_ACTIVITYCONTRIBUTION:
                if ("layout/activity_contribution_0".equals(tag)) {
                    return new ContributeFormBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_contribution is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYEXCEEDPOINT:
                if ("layout/activity_exceed_point_0".equals(tag)) {
                    return new MapControlsBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_exceed_point is invalid. Received: " + tag);
            // Portrait and landscape share index 3. A root tagged layout-land/activity_main_0 gets
            // HomeBinding, while layout/activity_main_0 gets MainBinding.
            case LAYOUT_ACTIVITYMAIN:
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainBinding(view);
                }
                if ("layout-land/activity_main_0".equals(tag)) {
                    return new HomeBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYPENALTYCHECK:
                if ("layout/activity_penalty_check_0".equals(tag)) {
                    return new WebResultBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_penalty_check is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYPICKLOCATION:
                if ("layout/activity_pick_location_0".equals(tag)) {
                    return new MapBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_pick_location is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSETTINGS:
                if ("layout/activity_settings_0".equals(tag)) {
                    return new SettingsBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSPLASH:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ConstraintBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTRAFFICLAW:
                if ("layout/activity_traffic_law_0".equals(tag)) {
                    return new WebBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_traffic_law is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTRIPLOG:
                if ("layout/activity_trip_log_0".equals(tag)) {
                    return new TripLogBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_trip_log is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYUPDATEDATA:
                if ("layout/activity_update_data_0".equals(tag)) {
                    return new SwitchBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_update_data is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYWELCOME:
                if ("layout/activity_welcome_0".equals(tag)) {
                    return new WelcomeBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
            // Only indices without a case here reach this branch. Index 12 has already returned or
            // thrown above.
            default:
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // No multi-root binding is built here. A non-empty array for a known layout still fails if
        // its first view has no tag, and every other path returns null, including an empty array.
        if (views.length != 0 && sparseIntArray.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
