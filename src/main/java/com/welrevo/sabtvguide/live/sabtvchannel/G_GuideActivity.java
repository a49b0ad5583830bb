/*
 * Shows a fullscreen menu of six guide buttons with two ad slots, slides in its three row layouts,
 * and records which guide the user taps. Each tap stores the guide number in the static
 * selectedGuide, then asks the AdManager singleton for an interstitial and hands it a listener
 * made for that guide. The screen change itself is not done in this class; this class only records
 * the choice and passes the listener on. G_GuideDescriptionActivity reads selectedGuide when it is
 * created, so the field must be set before that screen opens.
 */
package com.welrevo.sabtvguide.live.sabtvchannel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdManager;
import app.channel.guide.ad.listener.Guide1ActAdListener;
import app.channel.guide.ad.listener.Guide2ActAdListener;
import app.channel.guide.ad.listener.Guide3ActAdListener;
import app.channel.guide.ad.listener.Guide4ActAdListener;
import app.channel.guide.ad.listener.Guide5ActAdListener;
import app.channel.guide.ad.listener.Guide6ActAdListener;

public class G_GuideActivity extends Activity {

    public ImageView guide1Button;
    public ImageView guide2Button;
    public ImageView guide3Button;
    public ImageView guide4Button;
    public ImageView guide5Button;
    public ImageView guide6Button;
    public LinearLayout firstLayout;
    public LinearLayout secondLayout;
    public LinearLayout thirdLayout;

    // Number of the guide chosen last, read by G_GuideDescriptionActivity
    public static int selectedGuide;


    /**
     * Back handling goes to BackPressHandler, and super.onBackPressed() is not called, so this
     * method does not finish the activity by itself.
     */
    @Override
    public void onBackPressed() {

        BackPressHandler.onBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window; the same flag is passed as both value and mask, so
        // only that bit of the window flags changes.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.g_activity_guide);

        // Both ad calls look up their container and text view by id, and findViewById returns null
        // for any id g_activity_guide lacks, which is then passed straight to AdManager.
        AdManager.getInstance(G_GuideActivity.this).showNativeAd((ViewGroup) findViewById(R.id.ad_banner), (TextView) findViewById(R.id.txtNoSpace), AdManager.admobNativeId, AdManager.mopubNativeId);
        AdManager.getInstance(G_GuideActivity.this).showBannerAd((ViewGroup) findViewById(R.id.banner_container), (TextView) findViewById(R.id.txtBanner), AdManager.admobBannerId, AdManager.mopubBannerId);

        guide1Button = (ImageView) findViewById(R.id.btnGuide1);
        guide2Button = (ImageView) findViewById(R.id.btnGuide2);
        guide3Button = (ImageView) findViewById(R.id.btnGuide3);
        guide4Button = (ImageView) findViewById(R.id.btnGuide4);
        guide5Button = (ImageView) findViewById(R.id.btnGuide5);
        guide6Button = (ImageView) findViewById(R.id.btnGuide6);
        firstLayout = (LinearLayout) findViewById(R.id.LLFirst);
        secondLayout = (LinearLayout) findViewById(R.id.LLSecound);
        thirdLayout = (LinearLayout) findViewById(R.id.LLThird);

        // Each row gets its own Animation object, and all three are started here in onCreate, so
        // the rows animate together as the screen first appears.
        final Animation toRightAnim = AnimationUtils.loadAnimation(this, R.anim.g_left_to_right);
        final Animation toLeftAnim = AnimationUtils.loadAnimation(this, R.anim.g_right_to_left);
        final Animation downAnim = AnimationUtils.loadAnimation(this, R.anim.g_down_to_up);

        firstLayout.startAnimation(toRightAnim);
        secondLayout.startAnimation(toLeftAnim);
        thirdLayout.startAnimation(downAnim);

        // Every button handler takes the same two steps in this order: write the guide number (1
        // to 6) into selectedGuide, then request the interstitial. Inside the anonymous class,
        // this is the OnClickListener, not the activity, and that is the object the ad listener
        // constructor receives.
        guide1Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                selectedGuide = 1;
                AdManager.getInstance(G_GuideActivity.this).showInterstitial(new Guide1ActAdListener(this), AdManager.innerClickCountSwAd);
            }
        });

        guide2Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                selectedGuide = 2;
                AdManager.getInstance(G_GuideActivity.this).showInterstitial(new Guide2ActAdListener(this), AdManager.innerClickCountSwAd);
            }
        });

        guide3Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                selectedGuide = 3;
                AdManager.getInstance(G_GuideActivity.this).showInterstitial(new Guide3ActAdListener(this), AdManager.innerClickCountSwAd);
            }
        });

        guide4Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                selectedGuide = 4;
                AdManager.getInstance(G_GuideActivity.this).showInterstitial(new Guide4ActAdListener(this), AdManager.innerClickCountSwAd);
            }
        });

        guide5Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                selectedGuide = 5;
                AdManager.getInstance(G_GuideActivity.this).showInterstitial(new Guide5ActAdListener(this), AdManager.innerClickCountSwAd);

            }
        });

        guide6Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // 6 is the highest guide number; the description screen hides its next button for
                // this value.
                selectedGuide = 6;
                AdManager.getInstance(G_GuideActivity.this).showInterstitial(new Guide6ActAdListener(this), AdManager.innerClickCountSwAd);
            }
        });

    }

}
