package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the Google Mobile Ads SDK's banner: shows a placeholder once an ad is loaded. */
public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Unlike the SDK, fetches nothing.
        setText("Ad");
    }
}
