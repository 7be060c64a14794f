// Stand-in for the Facebook Audience Network SDK's AdView (the SDK is not served here): only what the
// project calls. The banner is a plain view of one solid colour, as wide as it is let be, at its AdSize's height.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public final class AdView extends View implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
        setBackgroundColor(Color.rgb(66, 103, 178));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Unlike the SDK, nothing is fetched; the solid colour is all it shows.
        AdSettings.answer(placementId, accepted -> {
            if (listener == null) return;
            if (accepted) listener.onAdLoaded(this);
            else listener.onError(this, AdError.NO_FILL);
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
