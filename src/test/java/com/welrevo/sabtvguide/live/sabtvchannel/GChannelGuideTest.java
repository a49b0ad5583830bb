/*
 * Robolectric UI tests for the channel and guide screens: the main menu, the guide menu, a
 * channel's description page and the step-through guide reader. Taps that leave a screen first
 * show the house interstitial, and the next screen starts only after its close card is clicked;
 * through does that click and reports the next screen. The static fields selectedChannel and
 * selectedGuide carry the choice from one screen to the next, so the helpers set them before
 * building the screen that reads them. AdManager's static ad state is reset before each test so
 * every test starts from the same state.
 */
package com.welrevo.sabtvguide.live.sabtvchannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.ads.AdManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class GChannelGuideTest {

    /**
     * Static fields keep their values from one test to the next, so the ad state is put back
     * before each test.
     */
    @Before
    public void reset() {
        AdManager.instance = null;
        AdManager.interstitialCallback = null;
        AdManager.adShowStatus = 0;
        AdManager.interstitialRequestCount = -1;
    }

    static void idle() {
        // Runs the tasks queued on the main looper, so dialogs and starts posted by a click have
        // happened before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view, closes the house interstitial it shows; returns the screen started next. */
    static String through(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // The latest dialog is the interstitial the click showed; its close card lets the delayed
        // navigation go ahead.
        ShadowDialog.getLatestDialog().findViewById(R.id.cardClose).performClick();
        idle();
        // getNextStartedActivity removes the intent it returns, so calls made one after another
        // see starts one after another.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** The key must be a literal, as G_AllDescription compares it with ==. */
    static G_AllDescription channel(String key) {
        G_MainActivity.selectedChannel = key;
        // setup runs create, start and resume, so the page reads selectedChannel while it is
        // built.
        return Robolectric.buildActivity(G_AllDescription.class).setup().get();
    }

    static G_GuideDescriptionActivity guide(int number) {
        G_GuideActivity.selectedGuide = number;
        return Robolectric.buildActivity(G_GuideDescriptionActivity.class).setup().get();
    }

    /**
     * Returns the dialog shown by the download button, so one page can open it more than once.
     */
    static AlertDialog download(G_AllDescription page) {
        page.findViewById(R.id.btnDownLoad).performClick();
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void assertGuide(G_GuideDescriptionActivity screen, int number, int prev, int next) {
        assertEquals("Guide " + number, screen.headingText.getText().toString());
        // Indexed by number - 1: guide 1 reads Guide1Description and guide 6 reads
        // Guide6Description.
        int[] texts = {R.string.Guide1Description, R.string.Guide2Description, R.string.Guide3Description,
                R.string.Guide4Description, R.string.Guide5Description, R.string.Guide6Description};
        assertEquals(screen.getString(texts[number - 1]), screen.detailText.getText().toString());
        assertEquals(prev, screen.prevButton.getVisibility());
        assertEquals(next, screen.nextButton.getVisibility());
    }

    @Test
    public void channelLiveTvAndGuideTapsOpenTheirScreensAfterTheInterstitial() {
        G_MainActivity main = Robolectric.buildActivity(G_MainActivity.class).setup().get();
        assertEquals(G_AllDescription.class.getName(), through(main, R.id.btnHotstar));
        // The channel tap also stores the key that G_AllDescription will read.
        assertEquals("HOTSTAR", G_MainActivity.selectedChannel);
        assertEquals(G_GuideActivity.class.getName(), through(main, R.id.btnGuideLiveTV));

        G_GuideActivity menu = Robolectric.buildActivity(G_GuideActivity.class).setup().get();
        assertEquals(G_GuideDescriptionActivity.class.getName(), through(menu, R.id.btnGuide3));
        assertEquals(3, G_GuideActivity.selectedGuide);
    }

    @Test
    public void channelPageShowsItsTextAndDownloadAsksBeforeOpeningTheStore() {
        G_AllDescription page = channel("HOTSTAR");
        assertEquals(page.getString(R.string.HOTSTAR), page.detailText.getText().toString());
        assertEquals(page.getString(R.string.HeaderHOTSTAR), page.headerText.getText().toString());
        // getCreatedFromResId tells which drawable resource the heading image was loaded from.
        assertEquals(R.drawable.hotstar_heading, shadowOf(page.headingImage.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, page.downloadButton.getVisibility());

        AlertDialog dialog = download(page);
        // Declining only closes the dialog: no store page is opened.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(page).getNextStartedActivity());

        // Each download tap shows a new dialog; confirming it starts a VIEW intent on the store
        // URL for the channel's package.
        download(page).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("?id=in.startv.hotstar&"));

        // CIRCLE has a header but no download button.
        G_AllDescription circle = channel("CIRCLE");
        assertEquals(circle.getString(R.string.HeaderCIRCLE), circle.headerText.getText().toString());
        assertEquals(View.GONE, circle.downloadButton.getVisibility());
    }

    @Test
    public void prevAndNextMoveThroughTheGuidesAndHideAtTheEnds() {
        // Starts at guide 2, steps back to 1, then five Next taps reach 6 (1 + 5); at each end the
        // button that would leave the range is gone.
        G_GuideDescriptionActivity screen = guide(2);
        assertGuide(screen, 2, View.VISIBLE, View.VISIBLE);
        screen.findViewById(R.id.tvPrev).performClick();
        assertGuide(screen, 1, View.GONE, View.VISIBLE);
        for (int i = 0; i < 5; i++) {
            screen.findViewById(R.id.tvNext).performClick();
        }
        assertGuide(screen, 6, View.VISIBLE, View.GONE);
        screen.findViewById(R.id.tvPrev).performClick();
        assertGuide(screen, 5, View.VISIBLE, View.VISIBLE);
    }

    @Test
    public void speechTogglesReadTheShownTextAndStop() {
        G_AllDescription page = channel("CIRCLE");
        // The shadow records the last spoken text and whether stop was called on the page's
        // TextToSpeech.
        ShadowTextToSpeech pageSpeech = shadowOf(page.tts);
        // The first tap reads the shown text aloud; the second tap on the same view stops it.
        page.findViewById(R.id.llMic).performClick();
        assertEquals(page.getString(R.string.CIRCLE), pageSpeech.getLastSpokenText());
        assertFalse(pageSpeech.isStopped());
        page.findViewById(R.id.llMic).performClick();
        assertTrue(pageSpeech.isStopped());

        G_GuideDescriptionActivity screen = guide(4);
        ShadowTextToSpeech guideSpeech = shadowOf(screen.speech);
        screen.findViewById(R.id.ivSpeechBtn).performClick();
        assertEquals(screen.getString(R.string.Guide4Description), guideSpeech.getLastSpokenText());
        assertFalse(guideSpeech.isStopped());
        screen.findViewById(R.id.ivSpeechBtn).performClick();
        assertTrue(guideSpeech.isStopped());
    }

    @Test
    public void guideBackClosesTheInterstitialThenFinishesAndReleasesSpeech() {
        G_GuideDescriptionActivity screen = guide(1);
        // Back first shows the interstitial; the screen is still open until that closes.
        screen.findViewById(R.id.tvBackActivity).performClick();
        idle();
        assertFalse(screen.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.cardClose).performClick();
        idle();
        assertTrue(screen.isFinishing());
        // Finishing the screen also shuts down its TextToSpeech.
        assertTrue(shadowOf(screen.speech).isShutdown());
    }
}
