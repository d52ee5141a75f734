/*
 * Stand-in name for the block that KoinApplication.modules() times: it loads the modules.
 */
package yb;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import h4.o70;

public final class b_2 implements Function0<Unit> {
    private final a_2 application;
    private final List<?> modules;

    public b_2(a_2 application, List<?> modules) {
        this.application = application;
        this.modules = modules;
    }

    @Override
    public Unit invoke() {
        o70.b(application.a, modules);
        return Unit.INSTANCE;
    }
}
