package com.cyvadex.stalk;

import android.os.Looper;

import com.tencent.imsdk.ImServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.concurrent.Callable;

import backend.BackendServer;
import backend.State;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the job tests: the backend stand-in on the stalk.backend URL, a fresh IM stand-in, and waiting for replies. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer backend;

    @Before
    public void upStandIns() {
        if (backend == null) {
            backend = BackendServer.start(URI.create(System.getProperty("stalk.backend")).getPort());
        }
        backend.state.ads = null;
        backend.state.version = new State.Version("1.0.0", "1.0.0", "", "", "2");
        ImServer.reset();
    }

    /** Runs the main looper until the condition holds (network replies arrive from other threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.call());
    }
}
