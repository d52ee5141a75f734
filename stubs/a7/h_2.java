/*
 * Stand-in name for Koin's measureDuration (org.koin.core.time): b(block) runs the block and gives
 * its duration in milliseconds. Koin 2.2.3's own measureDuration was built against Kotlin 1.4's
 * kotlin.time.TimeMark class, which the Kotlin standard library here has as an interface, so the
 * duration is taken with System.nanoTime.
 */
package a7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class h_2 {
    private h_2() {
    }

    public static double b(Function0<Unit> block) {
        long start = System.nanoTime();
        block.invoke();
        return (System.nanoTime() - start) / 1_000_000.0;
    }
}
