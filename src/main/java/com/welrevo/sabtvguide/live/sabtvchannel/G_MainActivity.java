/*
 * Main menu screen: it fills two native ad slots, animates four row layouts and two headers, and
 * turns each channel button tap into an interstitial request. Twelve of the thirteen buttons first
 * write an upper-case channel key into the public static selectedChannel, which other classes can
 * read. The live TV button writes nothing, so the key from the previous tap, or the initial empty
 * string, stays in place. Each tap hands AdManager a listener made for that channel together with
 * AdManager.innerClickCountSwAd; moving to the chosen screen is not done in this class.
 */
package com.welrevo.sabtvguide.live.sabtvchannel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdManager;
import app.channel.guide.ad.listener.ABPNewsActAdListener;
import app.channel.guide.ad.listener.AajtakNewsActAdListener;
import app.channel.guide.ad.listener.CircleActAdListener;
import app.channel.guide.ad.listener.DDNewsActAdListener;
import app.channel.guide.ad.listener.EscanerQeActAdListener;
import app.channel.guide.ad.listener.HotstarActAdListener;
import app.channel.guide.ad.listener.IndiaNewsActAdListener;
import app.channel.guide.ad.listener.RacerActAdListener;
import app.channel.guide.ad.listener.ReporterActAdListener;
import app.channel.guide.ad.listener.TVFirmaActAdListener;
import app.channel.guide.ad.listener.VootActAdListener;
import app.channel.guide.ad.listener.ZEE5ActAdListener;
import app.channel.guide.ad.listener.LiveTvActAdListener;

public class G_MainActivity extends Activity {

    /**
     * Empty until a channel button other than live TV is tapped, and never reset in this class.
     */
    public static String selectedChannel = "";

    public ImageView liveTvButton, circleButton, racerButton, escanerQeButton, reporterButton, tvFirmaButton,
            hotstarButton, vootButton, zee5Button, abpNewsButton, aajtakNewsButton, indiaNewsButton, ddNewsButton;
    public LinearLayout firstLayout, secondLayout,thirdLayout,fourthLayout;
    public TextView channelGuideHeader, popularGuideHeader;

    /**
     * Delegates to BackPressHandler without calling super, so this method does not finish the
     * activity by itself.
     */
    @Override
    public void onBackPressed() {
        BackPressHandler.onBack();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same flag is passed as value and mask, so only the fullscreen bit of the window
        // flags changes.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.g_activity_main);

        // This layout has two native ad slots, each with its own text view; showNativeAdDefault
        // takes no ad unit ids, unlike the showNativeAd calls in the guide screens.
        TextView txtNoSpace1 = findViewById(R.id.txtNoSpace1);
        TextView txtNoSpace2 = findViewById(R.id.txtNoSpace2);

        LinearLayout adBanner1 = findViewById(R.id.ad_banner1);
        LinearLayout adBanner2 = findViewById(R.id.ad_banner2);

        // Both slots go through the same AdManager instance for this activity, one call per
        // container.
        AdManager.getInstance(G_MainActivity.this).showNativeAdDefault(adBanner1, txtNoSpace1);
        AdManager.getInstance(G_MainActivity.this).showNativeAdDefault(adBanner2, txtNoSpace2);

        // The generic findViewById infers ImageView from the field type, so no casts are needed;
        // an id missing from the layout gives null, and the setOnClickListener call below then
        // throws NullPointerException.
        liveTvButton = findViewById(R.id.btnGuideLiveTV);
        circleButton = findViewById(R.id.btnCircle);
        racerButton = findViewById(R.id.btnRacer);
        escanerQeButton = findViewById(R.id.btnEscanerQE);
        reporterButton = findViewById(R.id.btnReporter);
        tvFirmaButton = findViewById(R.id.btnTVFirma);
        hotstarButton = findViewById(R.id.btnHotstar);
        vootButton = findViewById(R.id.btnVoot);
        zee5Button = findViewById(R.id.btnZEE5);
        abpNewsButton = findViewById(R.id.btnABPNews);
        aajtakNewsButton = findViewById(R.id.btnAajtakNews);
        indiaNewsButton = findViewById(R.id.btnIndiaNews);
        ddNewsButton = findViewById(R.id.btnDDNews);

        firstLayout = findViewById(R.id.LLFirst);
        secondLayout = findViewById(R.id.LLSecound);
        thirdLayout = findViewById(R.id.LLThird);
        fourthLayout = findViewById(R.id.LLFourth);
        channelGuideHeader = findViewById(R.id.tvHeaderChannelGuide);
        popularGuideHeader = findViewById(R.id.tvHeaderPopulerGuide);

        // firstAnim and textAnim are each started on two views below, so each of those pairs
        // shares one Animation instance and its timing.
        final Animation firstAnim = AnimationUtils.loadAnimation(this, R.anim.g_left_to_right);
        final Animation secAnim = AnimationUtils.loadAnimation(this, R.anim.g_right_to_left);
        final Animation thirdAnim = AnimationUtils.loadAnimation(this, R.anim.g_down_to_up);
        final Animation textAnim = AnimationUtils.loadAnimation(this, R.anim.g_text_blink);


        firstLayout.startAnimation(firstAnim);
        thirdLayout.startAnimation(firstAnim);
        secondLayout.startAnimation(secAnim);
        fourthLayout.startAnimation(thirdAnim);


        channelGuideHeader.startAnimation(textAnim);
        popularGuideHeader.startAnimation(textAnim);

        // Inside each anonymous handler, this is the OnClickListener rather than the activity, and
        // that is the object each ad listener constructor receives.
        liveTvButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                AdManager.getInstance(G_MainActivity.this).showInterstitial(new LiveTvActAdListener(this), AdManager.innerClickCountSwAd);
            }
        });

        abpNewsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The key is assigned before showInterstitial is called, so the static field
                // already holds the new channel when AdManager receives the listener.
                selectedChannel = "ABPNEWS";
                AdManager.getInstance(G_MainActivity.this).showInterstitial(new ABPNewsActAdListener(this), AdManager.innerClickCountSwAd);
            }
        });

        aajtakNewsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                selectedChannel = "AAJTAKNEWS";
                AdManager.getInstance(G_MainActivity.this).showInterstitial(new AajtakNewsActAdListener(this), AdManager.innerClickCountSwAd);
            }
        });

        indiaNewsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                selectedChannel = "INDIANEWS";
                AdManager.getInstance(G_MainActivity.this).showInterstitial(new IndiaNewsActAdListener(this), AdManager.innerClickCountSwAd);
            }
        });

        ddNewsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                selectedChannel = "DDNEWS";
                AdManager.getInstance(G_MainActivity.this).showInterstitial(new DDNewsActAdListener(this), AdManager.innerClickCountSwAd);
            }
        });

        hotstarButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                selectedChannel = "HOTSTAR";
                AdManager.getInstance(G_MainActivity.this).showInterstitial(new HotstarActAdListener(this), AdManager.innerClickCountSwAd);
            }
        });

        vootButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                selectedChannel = "VOOT";
                AdManager.getInstance(G_MainActivity.this).showInterstitial(new VootActAdListener(this), AdManager.innerClickCountSwAd);
            }
        });

        zee5Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                selectedChannel = "ZEE5";
                AdManager.getInstance(G_MainActivity.this).showInterstitial(new ZEE5ActAdListener(this), AdManager.innerClickCountSwAd);
            }
        });

        circleButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                selectedChannel = "CIRCLE";
                AdManager.getInstance(G_MainActivity.this).showInterstitial(new CircleActAdListener(this), AdManager.innerClickCountSwAd);
            }
        });

        tvFirmaButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                selectedChannel = "TVFIRMA";
                AdManager.getInstance(G_MainActivity.this).showInterstitial(new TVFirmaActAdListener(this), AdManager.innerClickCountSwAd);
            }
        });

        reporterButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                selectedChannel = "REPORTER";
                AdManager.getInstance(G_MainActivity.this).showInterstitial(new ReporterActAdListener(this), AdManager.innerClickCountSwAd);
            }
        });

        escanerQeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                selectedChannel = "ESCANERQE";
                AdManager.getInstance(G_MainActivity.this).showInterstitial(new EscanerQeActAdListener(this), AdManager.innerClickCountSwAd);
            }
        });

        // Adding a channel follows the same pattern: a button looked up by id, a fixed key string
        // set on tap, and a matching listener class passed to showInterstitial.
        racerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                selectedChannel = "RACER";
                AdManager.getInstance(G_MainActivity.this).showInterstitial(new RacerActAdListener(this), AdManager.innerClickCountSwAd);
            }
        });
    }
}
