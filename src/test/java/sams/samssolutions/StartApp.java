package sams.samssolutions;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/**
 * The start: runs the app from its launcher under Robolectric against the stand-in server, lets the splash
 * finish, prints the screen that shows and its texts, and saves a screenshot to target/start.png.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Driver.device();
        Activity splash = Driver.launch();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Activity screen = Driver.next();
        File png = new File("target/start.png");
        Driver.screenshot(screen, png);
        System.out.println("Started " + splash.getClass().getSimpleName() + ", now showing "
                + screen.getClass().getSimpleName());
        System.out.println("Texts: " + Driver.texts(screen.getWindow().getDecorView()));
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
