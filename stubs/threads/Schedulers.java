/*
 * Stand-in name for RxJava 2's Schedulers, with IO = Schedulers.io().
 */
package threads;

import io.reactivex.Scheduler;

public final class Schedulers {
    public static final Scheduler IO = io.reactivex.schedulers.Schedulers.io();

    private Schedulers() {
    }
}
