/*
 * Checks the favorites and history tables and their screens. The save helper writes rows straight
 * through TranslatorDatabaseHelper, and the screens then read them back. Tests check: ordering by
 * timestamp, deletion with the screen restarting itself, each table being loaded separately,
 * clear-all confirmation, and the case-insensitive sentence filter. Robolectric gives each test a
 * fresh application, so rows saved in one test do not carry into another.
 */
package evdalix.hindienglishtranslator.translator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import evdalix.hindienglishtranslator.R;
import evdalix.hindienglishtranslator.TranslatorStubAccess;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.TranslationEntry;
import unnamed.TranslatorDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class SavedTranslationsTest {

    /**
     * Opens with true, saves into the named table and closes, so a screen built afterwards opens
     * the database with the row already in it.
     */
    private static void save(String table, String sentence, String translation, long timestamp) {
        TranslatorDatabaseHelper db = new TranslatorDatabaseHelper(RuntimeEnvironment.getApplication());
        db.openDatabase(true);
        TranslationEntry entry = new TranslationEntry();
        entry.setSentence(sentence);
        entry.setTranslation(translation);
        entry.setTimestamp(timestamp);
        db.saveEntry(entry, table);
        db.close();
    }

    private static ListAdapter list(android.app.Activity screen) {
        return ((ListView) screen.findViewById(R.id.list)).getAdapter();
    }

    /**
     * Binds the row through the adapter with no view to reuse, giving a freshly filled row without
     * laying out the list.
     */
    private static View row(android.app.Activity screen, int position) {
        ListView list = screen.findViewById(R.id.list);
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void theStarStoresAPairOnceAndFavoritesListsAndDeletesIt() throws Exception {
        TranslatorStubAccess.server();
        English_Hindi_Translator translator = Robolectric.buildActivity(English_Hindi_Translator.class).setup().get();
        TranslatorTest.translate(translator, "good morning");
        ImageView star = translator.findViewById(R.id.btnAddToFavorites);
        // The star starts as ic_favorite and switches to fav_trans once the pair is saved.
        assertEquals(R.drawable.ic_favorite, shadowOf(star.getDrawable()).getCreatedFromResId());
        star.performClick();
        assertEquals(translator.getString(R.string.msg_2), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.fav_trans, shadowOf(star.getDrawable()).getCreatedFromResId());
        // A second tap reports msg_3 instead of saving again; the single favorites row checked
        // below confirms only one copy was stored.
        translator.findViewById(R.id.btnAddToFavorites).performClick();
        assertEquals(translator.getString(R.string.msg_3), ShadowToast.getTextOfLatestToast());

        translator.findViewById(R.id.lin_tran_fav).performClick();
        Intent open = shadowOf(translator).getNextStartedActivity();
        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class, open).setup().get();
        assertEquals(1, list(favorites).getCount());
        View row = row(favorites, 0);
        assertEquals("अच्छा सुबह", ((TextView) row.findViewById(R.id.tv_translation)).getText().toString());
        row.findViewById(R.id.delete).performClick();
        // Delete removes the row from the database, and the screen restarts itself to show the
        // change.
        assertEquals(0, TranslatorTest.saved(favorites, "favorites").size());
        assertEquals(FavoritesActivity.class.getName(), shadowOf(favorites).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyListsNewestFirstAndDeletesARow() {
        // The timestamps are 600,000 ms (ten minutes) apart, so "good night" is newer and must be
        // listed first.
        save("history", "good morning", "अच्छा सुबह", 1_700_000_000_000L);
        save("history", "good night", "अच्छा रात", 1_700_000_600_000L);
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals(2, list(history).getCount());
        View first = row(history, 0);
        assertEquals("good night", ((TextView) first.findViewById(R.id.tv_sentence)).getText().toString());
        // The date is formatted in the device's locale with this pattern, so the expected text is
        // built the same way.
        assertEquals(new SimpleDateFormat("dd MMM, EEE HH:mm", Locale.getDefault()).format(1_700_000_600_000L),
                ((TextView) first.findViewById(R.id.tv_date)).getText().toString());

        first.findViewById(R.id.delete).performClick();
        // Deleting restarts the history screen; building it from that intent shows the one
        // remaining row.
        HistoryActivity reopened = Robolectric.buildActivity(HistoryActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        assertEquals(1, list(reopened).getCount());
        assertEquals("good morning", ((TextView) row(reopened, 0).findViewById(R.id.tv_sentence)).getText().toString());
    }

    @Test
    public void eachLoadGivesOnlyItsOwnTablesRows() {
        // One row in each table; loadEntries takes the table name and must not mix the two.
        save("favorites", "hello", "नमस्ते", 1L);
        save("history", "good night", "अच्छा रात", 2L);
        TranslatorDatabaseHelper db = new TranslatorDatabaseHelper(RuntimeEnvironment.getApplication());
        db.openDatabase(false);
        assertEquals(1, db.loadEntries("favorites").size());
        ArrayList<TranslationEntry> history = db.loadEntries("history");
        assertEquals(1, history.size());
        assertEquals("good night", history.get(0).getSentence());
    }

    @Test
    public void clearAllAsksFirst() {
        save("history", "good morning", "अच्छा सुबह", 1_700_000_000_000L);
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();

        history.findViewById(R.id.clearAll).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the dialog's click handling before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, TranslatorTest.saved(history, "history").size());

        history.findViewById(R.id.clearAll).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After confirming, the list, the table and the toast all reflect the clear.
        assertEquals(0, list(history).getCount());
        assertEquals(history.getString(R.string.msg_9), ShadowToast.getTextOfLatestToast());
        assertEquals(0, TranslatorTest.saved(history, "history").size());
    }

    @Test
    public void theFiltersMatchTheSentenceWhateverItsCase() throws Exception {
        save("history", "Good Morning", "अच्छा सुबह", 1L);
        save("history", "hello", "नमस्ते", 2L);
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ListAdapter adapter = list(history);
        ((Filterable) adapter).getFilter().filter("GOOD");
        // Filtering runs off the main thread and publishes through the main looper, so the loop
        // idles for up to five seconds until one row remains.
        long deadline = System.currentTimeMillis() + 5000;
        while (adapter.getCount() != 1 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, adapter.getCount());
        assertEquals("Good Morning", ((TranslationEntry) adapter.getItem(0)).getSentence());
    }
}
