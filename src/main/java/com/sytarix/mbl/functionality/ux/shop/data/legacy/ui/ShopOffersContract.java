/*
 * Declares the two sides of the offers screen. The View side renders pocket offers, products,
 * errors and loading state. The Presenter receives lifecycle and user events and drives the View
 * through these calls.
 */
package com.sytarix.mbl.functionality.ux.shop.data.legacy.ui;

import android.content.Context;

public class ShopOffersContract
{
    public interface View extends SelvoFen.viewhelpers.LoadableView<Presenter> {

        void showPocketOffer();
    
        void destroyAds();
    
        void loadOffers();
    
        void showError(String errorData);
    
        void showErrorState();
    
        void showProducts();
    
        void dismissDialog();
    
        void showLoading();
    
        void onDaRegistered();
    }
    
    public interface Presenter {
        void onStart();
    
        void onStop();
    
        void onDestroy();
        
        void openMoreProducts( Context context);
    
        void onPocketOfferSelected();

        void onRefresh();

        void onLoad();
    }
}
