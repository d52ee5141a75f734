import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dataserver.DataServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ServiceController;
import testing.LoadingSoundPool;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start: runs the app in Robolectric as a user would. It starts the real application and the
 * launcher activity with the data server of stubs/ on this machine, allows every permission the app
 * asks for, follows each screen the app opens, prints each screen's visible texts and saves a PNG of
 * it under target/start. Its script (-Dscript=FILE) has one step a line: a GPS fix
 * "latitude longitude speed(m/s) bearing", fed through the LocationManager one a second of the
 * app's clock; "tap TEXT" taps the visible view showing TEXT; "back"; "wait SECONDS".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = LoadingSoundPool.class)
public class StartApp {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File out = new File("target/start");
    private Activity activity;
    private ShadowActivity.PermissionsRequest answered;
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int shots;

    @Test
    public void start() throws Exception {
        out.mkdirs();
        DataServer server = new DataServer(app).start();
        LocationManager locations = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        try {
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            open(launcher);
            String script = System.getProperty("script", "");
            List<String> steps = script.isEmpty() ? new ArrayList<>() : Files.readAllLines(new File(script).toPath());
            for (String step : steps) {
                run(step.trim());
            }
        } finally {
            server.stop();
        }
    }

    private void run(String step) throws Exception {
        if (step.isEmpty() || step.startsWith("#")) {
            return;
        }
        String[] words = step.split("\\s+", 2);
        switch (words[0]) {
            case "tap":
                View view = find(activity.getWindow().getDecorView(), words[1]);
                if (view == null) {
                    throw new IllegalStateException("Nothing shows \"" + words[1] + "\" on " + activity.getLocalClassName());
                }
                view.performClick();
                follow("tap " + words[1]);
                break;
            case "back":
                activity.onBackPressed();
                follow("back");
                break;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Long.parseLong(words[1]), TimeUnit.SECONDS);
                follow("wait " + words[1]);
                break;
            default:
                String[] fix = step.split("\\s+");
                Location location = new Location(LocationManager.GPS_PROVIDER);
                location.setLatitude(Double.parseDouble(fix[0]));
                location.setLongitude(Double.parseDouble(fix[1]));
                location.setSpeed(Float.parseFloat(fix[2]));
                location.setBearing(Float.parseFloat(fix[3]));
                location.setAccuracy(5f);
                location.setTime(System.currentTimeMillis());
                location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                LocationManager manager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
                shadowOf(manager).simulateLocation(location);
                shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
                follow("fix " + step);
        }
    }

    /** Shows the screen after a step, then each screen the app opens from it. */
    private void follow(String step) throws Exception {
        settle();
        // As the system does, a screen that finished is destroyed.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(controllers)) {
            if (controller.get().isFinishing()) {
                controllers.remove(controller);
                controller.pause().stop().destroy();
            }
        }
        show(step);
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            open(next);
        }
    }

    private void open(Intent intent) throws Exception {
        if (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName())) {
            System.out.println("== (the app opens " + intent + ", outside the app)");
            return;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("== (the app opens " + type.getSimpleName() + ")");
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        activity = controller.get();
        settle();
        allowPermissions();
        follow("open " + type.getSimpleName());
    }

    /** Answers the app's permission requests as a user tapping "allow". */
    private void allowPermissions() throws Exception {
        ShadowActivity.PermissionsRequest request;
        while ((request = shadowOf(activity).getLastRequestedPermission()) != null && request != answered) {
            answered = request;
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            settle();
        }
    }

    /** Runs the services the app starts and stops, as the system would. */
    private void runServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, service);
            }
            service.withIntent(intent).startCommand(0, services.size());
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
    }

    /** Runs the main looper until the screen's texts stay the same for a second of real time. */
    private void settle() throws Exception {
        String last = null;
        for (int still = 0, round = 0; still < 10 && round < 600; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            runServices();
            String now = texts(activity.getWindow().getDecorView(), new StringBuilder()).toString();
            still = now.equals(last) ? still + 1 : 0;
            last = now;
            Thread.sleep(100);
        }
    }

    private void show(String step) throws Exception {
        View root = activity.getWindow().getDecorView();
        String name = String.format("%02d-%s", ++shots, activity.getClass().getSimpleName());
        System.out.println("== " + name + " (after " + step + ")");
        System.out.print(texts(root, new StringBuilder()));
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
    }

    private static StringBuilder texts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if ((view instanceof TextView && text.contentEquals(((TextView) view).getText()))
                || text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
