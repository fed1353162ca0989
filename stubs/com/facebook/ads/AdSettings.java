// Stand-in for the Facebook ad service's settings (an ad service is not rebuilt here).
package com.facebook.ads;

public class AdSettings {

    /** Marks a test device; nothing to do without the service. */
    public static void addTestDevice(String deviceId) {
    }
}
