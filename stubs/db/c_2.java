/*
 * Stand-in name for zip4j's AsyncZipTask; a_2 = its AsyncTaskParameters (no executor: in the
 * calling thread).
 */
package db;

import java.util.concurrent.ExecutorService;

public final class c_2 {
    private c_2() {
    }

    public static final class a_2 {
        public final ExecutorService executor;
        public final cb.a_2 monitor;

        public a_2(ExecutorService executor, cb.a_2 monitor) {
            this.executor = executor;
            this.monitor = monitor;
        }
    }
}
