/*
 * Stand-in name for kotlin.jvm.internal.Lambda, the base of the app's decompiled lambda classes.
 */
package ga;

public abstract class g_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public g_2(int arity) {
        super(arity);
    }
}
