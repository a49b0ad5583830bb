/*
 * Coordinates ad display for an Android app: the constructor loads a cached JSON settings response
 * from SharedPreferences into static fields and mirrors the app flags back into prefs, and each
 * banner, native or interstitial request then builds an ordered list of platform names from those
 * prefs, drops names it cannot serve and tries the head, moving on through nextBannerPlatform,
 * nextNativePlatform or showInterstitialForPlatform when a platform is switched off or unusable.
 * When the device is offline, adShowStatus is 0 or the list comes out empty, a local creative
 * built from bundled drawables and texts is shown instead, and clicking it opens the stored
 * privacy link. Preloaded ads per network are tracked by the Loaded flags; showing one clears its
 * flag and starts the next load. Rewarded requests chain AdMob, then MoPub, then IronSource, then
 * a local dialog. getInstance must run before any static helper that reads prefs or activity.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.welrevo.sabtvguide.live.sabtvchannel.R;

import f.f.e.l0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdManager {
    /**
     * Shared instance created lazily by getInstance and reused afterwards, so the constructor's
     * parsing of the cached response runs only once per process while this field is set.
     */
    public static AdManager instance = null;

    /**
     * Rebuilt on every openPrivacyLink call; it carries no state between calls.
     */
    public static CustomTabsIntent.Builder customTabsBuilder;
    /**
     * Static and overwritten by the constructor and by every getInstance call, so all loaders,
     * dialogs and renderers in this class use whichever Activity was passed in last.
     */
    public static Activity activity;

    /**
     * Five creatives indexed by bannerImageIndex; getInstance draws that index with nextInt(5),
     * which yields 0 to 4, so this array must keep at least five entries or addQurekaBanner will
     * index past its end.
     */
    public static int[] bannerImages = {
        R.drawable.qureka_banner1,
        R.drawable.qureka_banner2,
        R.drawable.qureka_banner3,
        R.drawable.qureka_banner4,
        R.drawable.qureka_banner5
    };

    /**
     * Redrawn on every getInstance call, so each screen that fetches the manager may show a
     * different local banner.
     */
    public static int bannerImageIndex;

    /**
     * Drawn and logged together with the other three indexes in getInstance.
     */
    public static int nativeBannerIndex;

    /**
     * Icons, images, titles and subtitles are parallel arrays read at the same nativeIndex, so
     * entry k of each belongs to one creative; all four must stay the same length of at least
     * five.
     */
    public static int[] nativeIcons = {
        R.drawable.qureka_native_icon1,
        R.drawable.qureka_native_icon2,
        R.drawable.qureka_native_icon3,
        R.drawable.qureka_native_icon4,
        R.drawable.qureka_native_icon5
    };

    public static int[] nativeImages = {
        R.drawable.qureka_native_image1,
        R.drawable.qureka_native_image2,
        R.drawable.qureka_native_image3,
        R.drawable.qureka_native_image4,
        R.drawable.qureka_native_image5
    };

    public static String[] nativeTitles = {
        "Play GK Quiz",
        "Play Cricket Quiz",
        "Play GK Quiz",
        "Test Your Tech Skill",
        "Test Your Knowledge Skill"
    };

    public static String[] nativeSubtitles = {
        "Earn up to 50,000 coin now",
        "Earn up to 50,000 coins daily",
        "Earn up to 50,000 coins now",
        "Play tech quiz & Earn up to 15,000 coins",
        "Play quizzes & Earn up to 50,000 coins daily"
    };

    /**
     * Shared by all four native arrays in addQurekaNative; drawn as 0 to 4 in getInstance.
     */
    public static int nativeIndex;

    /**
     * Read at interstitialImageIndex by both showQurekaInterstitial and showQurekaDialog, so the
     * same local image appears in both dialogs until getInstance redraws the index.
     */
    public static int[] interstitialImages = {
        R.drawable.qureka_interstitial1,
        R.drawable.qureka_interstitial2,
        R.drawable.qureka_interstitial3,
        R.drawable.qureka_interstitial4,
        R.drawable.qureka_interstitial5
    };
    public static int interstitialImageIndex;

    /**
     * Counters start at -1 because each request increments before use, so the first request sees
     * 0. With an alternate sequence of three names, banner requests 0, 1, 2, 3 pick entries 0, 1,
     * 2 and then 0 again. interstitialRequestCount advances on every showInterstitial call and
     * feeds the show-after-count gate.
     */
    public static int bannerRequestCount = -1, nativeRequestCount = -1, interstitialRequestCount = -1;
    /**
     * Advances only for interstitial calls that pass the count gate, so the alternate rotation
     * steps once per attempted ad rather than once per call.
     */
    public static int interstitialPlatformCount = -1;

    /**
     * These app flags are filled from APP_SETTINGS by the constructor and keep these defaults when
     * no response is cached or parsing throws before reaching them.
     */
    public static String privacyPolicyLink = "";
    public static int needInternet = 0;
    /**
     * A dialogBeforeAdShow of 1 makes showInterstitialForPlatform run a two-second progress dialog
     * before showing a ready network interstitial; other values show it at once.
     */
    public static int updateDialogStatus = 0, dialogBeforeAdShow = 0;
    public static String versionCode = "";
    public static int redirectOtherAppStatus = 0;
    public static String newPackageName = "", extraAppSetting = "";

    /**
     * adShowStatus 0 sends banner, native and interstitial requests straight to the local
     * creative; showRewardedAd does not read it. howShowAd 0 uses the main sequence as is and 1
     * rotates the alternate list in front of it, though the show methods read the prefs copy of
     * these values.
     */
    public static int adShowStatus = 0, howShowAd = 0;
    /**
     * Both hold comma-separated platform names, compared case-insensitively wherever they are
     * read.
     */
    public static String adPlatformSequence = "", alternateAdShow = "";
    public static int mainClickCountSwAd = 0, innerClickCountSwAd = 0;

    /**
     * Set by each showBannerAd call; an empty bannerAdUnitId makes the AdMob branch skip to the
     * next platform, and an empty mopubBannerAdUnitId does the same for the MoPub branch.
     */
    public String bannerAdUnitId = "", mopubBannerAdUnitId = "";
    /**
     * Unit id for a fresh AdMob native load in showNativeForPlatform; showNativeAdDefault sets it
     * to admobNativeId and showNativeAd to the caller's value.
     */
    public String nativeAdUnitId = "";
    public String nativePlacement = "";

    /**
     * All network ids below come from the PLACEMENT section of the cached response and stay empty
     * strings if parsing fails before them.
     */
    public static String admobAppId = "";

    public static String admobInterstitialId = "";
    public static String admobBannerId = "";
    public static String admobNativeId = "";
    public static String admobRewardedId = "";

    public static String mopubInterstitialId = "";
    public static String mopubBannerId = "";
    public static String mopubNativeId = "";
    public static String mopubRewardedId = "";

    public static String ironSourceAppId = "";

    /**
     * A value of 1 enables the network; the platform-specific show methods and the rewarded chain
     * test these before touching a network.
     */
    public static int admobShowStatus = 0;
    public static int mopubShowStatus = 0;
    public static int ironSourceShowStatus = 0;

    /**
     * Per-kind queues of platform names rebuilt on every request; index 0 is the platform being
     * tried and the next methods pop it, so only the most recent request's queue exists at any
     * time.
     */
    public ArrayList<String> bannerPlatforms = new ArrayList<>();
    public ArrayList<String> nativePlatforms = new ArrayList<>();
    public ArrayList<String> interstitialPlatforms = new ArrayList<>();
    /**
     * showInterstitialForPlatform skips AdMob while this is null and skips MoPub while
     * mopubInterstitial is null.
     */
    public InterstitialAd admobInterstitial;
    /**
     * Holds the ad delivered by loadAdmobNative; only meaningful while admobNativeLoaded is true.
     */
    public UnifiedNativeAd admobNativeAd;
    public com.mopub.nativeads.NativeAd mopubNativeAd;
    /**
     * admobBanner is the preloaded view and admobBannerShown the one moved into a container; the
     * MoPub and IronSource pairs below follow the same split.
     */
    public AdView admobBanner, admobBannerShown;
    public MoPubInterstitial mopubInterstitial;
    public MoPubView mopubBanner, mopubBannerShown;
    public IronSourceBannerLayout ironSourceBanner, ironSourceBannerShown;
    public RewardedAd rewardedAd;
    /**
     * Each flag turns true when a preload finishes; a show path that consumes the preload clears
     * it before calling the loader again, since every loader returns early while its flag is still
     * true.
     */
    public boolean admobBannerLoaded, admobNativeLoaded, ironSourceBannerLoaded;
    public boolean mopubBannerLoaded, mopubNativeLoaded;
    /**
     * Position in admobNativePool for showNativeAdDefault; it advances after each render and wraps
     * to 0 once it passes the last pooled ad.
     */
    public int nativeRotationIndex = 0;
    public boolean unusedFlagD, unusedFlagB, unusedFlagY, unusedFlagZ;
    /**
     * Replaced on every showInterstitialForPlatform call; it is only shown on the delayed-show
     * path.
     */
    public Dialog progressDialog;
    /**
     * Last container a banner was placed into; it is emptied before a banner moves elsewhere so
     * the view has no parent when addView runs, since ViewGroup.addView throws
     * IllegalStateException for a child that already has one.
     */
    public ViewGroup currentContainer;
    /**
     * Static and shared, so a new interstitial request overwrites any callback still waiting from
     * an earlier one.
     */
    public static InterstitialCallback interstitialCallback;
    /**
     * Written when IronSource reports a reward; the close handlers treat any non-null value as a
     * successful reward.
     */
    public Placement rewardPlacement;
    /**
     * Static pool filled by loadAdmobNativePool and drawn from in rotation by showNativeAdDefault.
     */
    public static ArrayList<UnifiedNativeAd> admobNativePool = new ArrayList<>();
    /**
     * Cleared when an AdMob rewarded ad finishes loading, set when the user earns the reward, and
     * passed as the success flag when the ad closes.
     */
    public boolean rewardGranted;
    public int updateTimer = 0;
    /**
     * While true, restoreRewardedVideoListener leaves the current IronSource listener in place;
     * the show-failure handlers reset it to false.
     */
    public boolean rewardPending = false;

    /**
     * Opened by the constructor on a file named after the package; isVersionFlagged and
     * openPrivacyLink dereference it, so an AdManager must have been constructed before they run.
     */
    public static SharedPreferences prefs;

    /**
     * The firing sites in this class null the stored callback right after onDismiss, so a request
     * does not trigger it twice through them.
     */
    public interface InterstitialCallback {
        /**
         * Fired by the local interstitial's dismiss listener, by a request that the count gate
         * skips, and by clearInterstitialCallback when no platform is left.
         */
        void onDismiss();
    }

    /**
     * AppSettingsRequest notifies this once, after it has started the ad networks.
     */
    public interface AdsReadyListener {
        void onAdsReady();
    }

    public static AdsReadyListener adsReadyListener;

    /**
     * Reinstalls the default IronSourceRewardedListener after a rewarded show closes or fails, so
     * the per-request listener set in showIronSourceRewarded stops handling later events; it does
     * nothing while a reward is pending.
     */
    public static void restoreRewardedVideoListener(AdManager instance) {
        if (!instance.rewardPending) {
            IronSource.setRewardedVideoListener(new IronSourceRewardedListener(instance));
        }
    }

    /**
     * Parsing goes in three stages: APP_SETTINGS into static fields, those values mirrored into
     * prefs, then the AdMob, MoPub and IronSource placements. JSONObject throws on any missing
     * key, and the catch stops at that point, so fields read before the failure keep their new
     * values and later ones keep the old; for example a response without a MoPub object still
     * updates every app flag and the AdMob ids.
     */
    public AdManager(Activity a) {
        activity = a;
        prefs = a.getSharedPreferences(a.getPackageName(), Context.MODE_PRIVATE);
        // An empty default means no response has been cached yet; every field then keeps its
        // initial value.
        String responseAd = prefs.getString("response", "");
        if (!responseAd.isEmpty()) {
            try {
                JSONObject data = new JSONObject(responseAd);
                JSONObject dataApp = data.getJSONObject("APP_SETTINGS");
                privacyPolicyLink = dataApp.getString("app_privacyPolicyLink");
                needInternet = dataApp.getInt("app_needInternet");
                updateDialogStatus = dataApp.getInt("app_updateAppDialogStatus");
                versionCode = dataApp.getString("app_versionCode");
                redirectOtherAppStatus = dataApp.getInt("app_redirectOtherAppStatus");
                newPackageName = dataApp.getString("app_newPackageName");
                dialogBeforeAdShow = dataApp.getInt("app_dialogBeforeAdShow");
                adShowStatus = dataApp.getInt("app_adShowStatus");
                howShowAd = dataApp.getInt("app_howShowAd");
                adPlatformSequence = dataApp.getString("app_adPlatformSequence");
                alternateAdShow = dataApp.getString("app_alernateAdShow");
                mainClickCountSwAd = dataApp.getInt("app_mainClickCntSwAd");
                innerClickCountSwAd = dataApp.getInt("app_innerClickCntSwAd");
                // commit writes synchronously, so the show methods that read these keys from prefs
                // see the new values immediately; the mirror is written before the placements are
                // parsed, so a later placement failure does not undo it.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("app_privacyPolicyLink", privacyPolicyLink);
                editor.putInt("app_needInternet", needInternet);
                editor.putInt("app_updateAppDialogStatus", updateDialogStatus);
                editor.putString("app_versionCode", versionCode);
                editor.putInt("app_redirectOtherAppStatus", redirectOtherAppStatus);
                editor.putString("app_newPackageName", newPackageName);
                editor.putInt("app_adShowStatus", adShowStatus);
                editor.putInt("app_howShowAd", howShowAd);
                editor.putString("app_adPlatformSequence", adPlatformSequence);
                editor.putString("app_alernateAdShow", alternateAdShow);
                editor.putInt("app_mainClickCntSwAd", mainClickCountSwAd);
                editor.putInt("app_innerClickCntSwAd", innerClickCountSwAd);
                editor.commit();
                JSONObject admobPlacement = data.getJSONObject("PLACEMENT").getJSONObject("Admob");
                admobShowStatus = admobPlacement.getInt("ad_showAdStatus");
                admobAppId = admobPlacement.getString("AppID");
                admobBannerId = admobPlacement.getString("Banner1");
                admobInterstitialId = admobPlacement.getString("Interstitial1");
                admobNativeId = admobPlacement.getString("Native1");
                admobRewardedId = admobPlacement.getString("RewardedVideo1");
                JSONObject mopubPlacement = data.getJSONObject("PLACEMENT").getJSONObject("MoPub");
                mopubShowStatus = mopubPlacement.getInt("ad_showAdStatus");
                mopubBannerId = mopubPlacement.getString("Banner1");
                mopubInterstitialId = mopubPlacement.getString("Interstitial1");
                mopubNativeId = mopubPlacement.getString("Native1");
                mopubRewardedId = mopubPlacement.getString("RewardedVideo1");
                JSONObject ironSourcePlacement = data.getJSONObject("PLACEMENT").getJSONObject("IronSource");
                ironSourceShowStatus = ironSourcePlacement.getInt("ad_showAdStatus");
                ironSourceAppId = ironSourcePlacement.getString("AppID");
                // These four values are discarded, but getString still throws if a key is absent,
                // so their presence is required for the constructor to finish without the catch.
                ironSourcePlacement.getString("Banner1");
                ironSourcePlacement.getString("Interstitial1");
                ironSourcePlacement.getString("Native1");
                ironSourcePlacement.getString("RewardedVideo1");
            } catch (Exception e) {
                Log.e("rrrrr", e.getMessage());
            }
        }
    }

    /**
     * The Activity is refreshed on every call even when the instance is reused, and all four
     * creative indexes are redrawn each time, each in the range 0 to 4.
     */
    public static AdManager getInstance(Activity a) {
        activity = a;
        if (instance == null) {
            instance = new AdManager(a);
        }
        bannerImageIndex = new Random().nextInt(5);
        nativeBannerIndex = new Random().nextInt(5);
        nativeIndex = new Random().nextInt(5);
        interstitialImageIndex = new Random().nextInt(5);
        Log.e("AppManage", "qurekaBannerSelected : " + bannerImageIndex);
        Log.e("AppManage", "qurekaNativeBannerSelected : " + nativeBannerIndex);
        Log.e("AppManage", "qurekaNativeSelected : " + nativeIndex);
        Log.e("AppManage", "qurekaInterstitialSelected : " + interstitialImageIndex);
        return instance;
    }

    /**
     * No active network yields a null NetworkInfo, which counts as offline.
     */
    public static boolean isNetworkAvailable(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Stores the callback in the static field, then shows a full-screen translucent dialog with
     * the selected local image. Tapping the image opens the privacy link; the close button
     * dismisses. Because the dialog is cancelable, a back press also dismisses it, and every
     * dismissal runs the listener below.
     */
    public final void showQurekaInterstitial(InterstitialCallback callback) {
        interstitialCallback = callback;
        Dialog adDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        adDialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_qureka_interstitial, null));
        adDialog.setCancelable(true);
        // The dialog fills the screen over a transparent window background.
        adDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView imageView = adDialog.findViewById(R.id.imageQurekaInterstitial);
        FrameLayout cardView = adDialog.findViewById(R.id.cardClose);
        imageView.setImageResource(interstitialImages[interstitialImageIndex]);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.openPrivacyLink(activity);
            }
        });
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adDialog.dismiss();
            }
        });
        adDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Firing once and nulling the field means a second dismissal, or a later
                // clearInterstitialCallback, cannot call the same callback again.
                if (interstitialCallback != null) {
                    interstitialCallback.onDismiss();
                    interstitialCallback = null;
                }
            }
        });
        adDialog.show();
    }

    /**
     * Same layout as showQurekaInterstitial, used as the last step of the rewarded chain. Only the
     * close button reports a result, onResult(false, true); a back press dismisses the dialog
     * without calling the listener because no dismiss listener is set.
     */
    public final void showQurekaDialog(AdCloseListener listener) {
        Dialog adDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        adDialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_qureka_interstitial, null));
        adDialog.setCancelable(true);
        adDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView imageView = adDialog.findViewById(R.id.imageQurekaInterstitial);
        FrameLayout cardView = adDialog.findViewById(R.id.cardClose);
        imageView.setImageResource(interstitialImages[interstitialImageIndex]);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.openPrivacyLink(activity);
            }
        });
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adDialog.dismiss();
                if (listener != null) {
                    listener.onResult(false, true);
                }
            }
        });
        adDialog.show();
    }

    /**
     * Inflates with a null root, which is why layout params are set by hand, then fills icon,
     * image, title and subtitle from the one nativeIndex so the four stay matched.
     */
    public final void addQurekaNative(ViewGroup containerView) {
        LinearLayout nativeView = (LinearLayout) ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.qureka_native, null);
        nativeView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ImageView iconImageView = nativeView.findViewById(R.id.imageQurekanativeIcon);
        ImageView mainImageView = nativeView.findViewById(R.id.imageQurekanative);
        TextView titleView = nativeView.findViewById(R.id.textQurekaNativeTitle);
        TextView subtitleView = nativeView.findViewById(R.id.textQurekaNativeSubTitle);
        iconImageView.setImageResource(nativeIcons[nativeIndex]);
        mainImageView.setImageResource(nativeImages[nativeIndex]);
        titleView.setText(nativeTitles[nativeIndex]);
        subtitleView.setText(nativeSubtitles[nativeIndex]);
        nativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.openPrivacyLink(activity);
            }
        });
        // A view inflated with a null root has no parent, so this branch does not run on a fresh
        // view; it only guards addView, which throws for a child that already has one.
        ViewParent parent = nativeView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(nativeView);
        }
        containerView.addView(nativeView);
    }

    /**
     * Same pattern as addQurekaNative with a single image taken from bannerImages at
     * bannerImageIndex.
     */
    public final void addQurekaBanner(ViewGroup containerView) {
        LinearLayout bannerView = (LinearLayout) ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.qureka_banner, null);
        bannerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ((ImageView) bannerView.findViewById(R.id.imageQureka)).setImageResource(bannerImages[bannerImageIndex]);
        bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.openPrivacyLink(activity);
            }
        });
        ViewParent parent = bannerView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(bannerView);
        }
        containerView.addView(bannerView);
    }

    /**
     * Returns early while a preloaded banner is waiting. A failed load leaves the flag false, so
     * the next show path that calls this starts another attempt.
     */
    public final void loadAdmobBanner() {
        if (admobBannerLoaded) {
            return;
        }
        admobBanner = new AdView(activity);
        admobBanner.setAdSize(AdSize.SMART_BANNER);
        admobBanner.setAdUnitId(admobBannerId);
        AdRequest adRequest = new AdRequest.Builder().build();
        admobBanner.loadAd(adRequest);
        admobBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                admobBannerLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) { }
        });
    }

    /**
     * Preloads one AdMob native ad with video muted at start; the result sits in admobNativeAd
     * until a show path consumes it.
     */
    public final void loadAdmobNative() {
        if (admobNativeLoaded) {
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(activity, admobNativeId);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                admobNativeAd = unifiedNativeAd;
                admobNativeLoaded = true;
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) { }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The new layout is stored in ironSourceBanner before loading, so the show paths always find
     * the latest layout there; its listener only flips ironSourceBannerLoaded on success.
     */
    public final void loadIronSourceBanner() {
        if (ironSourceBannerLoaded) {
            return;
        }
        IronSourceBannerLayout banner = ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.SMART);
        l0.c_2.a.x(banner, "");
        ironSourceBanner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                ironSourceBannerLoaded = true;
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) { }

            @Override
            public void onBannerAdClicked() { }
        });
    }

    /**
     * Serves natives from the static AdMob pool. Offline and adShowStatus 0 both show the local
     * native. Otherwise it builds the platform list, keeps only names this method can serve, and
     * for an enabled AdMob head renders the next pooled ad; an empty pool shows the local native
     * and starts filling the pool for later calls.
     */
    public void showNativeAdDefault(ViewGroup viewGroup, TextView textView) {
        nativeAdUnitId = AdManager.admobNativeId;
        if (!isNetworkAvailable(activity)) {
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            if (viewGroup != null) {
                viewGroup.removeAllViews();
                addQurekaNative(viewGroup);
            }
        } else if (adShowStatus == 0) {
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            if (viewGroup != null) {
                viewGroup.removeAllViews();
                addQurekaNative(viewGroup);
            }
        } else {
            // Counts only requests that got past the offline and adShowStatus checks, so the
            // alternate rotation steps once per real attempt.
            nativeRequestCount++;
            int howShowAd = prefs.getInt("app_howShowAd", 0);
            String mainSequence = prefs.getString("app_adPlatformSequence", "");
            String alternate = prefs.getString("app_alernateAdShow", "");
            String[] split, split2;
            nativePlatforms = new ArrayList<>();
            // Mode 0 copies the main sequence in order; for example "Admob,MoPub" gives [Admob,
            // MoPub]. Any mode other than 0 or 1, or an empty string, leaves the list empty and
            // ends in the local native.
            if (howShowAd == 0 && !mainSequence.isEmpty()) {
                split2 = mainSequence.split(",");
                for (int i = 0; i < split2.length; i++) {
                    nativePlatforms.add(split2[i]);
                }
            } else if (howShowAd == 1 && !alternate.isEmpty()) {
                split = alternate.split(",");
                for (int i2 = 0; i2 <= 10; i2++) {
                    if (nativeRequestCount % split.length == i2) {
                        nativePlatforms.add(split[i2]);
                    }
                }
                String[] split3 = mainSequence.split(",");
                for (int i3 = 0; i3 < split3.length; i3++) {
                    if (!nativePlatforms.isEmpty() && !nativePlatforms.get(0).equalsIgnoreCase(split3[i3])) {
                        nativePlatforms.add(split3[i3]);
                    }
                }
            }
            // remove(i4--) steps the index back so the element that shifts into the removed slot
            // is checked too. This list also drops MoPub and IronSource, so from [Admob, MoPub,
            // IronSource] only [Admob] remains.
            for (int i4 = 0; i4 < nativePlatforms.size(); i4++) {
                if (nativePlatforms.get(i4).equalsIgnoreCase("Unity") || nativePlatforms.get(i4).equalsIgnoreCase("MoPub") || nativePlatforms.get(i4).equalsIgnoreCase("Appnext") || nativePlatforms.get(i4).equalsIgnoreCase("MINTEGRAL") || nativePlatforms.get(i4).equalsIgnoreCase("FYBER") || nativePlatforms.get(i4).equalsIgnoreCase("IronSource") || nativePlatforms.get(i4).equalsIgnoreCase("Facebookaudiencenetwork")) {
                    nativePlatforms.remove(i4--);
                }
            }
            if (nativePlatforms.size() != 0) {
                if (nativePlatforms.get(0).equalsIgnoreCase("Admob") && admobShowStatus == 1) {
                    // With five pooled ads and nativeRotationIndex at 5, the index wraps to 0 and
                    // the first pooled ad is shown again.
                    if (admobNativePool.size() > 0) {
                        if (admobNativePool.size() > 0 && nativeRotationIndex > admobNativePool.size() - 1) {
                            nativeRotationIndex = 0;
                        }
                        if (textView != null) {
                            textView.setVisibility(View.GONE);
                        }
                        UnifiedNativeAd nativeAd = admobNativePool.get(this.nativeRotationIndex);
                        new NativeAdRenderer(activity).renderAdmob(nativeAd, viewGroup);
                        this.nativeRotationIndex++;
                        return;
                    }
                    if (textView != null) {
                        textView.setVisibility(View.GONE);
                    }
                    if (viewGroup != null) {
                        viewGroup.removeAllViews();
                        addQurekaNative(viewGroup);
                    }
                    // Starts filling the pool only when it was empty, so later calls can render a
                    // pooled ad instead of the local one.
                    loadAdmobNativePool();
                }
            } else {
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                    addQurekaNative(viewGroup);
                }
            }
        }
    }

    /**
     * The callback is stored before the checks so every exit path can fire it. Offline or with
     * adShowStatus 0, the local interstitial appears on each call regardless of the count gate,
     * and nothing is shown when the callback is null.
     */
    public void showInterstitial(InterstitialCallback callback, int showAdAfterCount) {
        interstitialCallback = callback;
        interstitialRequestCount++;

        if (!isNetworkAvailable(activity)) {
            if (interstitialCallback != null) {
                showQurekaInterstitial(interstitialCallback);
            }
            return;
        }
        if (adShowStatus == 0) {
            if (interstitialCallback != null) {
                showQurekaInterstitial(interstitialCallback);
            }
            return;
        }

        // showAdAfterCount 0 shows on every call, and the short-circuit also avoids a modulo by
        // zero. With 3, counts 0, 3, 6 try an ad and the rest end at once; the first call has
        // count 0 and therefore always qualifies.
        if (showAdAfterCount == 0 || interstitialRequestCount % showAdAfterCount == 0) {

            ++interstitialPlatformCount;
            int howShowAd = prefs.getInt("app_howShowAd", 0);
            String adPlatformSequence = prefs.getString("app_adPlatformSequence", "");
            String alernateText = prefs.getString("app_alernateAdShow", "");
            interstitialPlatforms = new ArrayList<>();

            if (howShowAd == 0 && !adPlatformSequence.isEmpty()) {
                String[] tempSequence = adPlatformSequence.split(",");
                for (int i = 0; i < tempSequence.length; i++) {
                    interstitialPlatforms.add(tempSequence[i]);
                }

            } else if (howShowAd == 1 && !alernateText.isEmpty()) {
                String[] tempSequence = alernateText.split(",");

                for (int i = 0; i <= 10; i++) {
                    // The rotation uses interstitialPlatformCount rather than
                    // interstitialRequestCount, so calls skipped by the gate do not shift which
                    // alternate platform leads.
                    if (interstitialPlatformCount % alernateText.split(",").length == i) {
                        interstitialPlatforms.add(tempSequence[i]);
                    }
                }

                String[] tempSequence2 = adPlatformSequence.split(",");
                for (int i = 0; i < tempSequence2.length; i++) {
                    if (interstitialPlatforms.size() != 0 && !interstitialPlatforms.get(0).equalsIgnoreCase(tempSequence2[i])) {
                        interstitialPlatforms.add(tempSequence2[i]);
                    }
                }
            }

            // Unlike the native lists, MoPub and IronSource stay in this list because
            // showInterstitialForPlatform handles both.
            for (int i = 0; i < interstitialPlatforms.size(); i++) {
                if (interstitialPlatforms.get(i).equalsIgnoreCase("Unity") || interstitialPlatforms.get(i).equalsIgnoreCase("MINTEGRAL") ||
                        interstitialPlatforms.get(i).equalsIgnoreCase("FYBER") || interstitialPlatforms.get(i).equalsIgnoreCase("Appnext")
                        || interstitialPlatforms.get(i).equalsIgnoreCase("Facebookaudiencenetwork")) {
                    interstitialPlatforms.remove(i--);
                }
            }

            if (interstitialPlatforms.size() != 0) {
                showInterstitialForPlatform(interstitialPlatforms.get(0));
            } else if (interstitialCallback != null) {
                showQurekaInterstitial(interstitialCallback);
            }

        } else {
            // A skipped request still reports completion so the caller's next step runs without
            // waiting for an ad.
            if (interstitialCallback != null) {
                interstitialCallback.onDismiss();
                interstitialCallback = null;
            }
        }
    }

    /**
     * Like showNativeAdDefault but with a caller-chosen unit id and routing through
     * showNativeForPlatform. nativePlacement is only logged. This filter keeps MoPub and drops
     * IronSource, which showNativeForPlatform would otherwise pass over.
     */
    public void showNativeAd(ViewGroup viewGroup, TextView textView, String nativeAdUnitId, String nativePlacementPriority) {
        this.nativeAdUnitId = nativeAdUnitId;
        nativePlacement = nativePlacementPriority;
        if (!isNetworkAvailable(activity)) {
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            if (viewGroup != null) {
                viewGroup.removeAllViews();
                addQurekaNative(viewGroup);
            }
        } else if (adShowStatus == 0) {
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            if (viewGroup != null) {
                viewGroup.removeAllViews();
                addQurekaNative(viewGroup);
            }
        } else {
            nativeRequestCount++;
            int howShowAd = prefs.getInt("app_howShowAd", 0);
            String mainSequence = prefs.getString("app_adPlatformSequence", "");
            String alternate = prefs.getString("app_alernateAdShow", "");
            String[] split, split2;
            nativePlatforms = new ArrayList<>();
            if (howShowAd == 0 && !mainSequence.isEmpty()) {
                split2 = mainSequence.split(",");
                for (int i = 0; i < split2.length; i++) {
                    nativePlatforms.add(split2[i]);
                }
            } else if (howShowAd == 1 && !alternate.isEmpty()) {
                split = alternate.split(",");
                for (int i2 = 0; i2 <= 10; i2++) {
                    if (nativeRequestCount % split.length == i2) {
                        nativePlatforms.add(split[i2]);
                    }
                }
                String[] split3 = mainSequence.split(",");
                for (int i3 = 0; i3 < split3.length; i3++) {
                    if (!nativePlatforms.isEmpty() && !nativePlatforms.get(0).equalsIgnoreCase(split3[i3])) {
                        nativePlatforms.add(split3[i3]);
                    }
                }
            }
            for (int i4 = 0; i4 < nativePlatforms.size(); i4++) {
                if (nativePlatforms.get(i4).equalsIgnoreCase("Unity") || nativePlatforms.get(i4).equalsIgnoreCase("MINTEGRAL") || nativePlatforms.get(i4).equalsIgnoreCase("FYBER") || nativePlatforms.get(i4).equalsIgnoreCase("Appnext") || nativePlatforms.get(i4).equalsIgnoreCase("Facebookaudiencenetwork") || nativePlatforms.get(i4).equalsIgnoreCase("IronSource")) {
                    nativePlatforms.remove(i4--);
                }
            }
            if (nativePlatforms.size() != 0) {
                Log.e("AppManage", "Native====>>>>" + nativePlatforms.get(0) + " :: " + nativeAdUnitId + " :: " + nativePlacement);
                showNativeForPlatform(nativePlatforms.get(0), viewGroup, textView);
                return;
            }
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            if (viewGroup != null) {
                viewGroup.removeAllViews();
                addQurekaNative(viewGroup);
            }
        }
    }

    /**
     * Stores both unit ids for showBannerForPlatform, applies the same offline and adShowStatus
     * checks, and builds the list with the same two modes; the filter keeps AdMob, MoPub and
     * IronSource, the three names showBannerForPlatform can serve.
     */
    public void showBannerAd(ViewGroup viewGroup, TextView textView, String bannerAdUnitId, String mopubBannerAdUnitId) {
        this.bannerAdUnitId = bannerAdUnitId;
        this.mopubBannerAdUnitId = mopubBannerAdUnitId;
        if (!isNetworkAvailable(activity)) {
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            if (viewGroup != null) {
                viewGroup.removeAllViews();
                addQurekaBanner(viewGroup);
            }
        } else if (adShowStatus == 0) {
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            if (viewGroup != null) {
                viewGroup.removeAllViews();
                addQurekaBanner(viewGroup);
            }
        } else {
            bannerRequestCount++;
            int howShowAd = prefs.getInt("app_howShowAd", 0);
            String mainSequence = prefs.getString("app_adPlatformSequence", "");
            String alternate = prefs.getString("app_alernateAdShow", "");
            String[] split, split2;
            bannerPlatforms = new ArrayList<>();
            if (howShowAd == 0 && !mainSequence.isEmpty()) {
                split2 = mainSequence.split(",");
                for (int i = 0; i < split2.length; i++) {
                    bannerPlatforms.add(split2[i]);
                }
            } else if (howShowAd == 1 && !alternate.isEmpty()) {
                split = alternate.split(",");
                for (int i2 = 0; i2 <= 10; i2++) {
                    if (bannerRequestCount % split.length == i2) {
                        bannerPlatforms.add(split[i2]);
                    }
                }
                String[] split3 = mainSequence.split(",");
                for (int i3 = 0; i3 < split3.length; i3++) {
                    if (!bannerPlatforms.isEmpty() && !bannerPlatforms.get(0).equalsIgnoreCase(split3[i3])) {
                        bannerPlatforms.add(split3[i3]);
                    }
                }
            }
            for (int i4 = 0; i4 < bannerPlatforms.size(); i4++) {
                if (bannerPlatforms.get(i4).equalsIgnoreCase("Unity") || bannerPlatforms.get(i4).equalsIgnoreCase("Appnext") || bannerPlatforms.get(i4).equalsIgnoreCase("MINTEGRAL") || bannerPlatforms.get(i4).equalsIgnoreCase("FYBER") || bannerPlatforms.get(i4).equalsIgnoreCase("Facebookaudiencenetwork")) {
                    bannerPlatforms.remove(i4--);
                }
            }
            // An empty list after filtering ends in the local banner instead.
            if (bannerPlatforms.size() != 0) {
                showBannerForPlatform(bannerPlatforms.get(0), viewGroup, textView);
                return;
            }
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            if (viewGroup != null) {
                viewGroup.removeAllViews();
                addQurekaBanner(viewGroup);
            }
        }
    }

    /**
     * Fires any waiting callback once and clears it, so calling this twice in a row reports a
     * single dismissal.
     */
    public void clearInterstitialCallback() {
        if (interstitialCallback != null) {
            interstitialCallback.onDismiss();
            interstitialCallback = null;
        }
    }

    /**
     * Pops the platform that just failed or was skipped and tries the next one. When the queue
     * runs out nothing further is added, so the container keeps whatever it already held.
     */
    public final void nextBannerPlatform(ViewGroup viewGroup, TextView textView) {
        if (bannerPlatforms.size() != 0) {
            bannerPlatforms.remove(0);
            if (bannerPlatforms.size() != 0) {
                showBannerForPlatform(bannerPlatforms.get(0), viewGroup, textView);
            }
        }
    }

    public final void nextNativePlatform(ViewGroup viewGroup, TextView textView) {
        if (nativePlatforms.size() != 0) {
            nativePlatforms.remove(0);
            if (nativePlatforms.size() != 0) {
                showNativeForPlatform(nativePlatforms.get(0), viewGroup, textView);
            }
        }
    }

    /**
     * Autorefresh is turned off once the listener is set, so a preloaded view keeps its ad until a
     * show path places it and calls this loader again.
     */
    public final void loadMoPubBanner() {
        if (mopubBannerLoaded) {
            return;
        }
        mopubBanner = new MoPubView(activity);
        mopubBanner.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        mopubBanner.setAdUnitId(mopubBannerId);
        mopubBanner.loadAd();
        mopubBanner.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView moPubView) {
                mopubBannerLoaded = true;
            }

            @Override
            public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) { }

            @Override
            public void onBannerClicked(MoPubView moPubView) { }

            @Override
            public void onBannerExpanded(MoPubView moPubView) { }

            @Override
            public void onBannerCollapsed(MoPubView moPubView) { }
        });
        mopubBanner.setAutorefreshEnabled(false);
    }

    /**
     * The ViewBinder maps each native asset to a view id in mopub_native_ad_layout, and the
     * request asks for title, text, main image and call-to-action text; the loaded ad waits in
     * mopubNativeAd.
     */
    public final void loadMoPubNative() {
        if (mopubNativeLoaded) {
            return;
        }
        ViewBinder viewBinder = new ViewBinder.Builder(R.layout.mopub_native_ad_layout).
            mainImageId(R.id.native_main_image).iconImageId(R.id.native_icon_image).
            titleId(R.id.native_title).textId(R.id.native_text).
            privacyInformationIconImageId(R.id.native_privacy_information_icon_image).
            callToActionId(R.id.native_cta).
            build();
        MoPubStaticNativeAdRenderer staticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
        EnumSet desiredAssets = EnumSet.of(
                RequestParameters.NativeAdAsset.TITLE,
                RequestParameters.NativeAdAsset.TEXT,
                RequestParameters.NativeAdAsset.MAIN_IMAGE,
                RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT);
        RequestParameters requestParameters = new RequestParameters.Builder().desiredAssets(desiredAssets).build();
        MoPubNative moPubNative = new MoPubNative(activity, mopubNativeId, new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(NativeAd nativeAd) {
                mopubNativeAd = nativeAd;
                mopubNativeLoaded = true;
            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) { }
        });
        moPubNative.registerAdRenderer(staticNativeAdRenderer);
        moPubNative.makeRequest(requestParameters);
    }

    /**
     * Reads a JSON array from the ad_pref file; each entry needs all five string keys. An empty or
     * malformed value throws at parsing and yields an empty list, and a bad entry stops the loop,
     * returning only the channels parsed before it.
     */
    public List<Channel> getMoreApps() {
        List<Channel> channels = new ArrayList<>();
        SharedPreferences prefs = activity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        String response = prefs.getString("MORE_APP", "");
        JSONArray arr;
        try {
            arr = new JSONArray(response);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject channelSetting = arr.getJSONObject(i);
                Channel c = new Channel(
                        channelSetting.getString("app_id"),
                        channelSetting.getString("app_name"),
                        channelSetting.getString("app_packageName"),
                        channelSetting.getString("app_logo"),
                        channelSetting.getString("app_status")
                );
                channels.add(c);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return channels;
    }

    /**
     * Requests up to five ads in one call; each ad the listener receives is appended to the static
     * pool, so several pool loads in a row add up.
     */
    public static void loadAdmobNativePool() {
        AdLoader adLoader = new AdLoader.Builder(activity, AdManager.admobNativeId).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                AdManager.admobNativePool.add(ad);
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) { }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        adLoader.loadAds(new AdRequest.Builder().build(), 5);
    }

    /**
     * success carries whether a reward was earned; isNetworkFailed is true only when the local
     * dialog's close button reports.
     */
    public interface AdCloseListener {
        void onResult(boolean success, boolean isNetworkFailed);
    }

    /**
     * With isVideoAdLoading true, the ad is shown once available, behind a blocking loading dialog
     * while it loads; with false it only preloads. A failed AdMob load falls through to MoPub when
     * enabled, then to showIronSourceRewarded. A loaded ad with isVideoAdLoading false does
     * nothing.
     */
    public void showRewardedAd(boolean isVideoAdLoading, AdCloseListener adCloseListener) {
        if (rewardedAd == null) {
            rewardedAd = new RewardedAd(activity, admobRewardedId);
        }
        RewardedAdCallback adCallback = new RewardedAdCallback() {
            public void onRewardedAdClosed() {
                if (adCloseListener != null) {
                    adCloseListener.onResult(rewardGranted, false);
                }
                // After every close the next rewarded ad is preloaded silently, so the following
                // request can show without waiting.
                showRewardedAd(false, null);
            }

            public void onUserEarnedReward(RewardItem reward) {
                rewardGranted = true;
            }

            public void onRewardedAdOpened() { }
        };

        if (!rewardedAd.isLoaded()) {
            rewardedAd = new RewardedAd(activity, admobRewardedId);
            Dialog dialog;
            if (isVideoAdLoading) {
                dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_video_ad_loading, null));
                // Not cancelable, so the user waits until a load result, the MoPub listener or the
                // IronSource handlers dismiss it.
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            } else {
                dialog = null;
            }
            rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                public void onRewardedAdLoaded() {
                    super.onRewardedAdLoaded();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Reset before showing so a reward earned on an earlier ad is not reported for
                    // this one.
                    rewardGranted = false;
                    if (isVideoAdLoading) {
                        rewardedAd.show(activity, adCallback);
                    }
                }

                public void onRewardedAdFailedToLoad(LoadAdError errorCode) {
                    super.onRewardedAdFailedToLoad(errorCode);
                    if (mopubShowStatus == 1) {
                        MoPubRewardedVideoListener listener;
                        // An already available MoPub video is shown first (when requested) and
                        // then given a listener. Otherwise a load starts, and the load listener is
                        // attached only if hasRewardedVideo reports true right afterwards; in
                        // every other case control reaches the IronSource step.
                        if (MoPubRewardedVideos.hasRewardedVideo(mopubRewardedId)) {
                            if (isVideoAdLoading) {
                                MoPubRewardedVideos.showRewardedVideo(mopubRewardedId);
                            }
                            listener = new MoPubRewardedShowListener(AdManager.this, dialog, isVideoAdLoading, adCloseListener);
                            MoPubRewardedVideos.setRewardedVideoListener(listener);
                            return;
                        }
                        MoPubRewardedVideos.loadRewardedVideo(mopubRewardedId);
                        if (MoPubRewardedVideos.hasRewardedVideo(mopubRewardedId)) {
                            listener = new MoPubRewardedLoadListener(AdManager.this, dialog, isVideoAdLoading, adCloseListener);
                            MoPubRewardedVideos.setRewardedVideoListener(listener);
                            return;
                        }
                    }
                    // The same dialog is passed on so the next step can dismiss it.
                    showIronSourceRewarded(isVideoAdLoading, adCloseListener, dialog);
                }
            });
        } else if (isVideoAdLoading) {
            rewardedAd.show(activity, adCallback);
        }
    }

    /**
     * When IronSource is enabled, availability is checked first. Available: the video is shown
     * before the listener is set. Unavailable: the listener is set and then the video is shown. In
     * both, opening dismisses the loading dialog, a reward stores its placement, closing reports
     * the result, and a show failure falls back to the local dialog. When disabled, the dialog is
     * dismissed and the local dialog is shown.
     */
    public final void showIronSourceRewarded(boolean isVideoAdLoading, AdCloseListener adCloseListener, Dialog dialog) {
        if (ironSourceShowStatus == 1) {
            // IronSource SDK's rewarded-video availability check, inlined
            l0 ironSourceObject = l0.c_2.a;
            f.f.e.b2.d_2.a tag = f.f.e.b2.d_2.a.API;
            boolean available = false;
            boolean result = false;
            try {
                if (ironSourceObject.I) {
                    f.f.e.t manager = ironSourceObject.E;
                    if (manager != null && manager.i()) {
                        result = true;
                    } else {
                        result = false;
                    }
                } else {
                    result = ironSourceObject.c.p();
                }
                JSONObject eventData = f.f.e.g2.j.u(false);
                if (ironSourceObject.I) {
                    ironSourceObject.b(eventData, new Object[][]{{"programmatic", ironSourceObject.M}});
                }
                f.f.c.b event = new f.f.c.b(result ? 1101 : 1102, eventData);
                f.f.e.y1.g_2.C().k(event);
                ironSourceObject.g.a(tag, "isRewardedVideoAvailable():" + result, 1);
                available = result;
            } catch (Throwable e) {
                ironSourceObject.g.a(tag, "isRewardedVideoAvailable():" + result, 1);
                ironSourceObject.g.b(tag, "isRewardedVideoAvailable()", e);
            }
            if (available) {
                if (isVideoAdLoading) {
                    IronSource.showRewardedVideo();
                }
                IronSource.setRewardedVideoListener(new RewardedVideoListener() {
                    @Override
                    public void onRewardedVideoAdShowFailed(IronSourceError error) {
                        // Clearing the pending flag first lets restoreRewardedVideoListener
                        // reinstall the default listener at the end of this handler.
                        rewardPending = false;
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        showQurekaDialog(adCloseListener);
                        restoreRewardedVideoListener(AdManager.this);
                    }

                    @Override
                    public void onRewardedVideoAdRewarded(Placement placement) {
                        // Stored for the close handler, which treats any non-null placement as
                        // success.
                        rewardPlacement = placement;
                    }

                    @Override
                    public void onRewardedVideoAdClosed() {
                        // A close reports success only when a placement was recorded by
                        // onRewardedVideoAdRewarded.
                        if (rewardPlacement != null) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (adCloseListener != null) {
                                adCloseListener.onResult(true, false);
                            }
                        } else {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (adCloseListener != null) {
                                adCloseListener.onResult(false, false);
                            }
                        }
                        // Hands IronSource events back to the default listener once this rewarded
                        // flow ends.
                        restoreRewardedVideoListener(AdManager.this);
                    }

                    @Override
                    public void onRewardedVideoAvailabilityChanged(boolean available) { }

                    @Override
                    public void onRewardedVideoAdClicked(Placement placement) { }

                    @Override
                    public void onRewardedVideoAdOpened() {
                        // Opening dismisses the loading dialog so it does not cover the video.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                IronSource.setRewardedVideoListener(new RewardedVideoListener() {
                    @Override
                    public void onRewardedVideoAdShowFailed(IronSourceError error) {
                        rewardPending = false;
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        showQurekaDialog(adCloseListener);
                        restoreRewardedVideoListener(AdManager.this);
                    }

                    @Override
                    public void onRewardedVideoAdRewarded(Placement placement) {
                        rewardPlacement = placement;
                    }

                    @Override
                    public void onRewardedVideoAdClosed() {
                        if (rewardPlacement != null) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (adCloseListener != null) {
                                adCloseListener.onResult(true, false);
                            }
                        } else {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (adCloseListener != null) {
                                adCloseListener.onResult(false, false);
                            }
                        }
                        restoreRewardedVideoListener(AdManager.this);
                    }

                    @Override
                    public void onRewardedVideoAvailabilityChanged(boolean available) { }

                    @Override
                    public void onRewardedVideoAdClicked(Placement placement) { }

                    @Override
                    public void onRewardedVideoAdOpened() {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
                // Here the listener is already in place before the show call, so a show failure
                // reaches the handler above and ends in the local dialog.
                if (isVideoAdLoading) {
                    IronSource.showRewardedVideo();
                }
            }
        } else {
            // With IronSource disabled the chain ends here: the loading dialog closes and the
            // local dialog reports the outcome.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            showQurekaDialog(adCloseListener);
        }
    }

    /**
     * For an enabled head platform, the preference order is its own preloaded banner, then another
     * network's preloaded banner, then a fresh load whose listener receives the view and
     * container. AdMob falls back to MoPub then IronSource, MoPub to IronSource then AdMob, and
     * IronSource to AdMob then MoPub. Disabled or unknown names move to the next platform.
     */
    public final void showBannerForPlatform(String platform, ViewGroup viewGroup, TextView textView) {
        if (platform.equalsIgnoreCase("Admob") && AdManager.admobShowStatus == 1) {
            // An empty AdMob unit id passed to showBannerAd skips AdMob for this request.
            if (bannerAdUnitId.isEmpty() || admobShowStatus == 0) {
                nextBannerPlatform(viewGroup, textView);
                return;
            }
            if (admobBannerLoaded) {
                admobBannerShown = admobBanner;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                if (viewGroup != null && admobBannerShown != null) {
                    // Emptying the previous container detaches the shared banner view, so it can
                    // be added to this one without a parent.
                    if (currentContainer != null) {
                        currentContainer.removeAllViews();
                    }
                    viewGroup.removeAllViews();
                    viewGroup.addView(admobBannerShown);
                    currentContainer = viewGroup;
                }
            } else if (mopubBannerLoaded) {
                mopubBannerShown = mopubBanner;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                if (viewGroup != null && mopubBannerShown != null) {
                    if (currentContainer != null) {
                        currentContainer.removeAllViews();
                    }
                    viewGroup.removeAllViews();
                    viewGroup.addView(mopubBannerShown);
                    currentContainer = viewGroup;
                }
                // The consumed MoPub preload is marked spent and reloaded before returning, which
                // skips the AdMob refresh at the end of this branch.
                mopubBannerLoaded = false;
                loadMoPubBanner();
                return;
            } else if (ironSourceBannerLoaded) {
                ironSourceBannerShown = ironSourceBanner;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                if (viewGroup != null && ironSourceBannerShown != null) {
                    if (currentContainer != null) {
                        currentContainer.removeAllViews();
                    }
                    viewGroup.removeAllViews();
                    viewGroup.addView(ironSourceBannerShown);
                    currentContainer = viewGroup;
                }
                ironSourceBannerLoaded = false;
                loadIronSourceBanner();
                return;
            } else {
                // A fresh AdView uses the unit id given to showBannerAd; AdmobBannerListener
                // receives the view and container to handle the outcome.
                AdView adView = new AdView(activity);
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(bannerAdUnitId);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setAdListener(new AdmobBannerListener(this, textView, viewGroup, adView));
            }
            // Reached after showing the AdMob preload or starting a fresh load; clearing the flag
            // first stops loadAdmobBanner's guard from returning early, so a new preload begins.
            admobBannerLoaded = false;
            loadAdmobBanner();
        } else if (platform.equalsIgnoreCase("MoPub") && AdManager.mopubShowStatus == 1) {
            if (mopubBannerAdUnitId.isEmpty() || mopubShowStatus == 0) {
                nextBannerPlatform(viewGroup, textView);
                return;
            }
            if (mopubBannerLoaded) {
                mopubBannerShown = mopubBanner;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                if (viewGroup != null && mopubBannerShown != null) {
                    if (currentContainer != null) {
                        currentContainer.removeAllViews();
                    }
                    viewGroup.removeAllViews();
                    viewGroup.addView(mopubBannerShown);
                    currentContainer = viewGroup;
                }
            } else if (ironSourceBannerLoaded) {
                ironSourceBannerShown = ironSourceBanner;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                if (viewGroup != null && ironSourceBannerShown != null) {
                    if (currentContainer != null) {
                        currentContainer.removeAllViews();
                    }
                    viewGroup.removeAllViews();
                    viewGroup.addView(ironSourceBannerShown);
                    currentContainer = viewGroup;
                }
                ironSourceBannerLoaded = false;
                loadIronSourceBanner();
                return;
            } else if (admobBannerLoaded) {
                admobBannerShown = admobBanner;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                if (viewGroup != null && admobBannerShown != null) {
                    if (currentContainer != null) {
                        currentContainer.removeAllViews();
                    }
                    viewGroup.removeAllViews();
                    viewGroup.addView(admobBannerShown);
                    currentContainer = viewGroup;
                }
                admobBannerLoaded = false;
                loadAdmobBanner();
                return;
            } else {
                MoPubView moPubView = new MoPubView(activity);
                moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
                moPubView.setAdUnitId(mopubBannerId);
                moPubView.loadAd();
                moPubView.setBannerAdListener(new MoPubBannerListener(this, textView, viewGroup, moPubView));
                moPubView.setAutorefreshEnabled(false);
            }
            // Same refresh as the AdMob branch: the flag is cleared so loadMoPubBanner is not
            // stopped by its guard.
            mopubBannerLoaded = false;
            loadMoPubBanner();
        } else if (platform.equalsIgnoreCase("IronSource") && AdManager.ironSourceShowStatus == 1) {
            if (ironSourceBannerLoaded) {
                ironSourceBannerShown = ironSourceBanner;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                if (viewGroup != null && ironSourceBannerShown != null) {
                    if (currentContainer != null) {
                        currentContainer.removeAllViews();
                    }
                    viewGroup.removeAllViews();
                    viewGroup.addView(ironSourceBannerShown);
                    currentContainer = viewGroup;
                }
            } else if (admobBannerLoaded) {
                admobBannerShown = admobBanner;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                if (viewGroup != null && admobBannerShown != null) {
                    if (currentContainer != null) {
                        currentContainer.removeAllViews();
                    }
                    viewGroup.removeAllViews();
                    viewGroup.addView(admobBannerShown);
                    currentContainer = viewGroup;
                }
                admobBannerLoaded = false;
                loadAdmobBanner();
                return;
            } else if (mopubBannerLoaded) {
                mopubBannerShown = mopubBanner;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                if (viewGroup != null && mopubBannerShown != null) {
                    if (currentContainer != null) {
                        currentContainer.removeAllViews();
                    }
                    viewGroup.removeAllViews();
                    viewGroup.addView(mopubBannerShown);
                    currentContainer = viewGroup;
                }
                mopubBannerLoaded = false;
                loadMoPubBanner();
                return;
            } else {
                // A fresh IronSource banner uses BANNER size, while the preload in
                // loadIronSourceBanner uses SMART.
                IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                l0.c_2.a.x(banner, "");
                banner.setBannerListener(new IronSourceBannerListener(this, textView, viewGroup, banner));
            }
            // Clears the flag so loadIronSourceBanner starts a new preload instead of returning
            // early.
            ironSourceBannerLoaded = false;
            loadIronSourceBanner();
        } else {
            nextBannerPlatform(viewGroup, textView);
        }
    }

    /**
     * AdMob heads prefer the AdMob preload, then the MoPub preload, then a fresh AdMob load; MoPub
     * heads prefer the MoPub preload, then the AdMob preload, then a fresh MoPub load. Every other
     * name, including IronSource, moves to the next platform.
     */
    public final void showNativeForPlatform(String platform, ViewGroup viewGroup, TextView textView) {
        if (platform.equalsIgnoreCase("Admob") && AdManager.admobShowStatus == 1) {
            if (admobNativeLoaded) {
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                // A new renderer per call takes the preloaded ad and the target container.
                new NativeAdRenderer(activity).renderAdmob(admobNativeAd, viewGroup);
            } else if (mopubNativeLoaded) {
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                new NativeAdRenderer(activity).renderMoPub(mopubNativeAd, viewGroup);
                mopubNativeLoaded = false;
                loadMoPubNative();
                return;
            } else {
                AdLoader.Builder builder = new AdLoader.Builder(activity, nativeAdUnitId);
                builder.forUnifiedNativeAd(new AdmobNativeListener(this, textView, viewGroup));
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new AdmobNativeFailListener(this, textView, viewGroup)).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
            // Clearing the flag before loadAdmobNative lets a new preload begin; this runs both
            // after consuming the preload and after starting a fresh load.
            admobNativeLoaded = false;
            loadAdmobNative();
        } else if (platform.equalsIgnoreCase("MoPub") && AdManager.mopubShowStatus == 1) {
            if (mopubNativeLoaded) {
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                new NativeAdRenderer(activity).renderMoPub(mopubNativeAd, viewGroup);
            } else if (admobNativeLoaded) {
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                new NativeAdRenderer(activity).renderAdmob(admobNativeAd, viewGroup);
                admobNativeLoaded = false;
                loadAdmobNative();
                return;
            } else {
                ViewBinder viewBinder = new ViewBinder.Builder(R.layout.mopub_native_ad_layout).
                        mainImageId(R.id.native_main_image).iconImageId(R.id.native_icon_image).
                        titleId(R.id.native_title).textId(R.id.native_text).privacyInformationIconImageId(R.id.native_privacy_information_icon_image).
                        callToActionId(R.id.native_cta).
                        build();
                MoPubStaticNativeAdRenderer staticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
                EnumSet desiredAssets = EnumSet.of(
                        RequestParameters.NativeAdAsset.TITLE,
                        RequestParameters.NativeAdAsset.TEXT,
                        RequestParameters.NativeAdAsset.MAIN_IMAGE,
                        RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT);
                RequestParameters requestParameters = new RequestParameters.Builder().desiredAssets(desiredAssets).build();
                MoPubNative moPubNative = new MoPubNative(activity, mopubNativeId, new MoPubNativeListener(this, textView, viewGroup));
                moPubNative.registerAdRenderer(staticNativeAdRenderer);
                moPubNative.makeRequest(requestParameters);
            }
            mopubNativeLoaded = false;
            loadMoPubNative();
        } else {
            nextNativePlatform(viewGroup, textView);
        }
    }

    /**
     * For AdMob and MoPub with a non-null ad object: not ready shows the local interstitial now
     * and starts a load for the next request; ready shows at once, or after a two-second progress
     * dialog when dialogBeforeAdShow is 1. IronSource is taken only when its interstitial is
     * already ready. Any other case pops the head and tries the next platform.
     */
    public final void showInterstitialForPlatform(String platform) {
        progressDialog = new Dialog(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.ad_progress_dialog, null);
        progressDialog.setContentView(dialogView);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Log.e("AppManage", "====>>>platform :: " + platform);

        if (platform.equalsIgnoreCase("Admob") && admobShowStatus == 1 && admobInterstitial != null) {
            if (!admobInterstitial.isLoaded()) {
                if (interstitialCallback != null) {
                    showQurekaInterstitial(interstitialCallback);
                }
                admobInterstitial.loadAd(new AdRequest.Builder().build());
            } else if (dialogBeforeAdShow != 1) {
                admobInterstitial.show();
            } else {
                progressDialog.show();
                CircularProgressIndicator indicator = dialogView.findViewById(R.id.circular_progress);
                indicator.setProgress(0.0, 100.0);
                // The timer runs 2000 ms in 10 ms ticks. Remaining ticks are millisUntilFinished /
                // 10, and integer halving maps them to 100 down to 0; with 1500 ms left, 150 ticks
                // give 75, so the ring drains as the wait ends.
                new CountDownTimer(2000, 10) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long ticks = millisUntilFinished / 10L;
                        double progress = ticks / 2;
                        indicator.setProgress(progress, 100.0);
                    }

                    @Override
                    public void onFinish() {
                        progressDialog.dismiss();
                        admobInterstitial.show();
                    }
                }.start();
            }
        } else if (platform.equalsIgnoreCase("MoPub") && mopubShowStatus == 1 && mopubInterstitial != null) {
            if (!mopubInterstitial.isReady()) {
                if (interstitialCallback != null) {
                    showQurekaInterstitial(interstitialCallback);
                }
                mopubInterstitial.load();
            } else if (dialogBeforeAdShow != 1) {
                mopubInterstitial.show();
            } else {
                progressDialog.show();
                CircularProgressIndicator indicator = dialogView.findViewById(R.id.circular_progress);
                indicator.setProgress(0.0, 100.0);
                new CountDownTimer(2000, 10) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long ticks = millisUntilFinished / 10L;
                        double progress = ticks / 2;
                        indicator.setProgress(progress, 100.0);
                    }

                    @Override
                    public void onFinish() {
                        progressDialog.dismiss();
                        mopubInterstitial.show();
                    }
                }.start();
            }
        } else if (platform.equalsIgnoreCase("IronSource") && ironSourceShowStatus == 1 && IronSource.isInterstitialReady()) {
            if (!IronSource.isInterstitialReady()) {
                if (interstitialCallback != null) {
                    showQurekaInterstitial(interstitialCallback);
                }
                IronSource.loadInterstitial();
            } else if (dialogBeforeAdShow != 1) {
                IronSource.showInterstitial();
            } else {
                progressDialog.show();
                CircularProgressIndicator indicator = dialogView.findViewById(R.id.circular_progress);
                indicator.setProgress(0.0, 100.0);
                new CountDownTimer(2000, 10) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long ticks = millisUntilFinished / 10L;
                        double progress = ticks / 2;
                        indicator.setProgress(progress, 100.0);
                    }

                    @Override
                    public void onFinish() {
                        progressDialog.dismiss();
                        IronSource.showInterstitial();
                    }
                }.start();
            }
        } else if (interstitialPlatforms.size() != 0) {
            interstitialPlatforms.remove(0);
            if (interstitialPlatforms.size() != 0) {
                showInterstitialForPlatform(interstitialPlatforms.get(0));
            } else {
                clearInterstitialCallback();
            }
        } else {
            clearInterstitialCallback();
        }
    }

    /**
     * Only when the update dialog flag is 1, checks whether checkVersion in decimal appears as an
     * exact entry in the comma-separated version list; "5,7" matches 7, but "5, 7" does not,
     * because the entry is " 7" with its space.
     */
    public static boolean isVersionFlagged(int checkVersion) {
        if (prefs.getInt("app_updateAppDialogStatus", 0) == 1) {
            String[] versionArr = prefs.getString("app_versionCode", "").split(",");
            try {
                return Arrays.asList(versionArr).contains(checkVersion + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Builds a custom tab in the app's primary color and opens the stored privacy link; an empty
     * link does nothing. If the launch throws, a plain ACTION_VIEW intent for the same link is
     * started instead, outside any catch.
     */
    public static void openPrivacyLink(Activity a) {
        customTabsBuilder = new CustomTabsIntent.Builder();
        int color = ContextCompat.getColor(a, R.color.colorPrimary);
        customTabsBuilder.setToolbarColor(color);
        customTabsBuilder.build().intent.setPackage("com.android.chrome");
        String pPolicyLink = prefs.getString("app_privacyPolicyLink", "");
        if (!pPolicyLink.equals("")) {
            try {
                CustomTabsIntent customTabsIntent = customTabsBuilder.build();
                customTabsIntent.intent.setData(Uri.parse(prefs.getString("app_privacyPolicyLink", "")));
                a.startActivity(customTabsIntent.intent, null);
            } catch (Exception e) {
                e.printStackTrace();
                a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pPolicyLink)));
            }
        }
    }
}
