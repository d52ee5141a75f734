/*
 * Stand-in name for RxJava 2's Schedulers, with computation = Schedulers.computation().
 */
package schedulers;

import io.reactivex.Scheduler;

public final class Schedulers {
    public static final Scheduler computation = io.reactivex.schedulers.Schedulers.computation();

    private Schedulers() {
    }
}
