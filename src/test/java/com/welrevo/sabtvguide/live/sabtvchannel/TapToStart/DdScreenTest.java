/*
 * Tests for the DD more-apps list screen: a row opens the store page of its package, and the back
 * view finishes the screen. Each test builds a fresh screen from a one-entry MORE_APP list in the
 * preferences.
 */
package com.welrevo.sabtvguide.live.sabtvchannel.TapToStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.welrevo.sabtvguide.live.sabtvchannel.R;

import app.ads.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DdScreenTest {

    /**
     * Built again before each test, so no click carries over between tests.
     */
    DD_Activity dd;

    @Before
    public void setUp() {
        AdManager.instance = null;
        AdManager.interstitialCallback = null;
        // A single entry, so position 0 is the cricket app.
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_pref", 0).edit().putString("MORE_APP",
                "[{\"app_id\":\"1\",\"app_name\":\"Cricket Live\",\"app_packageName\":\"com.example.cricket\",\"app_logo\":\"http://localhost:8377/cricket.png\",\"app_status\":\"1\"}]").commit();
        dd = Robolectric.buildActivity(DD_Activity.class).setup().get();
        // Runs the list work posted during setup so the row's view holder exists.
        BbScreenTest.idle();
    }

    @Test
    public void appRowOpensTheStorePageOfItsPackage() {
        RecyclerView list = dd.findViewById(R.id.rvAppList);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(BbScreenTest.STORE + "com.example.cricket", shadowOf(dd).getNextStartedActivity().getDataString());
    }

    @Test
    public void backButtonFinishesTheScreen() {
        // The back view finishes the screen directly.
        dd.findViewById(R.id.ddBack).performClick();
        assertTrue(dd.isFinishing());
    }
}
