// Stand-in for the interstitial ad service's ad request (an ad service is not rebuilt here).
package unnamed;

public class AdRequest {

    public static class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
