/*
 * Stand-in name for androidx.room.RoomSQLiteQuery, with the short binding names the DAOs call.
 */
package j1;

import androidx.room.RoomSQLiteQuery;

public final class t_2 {
    public final RoomSQLiteQuery query;

    private t_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static t_2 c(String sql, int argumentCount) {
        return new t_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void D(int index, double value) {
        query.bindDouble(index, value);
    }

    public void R(int index, long value) {
        query.bindLong(index, value);
    }

    public void q(int index, String value) {
        query.bindString(index, value);
    }

    public void i() {
        query.release();
    }
}
