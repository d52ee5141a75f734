package app.di;

import org.koin.core.module.Module;

public final class AppModules {

    public static final Module coreModule;
    public static final Module viewModelModule;
    public static final Module analyticsModule;

    static {
        // Each module is built by a fresh Module handed to its declaration object, so
        // registrations run once, when this class is first loaded.
        final CoreModule moduleDeclaration = CoreModule.INSTANCE;
        final Module coreModule2 = new Module(false, false);
        moduleDeclaration.invoke(coreModule2);
        // The field is assigned only after invoke returns, so readers never see a half-filled
        // module.
        coreModule = coreModule2;
        final ViewModelModule moduleDeclaration2 = ViewModelModule.INSTANCE;
        final Module viewModelModule2 = new Module(false, false);
        moduleDeclaration2.invoke(viewModelModule2);
        viewModelModule = viewModelModule2;
        final AnalyticsModule moduleDeclaration3 = AnalyticsModule.INSTANCE;
        final Module analyticsModule2 = new Module(false, false);
        moduleDeclaration3.invoke(analyticsModule2);
        analyticsModule = analyticsModule2;
    }
}
