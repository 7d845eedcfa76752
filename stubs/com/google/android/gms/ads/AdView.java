// Stand-in for the ads SDK's banner view: an empty View in the banner's slot. With no ad network
// here, a request never fills, so the slot stays blank.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The request is ignored here, while the SDK's loadAd fetches an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
