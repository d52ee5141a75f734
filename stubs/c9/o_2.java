/*
 * Stand-in name for RxJava 2's io.reactivex.SingleOnSubscribe, with a() = subscribe.
 */
package c9;

public interface o_2<T> {
    void a(m_2<T> emitter) throws Exception;
}
