/*
 * Adds each amount to the running count c, and measures that count against the total b only when b
 * is positive.
 */
package cb;

public final class a_2 {

    public long c;
    public long b;

    public int a = 1;

    public final void a(long amount) {
        long completed = this.c + amount;
        this.c = completed;
        long total = this.b;
        if (total > 0) {
            // percentage is computed but not kept
            long percent = (completed * 100) / total;
        }
    }
}
