/*
 * Drives the on-screen Hindi keyboard of the Hindi-to-English screen by clicking its key views and
 * reading back the input field. The first test shows the keyboard by touching the input, types two
 * words, hides the keyboard with done, then translates through the local server and checks the
 * result landed in history. The second test checks the symbol layer and backspace.
 */
package evdalix.hindienglishtranslator.translator;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import evdalix.hindienglishtranslator.R;
import evdalix.hindienglishtranslator.TranslatorStubAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HindiKeyboardTest {

    /**
     * Set by each test before the helpers press keys or read the input.
     */
    private Hindi_English_Translator screen;

    private void press(int... keys) {
        for (int key : keys) {
            screen.findViewById(key).performClick();
        }
    }

    private String typed() {
        return ((EditText) screen.findViewById(R.id.etInput)).getText().toString();
    }

    @Test
    public void hindiTypedOnTheKeyboardIsTranslatedToEnglish() throws Exception {
        TranslatorStubAccess.server();
        screen = Robolectric.buildActivity(Hindi_English_Translator.class).setup().get();
        long now = SystemClock.uptimeMillis();
        // A bare ACTION_DOWN on the input, not a click, is what brings the keyboard up.
        screen.findViewById(R.id.etInput).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.xKeyBoard).getVisibility());

        // xChange is pressed before some keys and again after, switching layers for one key and
        // back; this sequence types the two words checked next.
        press(R.id.xChange, R.id.xU, R.id.xChange, R.id.xS2, R.id.xG, R.id.xSpace,
                R.id.xChange, R.id.xA, R.id.xChange, R.id.xC, R.id.xChange, R.id.xE, R.id.xS);
        assertEquals("रात सुबह", typed());
        press(R.id.xDone);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.xKeyBoard).getVisibility());

        screen.findViewById(R.id.btnSearch).performClick();
        assertEquals("night morning", TranslatorStubAccess.awaitText((TextView) screen.findViewById(R.id.tvOutput)));
        assertEquals(1, TranslatorTest.saved(screen, "history").size());
    }

    @Test
    public void symbolsBackspaceAndTheWayBackToLetters() {
        screen = Robolectric.buildActivity(Hindi_English_Translator.class).setup().get();
        // xNum switches to the symbol layer, where the layer toggle is hidden.
        press(R.id.xQ, R.id.xNum);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.xChange).getVisibility());
        press(R.id.xL, R.id.xQ);
        assertEquals("क!१", typed());
        // Each backspace removes one character: "क!१" becomes "क".
        press(R.id.xBack, R.id.xBack);
        assertEquals("क", typed());
        // xNum again leaves the symbol layer, and xQ now adds प.
        press(R.id.xNum, R.id.xQ);
        assertEquals("कप", typed());
        // Three backspaces on two characters must leave empty text without failing on the extra
        // one.
        press(R.id.xBack, R.id.xBack, R.id.xBack);
        assertEquals("", typed());
    }
}
