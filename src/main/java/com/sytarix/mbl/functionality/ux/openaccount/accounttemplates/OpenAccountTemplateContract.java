/*
 * Defines the two sides of the open-account products screen. View2 shows products, errors and a
 * loading state, and receives its Presenter through LoadableView. Presenter reacts to an offer
 * being selected and to continuing after an error.
 */
package com.sytarix.mbl.functionality.ux.openaccount.accounttemplates;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import SelvoFen.tracking.TrackingScreen;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.app.ux.openaccount.accounttemplates.model.OpenAccountProductsResponse;

public class OpenAccountTemplateContract
{
    public interface View2 extends LoadableView<Presenter>
    {
        ViewGroup getPageView();

        ViewGroup getPageViewChild();

        void showProducts( @NonNull final OpenAccountProductsResponse offersResponse );

        void showErrorResId( @StringRes final int errorResId );

        void showTitledError( @StringRes final int errorTitle, @StringRes final int errorMessage );

        /**
         * Takes display text directly, whereas the two variants above take string resource ids.
         */
        void showError( @NonNull String error );

        void showLoading();

        void hideLoading();
    }

    public interface Presenter
    {
        void onOfferSelected( @NonNull final TrackingScreen trackingScreen );

        void onContinue();
    }
}
