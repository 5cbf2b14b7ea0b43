// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served here): no ad server is
// reached. A banner load shows a plain grey placeholder and then reports onAdLoaded to the
// listener, after the caller's current work, as a real load would.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The SDK's AdView throws IllegalStateException when loadAd runs without ad size and unit ID;
     * this stub checks neither.
     */
    public void loadAd(AdRequest request) {
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad (stand-in)");
        post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
