/*
 * Shows a full-screen splash that requests eight runtime permissions and runs a one-time startup
 * task. It then opens MainActivity, either under an interstitial ad or after a five-second
 * timeout. The shared state is waitingForAd: setupInterstitialAd raises it, and each navigation
 * path checks it and then clears it, as does onDestroy. So whichever of the timer or onAdLoaded
 * acts first wins, and any later one does nothing. onCreate must configure the window before
 * setupScreen calls setContentView.
 */
package evdalix.hindienglishtranslator.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import evdalix.hindienglishtranslator.R;

import unnamed.StartupTask;

/**
 * Splash screen that shows an interstitial ad if one loads, otherwise moves on to MainActivity
 * after five seconds.
 */
public class Splash_Screen extends AppCompatActivity {

    /**
     * Recreated on each call to setupInterstitialAd; onAdLoaded reads it to confirm the ad is
     * ready before showing it.
     */
    InterstitialAd interstitialAd;
    private SharedPreferences prefs;
    /**
     * Cached value of the "gm" preference: empty when never written, "0" while the startup task is
     * still due, "1" once it has been started.
     */
    private String gmFlag;
    /**
     * Static, so one editor reference is shared by every instance of this activity; only
     * runStartupTask assigns it.
     */
    static SharedPreferences.Editor sharedEditor;
    /**
     * The delayed runnables and onAdLoaded act only while this is true, and each navigation clears
     * it first, which keeps MainActivity from being started twice.
     */
    boolean waitingForAd=false;
    int launchCount=0;

    /**
     * Clears the flag before navigating so any timer still pending finds it false; finish()
     * removes the splash from the back stack, so Back from MainActivity does not return here.
     */
    private void goToMainActivity() {

        waitingForAd=false;
        Intent activityChangeIntent = new Intent(Splash_Screen.this, MainActivity.class);
        startActivity(activityChangeIntent);
        finish();
    }

    /**
     * Same steps as goToMainActivity; called from onAdLoaded just before the ad is shown.
     */
    private void goToMainActivityAfterAd() {

        waitingForAd=false;
        Intent activityChangeIntent = new Intent(Splash_Screen.this, MainActivity.class);
        startActivity(activityChangeIntent);
        finish();
    }


    /**
     * waitingForAd is set true right after loadAd is called, before any callback.
     */
    private void setupInterstitialAd() {

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_full_screen));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        waitingForAd=true;

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                /**
                 * FAIL TO LOAD AD SO START ANOTHER ACTIVITY
                 */
                Handler handler = new Handler();
                // Fallback after a failed load; navigates only if no other path has already
                // cleared waitingForAd.
                handler.postDelayed(new Runnable() {
                    public void run() {
                    if(waitingForAd) {
                        goToMainActivity();
                    }
                    }
                }, 5000);

            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();

            }

            @Override
            public void onAdClosed() {
                // When the ad closes, MainActivity is already started, so only this activity is
                // closed.
                finish();
            }

            @Override
            public void onAdLoaded() {
                /**
                 * AD LOADED SUCCESS
                 */
                if (interstitialAd.isLoaded() && waitingForAd) {
                    // Navigation starts before show(), so MainActivity is already underneath
                    // when the ad is dismissed.
                    goToMainActivityAfterAd();
                    waitingForAd = false;
                    interstitialAd.show();
                }

            }

        });
    }

    /**
     * Order matters: the timer is posted before setupInterstitialAd sets waitingForAd, and it fires
     * later, so it sees the value left by the ad callbacks.
     */
    private void setupScreen()
    {
        setContentView(R.layout.activity_splash__screen);
        // Registers this device, by an id read from resources, as a Facebook Audience Network test
        // device.
        AdSettings.addTestDevice(getResources().getString(R.string.device_id));
        // Runtime permissions exist only from API 23; below that, manifest permissions are granted
        // at install and this block is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_CONTACTS)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            // All eight are requested together under request code 10 even if only one is missing;
            // the call returns at once, so startup below continues while the system dialog is
            // showing.
            ActivityCompat.requestPermissions(Splash_Screen.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.WRITE_CONTACTS,
                            Manifest.permission.RECORD_AUDIO},
                    10);
        }
    }


            // Runs first and synchronously, reading and writing preferences with commit(), before
            // the timeout and the ad request begin.
            runStartupTask(getString(R.string.app_name));
        // Created on the main thread, so the Handler posts to the main looper and the runnable
        // runs on the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if(waitingForAd) {
                    goToMainActivity();
                }
            }
        }, 5000);

        setupInterstitialAd();
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        // Removing Title Bar
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        // Removing Status Bar
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN );
        // Called last because requestWindowFeature must run before setupScreen's setContentView;
        // requesting a window feature after content is set throws.
        setupScreen();
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen, by back or otherwise, cancels the pending navigation.
        waitingForAd=false;
        super.onDestroy();
    }

    /**
     * A missing "gm" value is first set to "0"; once the task is started while a network is
     * available, the value becomes "1", so later launches skip it. Without a network the value
     * stays "0" and the next launch tries again.
     */
    private void runStartupTask(String app_name) {

        prefs = getSharedPreferences(getPackageName(),
                Context.MODE_PRIVATE);
        gmFlag = prefs.getString("gm", "");
        // An empty string is the default returned when "gm" has never been stored, as on first run
        // or after app data is cleared.
        if (launchCount==0 && gmFlag.equals("")) {

            String name = "gm";
            Editor editor=prefs.edit();
            editor.putString(name, "0");
            // commit() writes synchronously, so the re-read just below sees "0".
            editor.commit();

            gmFlag = prefs.getString("gm", "");

        }

        if (isNetworkAvailable()) {
            try {


                // The flag becomes "1" right after the task is started, not when it completes, so
                // a task that fails later is not retried. An exception here is swallowed; if it
                // comes before commit(), "gm" stays "0" and the next launch retries.
                if (gmFlag.equals("0")) {
                    new StartupTask(getApplicationContext()).execute(app_name);
                    sharedEditor = prefs.edit();
                    sharedEditor.putString("gm", "1");
                    sharedEditor.commit();

                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * Returns false when there is no active network (getActiveNetworkInfo gives null); connecting
     * counts as available, so the task may start before the link is fully up.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

}
