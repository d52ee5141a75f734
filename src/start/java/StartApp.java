import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import dataserver.DataServer;
import testing.Device;
import testing.LoadingSoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start: runs the app in Robolectric as a user would. It starts the real application and the
 * launcher activity with the data server of stubs/ on this machine, allows every permission the app
 * asks for, follows each screen the app opens, prints each screen's visible texts and saves a PNG of
 * it under target/start. Its script (-Dscript=FILE) has one step a line: a GPS fix
 * "latitude longitude speed(m/s) bearing", fed through the LocationManager one a second of the
 * app's clock; "tap TEXT" taps the visible view showing TEXT (scrolling lists to find it); "back";
 * "wait SECONDS"; "type HINT: TEXT" types into the field with that hint; "publish N" has the data
 * host put out release N of the data.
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
    private Device device;
    private DataServer server;
    private int shots;

    @Test
    public void start() throws Exception {
        // Old shots are cleared, so only this run's PNGs remain, numbered from 01.
        out.mkdirs();
        for (File old : out.listFiles()) {
            old.delete();
        }
        // Both servers run before the launcher opens, so the app's first requests reach them.
        server = new DataServer(app).start();
        ApiServer api = new ApiServer(app).start();
        device = new Device(app);
        try {
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            open(launcher);
            // Without a script, only the launcher screen and what it opens are shown.
            String script = System.getProperty("script", "");
            List<String> steps = script.isEmpty() ? new ArrayList<>() : Files.readAllLines(new File(script).toPath());
            for (String step : steps) {
                // Trimmed, so indented lines work and blank ones are skipped.
                run(step.trim());
            }
        } finally {
            server.stop();
            api.stop();
        }
    }

    private void run(String step) throws Exception {
        if (step.isEmpty() || step.startsWith("#")) {
            return;
        }
        // At most two parts, so the text after the step word keeps its spaces; a step word with
        // nothing after it throws.
        String[] words = step.split("\\s+", 2);
        switch (words[0]) {
            case "tap":
                tap(words[1]);
                follow("tap " + words[1]);
                break;
            case "type":
                // "type HINT: TEXT" types TEXT into the field whose hint is HINT.
                String[] field = words[1].split(":\\s*", 2);
                // Every window with a field of that hint gets the text; a step without a colon
                // throws.
                for (View window : windows()) {
                    View input = findHint(window, field[0]);
                    if (input != null) {
                        ((TextView) input).setText(field[1]);
                    }
                }
                follow("type " + words[1]);
                break;
            case "publish":
                // The data host puts out a newer release of the speed-limit data.
                server.publish(Integer.parseInt(words[1]));
                follow("publish " + words[1]);
                break;
            case "back":
                activity.onBackPressed();
                follow("back");
                break;
            case "wait":
                // Advances the main looper's clock by that many seconds, running what falls due.
                shadowOf(Looper.getMainLooper()).idleFor(Long.parseLong(words[1]), TimeUnit.SECONDS);
                follow("wait " + words[1]);
                break;
            default:
                // Any other step is a fix and needs four numbers; a mistyped step word ends up
                // here and fails to parse.
                String[] fix = step.split("\\s+");
                device.fix(Double.parseDouble(fix[0]), Double.parseDouble(fix[1]), Float.parseFloat(fix[2]), Float.parseFloat(fix[3]));
                follow("fix " + step);
        }
    }

    /** Taps what shows the text, scrolling the screen's lists to find it. */
    private void tap(String text) {
        // Up to ten rounds: search every window, and if nothing is found, scroll each list half
        // its height and look again.
        for (int scrolls = 0; scrolls < 10; scrolls++) {
            for (View window : windows()) {
                List<View> matches = new ArrayList<>();
                find(window, text, matches);
                // A field shows its hint as its text while empty; what can be tapped comes first.
                View view = matches.stream().filter(View::isClickable).findFirst().orElse(matches.isEmpty() ? null : matches.get(0));
                if (view != null) {
                    // Climbs to the nearest clickable ancestor, or to a list row, which gets an
                    // item click because its listener sits on the list.
                    for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
                        if (row.getParent() instanceof AdapterView) {
                            AdapterView<?> list = (AdapterView<?>) row.getParent();
                            list.performItemClick(row, list.getPositionForView(row), list.getItemIdAtPosition(list.getPositionForView(row)));
                            return;
                        }
                        if (row.isClickable()) {
                            row.performClick();
                            return;
                        }
                    }
                    // Nothing above the match is clickable, so the match itself is clicked.
                    view.performClick();
                    return;
                }
            }
            for (View window : windows()) {
                scroll(window);
            }
            // Lets the lists lay out their new rows before the next search.
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new IllegalStateException("Nothing shows \"" + text + "\" on " + activity.getLocalClassName());
    }

    private static void scroll(View view) {
        if (view instanceof RecyclerView || view instanceof ScrollView) {
            view.scrollBy(0, view.getHeight() / 2);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Shows the screen after a step, then each screen the app opens from it. */
    private void follow(String step) throws Exception {
        // Order: settle, close finished screens, print and save, then open what the app started;
        // open calls back here, so nested screens are followed depth first.
        settle();
        // As the system does, a screen that finished is destroyed, and the one below it comes back
        // with the finished one's result.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(controllers)) {
            // The loop runs over a copy, since finished controllers are removed from the list
            // inside it.
            if (controller.get().isFinishing()) {
                controllers.remove(controller);
                controller.pause().stop().destroy();
                // Only when the current screen finished does the one below become current and
                // receive its result.
                if (controller.get() == activity && !controllers.isEmpty()) {
                    Activity finished = activity;
                    activity = controllers.get(controllers.size() - 1).get();
                    try {
                        shadowOf(activity).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // The finished screen was not started for a result.
                    }
                    settle();
                }
            }
        }
        show(step);
        Intent next;
        // Each call takes the next started intent off the queue, so none is opened twice.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            open(next);
        }
    }

    private void open(Intent intent) throws Exception {
        // Screens of other apps are only logged; the overlay settings screen counts as granted at
        // once.
        if (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName())) {
            System.out.println("== (the app opens " + intent + ", outside the app)");
            if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(intent.getAction())) {
                // The user allows the app to display over other apps.
                ShadowSettings.setCanDrawOverlays(true);
            }
            return;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("== (the app opens " + type.getSimpleName() + ")");
        // setup runs create, start and resume, and makes the window visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        activity = controller.get();
        settle();
        // Called after settling, so requests made during startup are answered.
        allowPermissions();
        follow("open " + type.getSimpleName());
    }

    /** Answers the app's permission requests as a user tapping "allow". */
    private void allowPermissions() throws Exception {
        ShadowActivity.PermissionsRequest request;
        // The last request keeps being returned after it is answered, so answered stops the loop
        // from answering it again.
        while ((request = shadowOf(activity).getLastRequestedPermission()) != null && request != answered) {
            answered = request;
            // Granted before the callback, so the app's own check inside it passes.
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            settle();
        }
    }

    /** Runs the main looper until the screen's texts stay the same for a second of real time. */
    private void settle() throws Exception {
        String last = null;
        // Ten unchanged rounds 100 ms apart make one second; 600 rounds, about a minute, is the
        // cap, after which the run goes on anyway.
        for (int still = 0, round = 0; still < 10 && round < 600; round++) {
            device.idle();
            String now = screenTexts();
            still = now.equals(last) ? still + 1 : 0;
            last = now;
            Thread.sleep(100);
        }
    }

    private void show(String step) throws Exception {
        View root = activity.getWindow().getDecorView();
        // For example, "03-MainActivity"; two digits keep the files in order up to 99.
        String name = String.format("%02d-%s", ++shots, activity.getClass().getSimpleName());
        System.out.println("== " + name + " (after " + step + ")");
        System.out.print(screenTexts());
        // A screen not yet laid out is printed but gets no PNG.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                canvas.save();
                // The dialog is drawn centred over the activity.
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
            // The windows the app floats over other apps, where their gravity puts them.
            for (View overlay : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Application.WINDOW_SERVICE))).getViews()) {
                // Only laid-out windows of the overlay type are drawn, placed by their gravity and
                // x, y offsets over the screen.
                if (overlay.getLayoutParams() instanceof WindowManager.LayoutParams && overlay.getWidth() > 0
                        && ((WindowManager.LayoutParams) overlay.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlay.getLayoutParams();
                    Rect place = new Rect();
                    Gravity.apply(params.gravity, overlay.getWidth(), overlay.getHeight(), new Rect(0, 0, root.getWidth(), root.getHeight()), params.x, params.y, place);
                    canvas.save();
                    canvas.translate(place.left, place.top);
                    overlay.draw(canvas);
                    canvas.restore();
                }
            }
            try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
                // PNG is lossless, so the quality value is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
    }

    /** The windows on screen: the activity's, then a dialog showing over it. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        // Only the latest dialog counts; an older one still showing beneath it is not searched.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            windows.add(dialog.getWindow().getDecorView());
        }
        return windows;
    }

    private String screenTexts() {
        StringBuilder texts = new StringBuilder();
        for (View window : windows()) {
            texts(window, texts);
        }
        return texts.toString();
    }

    private static StringBuilder texts(View view, StringBuilder texts) {
        // Hidden or gone views, and everything inside them, are left out.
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

    private static View findHint(View view, String hint) {
        // The first match in tree order wins.
        if (view instanceof TextView && hint.contentEquals(String.valueOf(((TextView) view).getHint()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void find(View view, String text, List<View> matches) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A match shows the text, or is an empty field whose hint is the text, or has the text as
        // its content description.
        if ((view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || ((TextView) view).getText().length() == 0 && text.contentEquals(String.valueOf(((TextView) view).getHint()))))
                || text.contentEquals(String.valueOf(view.getContentDescription()))) {
            matches.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, matches);
            }
        }
    }

}
