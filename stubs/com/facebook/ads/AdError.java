// Stand-in for the Facebook ad service's ad error (an ad service is not rebuilt here).
package com.facebook.ads;

public class AdError {

    public AdError(int code, String message) {
    }
}
