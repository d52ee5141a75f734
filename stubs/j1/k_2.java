/*
 * Stand-in name for androidx.room.EntityInsertionAdapter: e() binds an entity, f() inserts it.
 */
package j1;

public abstract class k_2 extends x_2 {
    public k_2(r_2 database) {
        super(database);
    }

    public abstract void e(n1.f_2 statement, Object entity);

    public final void f(Object entity) {
        n1.f_2 statement = a();
        try {
            e(statement, entity);
            statement.statement.executeInsert();
        } finally {
            d(statement);
        }
    }
}
