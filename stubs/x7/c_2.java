/*
 * Stand-in name for Firebase Remote Config's FirebaseRemoteConfig (see config.RemoteConfig):
 * a = the context, c = the executor its setting tasks run on, f = the defaults cache.
 */
package x7;

import android.content.Context;

import java.util.concurrent.Executor;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import config.RemoteConfig;

public final class c_2 extends RemoteConfig {
    public final Context a;
    /**
     * Inline, unlike Remote Config's background executor.
     */
    public final Executor c = Runnable::run;
    public final ConfigCacheClient f = defaults;
    /** The settings last set (x7.b_2). */
    public volatile h_2 settings = new h_2(new h_2.a_2());

    c_2(Context context) {
        a = context;
    }
}
