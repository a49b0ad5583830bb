/*
 * Checks the games list screen: a game row opens the link saved in the app's preferences, the
 * third row is filled by the house native ad, and when no installed app can open the link the tap
 * shows a toast instead. The link is written before the screen is built, and the failing case is
 * set up only after the first tap has worked.
 */
package com.welrevo.sabtvguide.live.sabtvchannel.TapToStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrevo.sabtvguide.live.sabtvchannel.R;

import app.ads.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GgScreenTest {

    @Before
    public void reset() {
        AdManager.instance = null;
        AdManager.interstitialCallback = null;
        // Resets the static ad state so the house native is what fills the ad row.
        AdManager.adShowStatus = 0;
    }

    @Test
    public void gameTapOpensTheSavedLinkOrToastsWhenNothingCanOpenIt() {
        Application app = RuntimeEnvironment.getApplication();
        // The preferences file is named after the package; the link under this key is the one a
        // game tap opens.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putString("app_privacyPolicyLink", "https://example.com/games").commit();
        GG_Activity gg = Robolectric.buildActivity(GG_Activity.class).setup().get();
        // Lets the posted list and ad work run so rows 0 and 2 have view holders.
        BbScreenTest.idle();
        RecyclerView list = gg.findViewById(R.id.rvGames);
        // The third row of games.json is an ad row: the house native fills it.
        View adRow = list.findViewHolderForAdapterPosition(2).itemView;
        // txtNoSpace is gone once the ad has filled the row.
        assertEquals(View.GONE, adRow.findViewById(R.id.txtNoSpace).getVisibility());
        View game = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Cricket Champ", ((TextView) game.findViewById(R.id.tvGameName)).getText().toString());

        game.performClick();
        // The first tap starts a VIEW intent on the saved link.
        assertEquals("https://example.com/games", shadowOf(gg).getNextStartedActivity().getDataString());

        // No app on the device handles the link.
        shadowOf(app).checkActivities(true);
        game.performClick();
        assertNull(shadowOf(gg).getNextStartedActivity());
        assertEquals("Game not available..", ShadowToast.getTextOfLatestToast());
    }
}
