/*
 * Drives the contribution screen under Robolectric against a local ApiServer that each test starts
 * and stops. The full path opens the form, launches PickLocationActivity for a position, hands its
 * result back, submits, and checks the fields the server received. Two more cases cover a missing
 * speed limit, where nothing is sent, and a server failure, where an error dialog shows and the
 * form stays open. Koin is stopped after each test along with the server.
 */
package com.zalsavo.speedlimit.ui.contribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Device.awaitMainLooper;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import apiserver.ApiServer;
import app.binding.ContributionBinding;
import app.binding.MapBinding;
import com.zalsavo.speedlimit.R;
import com.zalsavo.speedlimit.ui.picklocation.PickLocationActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Contribute a speed limit: the form, the position picked on the map, and the API (token, then contribution). */
@RunWith(RobolectricTestRunner.class)
public class ContributionTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // start returns the server, which is kept so tests can make it fail and read the requests
        // and contributions it received.
        server = new ApiServer(app).start();
    }

    @After
    public void tearDown() {
        server.stop();
        GlobalContext.INSTANCE.stop();
    }

    private static ContributionActivity openForm() {
        // setup takes the activity through its creation and resume, so its binding and view model
        // are ready when it returns.
        return Robolectric.buildActivity(ContributionActivity.class).setup().get();
    }

    @Test
    public void contributionWithPickedPositionReachesTheServerAndFinishes() throws Exception {
        ContributionActivity activity = openForm();
        ContributionBinding form = activity.getBinding();
        // The user stands at a point of Trang Tien; the map opens there.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(21.0285);
        here.setLongitude(105.842);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        form.addressInput.performClick();
        // Idling the main looper runs the work the click posted before the started activity is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the started activity instead of launching it, so the test builds
        // PickLocationActivity itself from the captured intent.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PickLocationActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(1, pick.requestCode);

        PickLocationActivity map = Robolectric.buildActivity(PickLocationActivity.class, pick.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MapBinding mapBinding = (MapBinding) map.getBinding();
        assertEquals(View.VISIBLE, mapBinding.mapContainer.getVisibility());
        mapBinding.button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // The result is not passed back between activities automatically, so the picker's result
        // intent is delivered to the form by hand.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The picked point shows as latitude and longitude joined by a comma with no space, taken
        // from 21.0285 and 105.842.
        assertEquals("21.0285,105.842", form.addressInput.getText().toString());

        form.speedLimitInput.setText("50");
        form.noteInput.setText("New sign at the bridge");
        form.submitButton.performClick();
        // The submit completes asynchronously, so the test keeps waiting until the activity starts
        // finishing.
        awaitMainLooper(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(app.getString(R.string.contribution_sent), ShadowToast.getTextOfLatestToast());
        List<JSONObject> taken = server.contributions();
        assertEquals(1, taken.size());
        // The server stores each contribution as JSON, and these field names are what the form's
        // request must carry.
        assertEquals("21.0285,105.842", taken.get(0).getString("locationOnMap"));
        assertEquals("50", taken.get(0).getString("maxSpeed"));
        assertEquals("New sign at the bridge", taken.get(0).getString("notes"));
    }

    @Test
    public void emptySpeedLimitShowsItsErrorAndSendsNothing() throws Exception {
        ContributionActivity activity = openForm();
        ContributionBinding form = activity.getBinding();
        // The position is set straight on the view model, skipping the map, so only the speed
        // limit is missing.
        activity.getViewModel().selectedPosition.setValue("21.0285,105.842");
        shadowOf(Looper.getMainLooper()).idle();

        form.submitButton.performClick();
        // The condition is never true, so the wait runs its full length and gives any request time
        // to reach the server before the zero count is checked.
        awaitMainLooper(() -> false);

        assertEquals(View.VISIBLE, form.speedLimitErrorText.getVisibility());
        assertEquals(app.getString(R.string.empty_speed_limit_error), form.speedLimitErrorText.getText().toString());
        // The address error stays hidden because a position was set.
        assertEquals(View.GONE, form.addressErrorText.getVisibility());
        assertEquals(0, server.requestCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void serverErrorShowsTheError() throws Exception {
        // The failure is set before the form opens, so the form's first request to the server
        // already gets status 500.
        server.fail(500);
        ContributionActivity activity = openForm();
        ContributionBinding form = activity.getBinding();
        activity.getViewModel().selectedPosition.setValue("21.0285,105.842");
        shadowOf(Looper.getMainLooper()).idle();
        form.speedLimitInput.setText("60");

        form.submitButton.performClick();
        awaitMainLooper(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.contribution_error), message.getText().toString());
        // After the failure the submit button is enabled again, so the user can retry.
        assertTrue(form.submitButton.isEnabled());
        assertTrue(server.contributions().isEmpty());
        assertFalse(activity.isFinishing());
    }
}
