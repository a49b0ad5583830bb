/*
 * Robolectric tests that run the splash screen AA_Activity against a local SettingsServer, which
 * serves settings JSON from a data folder. Each test then checks that BB_Activity is opened, what
 * was saved under "response" in SharedPreferences, and the static AdManager fields. The data
 * folder is the shipped one, a copy edited by changed, an empty folder, or absent so that no
 * server runs at all. reset clears the AdManager statics before each test, and stopServer shuts
 * the server after it. Together they stop one test's state from leaking into the next.
 */
package com.welrevo.sabtvguide.live.sabtvchannel.TapToStart;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.ads.AdManager;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import settings.SettingsServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * A relative path, so it resolves against the test process's working directory.
     */
    static final File DATA = new File("stubs/settings-server/data");
    /**
     * Name of the settings file in every data folder; changed writes its edited copy under this
     * same name.
     */
    static final String JSON = "com.welrevo.sabtvguide.live.sabtvchannel.json";
    /**
     * Store intents must carry this prefix followed by a package name as their data.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    SettingsServer server;

    @Before
    public void reset() {
        // These statics outlive a test, so each test starts with no instance and every status at
        // zero.
        AdManager.instance = null;
        AdManager.adShowStatus = 0;
        AdManager.redirectOtherAppStatus = 0;
        AdManager.updateDialogStatus = 0;
    }

    @After
    public void stopServer() {
        // Null when start(null) ran, or after the loop in
        // brokenSettingsAfterAnEarlierSavedResponseOpenBbOnce has already stopped and cleared it.
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the splash (with the settings server on settings_url's port unless data is null). */
    AA_Activity start(File data) throws Exception {
        if (data != null) {
            // The port is fixed, so only one server can run at a time.
            server = SettingsServer.start(8377, data);
        }
        // setup() drives the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(AA_Activity.class).setup().get();
    }

    /** Runs the main looper until the Volley answer has been handled and s gives a value. */
    static <T> T await(Supplier<T> s) throws InterruptedException {
        // Up to 100 rounds, each advancing the looper clock by 100 ms and sleeping 50 ms of real
        // time, which gives the background answer about 5 s to arrive.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = s.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    static void assertOpensBb(AA_Activity aa) throws InterruptedException {
        // getNextStartedActivity gives null until something is started, so it is polled through
        // await.
        Intent next = await(() -> shadowOf(aa).getNextStartedActivity());
        assertEquals(BB_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(aa.isFinishing());
        assertFalse(aa.dialog.isShowing());
    }

    @Test
    public void startSavesAndAppliesTheSettingsThenOpensBb() throws Exception {
        AA_Activity aa = start(DATA);
        assertOpensBb(aa);
        // Checks values taken from the shipped data: the saved JSON, three more-apps entries, ad
        // status 1 and the platform order.
        assertTrue(AdManager.prefs.getString("response", "").contains("\"STATUS\":true"));
        assertEquals(3, AdManager.getInstance(aa).getMoreApps().size());
        assertEquals(1, AdManager.adShowStatus);
        assertEquals("Admob,MoPub,IronSource", AdManager.prefs.getString("app_adPlatformSequence", ""));
    }

    @Test
    public void serverDownStillOpensBb() throws Exception {
        AA_Activity aa = start(null);
        assertOpensBb(aa);
        assertEquals("", AdManager.prefs.getString("response", ""));
    }

    @Test
    public void redirectDialogOpensTheNewAppsStorePage() throws Exception {
        checkStoreDialog("app_redirectOtherAppStatus", "com.welrevo.sabtvguide.live.newchannel");
    }

    @Test
    public void updateDialogOpensThisAppsStorePage() throws Exception {
        checkStoreDialog("app_updateAppDialogStatus", "com.welrevo.sabtvguide.live.sabtvchannel");
    }

    @Test
    public void brokenSettingsThatNeedInternetOpenBbThroughTheDelayedRunnable() throws Exception {
        // Renaming the "MORE_APP" key breaks the settings, and app_needInternet 1 makes the splash
        // need internet.
        AA_Activity aa = start(changed("\"MORE_APP\"", "\"NO_MORE_APP\"", "\"app_needInternet\": 0", "\"app_needInternet\": 1"));
        assertOpensBb(aa);
        assertTrue(aa.needInternetFlag);
        assertEquals("", AdManager.prefs.getString("response", ""));
    }

    @Test
    public void noSettingsForThisAppAndNoneSavedStillOpenBb() throws Exception {
        // An empty folder, so the server has no settings file for this app.
        AA_Activity aa = start(temp.newFolder());
        assertOpensBb(aa);
        assertEquals("", AdManager.prefs.getString("response", ""));
    }

    @Test
    public void brokenSettingsAfterAnEarlierSavedResponseOpenBbOnce() throws Exception {
        String saved = new String(Files.readAllBytes(new File(DATA, JSON).toPath()), UTF_8);
        for (String needInternet : new String[]{"0", "1"}) {
            // Seeds an earlier saved response in the preferences named after the package (mode 0),
            // as the app would have stored it.
            RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0)
                    .edit().putString("response", saved).commit();
            AA_Activity aa = start(changed("\"MORE_APP\"", "\"NO_MORE_APP\"", "\"app_needInternet\": 0", "\"app_needInternet\": " + needInternet));
            assertOpensBb(aa);
            // Three more seconds of looper time: a second delayed start would show up as another
            // started activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertNull(shadowOf(aa).getNextStartedActivity());
            // Stops the server before the next round, because the port is fixed; clearing the
            // field keeps stopServer from stopping it again.
            server.stop();
            server = null;
        }
    }

    /** A data folder holding the shipped settings with each pair's first text replaced by its second. */
    File changed(String... pairs) throws Exception {
        String json = new String(Files.readAllBytes(new File(DATA, JSON).toPath()), UTF_8);
        // Pairs are read two at a time, so an odd count throws on pairs[i + 1]; replace changes
        // every occurrence, not only the first.
        for (int i = 0; i < pairs.length; i += 2) {
            json = json.replace(pairs[i], pairs[i + 1]);
        }
        File data = temp.newFolder();
        Files.write(new File(data, JSON).toPath(), json.getBytes(UTF_8));
        return data;
    }

    /** Serves the settings with key set to 1; its dialog's button opens the store page of pkg. */
    void checkStoreDialog(String key, String pkg) throws Exception {
        // For example, key app_updateAppDialogStatus turns "app_updateAppDialogStatus": 0 into 1,
        // which only matches when the file has exactly one space after the colon.
        AA_Activity aa = start(changed("\"" + key + "\": 0", "\"" + key + "\": 1"));
        AlertDialog dialog = await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            // Waits for a dialog other than the splash's own, which must be the AlertDialog under
            // test.
            return latest != aa.dialog ? (AlertDialog) latest : null;
        });
        assertFalse(aa.dialog.isShowing());
        // The click should start a VIEW intent for the store page and finish the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = shadowOf(aa).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(STORE + pkg, next.getDataString());
        assertFalse(dialog.isShowing());
        assertTrue(aa.isFinishing());
    }
}
