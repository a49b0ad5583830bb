/*
 * Robolectric tests for AdManager's ad flows. AdManager keeps its state in statics, so setUp puts
 * the singleton, callback, counters, flags and native pool back to their starting values and makes
 * a plain activity. start writes a settings response under the "response" key of the package-named
 * preferences and creates the AdManager, which parses it. Each test then changes statics or
 * connectivity and drives banners, natives, interstitials or rewarded ads. request is the shared
 * interstitial step: it checks that the callback fires exactly once per request, after any
 * interstitial dialog is closed, and reports whether a dialog showed.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.welrevo.sabtvguide.live.sabtvchannel.G_MainActivity;
import com.welrevo.sabtvguide.live.sabtvchannel.R;
import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.CC_Activity;
import com.welrevo.sabtvguide.live.sabtvchannel.TapToStart.DD_Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private Activity activity;
    /**
     * Counts callback runs over the whole test; request compares it before and after each call.
     */
    private int fired;
    private final AdManager.InterstitialCallback callback = () -> fired++;

    @Before
    public void setUp() {
        // Statics outlive a single test, so each one is reset here. -1 is a request count's
        // starting value, as countGating also shows by setting interstitialRequestCount back to -1
        // mid-test.
        AdManager.instance = null;
        AdManager.interstitialCallback = null;
        AdManager.bannerRequestCount = AdManager.nativeRequestCount = -1;
        AdManager.interstitialRequestCount = AdManager.interstitialPlatformCount = -1;
        AdManager.adShowStatus = AdManager.howShowAd = AdManager.dialogBeforeAdShow = 0;
        AdManager.admobShowStatus = AdManager.mopubShowStatus = AdManager.ironSourceShowStatus = 0;
        AdManager.mainClickCountSwAd = AdManager.innerClickCountSwAd = 0;
        // The native pool is static as well, and nativeSlots fills it directly.
        AdManager.admobNativePool.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * org.json accepts the unquoted keys and single quotes. The fixed values serve other tests:
     * app_versionCode '12,13' with app_updateAppDialogStatus 1 for the version check, and
     * app_mainClickCntSwAd 3 with app_innerClickCntSwAd 0 for count gating.
     */
    private static String settings(int adShow, int how, String seq, String alt) {
        return "{app_privacyPolicyLink:'https://example.com/privacy',app_needInternet:0,"
                + "app_updateAppDialogStatus:1,app_versionCode:'12,13',app_redirectOtherAppStatus:0,"
                + "app_newPackageName:'',app_dialogBeforeAdShow:0,app_adShowStatus:" + adShow
                + ",app_howShowAd:" + how + ",app_adPlatformSequence:'" + seq + "',app_alernateAdShow:'" + alt
                + "',app_mainClickCntSwAd:3,app_innerClickCntSwAd:0}";
    }

    /** Saves a settings response as the start does and creates the AdManager that reads it. */
    private AdManager start(int adShow, int how, String seq, String alt) {
        // The same placement, with AppID appKey1 and one unit of each kind, is given to all three
        // networks.
        String net = "{ad_showAdStatus:1,AppID:'appKey1',Banner1:'b',Interstitial1:'i',Native1:'n',RewardedVideo1:'r'}";
        // commit writes synchronously; the test then checks that getInstance picked up these
        // values.
        prefs().edit().putString("response", "{APP_SETTINGS:" + settings(adShow, how, seq, alt)
                + ",PLACEMENT:{Admob:" + net + ",MoPub:" + net + ",IronSource:" + net + "}}").commit();
        return AdManager.getInstance(activity);
    }

    private SharedPreferences prefs() {
        // Named after the package. getMoreApps reads "MORE_APP" from the "ad_pref" file instead,
        // as moreAppsEndAtBadEntry shows.
        return activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void goOffline() {
        // A null active network is how the offline cases simulate having no connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** One interstitial request as a screen makes it; closes the house interstitial if one shows. */
    private boolean request(AdManager manager, int count) {
        int before = fired;
        // A dialog counts as shown only if it is newer than the latest one before the call and is
        // showing. If no dialog was ever made, both values are null and equal, so shown is false.
        Dialog last = ShadowDialog.getLatestDialog();
        manager.showInterstitial(callback, count);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean shown = dialog != last && dialog.isShowing();
        if (shown) {
            // While the interstitial is on screen the callback must not have run yet; it runs only
            // on close.
            assertEquals(before, fired);
            dialog.findViewById(R.id.cardClose).performClick();
            idle();
            assertFalse(dialog.isShowing());
        }
        // Whether shown or not, each request runs the callback exactly once.
        assertEquals(before + 1, fired);
        return shown;
    }

    /**
     * Stub native ads that differ only in headline, so the pool order can be read from the title
     * view.
     */
    private static UnifiedNativeAd nativeAd(String headline) {
        return new UnifiedNativeAd() {
            public String getHeadline() { return headline; }
            public String getBody() { return "body"; }
            public String getCallToAction() { return "Install"; }
        };
    }

    @Test
    public void houseInterstitialWhenAdsOffOrOffline_callbackOnceOnClose() {
        AdManager manager = start(0, 0, "Admob", "");
        assertTrue(request(manager, 0));
        AdManager.adShowStatus = 1;
        goOffline();
        assertTrue(request(manager, 0));
        assertEquals(2, fired);
    }

    @Test
    public void countGating_zeroShowsEveryTime_threeShowsOnRequestsOneFourSeven() {
        AdManager manager = start(1, 0, "Admob", "");
        MobileAds.initialize(activity, new AdMobInitListener());
        idle();
        // With app_mainClickCntSwAd 3 from settings, request 1 shows, 2 and 3 go straight to the
        // callback, 4 shows, and so on up to 7. After the request count is reset,
        // innerClickCountSwAd 0 shows every time.
        boolean[] expected = {true, false, false, true, false, false, true};
        for (boolean shows : expected) {
            assertEquals(shows, request(manager, AdManager.mainClickCountSwAd));
        }
        AdManager.interstitialRequestCount = -1;
        for (int i = 0; i < 3; i++) {
            assertTrue(request(manager, AdManager.innerClickCountSwAd));
        }
    }

    @Test
    public void headThatCannotShowFallsToNext_noneLeftStillOpensScreen() {
        // The first entry cannot supply an interstitial, and AdMob is not initialized yet.
        AdManager manager = start(1, 0, "IronSource,Admob", "");
        // Nothing available from IronSource and no AdMob interstitial before AdMob is ready.
        assertFalse(request(manager, 0));
        // After a request where no network could show, the platform list is left empty, yet the
        // screen's callback still ran.
        assertTrue(manager.interstitialPlatforms.isEmpty());
        MobileAds.initialize(activity, new AdMobInitListener());
        idle();
        assertNotNull(manager.admobInterstitial);
        assertTrue(request(manager, 0));
        // Once AdMob is ready, a request shows and the list reads [Admob].
        assertEquals(Arrays.asList("Admob"), manager.interstitialPlatforms);
    }

    @Test
    public void alternateRotationMovesOneStepPerShownInterstitial() {
        // howShowAd 1, with the alternate list Admob,MoPub and a count of 2.
        AdManager manager = start(1, 1, "Admob,MoPub", "Admob,MoPub");
        MobileAds.initialize(activity, new AdMobInitListener());
        MoPub.initializeSdk(activity, new SdkConfiguration.Builder("b").build(), new MoPubInitListener());
        idle();
        assertNotNull(manager.mopubInterstitial);
        // Requests 1, 3 and 5 show, with the head going Admob, MoPub, Admob, and the list keeps
        // both entries. Requests 2 and 4 show nothing and do not move the head.
        String[] heads = {"Admob", null, "MoPub", null, "Admob"};
        for (String head : heads) {
            assertEquals(head != null, request(manager, 2));
            if (head != null) {
                assertEquals(head, manager.interstitialPlatforms.get(0));
                assertEquals(2, manager.interstitialPlatforms.size());
            }
        }
    }

    @Test
    public void bannerCascade_failuresMoveOn_preloadShownAndRenewed_houseWhenOffline() {
        AdManager manager = start(1, 0, "Admob,MoPub", "");
        LinearLayout container = new LinearLayout(activity);
        TextView text = new TextView(activity);
        // Units named "unit" fail to load, so the cascade empties bannerPlatforms, the container
        // stays empty and the text stays visible.
        manager.showBannerAd(container, text, "unit", "unit");
        idle();
        assertTrue(manager.bannerPlatforms.isEmpty());
        assertEquals(0, container.getChildCount());
        assertEquals(View.VISIBLE, text.getVisibility());

        AdView preloaded = manager.admobBanner;
        // Once the AdMob banner is marked as loaded, the next call adds that exact view, hides the
        // text and creates a new AdView for the call after.
        manager.admobBannerLoaded = true;
        manager.showBannerAd(container, text, "unit", "unit");
        assertSame(preloaded, container.getChildAt(0));
        assertEquals(View.GONE, text.getVisibility());
        assertNotNull(manager.admobBanner);
        assertNotSame(preloaded, manager.admobBanner);

        goOffline();
        // Offline, the container holds one house banner in place of the previous child.
        manager.showBannerAd(container, text, "unit", "unit");
        assertEquals(1, container.getChildCount());
        assertNotNull(container.findViewById(R.id.imageQureka));
    }

    @Test
    public void nativeSlots_houseFallback_poolRoundRobin_cascadeMovesOn() {
        AdManager manager = start(1, 0, "Admob,MoPub", "");
        LinearLayout container = new LinearLayout(activity);
        // With an empty pool, the house native is shown.
        manager.showNativeAdDefault(container, null);
        assertNotNull(container.findViewById(R.id.imageQurekanative));

        AdManager.admobNativePool.add(nativeAd("First"));
        AdManager.admobNativePool.add(nativeAd("Second"));
        // The two stubs in the pool are shown in turn, First, Second, First, each replacing the
        // last so the container keeps one child.
        for (String headline : new String[]{"First", "Second", "First"}) {
            manager.showNativeAdDefault(container, null);
            assertEquals(1, container.getChildCount());
            assertEquals(headline, ((TextView) container.findViewById(R.id.native_title)).getText().toString());
        }

        // Real loads with unit "n" fail, and the native cascade ends with an empty list.
        manager.showNativeAd(container, null, "n", "n");
        idle();
        assertTrue(manager.nativePlatforms.isEmpty());
    }

    @Test
    public void nativeDefaultDropsEveryNonAdmobEntry_mainScreenSlotsGetTheHouseNative() {
        // From this sequence only Admob is kept for natives. With nothing loaded, both main-screen
        // slots get the house native and hide their text.
        start(1, 0, "MoPub,IronSource,Admob", "");
        G_MainActivity main = Robolectric.buildActivity(G_MainActivity.class).setup().get();
        assertEquals(Arrays.asList("Admob"), AdManager.instance.nativePlatforms);
        for (int[] slot : new int[][]{{R.id.ad_banner1, R.id.txtNoSpace1}, {R.id.ad_banner2, R.id.txtNoSpace2}}) {
            assertNotNull(main.findViewById(slot[0]).findViewById(R.id.imageQurekanative));
            assertEquals(View.GONE, main.findViewById(slot[1]).getVisibility());
        }
    }

    @Test
    public void noPlatformListShowsOneHouseInterstitial_itsCloseOpensTheNextScreen() {
        // howShowAd 2: the first CC tap shows exactly one house interstitial, and closing it
        // starts DD_Activity.
        start(1, 2, "Admob", "");
        CC_Activity cc = Robolectric.buildActivity(CC_Activity.class).setup().get();
        cc.findViewById(R.id.ccMoreApps).performClick();
        idle();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        ShadowDialog.getLatestDialog().findViewById(R.id.cardClose).performClick();
        idle();
        assertEquals(0, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        assertEquals(DD_Activity.class.getName(), shadowOf(cc).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void twoUnsupportedEntriesAreBothDropped_bannerNativeAndInterstitialFallBackToHouse() {
        // Neither entry is a network AdManager handles, so both are dropped and each ad type falls
        // back to its house version.
        AdManager manager = start(1, 0, "Unity,FYBER", "");
        LinearLayout banner = new LinearLayout(activity);
        LinearLayout nativeSlot = new LinearLayout(activity);
        TextView text = new TextView(activity);
        manager.showBannerAd(banner, text, "unit", "unit");
        assertNotNull(banner.findViewById(R.id.imageQureka));
        assertEquals(View.GONE, text.getVisibility());
        manager.showNativeAd(nativeSlot, null, "n", "n");
        assertNotNull(nativeSlot.findViewById(R.id.imageQurekanative));
        assertTrue(request(manager, 0));
    }

    @Test
    public void savedConfigIsParsed_withoutPlacementAppSettingsStillSaved() {
        // The saved response feeds both statics and preferences: admobShowStatus comes from the
        // AdMob placement, ironSourceAppId from its AppID, and app_mainClickCntSwAd is copied to
        // prefs.
        start(1, 1, "Admob,MoPub", "MoPub");
        assertEquals(1, AdManager.admobShowStatus);
        assertEquals("appKey1", AdManager.ironSourceAppId);
        assertEquals(3, prefs().getInt("app_mainClickCntSwAd", 0));

        AdManager.instance = null;
        AdManager.admobShowStatus = 0;
        // Without PLACEMENT, APP_SETTINGS is still copied to prefs, while admobShowStatus keeps
        // the 0 set just before.
        prefs().edit().clear().putString("response", "{APP_SETTINGS:" + settings(1, 0, "IronSource", "") + "}").commit();
        AdManager.getInstance(activity);
        assertEquals("IronSource", prefs().getString("app_adPlatformSequence", ""));
        assertEquals(1, prefs().getInt("app_adShowStatus", 0));
        assertEquals(0, AdManager.admobShowStatus);
    }

    @Test
    public void versionFlaggedOnlyWhenListedAndUpdateDialogOn() {
        start(0, 0, "", "");
        // 13 is in '12,13', so it is flagged and 14 is not; once the update dialog status is 0,
        // neither is flagged.
        assertTrue(AdManager.isVersionFlagged(13));
        assertFalse(AdManager.isVersionFlagged(14));
        prefs().edit().putInt("app_updateAppDialogStatus", 0).commit();
        assertFalse(AdManager.isVersionFlagged(13));
    }

    @Test
    public void moreAppsEndAtBadEntry() {
        AdManager manager = start(0, 0, "", "");
        // The second entry has only app_id. Parsing stops there, so the well-formed third entry is
        // dropped too.
        activity.getSharedPreferences("ad_pref", 0).edit().putString("MORE_APP",
                "[{app_id:'1',app_name:'One',app_packageName:'com.one',app_logo:'l',app_status:'1'},{app_id:'2'},"
                        + "{app_id:'3',app_name:'Three',app_packageName:'com.three',app_logo:'l',app_status:'1'}]").commit();
        List<Channel> apps = manager.getMoreApps();
        assertEquals(1, apps.size());
        assertEquals("One", apps.get(0).appName);
        assertEquals("com.one", apps.get(0).packageId);
    }

    @Test
    public void rewardedWithNothingFilledEndsInHouseDialog_closeReportsNetworkFailure() {
        AdManager manager = start(1, 0, "Admob", "");
        List<String> results = new ArrayList<>();
        // With true, a loading dialog is shown at once, as the next lines check.
        manager.showRewardedAd(true, (success, failed) -> results.add(success + "," + failed));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        idle();
        // After idle no rewarded ad has filled, so the loading dialog is gone and a house dialog
        // has taken its place. No result is reported until that dialog closes.
        Dialog house = ShadowDialog.getLatestDialog();
        assertNotSame(loading, house);
        assertFalse(loading.isShowing());
        assertTrue(results.isEmpty());
        house.findViewById(R.id.cardClose).performClick();
        // Closing the house dialog reports success false and failed true.
        assertEquals(Arrays.asList("false,true"), results);
    }
}
