/*
 * Walks the app from its launch screen through each screen it goes on to start, printing every
 * screen's class name and its visible text. Each pass lets the main looper run five seconds of
 * simulated time, so delayed starts such as a splash timer can fire. The walk then builds the next
 * activity from the first started intent that names a component, and it ends when a screen starts
 * none.
 */
package evdalix.hindienglishtranslator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import evdalix.hindienglishtranslator.Activity.Splash_Screen;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher with Robolectric as the device: the host's part only. Run it
 * with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The local translator server is started first so that any screen that translates on its
        // own has somewhere to send its requests.
        TranslatorStubAccess.server();
        Activity screen = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        while (screen != null) {
            System.out.println("== " + screen.getClass().getName());
            printTexts(screen.getWindow().getDecorView());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Intent next;
            do {
                next = shadowOf(screen).getNextStartedActivity();
            } while (next != null && next.getComponent() == null);
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    /**
     * Depth-first: a view that is not VISIBLE is skipped with its whole subtree, and a TextView
     * with empty text prints nothing.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
