/*
 * Checks that back finishes only the screen it was pressed on, both with a channel page stacked
 * over the main screen and after that page has closed. The activity controllers are driven by hand
 * through the order Android uses when a child opens over a parent and later closes. Each back
 * press shows the house interstitial, which back() dismisses so that the pending finish goes
 * ahead.
 */
package com.welrevo.sabtvguide.live.sabtvchannel.TapToStart;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.ads.AdManager;
import com.welrevo.sabtvguide.live.sabtvchannel.G_AllDescription;
import com.welrevo.sabtvguide.live.sabtvchannel.G_MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BackPressTest {

    @Before
    public void reset() {
        AdManager.instance = null;
        AdManager.adShowStatus = 0;
        AdManager.interstitialCallback = null;
        // G_AllDescription reads this key when it is built, so it has to be set first.
        G_MainActivity.selectedChannel = "CIRCLE";
    }

    /** Presses back and closes the interstitial (the house ad, as ads are off) that it shows. */
    static void back(Activity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // dismiss closes the dialog directly instead of clicking its close card.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backFinishesTheScreenItWasPressedOnAlsoAfterAChildClosed() {
        // Main pauses, the child comes up, then main stops: the order for a child opened over
        // main.
        ActivityController<G_MainActivity> main = Robolectric.buildActivity(G_MainActivity.class).setup();
        main.pause();
        ActivityController<G_AllDescription> child = Robolectric.buildActivity(G_AllDescription.class).setup();
        main.stop();

        back(child.get());
        assertTrue(child.get().isFinishing());
        assertFalse(main.get().isFinishing());

        // The reverse order for the child closing: the child pauses, main comes back to the front,
        // then the child stops and is destroyed.
        child.pause();
        main.start().resume();
        child.stop().destroy();
        // Back on main must now finish main itself, even though a child was on top earlier.
        back(main.get());
        assertTrue(main.get().isFinishing());
    }
}
