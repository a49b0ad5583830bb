/*
 * Builds a Volley request that sends a JSON string body and treats the delivered response as the
 * app's remote settings. deliverResponse saves a response whose STATUS is true to AdManager's
 * shared preferences. It then reads whatever response is saved back into AdManager's static fields
 * and a second set of preference keys. From those values it either asks the callback to redirect,
 * asks it to offer an update, or finishes start-up and starts each ad SDK whose show status is 1.
 * The listener must be a SettingsListener and the response a JSONObject, because deliverResponse
 * casts both without checking.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebSettings;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.utils.ErrorBuilder;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;

import app.ads.AdManager;
import app.ads.AdMobInitListener;
import app.ads.DelayedStartRunnable;
import app.ads.MoPubInitListener;
import app.ads.SettingsListener;
import f.f.e.d0;
import f.f.e.d1;
import f.f.e.g2.j;
import f.f.e.h0;
import f.f.e.l0;
import f.f.e.o1;
import f.f.e.u0;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Left abstract so a subclass supplies Volley's parseNetworkResponse. Whatever T that subclass
 * produces must be a JSONObject, or the cast in deliverResponse throws.
 */
public abstract class AppSettingsRequest<T> extends Request<T> {

    /**
     * Evaluates once to "application/json; charset=utf-8", the same charset getBody encodes with,
     * so the declared and actual encodings agree.
     */
    public final static String CONTENT_TYPE = String.format("application/json; charset=%s", "utf-8");
    /**
     * Guards reads of listener; deliverResponse copies the reference under this lock and then
     * calls it outside the lock.
     */
    public final Object lock;
    public Response.Listener<T> listener;
    /**
     * May be null, in which case getBody returns null and the request goes out with no body.
     */
    public final String requestBody;

    public AppSettingsRequest(int method, String url, String requestBody, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.lock = new Object();
        this.listener = listener;
        this.requestBody = requestBody;
    }

    @Override
    public String getBodyContentType() {
        return CONTENT_TYPE;
    }

    /**
     * Volley's older POST path calls this; delegating keeps both paths sending identical bytes.
     */
    @Override
    @Deprecated
    public byte[] getPostBody() {
        return getBody();
    }

    @Override
    public byte[] getBody() {
        try {
            // Every Java platform must support UTF-8, so the catch below is not reached in
            // practice.
            return this.requestBody == null ? null : this.requestBody.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
            return null;
        }
    }

    @Override
    public void deliverResponse(T response) {
        // The copy is taken under the lock so the listener can't change between the null check and
        // its use.
        Response.Listener<T> listener;
        synchronized (this.lock) {
            listener = this.listener;
        }
        if (listener != null) {
            // Both casts throw ClassCastException if the request was built with another listener
            // type or the parser produced a non-JSONObject response.
            SettingsListener settingsListener = (SettingsListener) listener;
            JSONObject object = (JSONObject) response;
            try {
                // Only a response whose STATUS is true is saved. Otherwise the block below works
                // from whatever response an earlier run saved, and with none saved the start goes
                // on with the defaults.
                if (object.getBoolean("STATUS")) {

                    // Only the last character is tested, so "1", "01" or "11" set the flag while
                    // "0", "10" or "" clear it; a missing key throws into the catch with the flag
                    // unchanged.
                    if (object.getJSONObject("APP_SETTINGS").getString("app_needInternet").endsWith("1")) {
                        settingsListener.launcher.needInternetFlag = true;
                    } else {
                        settingsListener.launcher.needInternetFlag = false;
                    }
                    // apply writes to disk in the background but updates the in-memory preferences
                    // at once.
                    settingsListener.editor.putBoolean("need_internet", settingsListener.launcher.needInternetFlag).apply();
                    // The MORE_APP array is stored as its JSON text, to be parsed again by whoever
                    // reads it.
                    settingsListener.editor.putString("MORE_APP", object.getJSONArray("MORE_APP").toString()).apply();
                    Log.e("vcxbzxvcbhjcvj", "===>>>" + object.toString());
                    // The whole response is saved under "response"; the read of that key further
                    // down in this call already sees it, because apply updates memory immediately.
                    SharedPreferences.Editor editor = AdManager.prefs.edit();
                    editor.putString("response", object.toString());
                    editor.apply();
                } else if (AdManager.prefs.getString("response", "").isEmpty()) {
                    // Nothing is saved yet, so the block further down is skipped and this is the
                    // only start-up signal for this delivery.
                    settingsListener.callback.onInitComplete();
                }
            } catch (Exception e) {
                // Any missing key or wrong type above lands here. A response saved by an earlier
                // run goes on with the start below. With none, the branch taken depends on
                // needInternetFlag as it stood when the exception was thrown.
                if (!AdManager.prefs.getString("response", "").isEmpty()) {
                    // the saved settings below start the app
                } else if (settingsListener.launcher.needInternetFlag) {
                    // When internet is required and no settings exist, the dialog closes and a
                    // DelayedStartRunnable runs after 1000 ms; new Handler() binds to the looper
                    // of the thread delivering the response.
                    settingsListener.dialog.dismiss();
                    settingsListener.launcher.delayHandler = new Handler();
                    settingsListener.launcher.delayedStart = new DelayedStartRunnable(settingsListener);
                    settingsListener.launcher.delayHandler.postDelayed(settingsListener.launcher.delayedStart, 1000);
                } else {
                    // Internet is not required, so start-up completes with default values.
                    settingsListener.callback.onInitComplete();
                }
            }

            // Called only for its effect on AdManager; the returned instance is not used.
            AdManager.getInstance(settingsListener.activity);
            // Used only by the update check, where AdManager.isVersionFlagged decides whether this
            // installed version should see the update dialog.
            int installedVersion = settingsListener.version;
            String savedResponse = AdManager.prefs.getString("response", "");
            // With nothing saved, this delivery ends here; the branches above have already handled
            // start-up.
            if (!savedResponse.isEmpty()) {
                try {
                    // Fields are filled in key order; the first missing key or wrong type jumps to
                    // the catch, so fields before it hold new values and fields after it keep
                    // earlier ones.
                    JSONObject responseObject = new JSONObject(savedResponse);
                    JSONObject appSettings = responseObject.getJSONObject("APP_SETTINGS");
                    AdManager.privacyPolicyLink = appSettings.getString("app_privacyPolicyLink");
                    AdManager.needInternet = appSettings.getInt("app_needInternet");
                    AdManager.updateDialogStatus = appSettings.getInt("app_updateAppDialogStatus");
                    AdManager.versionCode = appSettings.getString("app_versionCode");
                    AdManager.redirectOtherAppStatus = appSettings.getInt("app_redirectOtherAppStatus");
                    AdManager.newPackageName = appSettings.getString("app_newPackageName");
                    AdManager.dialogBeforeAdShow = appSettings.getInt("app_dialogBeforeAdShow");
                    AdManager.adShowStatus = appSettings.getInt("app_adShowStatus");
                    AdManager.howShowAd = appSettings.getInt("app_howShowAd");
                    AdManager.adPlatformSequence = appSettings.getString("app_adPlatformSequence");
                    // The key is spelled "app_alernateAdShow" here and where it is written back,
                    // so the server's key must match that spelling.
                    AdManager.alternateAdShow = appSettings.getString("app_alernateAdShow");
                    AdManager.mainClickCountSwAd = appSettings.getInt("app_mainClickCntSwAd");
                    AdManager.innerClickCountSwAd = appSettings.getInt("app_innerClickCntSwAd");
                    // Mirrors the parsed settings under their own keys; the redirect and
                    // normal-start branches read app_newPackageName back from here.
                    SharedPreferences.Editor settingsEditor = AdManager.prefs.edit();
                    settingsEditor.putString("app_privacyPolicyLink", AdManager.privacyPolicyLink);
                    settingsEditor.putInt("app_needInternet", AdManager.needInternet);
                    settingsEditor.putInt("app_updateAppDialogStatus", AdManager.updateDialogStatus);
                    settingsEditor.putString("app_versionCode", AdManager.versionCode);
                    settingsEditor.putInt("app_redirectOtherAppStatus", AdManager.redirectOtherAppStatus);
                    settingsEditor.putString("app_newPackageName", AdManager.newPackageName);
                    settingsEditor.putInt("app_adShowStatus", AdManager.adShowStatus);
                    settingsEditor.putInt("app_howShowAd", AdManager.howShowAd);
                    settingsEditor.putString("app_adPlatformSequence", AdManager.adPlatformSequence);
                    settingsEditor.putString("app_alernateAdShow", AdManager.alternateAdShow);
                    settingsEditor.putInt("app_mainClickCntSwAd", AdManager.mainClickCountSwAd);
                    settingsEditor.putInt("app_innerClickCntSwAd", AdManager.innerClickCountSwAd);
                    // commit writes synchronously on this thread, unlike the apply calls above, so
                    // the values are on disk before any SDK starts.
                    settingsEditor.commit();
                    // AdMob needs the show status plus the app and unit IDs; a missing PLACEMENT
                    // or Admob object skips every network below.
                    JSONObject admob = responseObject.getJSONObject("PLACEMENT").getJSONObject("Admob");
                    AdManager.admobShowStatus = admob.getInt("ad_showAdStatus");
                    AdManager.admobAppId = admob.getString("AppID");
                    AdManager.admobBannerId = admob.getString("Banner1");
                    AdManager.admobInterstitialId = admob.getString("Interstitial1");
                    AdManager.admobNativeId = admob.getString("Native1");
                    AdManager.admobRewardedId = admob.getString("RewardedVideo1");
                    JSONObject mopub = responseObject.getJSONObject("PLACEMENT").getJSONObject("MoPub");
                    // The MoPub banner ID is later passed to SdkConfiguration.Builder as the ad
                    // unit that starts the MoPub SDK.
                    AdManager.mopubShowStatus = mopub.getInt("ad_showAdStatus");
                    AdManager.mopubBannerId = mopub.getString("Banner1");
                    AdManager.mopubInterstitialId = mopub.getString("Interstitial1");
                    AdManager.mopubNativeId = mopub.getString("Native1");
                    AdManager.mopubRewardedId = mopub.getString("RewardedVideo1");
                    JSONObject ironSourcePlacement = responseObject.getJSONObject("PLACEMENT").getJSONObject("IronSource");
                    AdManager.ironSourceShowStatus = ironSourcePlacement.getInt("ad_showAdStatus");
                    // Only status and AppID are kept for IronSource; the remaining reads just
                    // require those keys to exist and throw if one is absent.
                    AdManager.ironSourceAppId = ironSourcePlacement.getString("AppID");
                    ironSourcePlacement.getString("Banner1");
                    ironSourcePlacement.getString("Interstitial1");
                    ironSourcePlacement.getString("Native1");
                    ironSourcePlacement.getString("RewardedVideo1");
                    responseObject.getJSONObject("EXTRA_DATA");
                } catch (Exception ignored) {
                    // values parsed before the failure are kept
                }
                // Redirect takes precedence over update, and update over a normal start: with
                // redirectOtherAppStatus 1 and updateDialogStatus 1, only onRedirect runs.
                if (AdManager.redirectOtherAppStatus == 1) {
                    // Read from preferences, so if parsing failed before the commit above, this is
                    // whatever an earlier run committed, or "" if none did.
                    String packageName = AdManager.prefs.getString("app_newPackageName", "");
                    settingsListener.callback.onRedirect(packageName);
                } else if (AdManager.updateDialogStatus == 1 && AdManager.isVersionFlagged(installedVersion)) {
                    // The store details page is built from the running app's own package name, not
                    // from app_newPackageName.
                    String storeUrl = "https://play.google.com/store/apps/details?id=" + AdManager.activity.getPackageName();
                    settingsListener.callback.onUpdateAvailable(storeUrl);
                } else {
                    // Reloads the committed package name, overwriting any value parsed in this
                    // call that did not reach the commit.
                    AdManager.newPackageName = AdManager.prefs.getString("app_newPackageName", "");
                    // The app is told start-up is complete before the SDKs below initialise, so
                    // screens can open while ads are still loading.
                    settingsListener.callback.onInitComplete();
                    Log.e("AppManage", "===>>>initAd");
                    // Each network is gated independently; any status other than 1, including an
                    // unparsed 0, skips it.
                    if (AdManager.admobShowStatus == 1) {
                        MobileAds.initialize(AdManager.activity, new AdMobInitListener());
                    }
                    if (AdManager.mopubShowStatus == 1) {
                        SdkConfiguration.Builder builder = new SdkConfiguration.Builder(AdManager.mopubBannerId);
                        builder.withLogLevel(MoPubLog.LogLevel.INFO);
                        MoPub.initializeSdk(AdManager.activity, builder.build(), new MoPubInitListener());
                    }
                    if (AdManager.ironSourceShowStatus == 1) {
                        IntegrationHelper.validateIntegration(AdManager.activity);
                        // Client-side callbacks are switched on before the init block so they
                        // apply from the start.
                        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
                        Activity currentActivity = AdManager.activity;
                        String userId = l0.c_2.a.g(currentActivity);
                        l0.c_2.a.C(userId, true);
                        Activity initActivity = AdManager.activity;
                        String appKey = AdManager.ironSourceAppId;
                        l0 ironSource = l0.c_2.a;
                        h0 rewardedVideo = h0.REWARDED_VIDEO;
                        h0 interstitial = h0.INTERSTITIAL;
                        f.f.e.b2.d_2.a apiTag = f.f.e.b2.d_2.a.API;
                        // IronSource SDK initialisation
                        synchronized (ironSource) {
                            f.f.e.b2.b.INTERNAL.h("");
                            AtomicBoolean initAllowed = ironSource.p_2;
                            // compareAndSet lets only the first caller through; later calls, or a
                            // null flag, fall to the "Multiple calls" log at the bottom.
                            if (initAllowed != null && initAllowed.compareAndSet(true, false)) {
                                ironSource.H = null;
                                h0[] adUnits = h0.values();
                                // The loop reads indexes 0 to 3, so h0 must declare at least four
                                // constants or this throws ArrayIndexOutOfBoundsException.
                                for (int i = 0; i < 4; i++) {
                                    h0 adUnit = adUnits[i];
                                    ironSource.v.add(adUnit);
                                }
                                ironSource.z = true;
                                ironSource.A = true;
                                ironSource.g.a(apiTag, "init(appKey:" + appKey + ")", 1);
                                int contextValid;
                                // A null activity logs the failure and skips the rest, even though
                                // the one-time flag has already been consumed.
                                if (initActivity != null) {
                                    contextValid = 1;
                                } else {
                                    f.f.e.b2.b.API.d("Init Fail - provided context is null");
                                    contextValid = 0;
                                }
                                if (contextValid != 0) {
                                    if (initActivity instanceof Activity) {
                                        f.f.e.g2.d_2 contextHolder = f.f.e.g2.d_2.b();
                                        if (initActivity != null) {
                                            contextHolder.a = initActivity;
                                        }
                                    }
                                    // The application context is stored alongside the activity so
                                    // later code can use a context that outlives it.
                                    f.f.e.g2.d_2 contextHolder = f.f.e.g2.d_2.b();
                                    Context applicationContext = initActivity.getApplicationContext();
                                    if (applicationContext != null) {
                                        contextHolder.b = applicationContext;
                                    }
                                    j deviceInfo = j.e;
                                    Context context = f.f.e.g2.d_2.b().a();
                                    if (context != null) {
                                        try {
                                            deviceInfo.H(context, deviceInfo.a_4 = WebSettings.getDefaultUserAgent(context));
                                        } catch (Exception ignored) {
                                            // user agent stays unset
                                        }
                                    }
                                    IronSourceError initError;
                                    int keyValid;
                                    // A null key fails with error 506; a key rejected by H with
                                    // the bounds 5 and 10 gets the length reason; a key such as
                                    // "abc_12", which contains an underscore, fails
                                    // ^[a-zA-Z0-9]*$.
                                    if (appKey != null) {
                                        String reason;
                                        if (ironSource.H(appKey, 5, 10)) {
                                            if (appKey.matches("^[a-zA-Z0-9]*$")) {
                                                keyValid = 1;
                                                initError = null;
                                            } else {
                                                reason = "should contain only english characters and numbers";
                                                initError = ErrorBuilder.buildInvalidKeyValueError("appKey", appKey, reason);
                                                keyValid = 0;
                                            }
                                        } else {
                                            reason = "length should be between 5-10 characters";
                                            initError = ErrorBuilder.buildInvalidKeyValueError("appKey", appKey, reason);
                                            keyValid = 0;
                                        }
                                    } else {
                                        initError = new IronSourceError(506, "Init Fail - appKey is missing");
                                        keyValid = 0;
                                    }
                                    // m_2 is set only for a valid key, and the test below reads it
                                    // after d() and z() to choose between failure and start.
                                    if (keyValid != 0) {
                                        ironSource.m_2 = appKey;
                                    }
                                    ironSource.d();
                                    ironSource.z(initActivity);
                                    if (ironSource.m_2 == null) {
                                        u0.d().h(u0.b.INIT_FAILED);
                                        // On failure, only ad units registered in v get a false
                                        // callback; interstitial gets none here.
                                        if (ironSource.v.contains(rewardedVideo)) {
                                            ironSource.h.u(false, null);
                                        }
                                        if (ironSource.v.contains(h0.OFFERWALL)) {
                                            ironSource.h.p(false, initError);
                                        }
                                        f.f.e.b2.e_2.c().a(apiTag, initError.toString(), 1);
                                    } else {
                                        // x_2 makes this event a one-shot: it is cleared after
                                        // sending, so later successful inits skip it.
                                        if (ironSource.x_2) {
                                            StringBuilder extBuilder = new StringBuilder();
                                            JSONObject eventData = j.u(false);
                                            try {
                                                String androidxInfo = ",androidx=" + j.B();
                                                ironSource.u();
                                                eventData.put("ext1",
                                                        extBuilder.append("appLanguage=Kotlin").append(f.d.b.b.a.j1())
                                                        .append(androidxInfo).toString());
                                                // Pre-increment means the first event reports y plus
                                                // one, and y keeps the new value.
                                                eventData.put("sessionDepth", ++ironSource.y);
                                            } catch (Exception eventError) {
                                                eventError.printStackTrace();
                                            }
                                            f.f.c.b initEvent = new f.f.c.b(14, eventData);
                                            f.f.e.y1.g_2.C().k(initEvent);
                                            ironSource.x_2 = false;
                                        }
                                        // The interstitial manager is registered only when that ad
                                        // unit was added to v; the instance and R are always
                                        // registered before f starts the SDK with the key.
                                        if (ironSource.v.contains(interstitial)) {
                                            u0.d().a(ironSource.d);
                                        }
                                        u0.d().a(ironSource);
                                        u0.d().a(ironSource.R);
                                        u0.d().f(initActivity, appKey, ironSource.n_2);
                                    }
                                }
                            } else {
                                ironSource.g.a(apiTag, "Multiple calls to init without ad units are not allowed", 3);
                            }
                        }
                        Activity idActivity = AdManager.activity;
                        l0.c_2.a.g(idActivity);
                        Activity resumeActivity = AdManager.activity;
                        l0 ironSourceObject = l0.c_2.a;
                        // After init, the activity is stored and u set to TRUE; each pair below
                        // then picks the manager whose flag (J or I) is set and skips it when
                        // null.
                        ironSourceObject.t = resumeActivity;
                        ironSourceObject.u = Boolean.TRUE;
                        if (ironSourceObject.J) {
                            d1 alternateInterstitialManager = ironSourceObject.F;
                            if (alternateInterstitialManager != null) {
                                alternateInterstitialManager.A(true);
                            }
                        } else {
                            d0 interstitialManager = ironSourceObject.d;
                            if (interstitialManager != null) {
                                interstitialManager.s(true);
                            }
                        }
                        if (ironSourceObject.I) {
                            f.f.e.t alternateAdManager = ironSourceObject.E;
                            if (alternateAdManager != null) {
                                alternateAdManager.f(resumeActivity, true);
                            }
                        } else {
                            o1 primaryAdManager = ironSourceObject.c;
                            if (primaryAdManager != null) {
                                primaryAdManager.B(resumeActivity, true);
                            }
                        }
                    }
                    // The ready listener fires once and is cleared, so a later delivery reaching
                    // this point won't call it again.
                    AdManager.AdsReadyListener readyListener = AdManager.adsReadyListener;
                    if (readyListener != null) {
                        readyListener.onAdsReady();
                        AdManager.adsReadyListener = null;
                    }
                }
            }
        }
    }
}
