/*
 * Holds one offer tile in the offers list. After inflation it finds its ad view and arrow image by
 * id. initAndLoad then gives the ad view its proposition, location and listener and starts the
 * load. The loaded flag is set from outside, by the load callback, and is read later to decide
 * whether the row stays on screen.
 */
package com.sytarix.mbl.pncautoloan.ux;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.cim.AdListener2;
import com.sytarix.mbl.cim.CimAdView;
import com.sytarix.mbl.pncautoloan.data.AutoLoanManager;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimProposition;
import com.sytarix.mbl.pncautoloan.model.Location2;

// Row that displays a CIM offer tile.
public class OffersRow extends RelativeLayout {

    /**
     * Null until onFinishInflate runs, so initAndLoad only works on a row inflated from its
     * layout.
     */
    private CimAdView adView;
    private View productLinkImg;
    /**
     * Stays false until a load callback sets it; rows still false are dropped when the offers are
     * shown.
     */
    private boolean adLoaded;

    public OffersRow(Context context) {
        this(context, null);
    }

    public OffersRow(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public OffersRow(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    // loads the cim tile based on the proposition
    public void initAndLoad(CimProposition cimProposition, Location2 location,
                            AdListener2 adListener, int rowNumber, Bundle adData) {

        adView.setCimProposition(cimProposition);
        // Auto impressions are on only while the shared manager says the offers impression has not
        // been sent, so a reload after the first display does not count one again.
        adView.setAutoImpressionEnabled(!AutoLoanManager.getInstance().isOffersImpressionSent());
        Log.d("OfferView", "Sending, initAndLoad auto impression: "
                + !AutoLoanManager.getInstance().isOffersImpressionSent());

        // Every row sends the same position and tile parameters.
        adView.setAdParameter("pos", "slot1");
        adView.setAdParameter("tile", "1");
        adView.setLocation(location);
        adView.setListener(adListener);
        // Loading starts last, so the location and listener are already in place for any callback.
        adView.loadAd();
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public CimAdView getCimAdView() {
        return adView;
    }

    public View getProductLinkImg() {
        return productLinkImg;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both lookups run here because the children exist only once inflation has finished.
        adView = findViewById(R.id.adView);
        productLinkImg = findViewById(R.id.product_link_img);
    }

    public void setAdLoaded(boolean adLoaded) {
        this.adLoaded = adLoaded;
    }

}
