/*
 * Stand-in name for RxJava 2's Flowable.bufferSize().
 */
package reactive;

import io.reactivex.Flowable;

public final class FlowableDefaults {
    public static final int BUFFER_SIZE = Flowable.bufferSize();

    private FlowableDefaults() {
    }
}
