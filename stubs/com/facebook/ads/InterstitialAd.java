// Stand-in for the Facebook ad service's interstitial (an ad service is not rebuilt here): no ad
// ever loads.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad: the load fails at once, as no ad is to be had. */
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, new AdError(1001, "No fill"));
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Shows the loaded ad. */
    public boolean show() {
        return false;
    }
}
