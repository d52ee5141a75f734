package com.zalsavo.speedlimit;

import a7.h_2;

import android.os.RemoteException;

import ec.c_2;

import fa.l_2;

import androidx.multidex.MultiDexApplication;

import g3.l2_2;
import g3.m2_2;
import g3.o2_2;
import g3.o_2;
import g3.p2_2;

import app.di.AppModules;

import ga.g_2;

import h4.er;
import h4.i90;
import h4.o70;
import h4.os;
import h4.r90;
import h4.v00;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import pc.a_2;

import s4.d_2;

import w9.e_2;

/**
 * Application entry point. onCreate starts ads, then Koin, then Crashlytics, and finally requests
 * a renderer.
 */
public final class SpeedLimitApplication extends MultiDexApplication implements d_2 {

    // Koin start-up: Android logger, Android context and the app modules
    private final class KoinSetup extends g_2 implements l_2 {

        KoinSetup() {
            super(1);
        }

        @Override
        public final Object j(Object obj) {
            yb.a_2 koinApplication = (yb.a_2) obj;
            o70 koin = koinApplication.a;
            ub.a_2 androidLogger = new ub.a_2();
            koin.c = androidLogger;
            SpeedLimitApplication androidContext = SpeedLimitApplication.this;
            c_2 logger = (c_2) koinApplication.a.c;
            ec.b_2 level = ec.b_2.INFO;
            if (logger.c(level)) {
                c_2 contextLogger = (c_2) koinApplication.a.c;
                contextLogger.b(level, "[init] declare Android Context");
            }
            o70 contextKoin = koinApplication.a;
            tb.b_2 contextDeclaration = new tb.b_2(androidContext);
            fc.a_2 androidContextModule = new fc.a_2(false, false);
            contextDeclaration.j(androidContextModule);
            o70.b(contextKoin, d.b_2.c(androidContextModule));
            List modules = d.b_2.d(new fc.a_2[]{AppModules.coreModule, AppModules.viewModelModule, AppModules.analyticsModule});
            // With INFO enabled, modules load through a timed call and definition counts are
            // summed for the log, so scopes holding 3 and 5 definitions log "loaded 8". Otherwise
            // they load without timing.
            if (((c_2) koinApplication.a.c).c(level)) {
                double time = h_2.b(new yb.b_2(koinApplication, modules));
                Iterable values = ((ic.a_2) koinApplication.a.a).a.values();
                ArrayList arrayList = new ArrayList(e_2.m(values));
                Iterator valueIterator = values.iterator();
                while (valueIterator.hasNext()) {
                    arrayList.add(Integer.valueOf(((jc.b_2) valueIterator.next()).a.size()));
                }
                Iterator sizeIterator = arrayList.iterator();
                int i = 0;
                while (sizeIterator.hasNext()) {
                    i += ((Number) sizeIterator.next()).intValue();
                }
                c_2 loadLogger = (c_2) koinApplication.a.c;
                String msg = "loaded " + i + " definitions - " + time + " ms";
                loadLogger.b(level, msg);
            } else {
                o70.b(koinApplication.a, modules);
            }
            return v9.l_2.a;
        }
    }

    @Override
    public final void a(s4.b_2.a_2 renderer) {
        int ordinal = renderer.ordinal();
        // Ordinal 0 is legacy and 1 is latest; any other ordinal is ignored without logging.
        if (ordinal != 0) {
            if (ordinal == 1) {
                a_2.a.a("The latest version of the renderer is used.");
                return;
            }
            return;
        }
        a_2.a.a("The legacy version of the renderer is used.");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Mobile Ads initialization, done only once
        p2_2 adsSettings = p2_2.a();
        // If flag c or d is already set, the whole ads block is skipped, so initialization runs at
        // most once.
        initAds:
        {
            synchronized (adsSettings.a) {
                if (adsSettings.c || adsSettings.d) {
                    break initAds;
                }
                // Set under the lock before the slow work starts, so a concurrent caller sees it
                // and skips.
                adsSettings.c = true;
            }
            synchronized (adsSettings.e) {
                try {
                    adsSettings.d(this);
                    adsSettings.f.L1(new o2_2(adsSettings));
                    adsSettings.f.m2(new v00());
                } catch (RemoteException e) {
                    r90.h("MobileAdsSettingManager initialization failed", e);
                }
                er.c(this);
                // Background initialization needs both its flag and the er.Y7 setting; otherwise
                // it runs here on the calling thread.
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
        ac.a_2 globalContext = ac.a_2.w;
        // Registering, configuring and finishing Koin under one lock keeps another start from
        // interleaving.
        synchronized (globalContext) {
            yb.a_2 koinApplication = yb.a_2.b.a();
            globalContext.c(koinApplication);
            koinSetup.j(koinApplication);
            koinApplication.a();
        }
        w6.g_2 crashlytics = o6.d_2.c().b(w6.g_2.class);
        // Fails at start-up if the Crashlytics component is not registered.
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        crashlytics.a();
        // The chosen renderer is reported back through a(), which only logs it.
        s4.b_2.a(getApplicationContext(), s4.b_2.a_2.LATEST, this);
    }
}
