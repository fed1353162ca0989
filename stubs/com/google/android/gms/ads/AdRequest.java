// Stand-in for the interstitial ad service's ad request (an ad service is not rebuilt here).
package com.google.android.gms.ads;

public class AdRequest {

    /** The service's code for a request that found no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
