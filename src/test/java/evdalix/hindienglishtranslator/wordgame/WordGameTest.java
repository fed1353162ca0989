package evdalix.hindienglishtranslator.wordgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import evdalix.hindienglishtranslator.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WordGameTest {

    private Word_Game_activity game;

    private Button[] options() {
        return new Button[]{game.findViewById(R.id.btnAns1), game.findViewById(R.id.btnAns2),
                game.findViewById(R.id.btnAns3), game.findViewById(R.id.btnAns4)};
    }

    /** The option showing the shown word's meaning in the words table. */
    private Button answer() {
        String word = ((TextView) game.findViewById(R.id.txtQuestion)).getText().toString();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(game.getDatabasePath("dictionary.sqlite").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor c = db.rawQuery("SELECT Meaning FROM Dictionary WHERE Word = ?", new String[]{word});
        c.moveToFirst();
        String meaning = c.getString(0);
        c.close();
        db.close();
        for (Button option : options()) {
            if (option.getText().toString().equals(meaning)) {
                return option;
            }
        }
        return null;
    }

    private Button aWrongOne(Button answer) {
        return options()[0] == answer ? options()[1] : options()[0];
    }

    private static int background(Button button) {
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    @Test
    public void tenRoundsAreScoredOnceEachAndPlayAgainStartsAFreshGame() {
        game = Robolectric.buildActivity(Word_Game_activity.class).setup().get();
        for (int round = 1; round <= 10; round++) {
            Button answer = answer();
            assertNotNull("the shown word's meaning is an option", answer);
            if (round % 2 == 1) {
                answer.performClick();
                // a second tap before the next question counts for nothing
                answer.performClick();
                aWrongOne(answer).performClick();
            } else {
                Button wrong = aWrongOne(answer);
                wrong.performClick();
                assertEquals(R.drawable.wordgame_btn_wrong, background(wrong));
            }
            assertEquals(R.drawable.wordgame_btn_correct, background(answer));
            assertEquals((round + 1) / 2, game.score);
            if (round < 10) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertEquals("Question : " + (round + 1) + " of 10",
                        ((TextView) game.findViewById(R.id.txtDisplayQuestion)).getText().toString());
                assertEquals(R.drawable.wordgame_btn_normal, background(answer));
            }
        }
        AlertDialog score = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your have Score 5 Out of 10 ", shadowOf(score).getMessage().toString());
        // the game is over: once the dialog is dismissed, the options answer nothing
        score.cancel();
        answer().performClick();
        assertEquals(5, game.score);
        assertSame(score, ShadowAlertDialog.getLatestAlertDialog());
        score.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Word_Game_activity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }
}
