package evdalix.hindienglishtranslator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import translatorservice.TranslatorServer;
import unnamed.RequestQueueHolder;

/** Starts the translator stand-in once and points the app's request queue at it. */
public final class TranslatorStubAccess {
    private static TranslatorServer server;

    public static synchronized TranslatorServer server() throws Exception {
        if (server == null) {
            server = TranslatorServer.start();
            System.setProperty(RequestQueueHolder.TRANSLATOR_BASE, server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until the view shows text, as the device would while Volley answers. */
    public static String awaitText(TextView view) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (view.getText().length() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return view.getText().toString();
    }
}
