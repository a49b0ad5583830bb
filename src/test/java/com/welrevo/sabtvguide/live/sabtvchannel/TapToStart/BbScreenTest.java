/*
 * Tests for the BB start screen: Start and Next open their next screens only after the house
 * interstitial is closed, Share and the more-apps rows open store pages, and back asks for a
 * rating until one has been given. The idle, closeHouseAd and STORE members are also used by the
 * other TapToStart tests.
 */
package com.welrevo.sabtvguide.live.sabtvchannel.TapToStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.welrevo.sabtvguide.live.sabtvchannel.R;

import app.ads.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BbScreenTest {

    /**
     * Store page URLs are this prefix followed by a package name.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    /**
     * Resets the static ad state, including the click counter, so the interstitial behaves the
     * same in every test.
     */
    @Before
    public void reset() {
        AdManager.instance = null;
        AdManager.interstitialCallback = null;
        AdManager.adShowStatus = 0;
        AdManager.mainClickCountSwAd = 0;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Closes the house interstitial that the last click showed. */
    static void closeHouseAd() {
        ShadowDialog.getLatestDialog().findViewById(R.id.cardClose).performClick();
        idle();
    }

    @Test
    public void startAndNextOpenTheirScreensWhenTheHouseInterstitialCloses() {
        BB_Activity bb = Robolectric.buildActivity(BB_Activity.class).setup().get();
        bb.findViewById(R.id.bbStart).performClick();
        idle();
        // Nothing opens while the interstitial is up.
        assertEquals(null, shadowOf(bb).getNextStartedActivity());
        closeHouseAd();
        // Closing the interstitial starts CC_Activity.
        assertEquals(CC_Activity.class.getName(), shadowOf(bb).getNextStartedActivity().getComponent().getClassName());

        bb.findViewById(R.id.bbNext).performClick();
        idle();
        closeHouseAd();
        // Next goes through its own interstitial and then opens EE_Activity.
        assertEquals(EE_Activity.class.getName(), shadowOf(bb).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareOpensThisAppsStorePage() {
        BB_Activity bb = Robolectric.buildActivity(BB_Activity.class).setup().get();
        bb.findViewById(R.id.bbShare).performClick();
        Intent intent = shadowOf(bb).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Share points at this app's own package, not at another app.
        assertEquals(STORE + bb.getPackageName(), intent.getDataString());
    }

    @Test
    public void moreAppsRowOpensTheStorePageOfItsPackage() {
        // The screen reads the MORE_APP JSON from the "ad_pref" preferences; two entries give two
        // rows, in the order listed.
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_pref", 0).edit().putString("MORE_APP",
                "[{\"app_id\":\"1\",\"app_name\":\"Cricket Live\",\"app_packageName\":\"com.example.cricket\",\"app_logo\":\"http://localhost:8377/cricket.png\",\"app_status\":\"1\"},"
                + "{\"app_id\":\"2\",\"app_name\":\"News Now\",\"app_packageName\":\"com.example.news\",\"app_logo\":\"http://localhost:8377/news.png\",\"app_status\":\"1\"}]").commit();
        BB_Activity bb = Robolectric.buildActivity(BB_Activity.class).setup().get();
        // Lets the list work posted during setup finish before the adapter is read.
        idle();
        RecyclerView list = bb.findViewById(R.id.rvMoreApps);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the second entry, so the store URL ends with com.example.news.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(STORE + "com.example.news", shadowOf(bb).getNextStartedActivity().getDataString());
    }

    @Test
    public void backAsksForARatingUntilRatedThenFinishes() {
        BB_Activity bb = Robolectric.buildActivity(BB_Activity.class).setup().get();
        // Back first shows the rating dialog instead of finishing.
        bb.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Later only closes the dialog; the screen stays open.
        dialog.findViewById(R.id.btnLater).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(bb.isFinishing());

        bb.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        // Rate stores rate = true in USER_PREF and opens this app's store page.
        dialog.findViewById(R.id.btnRate).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(bb.getSharedPreferences("USER_PREF", 0).getBoolean("rate", false));
        assertEquals(STORE + bb.getPackageName(), shadowOf(bb).getNextStartedActivity().getDataString());

        // Once that flag is set, back finishes the screen without a dialog.
        bb.onBackPressed();
        assertTrue(bb.isFinishing());
    }
}
