/*
 * Mutable holder of state for the card-free ATM flow, implementing FlowModel. It holds the
 * navigation context, the user's terms detail, the location, the selected payment card and whether
 * only one card is available. Every field starts null or false and changes only through its
 * setter. A reader therefore sees whatever the latest setter call stored.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import androidx.annotation.NonNull;
import SelvoFen.navigation.NavigationContext;

import com.sytarix.mbl.android.module.models.navigation.FlowModel;

public class CardFreeAtmDetails implements FlowModel {

    private NavigationContext navigationContextData;

    private UserTermDetail userTermDetail;

    /**
     * Coordinates are kept as strings, and nothing here parses or range-checks them.
     */
    private String latitude;
    private String longitude;
    private AtmAccessCardDetails selectedPaymentCard;

    public boolean isSingleCardOnlyAvailable() {
        return isSingleCardOnlyAvailable;
    }

    public void setSingleCardOnlyAvailable(final boolean singleCardOnlyAvailable) {
        isSingleCardOnlyAvailable = singleCardOnlyAvailable;
    }

    /**
     * Declared below its accessors and false until setSingleCardOnlyAvailable is called.
     */
    private boolean isSingleCardOnlyAvailable;

    public NavigationContext getNavigationContextData() {
        return navigationContextData;
    }

    public void setNavigationContextData(final NavigationContext navigationContextData) {
        this.navigationContextData = navigationContextData;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public AtmAccessCardDetails getSelectedPaymentCard() {
        return selectedPaymentCard;
    }

    public UserTermDetail getUserTermDetail() {
        return userTermDetail;
    }

    public void setLatitude(final String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(final String longitude) {
        this.longitude = longitude;
    }

    /**
     * Marked NonNull, but getSelectedPaymentCard still returns null until this has been called at
     * least once.
     */
    public void setSelectedPaymentCard(@NonNull final AtmAccessCardDetails selectedPaymentCard) {
        this.selectedPaymentCard = selectedPaymentCard;
    }

    public void setUserTermDetail(final UserTermDetail userTermDetail) {
        this.userTermDetail = userTermDetail;
    }
}
