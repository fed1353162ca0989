/*
 * Robolectric tests of launch and navigation: splash timing and back, the start screen, the
 * privacy policy's link handling, and home's copy of the phrasebook and its tiles. Virtual time on
 * the main looper drives the timers. `nextStarted` reads the started intents, skipping those
 * without a component. Tests that read MainActivity's static ad flag set it first, because static
 * state lasts across tests in the same run.
 */
package evdalix.hindienglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import evdalix.hindienglishtranslator.Activity.MainActivity;
import evdalix.hindienglishtranslator.Activity.Splash_Screen;
import evdalix.hindienglishtranslator.Activity.WebActivity;
import evdalix.hindienglishtranslator.imagetranslator.Text_Scan_Activity;
import evdalix.hindienglishtranslator.translator.English_Hindi_Translator;
import evdalix.hindienglishtranslator.translator.Hindi_English_Translator;
import evdalix.hindienglishtranslator.wordgame.Word_Game_activity;
import evdalix.hindienglishtranslator.wordoftheday.Activity_WordOfTheDay;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppInfo;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** The next screen the activity started, past its permission requests. */
    static String nextStarted(Activity activity) {
        // Each call consumes intents from the shadow's queue, so a later call sees only screens
        // started after the one returned.
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashOpensStartScreenAfterFiveSeconds() {
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // Four seconds in, nothing has opened; one more second reaches the five-second mark, which
        // opens the start screen and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
        // the ad's failed load and the timer both fire; only one of them navigates
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(nextStarted(splash));
    }

    @Test
    public void backOnTheSplashOpensNothingLater() {
        // Back and a full teardown before the timer fires must leave the later eleven seconds of
        // timers with nothing to open.
        ActivityController<Splash_Screen> controller = Robolectric.buildActivity(Splash_Screen.class).setup();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNull(nextStarted(controller.get()));
    }

    @Test
    public void startupTaskRunsOncePerInstallWithNetwork() {
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // After setup, the startup task has stored "1" under "gm" in the package-named
        // preferences.
        assertEquals("1", splash.getSharedPreferences(splash.getPackageName(), 0).getString("gm", ""));
    }

    @Test
    public void startScreenOpensHomeWithFacebookAdDueAndThePrivacyPolicy() {
        // Reset first, because the static flag may still be set by an earlier test.
        MainActivity.fbAdPending = false;
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        start.findViewById(R.id.btn_start).performClick();
        assertTrue(MainActivity.fbAdPending);
        assertEquals(First_Activity.class.getName(), nextStarted(start));
        start.findViewById(R.id.btn_privacy).performClick();
        assertEquals(WebActivity.class.getName(), nextStarted(start));
    }

    @Test
    public void privacyPolicyLoadsItsPageAndHandsOtherSchemesToTheSystem() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView view = web.findViewById(R.id.wvPrivacyPolicy);
        // The page loaded is the asset address in AppInfo.
        assertEquals(AppInfo.privacyPolicyUrl, shadowOf(view).getLastLoadedUrl());
        WebViewClient client = shadowOf(view).getWebViewClient();
        // Returning false keeps an https link inside the WebView and starts nothing.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://example.com/terms"));
        assertNull(shadowOf(web).getNextStartedActivity());
        // A mailto link is handled by the client and passed on as an ACTION_VIEW intent for the
        // same Uri.
        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:support@example.com"));
        Intent mail = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals(Uri.parse("mailto:support@example.com"), mail.getData());
        // with no app for the scheme, the link is dropped
        shadowOf(web.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:support@example.com"));
    }

    @Test
    public void homeCopiesThePhrasebookAndEachTileOpensItsScreen() {
        // Marks the Facebook ad as due, as the start button does.
        MainActivity.fbAdPending = true;
        First_Activity home = Robolectric.buildActivity(First_Activity.class).setup().get();
        // Home copies the phrasebook database on create, so the file exists and is not empty.
        assertTrue(home.getDatabasePath("phrasebook.sqlite").length() > 0);

        // Tiles and screens pair by index, so the two arrays must keep the same length and order.
        int[] tiles = {R.id.lin_dict, R.id.lin_hindi_eng, R.id.lin_eng_hindi, R.id.lin_phrases,
                R.id.lin_wordgame, R.id.lin_wordday, R.id.lin_text_scan};
        Class<?>[] screens = {Dictionary_Activity.class, Hindi_English_Translator.class,
                English_Hindi_Translator.class, evdalix.hindienglishtranslator.phrasebook.MainActivity.class,
                Word_Game_activity.class, Activity_WordOfTheDay.class, Text_Scan_Activity.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(home));
        }
        // The chathead tile must start no screen with a component.
        home.findViewById(R.id.lin_chathead).performClick();
        assertNull(nextStarted(home));

        // no ad loads, so the Facebook timer shows nothing and the ad stays due
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(nextStarted(home));
        assertTrue(MainActivity.fbAdPending);
    }
}
