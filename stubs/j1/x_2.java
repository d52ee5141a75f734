/*
 * Stand-in name for androidx.room.SharedSQLiteStatement: a() acquires, d() releases, c() is the SQL.
 */
package j1;

import androidx.room.SharedSQLiteStatement;

public abstract class x_2 {
    private final SharedSQLiteStatement statement;

    public x_2(r_2 database) {
        statement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return c();
            }
        };
    }

    public abstract String c();

    public final n1.f_2 a() {
        return new n1.f_2(statement.acquire());
    }

    public final void d(n1.f_2 acquired) {
        statement.release(acquired.statement);
    }
}
