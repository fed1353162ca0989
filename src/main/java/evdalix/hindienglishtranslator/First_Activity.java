/*
 * Runs the app's home menu, where each row opens a feature screen, and places three interstitial
 * ads around that navigation. onCreate sets up the window, creates and loads two Google
 * interstitials, asks for runtime permissions, prepares the phrasebook database and then wires the
 * row click handlers. The main ad is shown just after a row's screen starts, and it reloads when
 * closed. When the dictionary ad is loaded it sits in front of the dictionary screen, which then
 * starts only after that ad closes. onResume builds and loads a Facebook interstitial and arms a
 * 4-second timer that shows it only while the shared static MainActivity.fbAdPending is true.
 * onPause disarms that timer.
 */
package evdalix.hindienglishtranslator;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import evdalix.hindienglishtranslator.Activity.MainActivity;
import evdalix.hindienglishtranslator.imagetranslator.Text_Scan_Activity;
import evdalix.hindienglishtranslator.translator.English_Hindi_Translator;
import evdalix.hindienglishtranslator.translator.Hindi_English_Translator;
import evdalix.hindienglishtranslator.wordgame.Word_Game_activity;
import evdalix.hindienglishtranslator.wordoftheday.Activity_WordOfTheDay;

import java.io.IOException;

import unnamed.PhrasebookDatabase;

public class First_Activity extends AppCompatActivity {

    /**
     * Menu rows and their labels, looked up once in onCreate; only the row layouts get click
     * listeners here.
     */
    LinearLayout dictLayout,hindiEngLayout,engHindiLayout,phrasesLayout,wordGameLayout,wordDayLayout,chatHeadLayout,textScanLayout;
    TextView transText,wordDayText,textScanText,chatHeadText,phrasesText,wordGameText;
    Context context;
    /**
     * Selects a screen for onCreate to open at once: 1 dictionary, 2 Hindi-to-English, 3
     * English-to-Hindi, 4 phrasebook, 5 word game, 6 word of the day, 8 text scan. Any other
     * value, including the int default 0, opens nothing.
     */
    int pendingTarget;
    /**
     * Shared by pendingTarget cases 2 to 8; case 1 and the click handlers build their own local
     * intents instead.
     */
    private Intent launchIntent;
    /**
     * Static, so it is shared across instances and visible to other classes; this class sets it to
     * true after a back press and never sets it back to false.
     */
    public static boolean backPressed = false;
    ImageView backImage;
    private InterstitialAd mainAd;
    private InterstitialAd dictionaryAd;
    private com.facebook.ads.InterstitialAd fbInterstitial;
    /**
     * Created with no Looper argument, so it binds to the thread that constructs the activity (the
     * main thread), and adTimeout runs on the UI thread.
     */
    Handler handler = new Handler();
    // Shows the Facebook interstitial after a delay while it is still pending
    Runnable adTimeout = new Runnable() {
        @Override
        public void run() {
            if(MainActivity.fbAdPending) {
                showFbInterstitial();
            }
        }
    };
    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_activity1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;

        // Each ad is created before it is loaded because loadMainAd and loadDictionaryAd
        // dereference these fields; swapping the order would throw a NullPointerException.
        mainAd = createMainAd();
        loadMainAd();
        dictionaryAd = createDictionaryAd();
        loadDictionaryAd();


        // Runtime permission requests exist only from API 23. If any one of the eight that can be
        // granted at runtime is missing, all ten are requested together under request code 10.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.RECEIVE_BOOT_COMPLETED) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
                    )
            {
                // The request is asynchronous: onCreate goes on running while the system dialog is
                // shown, and nothing below waits for the user's answer.
                ActivityCompat.requestPermissions(First_Activity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_SETTINGS,
                                Manifest.permission.READ_SMS,
                                Manifest.permission.CHANGE_CONFIGURATION,
                                Manifest.permission.RECEIVE_SMS,
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.RECEIVE_BOOT_COMPLETED,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_CONTACTS},
                10);
            }

        }

        backImage = (ImageView) findViewById(R.id.Iv_back_creation);
        // The on-screen back arrow goes through onBackPressed, so it sets backPressed exactly as
        // the hardware back key does.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // setStatusBarColor exists only from API 21. Adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and
        // clearing FLAG_TRANSLUCENT_STATUS are both needed for the colour to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.color1));
        }

        try {
            // An IOException is only printed, so the menu below is still built even if this
            // database step fails.
            new PhrasebookDatabase(getApplicationContext()).createIfMissing();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Each block below compares pendingTarget with its own number, so at most one of these
        // screens starts. For example, with a value of 3 only English_Hindi_Translator is
        // launched.
        if (pendingTarget == 1) {
            Intent h = new Intent(First_Activity.this, Dictionary_Activity.class);
            // FLAG_ACTIVITY_CLEAR_TOP: if the target is already in the task, the activities above
            // it are finished and it comes forward instead of a second copy being stacked.
            h.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(h);
        }
        if (pendingTarget == 2) {
            launchIntent = new Intent(First_Activity.this, Hindi_English_Translator.class);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(launchIntent);
        }

        if (pendingTarget == 3) {
            launchIntent = new Intent(First_Activity.this, English_Hindi_Translator.class);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(launchIntent);
        }
        if (pendingTarget == 4) {
            launchIntent = new Intent(First_Activity.this, evdalix.hindienglishtranslator.phrasebook.MainActivity.class);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(launchIntent);
        }
        if (pendingTarget == 5) {
            launchIntent = new Intent(First_Activity.this, Word_Game_activity.class);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(launchIntent);
        }
        if (pendingTarget == 6) {
            launchIntent = new Intent(First_Activity.this, Activity_WordOfTheDay.class);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(launchIntent);
        }

        if (pendingTarget == 8) {
            launchIntent= new Intent(First_Activity.this,Text_Scan_Activity.class);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(launchIntent);
        }


        dictLayout = (LinearLayout) findViewById(R.id.lin_dict);
        hindiEngLayout = (LinearLayout) findViewById(R.id.lin_hindi_eng);
        engHindiLayout = (LinearLayout) findViewById(R.id.lin_eng_hindi);
        phrasesLayout = (LinearLayout) findViewById(R.id.lin_phrases);
        wordGameLayout = (LinearLayout) findViewById(R.id.lin_wordgame);
        wordDayLayout = (LinearLayout) findViewById(R.id.lin_wordday);
        chatHeadLayout = (LinearLayout) findViewById(R.id.lin_chathead);
        textScanLayout = (LinearLayout) findViewById(R.id.lin_text_scan);

        transText = (TextView) findViewById(R.id.txt_trans);
        wordDayText = (TextView) findViewById(R.id.txt_wordday);
        textScanText = (TextView) findViewById(R.id.txt_textscan);
        chatHeadText = (TextView) findViewById(R.id.txt_chathead);
        phrasesText = (TextView) findViewById(R.id.txt_phrases);
        wordGameText = (TextView) findViewById(R.id.txt_wordgame);

        Typeface boldTypeface = Typeface.createFromAsset(getAssets(), "GOTHAM-BOLD.TTF");

        Typeface mediumTypeface = Typeface.createFromAsset(getAssets(), "GOTHAM-MEDIUM.TTF");

        Typeface TypeFace = Typeface.createFromAsset(getAssets(), "Gotham Book.ttf");


        dictLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // A loaded dictionary ad takes over navigation, and its onAdClosed opens the
                // dictionary. Otherwise the dictionary opens here at once, so the user is never
                // left without a screen.
                if(dictionaryAd.isLoaded()){
                    showDictionaryAd();
                }
                else{
                    Intent dictIntent = new Intent(First_Activity.this, Dictionary_Activity.class);
                    dictIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(dictIntent);
                }
            }
        });

        hindiEngLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // The screen is started first and the ad is shown afterwards, so the ad appears
                // over the new screen. If the ad has not loaded, showMainAd does nothing and the
                // click only navigates.
                Intent hindiEng_intent = new Intent(First_Activity.this, Hindi_English_Translator.class);
                hindiEng_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(hindiEng_intent);
                showMainAd();
            }
        });

        engHindiLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                Intent hindiEng = new Intent(First_Activity.this, English_Hindi_Translator.class);
                hindiEng.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(hindiEng);
                showMainAd();
            }
        });

        phrasesLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                Intent phrasesIntent = new Intent(First_Activity.this, evdalix.hindienglishtranslator.phrasebook.MainActivity.class);
                phrasesIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(phrasesIntent);
                showMainAd();
            }
        });

        wordGameLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                Intent wordgameIntent = new Intent(First_Activity.this, Word_Game_activity.class);
                wordgameIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(wordgameIntent);
                showMainAd();
            }
        });

        wordDayLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                Intent phrasesIntent = new Intent(First_Activity.this, Activity_WordOfTheDay.class);
                phrasesIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(phrasesIntent);
                showMainAd();
            }
        });
        chatHeadLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
            }
        });

        textScanLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                Intent textscan = new Intent(First_Activity.this, Text_Scan_Activity.class);
                textscan.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(textscan);
                showMainAd();
            }
        });
    }
    @Override
    public void onBackPressed() {

        // The superclass handles the back press first, which normally finishes this activity; the
        // flag is set afterwards.
        super.onBackPressed();
        backPressed = true;
    }

    /**
     * Builds the interstitial that showMainAd uses. Its listener acts only on close, reloading so
     * that a later row click can show an ad again. The load and open callbacks are left empty.
     */
    private InterstitialAd createMainAd() {
        InterstitialAd interstitial = new InterstitialAd(this);
        // Both Google interstitials read the same ad unit id string.
        interstitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitial.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                loadMainAd();
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }
        });
        return interstitial;
    }

    private void loadMainAd() {
        // A default request with no targeting; each call starts a fresh load on mainAd.
        AdRequest request = new AdRequest.Builder()
                .build();
        mainAd.loadAd(request);
    }

    private void showMainAd(){
        // Shows only when the ad exists and has finished loading, so a click before loading ends
        // just navigates.
        if(mainAd!=null) {
            if (mainAd.isLoaded()) {
                mainAd.show();
            }
        }
    }

    /**
     * Builds the dictionary interstitial. Unlike the main ad, its close callback also performs the
     * navigation to Dictionary_Activity.
     */
    private InterstitialAd createDictionaryAd() {
        InterstitialAd interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitial.setAdListener(new AdListener() {

            @SuppressLint("WrongConstant")
            @Override
            public void onAdClosed() {
                // The next dictionary ad is requested first; the dictionary opens only once the
                // user dismisses this one.
                loadDictionaryAd();
                Intent dictIntent = new Intent(First_Activity.this, Dictionary_Activity.class);
                dictIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(dictIntent);
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }
        });
        return interstitial;
    }

    private void loadDictionaryAd() {
        AdRequest request = new AdRequest.Builder()
                .build();
        dictionaryAd.loadAd(request);
    }

    private void showDictionaryAd(){
        // Shows only when the ad exists and is loaded. The click handler checks isLoaded before
        // calling this, so it is the branch that defers navigation to onAdClosed.
        if(dictionaryAd!=null) {
            if (dictionaryAd.isLoaded()) {
                dictionaryAd.show();
            }
        }
    }
    private void loadFbInterstitial() {
         // Runs on every onResume, so each resume replaces fbInterstitial with a new instance and
         // starts a new load.
         fbInterstitial = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        // Set listeners for the Interstitial Ad
        fbInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Clears the shared pending flag so later timer runs do not show another ad,
                // requests the next ad, and cancels any pending timer so it cannot fire after the
                // dismissal.
                MainActivity.fbAdPending = false;
                fbInterstitial.loadAd();
                handler.removeCallbacks(adTimeout);
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            // A failed load does nothing here; isAdLoaded then stays false, and the timed show
            // skips it.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        });
        // Load the interstitial ad
        fbInterstitial.loadAd();
    }

    private void showFbInterstitial(){
        // Shows only when an instance exists and isAdLoaded returns true. Otherwise the delayed
        // call does nothing.
        if(fbInterstitial!=null) {
            // Example: resume at 0 ms, and adTimeout fires at 4000 ms. If the load has not
            // finished by then, nothing is shown for this resume, and the next chance comes only
            // after another resume.
            if (fbInterstitial.isAdLoaded()) {
                fbInterstitial.show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadFbInterstitial();
        // Posted after loadFbInterstitial so the timer and the load start together; the 4000 ms
        // delay is the longest the load has before the show is tried.
        handler.postDelayed(adTimeout, 4000);
    }

    @Override
    protected void onPause() {
        // The wait starts again on the next resume.
        handler.removeCallbacks(adTimeout);
        // The timer is removed before the superclass pause, so it cannot fire while the activity
        // is in the background.
        super.onPause();
    }

}
