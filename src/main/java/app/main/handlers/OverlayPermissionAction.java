/*
 * A Kotlin no-argument action that opens the system screen for granting overlay permission to this
 * package. It starts that screen for a result with request code 3, so the activity's result
 * handling can match the return.
 */
package app.main.handlers;

import android.content.Intent;
import android.net.Uri;

import com.zalsavo.speedlimit.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OverlayPermissionAction extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        // The "package:" URI points the settings screen at this app.
        intent.setData(Uri.parse(Intrinsics.stringPlus("package:", activity.getPackageName())));
        activity.startActivityForResult(intent, 3);
        return Unit.INSTANCE;
    }

    public OverlayPermissionAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
