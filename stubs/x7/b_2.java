/*
 * Stand-in name for the task body of FirebaseRemoteConfig.setConfigSettingsAsync: it keeps the
 * settings.
 */
package x7;

import java.util.concurrent.Callable;

public final class b_2 implements Callable<Void> {
    private final c_2 remoteConfig;
    private final h_2 settings;

    public b_2(c_2 remoteConfig, h_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.settings = settings;
        return null;
    }
}
