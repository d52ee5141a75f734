/*
 * Fills in device behaviour that Robolectric leaves out. The constructor turns on the GPS provider
 * in the shadow LocationManager. runServices turns the start and stop requests Robolectric records
 * into real Service lifecycles, and fix delivers a GPS location, then advances the main looper's
 * clock by one second. idle runs the main looper, then the services, then the looper again. await
 * and awaitMainLooper poll a condition between idles, for at most 300 rounds with a 50 ms sleep in
 * each.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The device's part that Robolectric leaves out: GPS on, the app's services run, fixes delivered. */
public final class Device {
    private final Application app;
    /**
     * Holds one controller per service class name, so a second start of a running service reuses
     * its instance instead of creating another.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    public Device(Application app) {
        this.app = app;
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Creates and runs the services the app starts, and destroys those it stops. */
    public void runServices() throws ReflectiveOperationException {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, service);
            }
            // The start id is the number of services alive at this point, not a count of starts
            // for this service; the flags are 0.
            service.withIntent(intent).startCommand(0, services.size());
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            // A stop request for a service never started here finds nothing, and it is skipped.
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
    }

    /** Runs the main looper and the services until done, for at most 15 seconds. */
    public void await(BooleanSupplier done) throws Exception {
        // 300 rounds of 50 ms come to about 15 seconds of sleep, plus the idles. The loop ends
        // silently on timeout and the condition is not checked again.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        idle();
    }

    /** Runs the main looper until done, for at most 15 seconds. */
    public static void awaitMainLooper(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void idle() throws ReflectiveOperationException {
        shadowOf(Looper.getMainLooper()).idle();
        runServices();
        // The second idle runs any work that the services' start commands posted to the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A GPS fix, then one second of the app's clock. */
    public void fix(double latitude, double longitude, float speed, float bearing) throws ReflectiveOperationException {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setSpeed(speed);
        location.setBearing(bearing);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        // Both the fix's wall-clock time and its elapsed-realtime stamp are set to the current
        // moment.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).simulateLocation(location);
        // idleFor advances the paused main looper's clock one second and runs the messages due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        runServices();
    }
}
