/*
 * Stand-in name for androidx.room.RoomDatabase, as the coordinate database's close during a data
 * update reaches what Room keeps to itself: i = the lock that close() takes, e.f() = the
 * invalidation tracker's stopMultiInstanceInvalidation (both read from Room by reflection).
 */
package j1;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class r_2 extends RoomDatabase {
    /** The invalidation tracker. */
    public Tracker e;
    /** The lock that close() takes. */
    public ReentrantReadWriteLock i;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        e = new Tracker(getInvalidationTracker());
        try {
            Field lock = RoomDatabase.class.getDeclaredField("mCloseLock");
            lock.setAccessible(true);
            i = (ReentrantReadWriteLock) lock.get(this);
        } catch (ReflectiveOperationException error) {
            throw new IllegalStateException(error);
        }
    }

    /** The invalidation tracker, with the member that close() calls. */
    public static final class Tracker {
        private final InvalidationTracker tracker;

        Tracker(InvalidationTracker tracker) {
            this.tracker = tracker;
        }

        public void f() {
            try {
                Method stop = InvalidationTracker.class.getDeclaredMethod("stopMultiInstanceInvalidation");
                stop.setAccessible(true);
                stop.invoke(tracker);
            } catch (ReflectiveOperationException error) {
                throw new IllegalStateException(error);
            }
        }
    }
}
