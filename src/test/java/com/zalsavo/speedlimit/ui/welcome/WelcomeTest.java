/*
 * Starts the app from its launcher splash through AppStart, against a local DataServer, and checks
 * the welcome screen's first download of the data. The success test waits for the view model's
 * readyEvent, then looks up a point in the installed data. The failure test runs the whole start
 * twice, once with a 404 response and once with serveBroken. Each time it expects the action
 * button to read retry and the repository to report no data.
 */
package com.zalsavo.speedlimit.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Device.awaitMainLooper;

import android.app.Application;

import app.data.repository.DataRepository;
import com.zalsavo.speedlimit.R;
import dataserver.DataServer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.JvmClassMappingKt;

import testing.AppStart;
import testing.Device;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: splash, then the welcome screen and the first download of the speed-limit data. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DataServer server;
    private DataRepository repository;

    @Before
    public void setUp() throws Exception {
        server = new DataServer(app).start();
        repository = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(DataRepository.class), null, null);
    }

    @After
    public void tearDown() {
        server.stop();
        GlobalContext.INSTANCE.stop();
    }

    private WelcomeActivity openWelcome() throws Exception {
        return AppStart.openWelcome(app, new Device(app));
    }

    @Test
    public void firstDownloadInstallsTheData() throws Exception {
        WelcomeActivity welcome = openWelcome();
        awaitMainLooper(() -> welcome.getViewModel().readyEvent.get());
        assertTrue(repository.isDataReady());
        // A point of the sample's 70 km/h stretch of Trang Tien.
        assertEquals(70, repository.findNearbyCoordinates(21.02850, 105.84800).subscribeOn(Schedulers.io()).blockingGet().limit);
    }

    @Test
    public void failedDownloadLeavesDataNotReadyAndOffersRetry() throws Exception {
        // Both failures run in one test, sharing the same server and Koin context. The second pass
        // begins while the first pass's welcome is still alive.
        Runnable[] failures = {() -> server.fail(404), server::serveBroken};
        for (Runnable failure : failures) {
            failure.run();
            WelcomeActivity welcome = openWelcome();
            // getText returns a CharSequence, so the check uses contentEquals rather than equals.
            awaitMainLooper(() -> app.getString(R.string.retry).contentEquals(welcome.getBinding().actionButton.getText()));
            assertEquals(app.getString(R.string.retry), welcome.getBinding().actionButton.getText().toString());
            // After the second failure the data must still not be ready, so neither failure may
            // leave partial data behind.
            assertFalse(repository.isDataReady());
        }
    }
}
