// Stand-in for the Facebook ad service's ad error (an ad service is not rebuilt here).
package com.facebook.ads;

public class b {
    private final int code;
    private final String message;

    public b(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
