/*
 * Stand-in name for kotlin.jvm.internal.Lambda, the base of the app's decompiled lambda classes.
 */
package runtime;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
