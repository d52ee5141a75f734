package app.di;

import modules.DependencyModule;

public final class AppModules {

    public static final DependencyModule coreModule;
    public static final DependencyModule viewModelModule;
    public static final DependencyModule analyticsModule;

    static {
        // Each module is built by a fresh DependencyModule handed to its declaration object, so
        // registrations run once, when this class is first loaded.
        final CoreModule moduleDeclaration = CoreModule.INSTANCE;
        final DependencyModule coreModule2 = new DependencyModule(false, false);
        moduleDeclaration.invoke(coreModule2);
        // The field is assigned only after invoke returns, so readers never see a half-filled
        // module.
        coreModule = coreModule2;
        final ViewModelModule moduleDeclaration2 = ViewModelModule.INSTANCE;
        final DependencyModule viewModelModule2 = new DependencyModule(false, false);
        moduleDeclaration2.invoke(viewModelModule2);
        viewModelModule = viewModelModule2;
        final AnalyticsModule moduleDeclaration3 = AnalyticsModule.INSTANCE;
        final DependencyModule analyticsModule2 = new DependencyModule(false, false);
        moduleDeclaration3.invoke(analyticsModule2);
        analyticsModule = analyticsModule2;
    }
}
