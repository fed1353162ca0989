package evdalix.hindienglishtranslator.wordoftheday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import evdalix.hindienglishtranslator.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SampleSentences;
import unnamed.VocabularyWords;

@RunWith(RobolectricTestRunner.class)
public class WordOfTheDayTest {

    @Test
    public void showsTheDaysWordWithItsOwnSentence() {
        Activity_WordOfTheDay screen = Robolectric.buildActivity(Activity_WordOfTheDay.class).setup().get();
        int today = Activity_WordOfTheDay.dayIndex(Calendar.getInstance());
        assertEquals(VocabularyWords.DATA[today].trim(), ((TextView) screen.findViewById(R.id.txtWord)).getText().toString());
        assertEquals(SampleSentences.sentences[today], ((TextView) screen.findViewById(R.id.txtSentence)).getText().toString());
    }

    @Test
    public void theIndexChangesWithTheDateAndHoldsAllDay() {
        int morning = Activity_WordOfTheDay.dayIndex(new GregorianCalendar(2026, Calendar.DECEMBER, 18, 0, 5));
        int evening = Activity_WordOfTheDay.dayIndex(new GregorianCalendar(2026, Calendar.DECEMBER, 18, 23, 55));
        int nextDay = Activity_WordOfTheDay.dayIndex(new GregorianCalendar(2026, Calendar.DECEMBER, 19, 0, 5));
        assertEquals(morning, evening);
        assertEquals((morning + 1) % VocabularyWords.DATA.length, nextDay);
        assertNotEquals(VocabularyWords.DATA[morning], VocabularyWords.DATA[nextDay]);
    }
}
