/*
 * Stand-in name for androidx.room.util.DBUtil.dropFtsSyncTriggers.
 */
package l1;

import androidx.room.util.DBUtil;

public final class c_2 {
    private c_2() {
    }

    public static void a(n1.b_2 database) {
        DBUtil.dropFtsSyncTriggers(database.db);
    }
}
