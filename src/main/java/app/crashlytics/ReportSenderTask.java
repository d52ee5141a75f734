/*
 * A Callable that, when enabled is set, builds a u_2 from the controller and settings and runs it
 * on the controller's executor, wrapped in l0_2 with a new j_2.
 */
package app.crashlytics;

import a5.j_2;

import a7.l0_2;
import a7.m0_2;
import a7.u_2;
import a7.v_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** When enabled, hands the work for the given settings to the core's executor. */
public final class ReportSenderTask implements Callable {

    public final h7.d_2 reports;
    public final v_2 controller;
    public final boolean enabled;

    public ReportSenderTask(
            boolean enabled,
            v_2 ctrl,
            h7.d_2 reports) {
        this.enabled = enabled;
        this.controller = ctrl;
        this.reports = reports;
    }

    @Override
    public final Object call() {
        // When enabled is false nothing is scheduled, and call returns null at once.
        if (enabled) {
            v_2 controller = this.controller;
            h7.d_2 reports = this.reports;
            Executor executor = controller.l;
            u_2 work = new u_2(controller, reports);
            ExecutorService sharedExecutor = m0_2.a;
            // completion is passed only to l0_2; call neither waits on it nor returns it.
            j_2 completion = new j_2<>();
            executor.execute(new l0_2(work, completion));
        }
        return null;
    }
}
