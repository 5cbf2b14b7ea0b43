// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served here): no ad server is
// reached. Only the members that the app calls are present.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
