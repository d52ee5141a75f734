/*
 * Stand-in name for Mobile Ads' initialization task for the second executor: the same work as l2_2.
 */
package g3;

import android.content.Context;

public final class m2_2 extends l2_2 {
    public m2_2(p2_2 manager, Context context) {
        super(manager, context);
    }
}
