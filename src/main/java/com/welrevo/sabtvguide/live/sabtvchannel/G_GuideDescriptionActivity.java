/*
 * Shows the text of one guide, chosen from the number G_GuideActivity stored, and lets the user
 * step through guides 1 to 6 with previous and next buttons. It can also read the current text
 * aloud with Android's TextToSpeech. guideIndex holds the guide on screen and is shared by the
 * click listeners, while speaking tracks whether a reading was started and drives the speech
 * button icon. The engine is created in onCreate with this activity as its init listener, so
 * onInit picks the US locale once the engine is ready. Moving to another guide stops any speech
 * and resets the icon.
 */
package com.welrevo.sabtvguide.live.sabtvchannel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdManager;

import java.util.Locale;

public class G_GuideDescriptionActivity extends Activity implements
        TextToSpeech.OnInitListener {
    public TextView detailText,titleText,headingText;
    public ImageView backButton, prevButton, nextButton, speechButton;
    /**
     * Guide on screen, 1 to 6 after onCreate; if selectedGuide held any other number, such as its
     * default 0, that value is copied and no guide text is set.
     */
    public int guideIndex = 0;
    public TextToSpeech speech;
    /**
     * Set true when speak is requested and false on a stop or a guide change; the progress
     * callbacks never change it.
     */
    public Boolean speaking = false;

    /**
     * Delegates to BackPressHandler without calling super, then stops and shuts down the engine;
     * onDestroy runs stop and shutdown again if the activity is later destroyed.
     */
    @Override
    public void onBackPressed() {

        BackPressHandler.onBack();
        speech.stop();
        speech.shutdown();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.g_activity_guide_description);

        AdManager.getInstance(G_GuideDescriptionActivity.this).showNativeAd((ViewGroup) findViewById(R.id.ad_banner), (TextView) findViewById(R.id.txtNoSpace), AdManager.admobNativeId, AdManager.mopubNativeId);
        AdManager.getInstance(G_GuideDescriptionActivity.this).showBannerAd((ViewGroup) findViewById(R.id.banner_container), (TextView) findViewById(R.id.txtBanner), AdManager.admobBannerId, AdManager.mopubBannerId);

        // Passing this as the listener means onInit is called when the engine finishes starting.
        speech = new TextToSpeech(this, this);
        detailText = (TextView) findViewById(R.id.tvGuideDetail);
        prevButton = (ImageView) findViewById(R.id.tvPrev);
        nextButton = (ImageView) findViewById(R.id.tvNext);
        backButton = (ImageView) findViewById(R.id.tvBackActivity);
        speechButton = (ImageView) findViewById(R.id.ivSpeechBtn);
        titleText = (TextView) findViewById(R.id.tvGuideTitle);
        headingText = (TextView) findViewById(R.id.tvGuideHeading);

        // Copied from the static field, so previous and next can change it without altering the
        // choice G_GuideActivity recorded.
        guideIndex = G_GuideActivity.selectedGuide;

        speechButton
                .setOnClickListener(new G_GuideDescriptionActivity.SpeechClickListener());
        backButton.setOnClickListener(new G_GuideDescriptionActivity.BackClickListener());
        prevButton.setOnClickListener(new G_GuideDescriptionActivity.PrevClickListener());
        nextButton.setOnClickListener(new G_GuideDescriptionActivity.NextClickListener());

        // Each branch sets the text, heading and arrow visibility for its guide: guide 1 hides
        // previous, guide 6 hides next, and the others show both. A value outside 1 to 6 matches
        // no branch and leaves the views as they were inflated.
        if (G_GuideActivity.selectedGuide == 1) {

            detailText.setText(R.string.Guide1Description);
            guideIndex = G_GuideActivity.selectedGuide;
            prevButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
            titleText.setText("Live TV Online");
            headingText.setText("Guide 1");
        }

        else if (G_GuideActivity.selectedGuide == 2) {
            guideIndex = 2;
            detailText.setText(R.string.Guide2Description);
            prevButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            titleText.setText("Live TV Online");
            headingText.setText("Guide 2");


        }
        else if (G_GuideActivity.selectedGuide == 3) {

            detailText.setText(R.string.Guide3Description);
            guideIndex = G_GuideActivity.selectedGuide;

            prevButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            titleText.setText("Live TV Online");
            headingText.setText("Guide 3");
        }

        else if (G_GuideActivity.selectedGuide == 4) {

            detailText.setText(R.string.Guide4Description);
            guideIndex = G_GuideActivity.selectedGuide;

            prevButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            titleText.setText("Live TV Online");
            headingText.setText("Guide 4");
        }

        else if (G_GuideActivity.selectedGuide == 5) {

            detailText.setText(R.string.Guide5Description);
            guideIndex = G_GuideActivity.selectedGuide;

            prevButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            titleText.setText("Live TV Online");
            headingText.setText("Guide 5");
        }

        else if (G_GuideActivity.selectedGuide == 6) {
            detailText.setText(R.string.Guide6Description);
            guideIndex = G_GuideActivity.selectedGuide;
            prevButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
            titleText.setText("Live TV Online");
            headingText.setText("Guide 6");
        }

    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (speech != null) {
            speech.stop();
            speech.shutdown();
        }

        super.onDestroy();
    }

    /**
     * Called by the engine once it has started. On success it chooses US English and shows a toast
     * if that language's data is missing or not supported; any other status shows an init-failed
     * toast instead.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            int result = speech.setLanguage(Locale.US);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(getApplicationContext(),
                        "Language not supported", Toast.LENGTH_SHORT).show();

            }
        } else {
            Toast.makeText(getApplicationContext(), "Init failed",
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Calls onBackPressed, so the on-screen back arrow also stops and shuts down speech.
     */
    public class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            onBackPressed();
        }

    }


    /**
     * Decrements guideIndex first, then shows that guide. Going to 1 hides previous, and every
     * step shows next again, which undoes the hidden next button left by guide 6. Example: on
     * guide 6, a tap gives 5, shows Guide 5 and makes next visible. A result below 1 reaches the
     * else branch and returns before speech is touched, and the index stays decremented.
     */
    public class PrevClickListener implements View.OnClickListener {

        @SuppressLint("ResourceAsColor")
        @Override
        public void onClick(View arg0) {
            guideIndex = guideIndex - 1;
            if (guideIndex == 1) {

                detailText.setText(R.string.Guide1Description);
                nextButton.setVisibility(View.VISIBLE);
                prevButton.setVisibility(View.GONE);
                titleText.setText("Live TV Online");
                headingText.setText("Guide 1");
            } else if (guideIndex == 2) {
                detailText.setText(R.string.Guide2Description);
                nextButton.setVisibility(View.VISIBLE);
                titleText.setText("Live TV Online");
                headingText.setText("Guide 2");
            } else if (guideIndex == 3) {

                detailText.setText(R.string.Guide3Description);
                nextButton.setVisibility(View.VISIBLE);
                titleText.setText("Live TV Online");
                headingText.setText("Guide 3");
            } else if (guideIndex == 4) {

                detailText.setText(R.string.Guide4Description);
                nextButton.setVisibility(View.VISIBLE);
                titleText.setText("Live TV Online");
                headingText.setText("Guide 4");
            } else if (guideIndex == 5 || guideIndex == 6) {
                detailText.setText(R.string.Guide5Description);
                nextButton.setVisibility(View.VISIBLE);
                titleText.setText("Live TV Online");
                headingText.setText("Guide 5");
            } else {
                return;
            }
            // Reached only after a guide was shown: stops the current reading so the old text is
            // not read over the new one, and resets the flag and icon to match.
            speech.stop();
            speaking = false;
            speechButton.setImageResource(R.drawable.mute_new);
        }

    }

    /**
     * Increments guideIndex first, shows previous on every step, and hides next on reaching 6.
     * Example: from guide 5, a tap gives 6, shows Guide 6 and hides next. A result above 6 returns
     * without touching speech.
     */
    public class NextClickListener implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            guideIndex = guideIndex + 1;
            if (guideIndex == 1) {

                detailText.setText(R.string.Guide1Description);
                prevButton.setVisibility(View.VISIBLE);
                titleText.setText("Live TV Online");
                headingText.setText("Guide 1");
            } else if (guideIndex == 2) {
                detailText.setText(R.string.Guide2Description);
                prevButton.setVisibility(View.VISIBLE);
                titleText.setText("Live TV Online");
                headingText.setText("Guide 2");
            } else if (guideIndex == 3) {

                detailText.setText(R.string.Guide3Description);
                prevButton.setVisibility(View.VISIBLE);
                titleText.setText("Live TV Online");
                headingText.setText("Guide 3");
            } else if (guideIndex == 4) {

                detailText.setText(R.string.Guide4Description);
                prevButton.setVisibility(View.VISIBLE);
                titleText.setText("Live TV Online");
                headingText.setText("Guide 4");
            } else if (guideIndex == 5) {

                detailText.setText(R.string.Guide5Description);
                prevButton.setVisibility(View.VISIBLE);
                titleText.setText("Live TV Online");
                headingText.setText("Guide 5");
            } else if (guideIndex == 6) {
                detailText.setText(R.string.Guide6Description);
                prevButton.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.GONE);
                titleText.setText("Live TV Online");
                headingText.setText("Guide 6");
            } else {
                return;
            }

            speech.stop();
            speaking = false;
            speechButton.setImageResource(R.drawable.mute_new);
        }

    }

    /**
     * Toggles reading. While speaking, it stops the engine and resets the icon; otherwise it
     * registers a new progress listener and speaks whatever detailText shows at that moment, so
     * after a guide change the new guide is the one read.
     */
    public class SpeechClickListener implements View.OnClickListener {

        @Override
        public void onClick(View arg0) {
            if (speaking) {
                speech.stop();
                speaking = false;
                speechButton.setImageResource(R.drawable.mute_new);
            } else {
                speech.setOnUtteranceProgressListener(new SpeechProgressListener());

                Bundle bundle = new Bundle();
                String utteranceId = "";

                bundle.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);
                // QUEUE_FLUSH drops any utterance still queued, so a new start replaces pending
                // speech rather than adding to it.
                speech.speak(detailText.getText().toString(), TextToSpeech.QUEUE_FLUSH, bundle, utteranceId);
                speaking = true;
                speechButton.setImageResource(R.drawable.unmute_new);
            }
        }

    }

    /**
     * UtteranceProgressListener callbacks arrive on a background thread, so each one is wrapped in
     * a Runnable and posted to the UI thread with runOnUiThread.
     */
    public class SpeechProgressListener extends UtteranceProgressListener {

        @Override
        public void onDone(String arg0) {
            runOnUiThread(new SpeechProgressListener.DoneRunnable());
        }

        @Override
        public void onError(String arg0) {
            runOnUiThread(new SpeechProgressListener.ErrorRunnable());
        }

        @Override
        public void onStart(String arg0) {
            runOnUiThread(new SpeechProgressListener.StartRunnable());
        }

        public class DoneRunnable implements Runnable {

            @Override
            public void run() {
            }

        }

        public class ErrorRunnable implements Runnable {

            @Override
            public void run() {
            }

        }

        public class StartRunnable implements Runnable {

            @Override
            public void run() {
            }

        }

    }

}
