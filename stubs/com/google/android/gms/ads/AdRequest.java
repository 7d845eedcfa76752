// Stand-in for the ads SDK's AdRequest, which no package registry here serves; an ad service is
// not rebuilt. It carries nothing: there is no ad network to send it to.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
