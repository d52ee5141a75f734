/*
 * Stand-in name for kotlinx.coroutines' CompletedExceptionally: a = the cause.
 */
package oa;

public class o_2 {
    public final Throwable a;

    public o_2(Throwable cause) {
        this.a = cause;
    }
}
