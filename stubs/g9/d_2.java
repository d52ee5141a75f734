/*
 * Stand-in name for RxJava 2's io.reactivex.functions.Predicate, with a() = test.
 */
package g9;

public interface d_2 extends io.reactivex.functions.Predicate<Object> {
    boolean a(Object value) throws Exception;

    @Override
    default boolean test(Object value) throws Exception {
        return a(value);
    }
}
