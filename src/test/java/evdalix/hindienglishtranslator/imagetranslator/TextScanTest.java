/*
 * Drives the image-scan flow with host-drawn PNGs. A test image is drawn with java.awt and handed
 * back as the gallery pick, the crop screen is run on the scan screen's own request, and the tests
 * check what the scan screen does with the recognised text. When text is found, the translate
 * screen opens with it and the local translator server translates it. When no text is found, a
 * retry dialog appears. Other tests check that a camera photo's output Uri survives the scan
 * screen being recreated, and that the translate screen's copy, share and Hindi speech buttons
 * work. ShadowImagesMedia supplies the media store calls that the screens make.
 */
package evdalix.hindienglishtranslator.imagetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import evdalix.hindienglishtranslator.R;
import evdalix.hindienglishtranslator.ShadowImagesMedia;
import evdalix.hindienglishtranslator.TranslatorStubAccess;
import evdalix.hindienglishtranslator.translator.TranslatorTest;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Locale;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowImagesMedia.class)
public class TextScanTest {

    /** A PNG with the given lines in black on white. */
    private static Uri image(String... lines) throws Exception {
        // Height is an 80-pixel margin plus 70 per line: two lines give 640 by 220, and no lines
        // give a blank white 640 by 80 image.
        BufferedImage image = new BufferedImage(640, 80 + 70 * lines.length, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.BLACK);
        g.setFont(new Font("DejaVu Sans", Font.PLAIN, 44));
        for (int i = 0; i < lines.length; i++) {
            // Baselines start at 90 and step by 70, so two lines sit at 90 and 160, inside the
            // 220-pixel height and far enough apart for 44-point text.
            g.drawString(lines[i], 30, 90 + 70 * i);
        }
        // A real temp file gives a file Uri that the crop screen's ContentResolver can open on the
        // host.
        File file = File.createTempFile("scan", ".png");
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    /** The next request the screen started for a result with the given action or screen. */
    private static ShadowActivity.IntentForResult next(Activity activity, String actionOrClass) {
        // Each call consumes requests, skipping any whose action and component class both fail to
        // match, so a later call sees only requests started after the one returned.
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(activity).getNextStartedActivityForResult();
        } while (!actionOrClass.equals(started.intent.getAction())
                && (started.intent.getComponent() == null
                || !actionOrClass.equals(started.intent.getComponent().getClassName())));
        return started;
    }

    /** Runs the crop screen on its request and hands its result back, as the device would. */
    private static void crop(Activity scan) {
        // The crop screen is built from the exact request so it reads the source Uri and options
        // the scan screen put there. Its result code and intent are then delivered back to the
        // scan screen as the device would deliver onActivityResult.
        Intent request = next(scan, CropImageActivity.class.getName()).intent;
        Activity crop = Robolectric.buildActivity(CropImageActivity.class, request).setup().get();
        shadowOf(scan).receiveResult(request, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /**
     * Opens a scan screen, taps the gallery option, answers its GET_CONTENT request with the given
     * Uri and runs the crop, leaving the scan screen to act on the cropped image.
     */
    private static Text_Scan_Activity pickInGallery(Uri picked) {
        Text_Scan_Activity scan = Robolectric.buildActivity(Text_Scan_Activity.class).setup().get();
        scan.findViewById(R.id.lin_gallery).performClick();
        Intent pick = next(scan, Intent.ACTION_GET_CONTENT).intent;
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        crop(scan);
        return scan;
    }

    @Test
    public void aPickedImagesTextOpensTheTranslateScreenAndIsTranslated() throws Exception {
        // The server must be up before the translate screen sends its request.
        TranslatorStubAccess.server();
        Text_Scan_Activity scan = pickInGallery(image("HELLO WORLD", "GOOD MORNING"));
        Intent open = shadowOf(scan).getNextStartedActivity();
        assertEquals(Text_Scan_Translate_Activity.class.getName(), open.getComponent().getClassName());
        // Having handed the text on, the scan screen finishes itself.
        assertTrue(scan.isFinishing());

        Text_Scan_Translate_Activity translate = Robolectric.buildActivity(Text_Scan_Translate_Activity.class, open).setup().get();
        String text = ((EditText) translate.findViewById(R.id.etInput)).getText().toString();
        // Recognised lines reach the input joined by a newline, in drawing order.
        assertTrue(text, text.contains("HELLO WORLD\nGOOD MORNING"));
        translate.findViewById(R.id.btnSearch).performClick();
        String hindi = TranslatorStubAccess.awaitText((TextView) translate.findViewById(R.id.tvOutput));
        // The translation keeps both phrases, each translated by the server.
        assertTrue(hindi, hindi.contains("नमस्ते दुनिया") && hindi.contains("अच्छा सुबह"));
    }

    @Test
    public void aBlankImageAsksToRetry() throws Exception {
        // A blank image leaves recognition with no text, which brings up the titled dialog.
        Text_Scan_Activity scan = pickInGallery(image());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Text Not Detected!", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent restart;
        do {
            restart = shadowOf(scan).getNextStartedActivity();
        } while (restart.getComponent() == null || restart.getComponent().getClassName().equals(CropImageActivity.class.getName()));
        assertEquals(Text_Scan_Activity.class.getName(), restart.getComponent().getClassName());
        assertTrue(scan.isFinishing());

        // A second round on a new screen checks that the negative button closes the screen.
        Text_Scan_Activity again = pickInGallery(image());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isFinishing());
    }

    @Test
    public void theCameraPhotoGoesToTheSameCropEvenIfTheScreenWasRecreated() {
        ActivityController<Text_Scan_Activity> controller = Robolectric.buildActivity(Text_Scan_Activity.class).setup();
        controller.get().findViewById(R.id.lin_camera).performClick();
        Intent capture = next(controller.get(), MediaStore.ACTION_IMAGE_CAPTURE).intent;
        // This is the file the camera was told to write to; the recreated screen has to recover
        // it.
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the system may recreate the screen while the camera app is open
        Text_Scan_Activity scan = controller.recreate().get();
        // The result carries no data, as when the camera writes to EXTRA_OUTPUT instead of
        // returning an intent.
        shadowOf(scan).receiveResult(capture, Activity.RESULT_OK, null);
        // Equal paths show the recreated screen kept the photo Uri and crops the same file.
        assertEquals(photo.getPath(), next(scan, CropImageActivity.class.getName()).intent.getData().getPath());
    }

    @Test
    public void theScannedTextIsCopiedSharedAndSpoken() throws Exception {
        // The translate screen reads its input text from the "text" extra.
        Intent open = new Intent().putExtra("text", "hello world");
        Text_Scan_Translate_Activity translate = Robolectric.buildActivity(Text_Scan_Translate_Activity.class, open).setup().get();
        translate.findViewById(R.id.btnCopy).performClick();
        // Copy with an empty output shows msg_4 rather than placing anything on the clipboard.
        assertEquals(translate.getString(R.string.msg_4), ShadowToast.getTextOfLatestToast());
        ((TextView) translate.findViewById(R.id.tvOutput)).setText("नमस्ते दुनिया");
        translate.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) translate.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("नमस्ते दुनिया", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        translate.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(translate).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text begins with the English input and the Hindi output, in this format.
        assertTrue(shared, shared.startsWith("english: hello world\n hindi: नमस्ते दुनिया"));

        // the device's engine has Hindi of India and starts
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi", "IN"));
        // spokenInHindi fires the engine's init, taps the second speaker and returns what the
        // Hindi engine spoke.
        assertEquals("नमस्ते दुनिया", TranslatorTest.spokenInHindi(translate, R.id.btnToSpeach2));
    }
}
