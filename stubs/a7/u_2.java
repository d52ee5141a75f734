/*
 * Stand-in for Crashlytics' Callable that runs the core's background initialization with the
 * settings.
 */
package a7;

import java.util.concurrent.Callable;

public final class u_2 implements Callable<Object> {
    private final v_2 core;
    private final h7.d_2 settings;

    public u_2(v_2 core, h7.d_2 settings) {
        this.core = core;
        this.settings = settings;
    }

    @Override
    public Object call() {
        return core.a(settings);
    }
}
