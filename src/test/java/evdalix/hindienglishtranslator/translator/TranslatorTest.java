/*
 * Checks both translator screens against the local translator server: results, history saving,
 * token reuse counted by the server, the empty-token path, Hindi speech, the empty-input and
 * no-network guards, and the copy, share, voice and clear buttons. The server is started before
 * each test through TranslatorStubAccess, which starts it at most once, so its request counts grow
 * across tests and are compared relative to a value read at the start. The static helpers saved,
 * translate and spokenInHindi are also used by the scan, keyboard and saved-translation tests.
 */
package evdalix.hindienglishtranslator.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import evdalix.hindienglishtranslator.R;
import evdalix.hindienglishtranslator.ShadowImagesMedia;
import evdalix.hindienglishtranslator.TranslatorStubAccess;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import translatorservice.TranslatorServer;
import unnamed.TranslationEntry;
import unnamed.TranslatorDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowImagesMedia.class)
public class TranslatorTest {
    /**
     * The one shared server; token counts are read from it before and after each action.
     */
    private TranslatorServer server;

    @Before
    public void startTranslator() throws Exception {
        server = TranslatorStubAccess.server();
    }

    /**
     * Opens the database with false and returns every row of the named table, letting tests check
     * what a screen stored.
     */
    static ArrayList<TranslationEntry> saved(Context context, String table) {
        TranslatorDatabaseHelper db = new TranslatorDatabaseHelper(context);
        db.openDatabase(false);
        return db.loadEntries(table);
    }

    static String translate(Activity screen, String text) throws InterruptedException {
        TextView output = screen.findViewById(R.id.tvOutput);
        // Clearing the output first makes awaitText wait for the new translation instead of
        // returning the previous one at once.
        output.setText("");
        ((EditText) screen.findViewById(R.id.etInput)).setText(text);
        screen.findViewById(R.id.btnSearch).performClick();
        return TranslatorStubAccess.awaitText(output);
    }

    @Test
    public void englishIsTranslatedToHindiAndSavedInHistory() throws Exception {
        English_Hindi_Translator screen = Robolectric.buildActivity(English_Hindi_Translator.class).setup().get();
        assertEquals("अच्छा सुबह", translate(screen, "good morning"));
        ArrayList<TranslationEntry> history = saved(screen, "history");
        assertEquals(1, history.size());
        assertEquals("good morning", history.get(0).getSentence());
        assertEquals("अच्छा सुबह", history.get(0).getTranslation());
    }

    @Test
    public void aSecondTranslationReusesTheTokenUntilItExpires() throws Exception {
        English_Hindi_Translator screen = Robolectric.buildActivity(English_Hindi_Translator.class).setup().get();
        Hindi_English_Translator hindi = Robolectric.buildActivity(Hindi_English_Translator.class).setup().get();
        int before = server.tokenRequests();
        assertEquals("नमस्ते दुनिया", translate(screen, "hello world"));
        assertEquals("कैसे हैं आप", translate(screen, "how are you"));
        // Two translations on one screen cost a single token request.
        assertEquals(before + 1, server.tokenRequests());
        assertEquals("night", translate(hindi, "रात"));
        // The Hindi screen fetches its own token rather than reusing the English screen's.
        assertEquals(before + 2, server.tokenRequests());

        // the service's tokens last ten minutes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals("अच्छा", translate(screen, "good"));
        assertEquals(before + 3, server.tokenRequests());
        assertEquals("morning", translate(hindi, "सुबह"));
        assertEquals(before + 4, server.tokenRequests());
    }

    @Test
    public void anEmptyTokenClosesTheProgressDialog() throws Exception {
        Hindi_English_Translator screen = Robolectric.buildActivity(Hindi_English_Translator.class).setup().get();
        // The dialog is a private field, reached by reflection so the test can show it and then
        // watch it close.
        Field field = Hindi_English_Translator.class.getDeclaredField("progressDialog");
        field.setAccessible(true);
        ProgressDialog progress = (ProgressDialog) field.get(screen);
        progress.show();
        // An empty token response is fed straight to the screen's listener; it must dismiss the
        // dialog instead of leaving it showing.
        screen.new TokenRequestListener().onResponse("");
        assertFalse(progress.isShowing());
    }

    /** Starts the screen's Hindi engine as the device would, taps the button and gives what that engine spoke. */
    public static String spokenInHindi(Activity screen, int button) throws Exception {
        Field field = screen.getClass().getDeclaredField("hindiTts");
        field.setAccessible(true);
        // Calls the init listener the screen registered with SUCCESS, as the engine does when it
        // starts, before the button is tapped.
        shadowOf((TextToSpeech) field.get(screen)).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        screen.findViewById(button).performClick();
        // The field is read again after the tap, so the check sees the engine the screen holds at
        // that point.
        assertNotNull("the Hindi engine is kept", field.get(screen));
        return shadowOf((TextToSpeech) field.get(screen)).getLastSpokenText();
    }

    @Test
    public void bothScreensSpeakHindiWithTheEnginesHindiOfIndia() throws Exception {
        // Hindi of India is made available before the screens create their engines.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi", "IN"));
        English_Hindi_Translator english = Robolectric.buildActivity(English_Hindi_Translator.class).setup().get();
        ((TextView) english.findViewById(R.id.tvOutput)).setText("नमस्ते");
        assertEquals("नमस्ते", spokenInHindi(english, R.id.btnToSpeach2));
        Hindi_English_Translator hindi = Robolectric.buildActivity(Hindi_English_Translator.class).setup().get();
        ((EditText) hindi.findViewById(R.id.etInput)).setText("धन्यवाद");
        assertEquals("धन्यवाद", spokenInHindi(hindi, R.id.btn_speaker1));
    }

    @Test
    public void emptyInputOrNoNetworkSendsNothing() throws Exception {
        English_Hindi_Translator screen = Robolectric.buildActivity(English_Hindi_Translator.class).setup().get();
        int before = server.tokenRequests();
        // With empty input, the search shows msg_1.
        screen.findViewById(R.id.btnSearch).performClick();
        assertEquals(screen.getString(R.string.msg_1), ShadowToast.getTextOfLatestToast());

        // With no active network, the screen must refuse before asking for a token.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((EditText) screen.findViewById(R.id.etInput)).setText("good");
        screen.findViewById(R.id.btnSearch).performClick();
        assertEquals("Please Connect Internet..", ShadowToast.getTextOfLatestToast());
        // Neither attempt reached the server.
        assertEquals(before, server.tokenRequests());
    }

    @Test
    public void copyShareSpeakVoiceAndClear() throws Exception {
        English_Hindi_Translator screen = Robolectric.buildActivity(English_Hindi_Translator.class).setup().get();
        // Copy before any translation shows msg_4.
        screen.findViewById(R.id.btnCopy).performClick();
        assertEquals(screen.getString(R.string.msg_4), ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.btn_mic).performClick();
        Intent voice = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.getAction());
        // The recogniser's single result becomes the input text.
        shadowOf(screen).receiveResult(voice, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("good night"))));
        EditText input = screen.findViewById(R.id.etInput);
        assertEquals("good night", input.getText().toString());

        TextView output = screen.findViewById(R.id.tvOutput);
        screen.findViewById(R.id.btnSearch).performClick();
        assertEquals("अच्छा रात", TranslatorStubAccess.awaitText(output));

        screen.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("अच्छा रात", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        screen.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("english: good night") && shared.contains("hindi: अच्छा रात"));

        // The first speaker speaks the English input through the default engine.
        screen.findViewById(R.id.btn_speaker1).performClick();
        assertEquals("good night", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        screen.findViewById(R.id.btnRemove).performClick();
        assertEquals("", input.getText().toString());
        assertEquals("", output.getText().toString());
        // Clearing empties both fields and hides the clear button.
        assertEquals(View.GONE, screen.findViewById(R.id.btnRemove).getVisibility());
    }
}
