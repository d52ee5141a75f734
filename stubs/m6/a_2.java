/*
 * Stand-in name for Play's review OnCompleteListener: c(task) = onComplete.
 */
package m6;

public interface a_2 {
    void c(o_2 task);
}
