/*
 * Starts with default core and analytics instances and an empty listener list, and registers a
 * BootstrapCallback with the provider during construction.
 */
package app.crashlytics;

import java.util.ArrayList;

import app.core.z_2;

public final class CrashlyticsBootstrap {
    public volatile z6.b_2 core = new z6.c_2();

    public volatile y6.a_2 analytics = new ac.a_2();
    public final ArrayList listeners = new ArrayList();

    public CrashlyticsBootstrap(q7.a_2<s6.a_2> provider) {
        // Wire up the analytics connector once it becomes available
        BootstrapCallback callback = new BootstrapCallback(this);
        ((z_2) provider).a(callback);
    }
}
