// Stand-in for the Google Mobile Ads SDK's banner view (an ad service, not rebuilt here): a plain View
// that takes its place in a layout and accepts an ad request without fetching or showing any ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
