// Stand-in for the Facebook ad service's interstitial (an ad service is not rebuilt here): no ad
// ever loads.
package com.facebook.ads;

import android.content.Context;

public class e implements a {
    private f listener;

    public e(Context context, String placementId) {
    }

    /** Sets the listener. */
    public void a(f listener) {
        this.listener = listener;
    }

    /** Loads an ad: the load fails at once, as no ad is to be had. */
    public void a() {
        if (listener != null) {
            listener.a(this, new b(1001, "No fill"));
        }
    }

    /** Whether an ad is loaded. */
    public boolean b() {
        return false;
    }

    /** Shows the loaded ad. */
    public boolean c() {
        return false;
    }
}
