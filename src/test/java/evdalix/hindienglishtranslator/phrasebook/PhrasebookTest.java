/*
 * Checks the phrasebook against the phrase database that the app installs. The home screen is set
 * up before each test. Then one test lays out the catalog list, taps its second category and
 * checks the numbered phrase rows and the play button's speech. Another test queries the database
 * directly for a filled category and an empty one.
 */
package evdalix.hindienglishtranslator.phrasebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import evdalix.hindienglishtranslator.First_Activity;
import evdalix.hindienglishtranslator.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import unnamed.Phrase;
import unnamed.PhrasebookDatabase;

@RunWith(RobolectricTestRunner.class)
public class PhrasebookTest {

    @Before
    public void homeCopiesTheDatabase() {
        // Setting up the home screen runs the app's startup work, which the method name ties to
        // copying the phrase database into place.
        Robolectric.buildActivity(First_Activity.class).setup();
    }

    /**
     * Taps a RecyclerView row by sending a down and an up at its centre through the parent list,
     * so the list's own touch handling picks the item. Coordinates are relative to the list: a row
     * at top 160 with height 80 in a 480-wide list is tapped at (240, 200).
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getLeft() + view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        RecyclerView list = (RecyclerView) view.getParent();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void categoriesOpenTheirNumberedPhrasesAndPlaySpeaksTheTranslation() {
        MainActivity catalogs = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = catalogs.findViewById(R.id.rvCatalogs);
        // A RecyclerView creates child views only after measure and layout; without this,
        // getChildCount stays 0. An exact 480 by 800 size leaves room for all rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // One row for each category in the database.
        assertEquals(3, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("Travel", ((TextView) second.findViewById(R.id.txtCatalog)).getText().toString());
        // The Hindi name keeps its leading space as shown.
        assertEquals(" यात्रा", ((TextView) second.findViewById(R.id.txthindi)).getText().toString());

        tap(second);
        Intent open = shadowOf(catalogs).getNextStartedActivity();
        // Tapping the second row opens its category, id 2.
        assertEquals(2, open.getIntExtra("catid", 0));
        ActivityController<ActivityPhraseBook> screen = Robolectric.buildActivity(ActivityPhraseBook.class, open).setup();
        ActivityPhraseBook phrases = screen.get();
        ListView rows = phrases.findViewById(R.id.lstPhraseView);
        assertEquals(4, rows.getAdapter().getCount());
        View first = rows.getAdapter().getView(0, null, rows);
        // Rows are numbered from 1, with a trailing dot and space.
        assertEquals("1. ", ((TextView) first.findViewById(R.id.txtNum)).getText().toString());
        assertEquals("Where is the station?", ((TextView) first.findViewById(R.id.txtLang1)).getText().toString());
        assertEquals("स्टेशन कहाँ है?", ((TextView) first.findViewById(R.id.txtLang2)).getText().toString());
        assertEquals("2. ", ((TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.txtNum)).getText().toString());

        // Play speaks the row's Hindi translation, not the English phrase.
        first.findViewById(R.id.imvPlay).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("स्टेशन कहाँ है?", shadowOf(tts).getLastSpokenText());
        // leaving the list releases its speech engine
        screen.pause().stop().destroy();
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void phrasesAreDecodedAndAnEmptyCategoryHasNone() {
        PhrasebookDatabase db = new PhrasebookDatabase(RuntimeEnvironment.getApplication());
        ArrayList<Phrase> greetings = db.getPhrases(1, "english", "hindi");
        assertEquals(4, greetings.size());
        assertEquals("Hello", greetings.get(0).getPhrase());
        assertEquals("नमस्ते", greetings.get(0).getTranslation());
        // An unknown category id gives an empty list, not null.
        assertTrue(db.getPhrases(99, "english", "hindi").isEmpty());
    }
}
