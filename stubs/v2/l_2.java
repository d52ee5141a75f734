/*
 * Stand-in name for the success continuation after FirebaseRemoteConfig.setDefaultsAsync puts the
 * defaults: v gives a task with no result.
 */
package v2;

public final class l_2 {
    public static final l_2 v = new l_2();

    private l_2() {
    }

    public a5.y_2<Void> a(Object container) {
        return a5.l_2.e(null);
    }
}
