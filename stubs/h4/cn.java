/*
 * Stand-in name for room-ktx's CoroutinesRoom.execute, in a transaction.
 */
package h4;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class cn {
    private cn() {
    }

    public static <R> Object a(RoomDatabase database, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
