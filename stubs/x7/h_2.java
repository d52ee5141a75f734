/*
 * Stand-in name for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder
 * (a_2; a = minimumFetchIntervalInSeconds, 12 hours unless set).
 */
package x7;

public final class h_2 {
    public final long minimumFetchIntervalInSeconds;

    public h_2(a_2 builder) {
        minimumFetchIntervalInSeconds = builder.a;
    }

    public static final class a_2 {
        public long a = 43200L;
    }
}
