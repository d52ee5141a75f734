/*
 * Stand-in name for RxJava 2's TrampolineScheduler (runs work at once on the calling thread), as the
 * type the app's inlined observeOn tests for.
 */
package schedulers;

import io.reactivex.Scheduler;

public abstract class SynchronousScheduler extends Scheduler {
}
