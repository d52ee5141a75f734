/*
 * Starts the application in a fixed order: mobile ads settings are set up once, then Koin
 * dependency injection is started in the global context, then the Crashlytics component is fetched
 * and called, then s4.b_2.a is called with LATEST and this object. KoinSetup is the Koin start
 * block. It installs an Android logger, declares this application as the Android context, and
 * loads the core, view-model and analytics modules, taking a timed path with a definition count
 * when INFO logging is enabled. The renderer callback a(...) only logs which renderer ordinal it
 * receives.
 */
package com.zalsavo.speedlimit;

import a7.h_2;

import android.os.RemoteException;

import androidx.multidex.MultiDexApplication;

import g3.l2_2;
import g3.m2_2;
import g3.o2_2;
import g3.o_2;
import g3.p2_2;

import app.di.AppModules;

import h4.er;
import h4.i90;
import h4.os;
import h4.r90;
import h4.v00;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.koin.android.logger.AndroidLogger;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

import timber.log.Timber;

import s4.d_2;

/**
 * Implements d_2 so that onCreate can pass this object to s4.b_2.a, and a(...) receives the
 * renderer value.
 */
public final class SpeedLimitApplication extends MultiDexApplication implements d_2 {

    // Koin start-up: Android logger, Android context and the app modules
    private final class KoinSetup extends Lambda implements Function1 {

        /**
         * An arity of 1 matches invoke's single argument, the KoinApplication being started.
         */
        KoinSetup() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            KoinApplication koinApplication = (KoinApplication) obj;
            Koin koin = koinApplication.getKoin();
            AndroidLogger androidLogger = new AndroidLogger();
            // The Android logger is installed first, so every later isAt check and log line in
            // this block goes through it.
            koin.setupLogger(androidLogger);
            SpeedLimitApplication androidContext = SpeedLimitApplication.this;
            Logger logger = koinApplication.getKoin().getLogger();
            Level level = Level.INFO;
            if (logger.isAt(level)) {
                Logger contextLogger = koinApplication.getKoin().getLogger();
                contextLogger.log(level, "[init] declare Android Context");
            }
            Koin contextKoin = koinApplication.getKoin();
            tb.b_2 contextDeclaration = new tb.b_2(androidContext);
            Module androidContextModule = new Module(false, false);
            contextDeclaration.invoke(androidContextModule);
            // The context module is loaded on its own, before the app modules, so the context
            // declaration is already registered when they are loaded.
            contextKoin.loadModules(CollectionsKt.listOf(androidContextModule), false);
            List modules = CollectionsKt.listOf(AppModules.coreModule, AppModules.viewModelModule, AppModules.analyticsModule);
            // The timed path, with its definition count and duration in the log, is taken only at
            // INFO level. At any other level loadModules is called directly with the same three
            // modules.
            if (koinApplication.getKoin().getLogger().isAt(level)) {
                double time = h_2.b(new yb.b_2(koinApplication, modules));
                Iterable values = koinApplication.getKoin().getScopeRegistry().getScopeDefinitions().values();
                // Definitions are summed over every scope definition. For example, scopes holding
                // 5 and 3 definitions log "loaded 8 definitions - " followed by the time.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                Iterator valueIterator = values.iterator();
                while (valueIterator.hasNext()) {
                    arrayList.add(Integer.valueOf(((ScopeDefinition) valueIterator.next()).getDefinitions().size()));
                }
                Iterator sizeIterator = arrayList.iterator();
                int i = 0;
                while (sizeIterator.hasNext()) {
                    i += ((Number) sizeIterator.next()).intValue();
                }
                Logger loadLogger = koinApplication.getKoin().getLogger();
                String msg = "loaded " + i + " definitions - " + time + " ms";
                loadLogger.log(level, msg);
            } else {
                koinApplication.getKoin().loadModules(modules, false);
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void a(s4.b_2.a_2 renderer) {
        // Ordinal 0 logs the legacy message and ordinal 1 logs the latest one. Any other ordinal
        // logs nothing.
        int ordinal = renderer.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                Timber.Forest.i("The latest version of the renderer is used.");
                return;
            }
            return;
        }
        Timber.Forest.i("The legacy version of the renderer is used.");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Mobile Ads initialization, done only once
        p2_2 adsSettings = p2_2.a();
        // The labelled block lets a repeat call skip all ads setup while still reaching the Koin
        // start-up below.
        initAds:
        {
            // If c or d is already set, the ads setup is skipped. Because c is set under lock a,
            // only the first caller gets past this check.
            synchronized (adsSettings.a) {
                if (adsSettings.c || adsSettings.d) {
                    break initAds;
                }
                adsSettings.c = true;
            }
            // Lock a is released before this point, and lock e is held through the setup calls and
            // the thread choice below.
            synchronized (adsSettings.e) {
                try {
                    adsSettings.d(this);
                    adsSettings.f.L1(new o2_2(adsSettings));
                    adsSettings.f.m2(new v00());
                } catch (RemoteException e) {
                    r90.h("MobileAdsSettingManager initialization failed", e);
                }
                er.c(this);
                // Flag er.Y7 must be on for either background path. Flag os.a selects executor
                // i90.a and flag os.b selects i90.b; otherwise c(this) runs on the calling thread.
                if ((Boolean) os.a.e() && (Boolean) o_2.d.c.a(er.Y7)) {
                    r90.b("Initializing on bg thread");
                    i90.a.execute(new l2_2(adsSettings, this));
                } else if ((Boolean) os.b.e() && (Boolean) o_2.d.c.a(er.Y7)) {
                    i90.b.execute(new m2_2(adsSettings, this));
                } else {
                    r90.b("Initializing on calling thread");
                    adsSettings.c(this);
                }
            }
        }
        KoinSetup koinSetup = new KoinSetup();
        GlobalContext globalContext = GlobalContext.INSTANCE;
        // Registering, loading and creating eager instances all happen under the GlobalContext
        // lock. Eager instances are created only after koinSetup has loaded every module.
        synchronized (globalContext) {
            KoinApplication koinApplication = KoinApplication.Companion.init();
            globalContext.register(koinApplication);
            koinSetup.invoke(koinApplication);
            koinApplication.createEagerInstances();
        }
        w6.g_2 crashlytics = o6.d_2.c().b(w6.g_2.class);
        // If the Crashlytics component is missing, start-up stops here with a NullPointerException
        // carrying this message.
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        crashlytics.a();
        // This object is passed as the d_2 callback whose a(...) method is defined above.
        s4.b_2.a(getApplicationContext(), s4.b_2.a_2.LATEST, this);
    }
}
