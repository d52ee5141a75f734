/*
 * Stand-in name for RxJava 2's io.reactivex.Single, which the app's decompiled code names c9.l_2.
 */
package c9;

public abstract class l_2<T> extends io.reactivex.Single<T> {
}
