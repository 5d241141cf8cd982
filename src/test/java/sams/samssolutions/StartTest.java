/*
 * Robolectric checks of the launch flow: MainActivity comes up first, and after three seconds of
 * main-looper time LoginActivity is shown and the splash is finishing; pressing back on the splash
 * and destroying it leaves no activity started after the same wait.
 */
package sams.samssolutions;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import sams.samssolutions.ui.LoginActivity;
import sams.samssolutions.ui.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void newInstallGoesFromSplashToLogin() {
        Driver.device();
        Activity splash = Driver.launch();
        assertTrue(splash instanceof MainActivity);
        // Runs main-looper tasks posted with delays of up to three seconds, so that the splash's
        // delayed start has happened before the next screen is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Activity screen = Driver.next();
        assertEquals(LoginActivity.class, screen.getClass());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backOnTheSplashOpensNoScreenAfterIt() {
        Driver.device();
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // This is the same wait as in the first test, so any start the splash had posted would
        // have run by now; the null check shows that none was posted.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(Driver.app()).peekNextStartedActivity());
    }
}
