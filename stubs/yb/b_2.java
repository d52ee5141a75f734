/*
 * Stand-in name for the block that KoinApplication.modules() times: it loads the modules.
 */
package yb;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.KoinApplication;
import org.koin.core.module.Module;

public final class b_2 implements Function0<Unit> {
    private final KoinApplication application;
    private final List<Module> modules;

    public b_2(KoinApplication application, List<Module> modules) {
        this.application = application;
        this.modules = modules;
    }

    @Override
    public Unit invoke() {
        application.getKoin().loadModules(modules, false);
        return Unit.INSTANCE;
    }
}
