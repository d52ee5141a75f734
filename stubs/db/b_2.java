/*
 * Stand-in name for the Runnable that zip4j's AsyncZipTask hands to its executor.
 */
package db;

public final class b_2 implements Runnable {
    private final d_2 task;
    private final d_2.a_2 parameters;

    public b_2(d_2 task, d_2.a_2 parameters) {
        this.task = task;
        this.parameters = parameters;
    }

    @Override
    public void run() {
        try {
            task.b(parameters, task.a);
        } catch (net.lingala.zip4j.exception.ZipException ignored) {
            // zip4j keeps a thread's failure in its progress monitor; the app reads none.
        }
    }
}
