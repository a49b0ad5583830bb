/*
 * Checks that each of CC's three buttons opens its own screen, and only after the house
 * interstitial it shows has been closed.
 */
package com.welrevo.sabtvguide.live.sabtvchannel.TapToStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.welrevo.sabtvguide.live.sabtvchannel.G_MainActivity;
import com.welrevo.sabtvguide.live.sabtvchannel.R;

import app.ads.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CcScreenTest {

    @Before
    public void reset() {
        AdManager.instance = null;
        AdManager.interstitialCallback = null;
        AdManager.adShowStatus = 0;
        AdManager.mainClickCountSwAd = 0;
    }

    @Test
    public void eachButtonOpensItsScreenWhenTheHouseInterstitialCloses() {
        // The arrays are parallel: buttons[i] must open screens[i].
        CC_Activity cc = Robolectric.buildActivity(CC_Activity.class).setup().get();
        int[] buttons = {R.id.ccMoreApps, R.id.ccGames, R.id.ccGuide};
        Class<?>[] screens = {DD_Activity.class, GG_Activity.class, G_MainActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            cc.findViewById(buttons[i]).performClick();
            // Uses BbScreenTest's helpers, so the dialog and looper handling match that test.
            BbScreenTest.idle();
            // Nothing may start while the interstitial is still showing.
            assertNull(shadowOf(cc).getNextStartedActivity());
            BbScreenTest.closeHouseAd();
            // Reading the intent removes it, so the next button's null check is not hit by this
            // start.
            assertEquals(screens[i].getName(), shadowOf(cc).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
