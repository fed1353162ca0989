/*
 * Robolectric tests that drive the dictionary through its screens. They type a query to trigger
 * the live search, lay the lists out so RecyclerView creates its rows, and read the row views'
 * texts. They also check the PreferenceDb history rows directly for one row per word and a newer
 * stamp on a repeated lookup. The history and favorites screens are rebuilt after each change to
 * see fresh data.
 */
package evdalix.hindienglishtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DateFormatter;
import unnamed.PreferenceDb;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    /** The list laid out as the screen would show it. */
    private static RecyclerView laidOut(Activity screen, int id) {
        // RecyclerView creates child views only during layout, so without a measure and layout at
        // a fixed 480 by 1600 size, `getChildCount` would be zero.
        RecyclerView list = screen.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Setting the text fires the screen's TextWatcher, which runs the search at once.
     */
    private static Dictionary_Activity search(String query) {
        Dictionary_Activity dictionary = Robolectric.buildActivity(Dictionary_Activity.class).setup().get();
        ((EditText) dictionary.findViewById(R.id.etSearch)).setText(query);
        return dictionary;
    }

    private static <T extends Activity> T list(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void aSearchedWordShowsItsCardsAndGoesToHistoryAndFavorites() {
        Dictionary_Activity dictionary = search("hap");
        RecyclerView results = laidOut(dictionary, R.id.rvResults);
        // The prefix "hap" must match exactly one word, shown with its first sense only.
        assertEquals(1, results.getChildCount());
        assertEquals("Happy", text(results.getChildAt(0), R.id.s_word));
        assertEquals("खुश", text(results.getChildAt(0), R.id.quick_meaning));

        ((View) results.getChildAt(0).findViewById(R.id.resultIcon).getParent()).performClick();
        RecyclerView cards = laidOut(dictionary, R.id.rvCards);
        // Two cards: the meaning card and the one added because the word has synonyms or antonyms.
        assertEquals(2, cards.getChildCount());
        assertEquals("Happy", text(cards.getChildAt(0), R.id.sWord));
        assertEquals("Adjective", text(cards.getChildAt(0), R.id.word_type1));
        assertEquals("विशेषण : ", text(cards.getChildAt(0), R.id.word_subtitle));
        assertEquals("खुश", text(cards.getChildAt(0), R.id.word_title));
        assertEquals(View.VISIBLE, cards.getChildAt(1).findViewById(R.id.antonym).getVisibility());
        assertEquals(View.GONE, cards.getChildAt(1).findViewById(R.id.word_title).getVisibility());

        // Favours the word just shown, so both lists below should hold "Happy".
        dictionary.findViewById(R.id.btnAddFavorite).performClick();
        View history = laidOut(list(Dictionary_History_Activity.class), R.id.rvList).getChildAt(0);
        assertEquals("Happy", text(history, R.id.list_word));
        assertEquals("खुश", text(history, R.id.list_meaning));
        RecyclerView favorites = laidOut(list(Dictionary_Favorite_Activity.class), R.id.rvList);
        assertEquals(1, favorites.getChildCount());
        assertEquals("Happy", text(favorites.getChildAt(0), R.id.list_word));
    }

    @Test
    public void aHindiQuerySearchesTheMeaningsAndMarkupBecomesHtml() {
        // A Devanagari query searches the meanings instead of the words.
        Dictionary_Activity dictionary = search("रोशनी");
        RecyclerView results = laidOut(dictionary, R.id.rvResults);
        assertEquals(1, results.getChildCount());
        assertEquals("Light", text(results.getChildAt(0), R.id.s_word));
        assertEquals("प्रकाश", text(results.getChildAt(0), R.id.quick_meaning));

        dictionary.showMeaning("light");
        String meaning = text(laidOut(dictionary, R.id.rvCards).getChildAt(0), R.id.word_title);
        assertEquals("प्रकाश : रोशनी\nउजाला\n\nहल्का : कम भार वाला", meaning);
    }

    /**
     * Returns the stamp of the word's history row, or -1 when there is none, and fails if the word
     * has more than one row.
     */
    private static long historyStamp(Activity context, String word) {
        PreferenceDb db = new PreferenceDb(context).open();
        Cursor rows = db.queryByType(Dictionary_Activity.TYPE_HISTORY);
        long stamp = -1;
        while (rows.moveToNext()) {
            if (rows.getString(rows.getColumnIndex("WORD")).equals(word)) {
                assertEquals("one row a word", -1, stamp);
                stamp = rows.getLong(rows.getColumnIndex("STAMP"));
            }
        }
        rows.close();
        db.close2();
        return stamp;
    }

    @Test
    public void lookingAWordUpTwiceKeepsOneHistoryRowWithANewDate() throws Exception {
        Dictionary_Activity dictionary = search("wat");
        dictionary.showMeaning("water");
        dictionary.showMeaning("book");
        long first = historyStamp(dictionary, "water");
        // Stamps are in milliseconds, so the short sleep makes the second lookup's stamp strictly
        // later.
        Thread.sleep(5);
        dictionary.showMeaning("water");
        assertTrue(historyStamp(dictionary, "water") > first);
        View newest = laidOut(list(Dictionary_History_Activity.class), R.id.rvList).getChildAt(0);
        assertEquals("Water", text(newest, R.id.list_word));
        // The first history row must be the newest lookup, with its stamp formatted by
        // DateFormatter.
        assertEquals(DateFormatter.formatDate(new Date(historyStamp(dictionary, "water"))), text(newest, R.id.timeStamp));
    }

    @Test
    public void aRowsDeleteRemovesItAndClearAllEmptiesTheList() {
        Dictionary_Activity dictionary = search("b");
        dictionary.showMeaning("book");
        dictionary.showMeaning("big");
        Dictionary_History_Activity history = list(Dictionary_History_Activity.class);
        // A row's delete starts the history screen again, which the next line checks.
        laidOut(history, R.id.rvList).getChildAt(0).findViewById(R.id.delete).performClick();
        assertEquals(Dictionary_History_Activity.class.getName(),
                shadowOf(history).getNextStartedActivity().getComponent().getClassName());
        // A new instance is built to read the list after the deletion: one of the two words
        // remains.
        history = list(Dictionary_History_Activity.class);
        assertEquals(1, laidOut(history, R.id.rvList).getChildCount());
        assertEquals("Book", text(laidOut(history, R.id.rvList).getChildAt(0), R.id.list_word));

        // Clear all reloads this same instance, so its list is checked without rebuilding.
        history.findViewById(R.id.clearAll).performClick();
        assertEquals(0, laidOut(history, R.id.rvList).getChildCount());
    }
}
