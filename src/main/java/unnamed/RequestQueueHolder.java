package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * Holds the app's one started request queue.
 */
public class RequestQueueHolder {

    /**
     * System property with a base address, such as http://127.0.0.1:8080, that takes the place of
     * the scheme and host of every request; unset, requests go to the addresses the screens give.
     */
    public static final String TRANSLATOR_BASE = "translator.base";

    /**
     * How long, in milliseconds, a screen reuses a service token: tokens last ten minutes, so a new
     * one is fetched after nine.
     */
    public static final long TOKEN_LIFETIME = 9 * 60 * 1000;

    private static RequestQueue queue;

    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (queue == null) {
            final String base = System.getProperty(TRANSLATOR_BASE);
            HurlStack stack = new HurlStack(base == null ? null : new HurlStack.UrlRewriter() {
                @Override
                public String rewriteUrl(String url) {
                    return url.replaceFirst("^https?://[^/]+", base);
                }
            });
            File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
            queue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(stack));
            queue.start();
        }
        return queue;
    }
}
