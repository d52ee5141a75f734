/*
 * Stand-in name for RxJava 2's FlowableObserveOn, whose subscriber (package-private there) the
 * app's inlined observeOn builds: each signal goes on to the downstream through the worker, in order.
 */
package operators;

import io.reactivex.FlowableSubscriber;
import io.reactivex.Scheduler;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class ObserveOnOperator {
    private ObserveOnOperator() {
    }

    public static final class ObserveOnSubscriber<T> implements FlowableSubscriber<T> {
        private final Subscriber<? super T> downstream;
        private final Scheduler.Worker worker;

        /**
         * delayError and prefetch are ignored: requests go straight upstream with no buffer, and
         * an error waits behind queued items, while RxJava batches by prefetch and, without
         * delayError, lets an error overtake them.
         */
        public ObserveOnSubscriber(Subscriber<? super T> downstream, Scheduler.Worker worker, boolean delayError, int prefetch) {
            this.downstream = downstream;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            downstream.onSubscribe(new Subscription() {
                @Override
                public void request(long n) {
                    subscription.request(n);
                }

                @Override
                public void cancel() {
                    subscription.cancel();
                    worker.dispose();
                }
            });
        }

        @Override
        public void onNext(T value) {
            worker.schedule(() -> downstream.onNext(value));
        }

        @Override
        public void onError(Throwable error) {
            worker.schedule(() -> {
                downstream.onError(error);
                worker.dispose();
            });
        }

        @Override
        public void onComplete() {
            worker.schedule(() -> {
                downstream.onComplete();
                worker.dispose();
            });
        }
    }
}
