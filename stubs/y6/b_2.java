/*
 * Stand-in name for Crashlytics' AnalyticsEventReceiver: b(name, params) = onEvent.
 */
package y6;

import android.os.Bundle;

public interface b_2 {
    void b(String name, Bundle params);
}
