/*
 * main runs the single test through JUnitCore and turns its outcome into the exit status. start
 * works in order: the optional settings server, the launcher activity, then a polling loop that
 * alternates real sleeps with virtual main-looper time until the launcher starts another activity.
 * It then builds that activity, dumps its texts and saves a screenshot. printTexts walks the view
 * tree, and activityClass turns an intent's component back into a class Robolectric can build.
 */
package com.welrevo.sabtvguide.live.sabtvchannel.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of the start (README's start command): Robolectric stands in for Android. It
 * starts the settings server from stubs/ (not when NO_SERVER is set), launches the activity the
 * manifest names as launcher, runs the main looper until the splash has handed over, then prints
 * the activity on top with its visible texts and writes target/start-screen.png. Not a test:
 * surefire does not pick it up; its main runs it through Robolectric's runner.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartHost.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exits with 0 only when no test failed; the traces are printed before exit so they reach
        // stdout.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Listens on port 8377 and serves the stubs data folder. The server is null when NO_SERVER
        // is set, and the finally block checks for that before stopping it.
        settings.SettingsServer server = System.getenv("NO_SERVER") == null
                ? settings.SettingsServer.start(8377, new File("stubs/settings-server/data")) : null;
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
            Intent next = null;
            // Polls for up to 20 s of wall time. Each round sleeps 50 ms of real time for work off
            // the main thread, such as the network reply, then moves the main looper 100 ms
            // forward. A 1000 ms postDelayed therefore runs about ten rounds after it is posted.
            for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(splash).getNextStartedActivity();
            }
            if (next == null) {
                throw new AssertionError("the splash did not hand over");
            }
            // Robolectric only records the intent the splash started, so the next screen is built
            // here from that intent.
            Activity top = Robolectric.buildActivity(activityClass(next), next).setup().get();
            // Runs whatever the new screen posted during setup before anything is read from it.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Activity on top: " + top.getClass().getName());
            View root = top.getWindow().getDecorView();
            printTexts(root);
            // Sized from the decor view after layout; createBitmap throws if either size is 0.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + png.getAbsolutePath());
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Needs an intent with an explicit component, and asSubclass throws ClassCastException if
        // the named class is not an Activity.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // A TextView with empty text falls through to its content description, and children are
        // visited in either case.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("  image: " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
