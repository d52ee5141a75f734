/*
 * Stand-in for Firebase Remote Config's ConfigCacheClient (in memory): c(container) = put,
 * get() = the container last put, or null.
 */
package com.google.firebase.remoteconfig.internal;

import y7.f_2;

public final class ConfigCacheClient {
    private volatile f_2 container;

    public a5.y_2<f_2> c(f_2 container) {
        this.container = container;
        return a5.l_2.e(container);
    }

    public f_2 get() {
        return container;
    }
}
