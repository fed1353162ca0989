// Stand-in for the Facebook ad service's interstitial listener (an ad service is not rebuilt here).
package com.facebook.ads;

public interface f {
    /** An ad loaded. */
    void a(a ad);

    /** A load failed. */
    void a(a ad, b error);

    /** The ad was clicked. */
    void b(a ad);

    /** An impression was logged. */
    void c(a ad);

    /** The interstitial was shown. */
    void d(a ad);

    /** The interstitial was dismissed. */
    void e(a ad);
}
