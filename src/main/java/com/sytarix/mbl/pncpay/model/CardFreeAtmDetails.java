/*
 * Mutable holder for the values one flow passes along: the selected card, a location as latitude
 * and longitude strings, a navigation source, a term detail and a single-card flag. It implements
 * PncpayFlowData so it can travel as this feature's flow data. Every field starts null or false
 * until its setter runs, and the setters store the given references without copying them.
 */
package com.sytarix.mbl.pncpay.model;

import com.sytarix.mbl.framework.ux.navigation.NavigationSource;

public class CardFreeAtmDetails implements PncpayFlowData{

    private AtmAccessCardDetails selectedPaymentCard;
    /**
     * Coordinates are kept as plain strings, so no parsing or range check happens here.
     */
    private String longitude;
    private String latitude;
    private PncpayErrorStatus errorStatus;
    private NavigationSource navigationContextData;
    private UserTermDetail userTermDetail;
    private boolean isSingleCardOnlyAvailable;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public NavigationSource getNavigationContextData() {
        return navigationContextData;
    }

    public AtmAccessCardDetails getSelectedPaymentCard() {
        return selectedPaymentCard;
    }

    public UserTermDetail getUserTermDetail() {
        return userTermDetail;
    }

    public boolean isSingleCardOnlyAvailable() {
        return isSingleCardOnlyAvailable;
    }

    public void setErrorStatus(PncpayErrorStatus errorStatus) {
        this.errorStatus = errorStatus;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNavigationContextData(NavigationSource navigationContextData) {
        this.navigationContextData = navigationContextData;
    }

    public void setSelectedPaymentCard(AtmAccessCardDetails selectedPaymentCard) {
        this.selectedPaymentCard = selectedPaymentCard;
    }

    public void setSingleCardOnlyAvailable(boolean singleCardOnlyAvailable) {
        isSingleCardOnlyAvailable = singleCardOnlyAvailable;
    }

    public void setUserTermDetail(UserTermDetail userTermDetail) {
        this.userTermDetail = userTermDetail;
    }
}
