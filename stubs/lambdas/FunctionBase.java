/*
 * Stand-in name for kotlin.jvm.internal.Lambda, the base of Kotlin's lambda classes.
 */
package lambdas;

public abstract class FunctionBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
