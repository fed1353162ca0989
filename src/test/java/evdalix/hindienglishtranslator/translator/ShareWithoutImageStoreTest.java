/*
 * Checks that the English-to-Hindi, Hindi-to-English and scanned-text screens each share through a
 * chooser whose inner intent carries the translation text and no image stream. No
 * ShadowImagesMedia is configured here, so the media store calls get no image stored.
 */
package evdalix.hindienglishtranslator.translator;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import evdalix.hindienglishtranslator.R;
import evdalix.hindienglishtranslator.imagetranslator.Text_Scan_Translate_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Robolectric's device has no media store, so the banner image can't be stored: the text is shared alone. */
@RunWith(RobolectricTestRunner.class)
public class ShareWithoutImageStoreTest {

    /**
     * Sets the output directly instead of translating, so no server is needed. The "text" extra is
     * ignored by screens that don't read it.
     */
    private static void sharesTheTextAlone(Class<? extends Activity> screenClass) {
        // the scanned-text screen opens with the scanned text
        Activity screen = Robolectric.buildActivity(screenClass, new Intent().putExtra("text", "good")).setup().get();
        ((TextView) screen.findViewById(R.id.tvOutput)).setText("अच्छा");
        screen.findViewById(R.id.btnShare).performClick();
        // The share goes through a chooser, so the real share intent is unwrapped from
        // EXTRA_INTENT.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("अच्छा"));
        // With no stored image, the share carries no stream.
        assertNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void eachScreenSharesItsTextWhenTheImageCantBeStored() {
        sharesTheTextAlone(English_Hindi_Translator.class);
        sharesTheTextAlone(Hindi_English_Translator.class);
        sharesTheTextAlone(Text_Scan_Translate_Activity.class);
    }
}
