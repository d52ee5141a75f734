/*
 * Stand-in name for androidx.room.util.CursorUtil.getColumnIndexOrThrow.
 */
package l1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b_2 {
    private b_2() {
    }

    public static int a(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }
}
