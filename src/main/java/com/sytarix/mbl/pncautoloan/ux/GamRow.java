/*
 * Wraps an ad view in a relative layout row. Once inflation finishes, the row looks up its
 * GAM360View child. loadAd then pushes the proposition, location, targeting and size settings onto
 * that view and starts the request. The adLoaded flag is only stored here, and callers set and
 * read it.
 */
package com.sytarix.mbl.pncautoloan.ux;

import SelvoFen.ads.AdEventListener;
import SelvoFen.ads.TargetingType;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.shop4.ShopState;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.gam.GamConstants;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimLocation;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimProposition;
import com.sytarix.mbl.gam.GAM360View;

public class GamRow extends RelativeLayout {
    /**
     * Null until onFinishInflate finds R.id.adView, so loadAd must only be called on an inflated
     * row.
     */
    public GAM360View gamView;
    public boolean adLoaded;

    public GamRow(Context context) {
        this(context, null);
    }

    public GamRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GamRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GAM360View getGam360View() {
        return gamView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        gamView = findViewById(R.id.adView);
    }

    public void loadAd(@NonNull TargetingType targetingType,
                       @Nullable CimProposition proposition,
                       @Nullable CimLocation cimLocation,
                       String adLocation,
                       AdEventListener listener, boolean shouldUseOfferPos) {
        gamView.setCimProposition(proposition);
        gamView.setGamType(targetingType);
        gamView.setCimLocation(cimLocation);

        // Automatic impressions are on only while ShopState says propositions have not loaded yet,
        // and off once they have.
        gamView.setAutoImpressionEnabled(!ShopState.getInstance().isPropositionsLoaded());

        // With shouldUseOfferPos, the pos value comes from GamConstants for this adLocation.
        // Otherwise fixed targeting is sent, with pos=slot1 and tile=1.
        if (shouldUseOfferPos) {
            gamView.addTargetingParam("pos", GamConstants.getOfferExtraPos(adLocation));
        } else {
            gamView.addTargetingParam("pos", "slot1");
            gamView.addTargetingParam("tile", "1");
        }

        gamView.setAdDisplayLocation(adLocation);
        // Requested sizes also depend on adLocation, so one location string drives position,
        // display location and size.
        gamView.setAdSize(GamConstants.getLocationRequestAdSizes(adLocation));
        gamView.setListener(listener);
        // Every setting and the listener are applied first, and the request starts last so that it
        // carries them.
        gamView.loadAd();
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public void setAdLoaded(boolean adLoaded) {
        this.adLoaded = adLoaded;
    }
}
