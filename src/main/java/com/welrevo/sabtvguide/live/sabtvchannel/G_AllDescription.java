/*
 * Activity that shows a description page for the channel picked in G_MainActivity, with two ad
 * slots, a text-to-speech read-aloud toggle, and a download button that asks before opening a
 * store page. onCreate reads G_MainActivity.selectedChannel once to choose the detail text, header
 * and heading image. RedirectConfirmListener reads the same field again when the user confirms, so
 * the two branch chains must keep matching keys. The TextToSpeech engine created in onCreate is
 * shared by the listeners, isSpeaking and the speaker icon follow it, and onBackPressed and
 * onDestroy stop the engine and shut it down.
 */
package com.welrevo.sabtvguide.live.sabtvchannel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdManager;

import java.util.Locale;

public class G_AllDescription extends Activity implements TextToSpeech.OnInitListener {
    /**
     * The drawable picked by the channel branch in onCreate, applied once after the branch chain
     * ends.
     */
    public int headingDrawableRes;
    public ImageView downloadButton;
    public ImageView headingImage;
    /**
     * Every known-channel branch sets this to headingImage, and for an unknown key it stays null
     * because onCreate returns before using it.
     */
    public ImageView headingImageView;
    public TextView headerText;
    public TextView detailText;
    public ImageView speechButton;
    public LinearLayout micLayout;
    public LinearLayout backLayout;
    public TextToSpeech tts;
    /**
     * The toggle sets this to true after calling speak and to false on stop, and it reads the flag
     * to decide whether the next tap stops or speaks. The redirect button also resets it.
     */
    public Boolean isSpeaking = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.g_activity_all_description);
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.ad_banner), (TextView) findViewById(R.id.txtNoSpace), AdManager.admobNativeId, AdManager.mopubNativeId);
        AdManager.getInstance(this).showBannerAd((ViewGroup) findViewById(R.id.banner_container), (TextView) findViewById(R.id.txtBanner), AdManager.admobBannerId, AdManager.mopubBannerId);
        // The engine starts asynchronously and reports back through onInit on this activity, which
        // is why the language is set there and not here.
        this.tts = new TextToSpeech(this, this);
        this.headerText = (TextView) findViewById(R.id.tvHeader);
        this.detailText = (TextView) findViewById(R.id.tvAllGuideDetail);
        this.downloadButton = (ImageView) findViewById(R.id.btnDownLoad);
        this.speechButton = (ImageView) findViewById(R.id.ivSpeechBtn);
        this.micLayout = (LinearLayout) findViewById(R.id.llMic);
        this.backLayout = (LinearLayout) findViewById(R.id.llBackActivity);
        this.headingImage = (ImageView) findViewById(R.id.ivSetHeading);
        this.backLayout.setOnClickListener(new BackClickListener());
        this.micLayout.setOnClickListener(new SpeechToggleListener());
        // Each branch fills both text views and picks a heading drawable. Only the last seven
        // keys, HOTSTAR through DDNEWS, make the download button visible.
        String str = G_MainActivity.selectedChannel;
        if (str == "CIRCLE") {
            this.detailText.setText(R.string.CIRCLE);
            this.headerText.setText(R.string.HeaderCIRCLE);
            this.headingImageView = this.headingImage;
            this.headingDrawableRes = R.drawable.circle_heading;
        } else if (str == "TVFIRMA") {
            this.detailText.setText(R.string.TvFirma);
            this.headerText.setText(R.string.HeaderTvFirma);
            this.headingImageView = this.headingImage;
            this.headingDrawableRes = R.drawable.frima_heading;
        } else if (str == "REPORTER") {
            this.detailText.setText(R.string.Reporter);
            this.headerText.setText(R.string.HeaderReporter);
            this.headingImageView = this.headingImage;
            this.headingDrawableRes = R.drawable.reporter_heading;
        } else if (str == "ESCANERQE") {
            this.detailText.setText(R.string.EscanerQE);
            this.headerText.setText(R.string.HeaderEscanerQE);
            this.headingImageView = this.headingImage;
            this.headingDrawableRes = R.drawable.scanner_heading;
        } else if (str == "RACER") {
            this.detailText.setText(R.string.Racer);
            this.headerText.setText(R.string.HeaderRacer);
            this.headingImageView = this.headingImage;
            this.headingDrawableRes = R.drawable.racer_heading;
        } else if (str == "HOTSTAR") {
            this.detailText.setText(R.string.HOTSTAR);
            this.headerText.setText(R.string.HeaderHOTSTAR);
            // The channels that show this button are the same seven that RedirectConfirmListener
            // maps to a store link.
            this.downloadButton.setVisibility(View.VISIBLE);
            this.headingImageView = this.headingImage;
            this.headingDrawableRes = R.drawable.hotstar_heading;
        } else if (str == "VOOT") {
            this.detailText.setText(R.string.VOOT);
            this.headerText.setText(R.string.HeaderVOOT);
            this.downloadButton.setVisibility(View.VISIBLE);
            this.headingImageView = this.headingImage;
            this.headingDrawableRes = R.drawable.voot_heading;
        } else if (str == "ZEE5") {
            this.detailText.setText(R.string.ZEE5);
            this.headerText.setText(R.string.HeaderZEE5);
            this.downloadButton.setVisibility(View.VISIBLE);
            this.headingImageView = this.headingImage;
            this.headingDrawableRes = R.drawable.zee_heading;
        } else if (str == "ABPNEWS") {
            this.detailText.setText(R.string.ABPNEWS);
            this.headerText.setText(R.string.HeaderABPNEWS);
            this.downloadButton.setVisibility(View.VISIBLE);
            this.headingImageView = this.headingImage;
            this.headingDrawableRes = R.drawable.abp_heading;
        } else if (str == "AAJTAKNEWS") {
            this.detailText.setText(R.string.AAJTAKNEWS);
            this.headerText.setText(R.string.HeaderAAJTAKNEWS);
            this.downloadButton.setVisibility(View.VISIBLE);
            this.headingImageView = this.headingImage;
            this.headingDrawableRes = R.drawable.aajtak_heading;
        } else if (str == "INDIANEWS") {
            this.detailText.setText(R.string.INDIANEWS);
            this.headerText.setText(R.string.HeaderINDIANEWS);
            this.downloadButton.setVisibility(View.VISIBLE);
            this.headingImageView = this.headingImage;
            this.headingDrawableRes = R.drawable.india_heading;
        } else if (str == "DDNEWS") {
            this.detailText.setText(R.string.DDNEWS);
            this.headerText.setText(R.string.HeaderDDNEWS);
            this.downloadButton.setVisibility(View.VISIBLE);
            this.headingImageView = this.headingImage;
            this.headingDrawableRes = R.drawable.dd_heading;
        } else {
            // Unknown channel: no heading image to show
            this.downloadButton.setOnClickListener(new RedirectClickListener());
            // Returning early skips setImageResource, since headingImageView was never assigned.
            // The redirect listener is still attached just above, and its confirm step starts
            // nothing for this key.
            return;
        }
        // Shared tail for every known channel: it applies the chosen drawable and attaches the
        // redirect handler in one place.
        this.headingImageView.setImageResource(this.headingDrawableRes);
        this.downloadButton.setOnClickListener(new RedirectClickListener());
    }

    public class SpeechToggleListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Tapping while speaking stops the engine and shows the mute icon. Otherwise the tap
            // shows the unmute icon and reads detailText aloud.
            if (G_AllDescription.this.isSpeaking) {
                G_AllDescription.this.tts.stop();
                G_AllDescription.this.isSpeaking = false;
                G_AllDescription.this.speechButton.setImageResource(R.drawable.mute_new);
                return;
            }
            G_AllDescription.this.speechButton.setImageResource(R.drawable.unmute_new);
            // A new listener is registered on each start and replaces whichever one the engine
            // held before.
            G_AllDescription.this.tts.setOnUtteranceProgressListener(G_AllDescription.this.new UtteranceListener());
            Bundle bundle = new Bundle();
            bundle.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");
            // QUEUE_FLUSH drops anything still queued or playing, so each start reads detailText
            // from its beginning.
            G_AllDescription.this.tts.speak(G_AllDescription.this.detailText.getText().toString(), TextToSpeech.QUEUE_FLUSH, bundle, "");
            G_AllDescription.this.isSpeaking = true;
        }
    }

    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            G_AllDescription.this.onBackPressed();
        }
    }

    public class RedirectClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The dialog is shown first, and then any reading is stopped and the icon reset, so
            // speech does not carry on while the user decides.
            AlertDialog.Builder builder = new AlertDialog.Builder(G_AllDescription.this);
            builder.setMessage("Are you sure You want to redirect this App");
            // Yes leads to RedirectConfirmListener, which picks the link, and No only dismisses
            // the dialog.
            builder.setPositiveButton("yes", new RedirectConfirmListener());
            builder.setNegativeButton("No", new DialogDismissListener());
            builder.create().show();
            G_AllDescription.this.tts.stop();
            G_AllDescription.this.isSpeaking = false;
            G_AllDescription.this.speechButton.setImageResource(R.drawable.mute_new);
        }
    }

    public class RedirectConfirmListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            Intent intent;
            // Each supported key maps to one ACTION_VIEW intent for a Play Store page. The key is
            // read at the moment of confirmation, not the moment the button was pressed.
            String str = G_MainActivity.selectedChannel;
            if (str == "HOTSTAR") {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=in.startv.hotstar&hl=en_IN&gl=US"));
            } else if (str == "VOOT") {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.tv.v18.viola"));
            } else if (str == "ZEE5") {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.graymatrix.did"));
            } else if (str == "ABPNEWS") {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.winit.starnews.hin&hl=en_IN&gl=US"));
            } else if (str == "AAJTAKNEWS") {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=in.AajTak.headlines&hl=en_IN&gl=US"));
            } else if (str == "INDIANEWS") {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ndtv.india&hl=en"));
            } else if (str != "DDNEWS") {
                return;
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.DDNews&hl=en_IN&gl=US"));
            }
            // Reached only with the intent assigned, since every other path returned above. The
            // https link goes to whichever app handles it.
            G_AllDescription.this.startActivity(intent);
        }
    }

    public class DialogDismissListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is handed to BackPressHandler.onBack, and then any speech is stopped and
        // the engine is released.
        BackPressHandler.onBack();
        this.tts.stop();
        this.tts.shutdown();
    }

    @Override
    public void onInit(int status) {
        Context applicationContext;
        String message;
        // Only when the engine started is US English requested.
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status code. Any result other than missing data or not
            // supported, for example LANG_AVAILABLE, returns here with no toast.
            int language = this.tts.setLanguage(Locale.US);
            if (!(language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED)) {
                return;
            }
            applicationContext = getApplicationContext();
            message = "Language not supported";
        } else {
            applicationContext = getApplicationContext();
            message = "Init failed";
        }
        // One toast shows whichever message the branches chose, built on the application context
        // instead of this activity.
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // The null check guards the field, and calling stop before shutdown ends any speech that
        // is still playing before the engine is released.
        if (this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Each engine callback posts its own runnable to the UI thread, which is where any view change
     * made on start, done or error has to happen.
     */
    public class UtteranceListener extends UtteranceProgressListener {

        public class OnErrorRunnable implements Runnable {
            @Override
            public void run() {
            }
        }

        public class OnDoneRunnable implements Runnable {
            @Override
            public void run() {
            }
        }

        public class OnStartRunnable implements Runnable {
            @Override
            public void run() {
            }
        }

        @Override
        public void onStart(String str) {
            G_AllDescription.this.runOnUiThread(new OnStartRunnable());
        }

        @Override
        public void onError(String str) {
            G_AllDescription.this.runOnUiThread(new OnErrorRunnable());
        }

        @Override
        public void onDone(String str) {
            G_AllDescription.this.runOnUiThread(new OnDoneRunnable());
        }
    }
}
