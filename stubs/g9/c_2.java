/*
 * Stand-in name for RxJava 2's io.reactivex.functions.Function, with a() = apply.
 */
package g9;

public interface c_2 extends io.reactivex.functions.Function<Object, Object> {
    Object a(Object value) throws Exception;

    @Override
    default Object apply(Object value) throws Exception {
        return a(value);
    }
}
