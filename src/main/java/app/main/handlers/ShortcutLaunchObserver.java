/*
 * Launches another installed app, identified by the emitted package name, after logging which one
 * is opened.
 */
package app.main.handlers;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.zalsavo.speedlimit.ui.main.MainActivity;

import logging.AppLog;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutLaunchObserver<T> implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object o) {
        String packageName = (String) o;
        AppLog.INSTANCE.info(Intrinsics.stringPlus("Open shortcut app ", packageName));
        Context context = activity;
        // The intent is the package's launch entry as reported by the package manager.
        context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
    }

    public ShortcutLaunchObserver(MainActivity activity) {
        this.activity = activity;
    }
}
