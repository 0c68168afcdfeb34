/*
 * Loads zip-based product offers and routes the result to the view. onOfferSelected uses the
 * tracking screen name as the zip, and loadProducts shows the loading dialog before asking
 * ProductsFetcher for offers. The success callback shows the products and the error callback maps
 * the failure to a message; both hide the dialog first. onContinue runs the navigation engine's
 * pending action, which the view triggers when an error alert is dismissed.
 */
package com.sytarix.mbl.functionality.ux.openaccount.accounttemplates;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.openaccount.ProductsFetcher;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.ProductsForYouRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.tracking.TrackingScreen;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.accounttemplates.model.OpenAccountProductsResponse;

public class OpenAccountTemplatePresenter implements OpenAccountTemplateContract.Presenter
{
    public OpenAccountTemplateContract.View2 view;
    public ProductsFetcher productService;

    public OpenAccountTemplatePresenter( @NonNull final OpenAccountTemplateContract.View2 view )
    {
        this.view = view;
        // Registers itself with the view here, so the view can call onContinue once an error alert
        // closes.
        view.setPresenter( this );
        productService = new ProductsFetcher( ApiClient.getInstance() );
    }

    @Override
    public void onOfferSelected( @NonNull final TrackingScreen trackingScreen )
    {
        loadProducts( trackingScreen.getScreenName() );
    }

    public final void loadProducts( @NonNull final String selectedZip )
    {
        view.showLoading();
        productService.fetchProducts( selectedZip, this::onProductsLoaded, this::onLoadError );
    }

    @Override
    public void onContinue()
    {
        NavigationEngine.getInstance().getPendingAction().execute();
    }

    public final void handleError( final Throwable t )
    {
        UndeliverableErrorLogger.logUndeliverable( t );
        // equals is called on the literal codes, so a null code falls through to the generic
        // service-unavailable message instead of throwing.
        final PncError pncError = ErrorMapper.fromThrowableDefaultContext( t );
        if ( "UKN010000".equals( pncError.getCode() ) )
        {
            view.showError( pncError.getMessage() );
        }
        else if ( "mbl.user.products.0001".equals( pncError.getCode() ) )
        {
            view.showTitledError( R.string.invalid_zip_code_error_title,
                                  R.string.invalid_zip_code_error_message );
            // Runs after the titled alert has been shown and only records the invalid-zip
            // analytics state.
            goToZipEntry();
        }
        else
        {
            view.showErrorResId( R.string.mbl_general_service_unavailable );
        }
    }

    public final void onProductsLoaded( final OpenAccountProductsResponse products )
    {
        view.hideLoading();
        view.showProducts( products );
    }

    public final void onLoadError( final Throwable t )
    {
        view.hideLoading();
        // The dialog is hidden before the error alert appears, so the two dialogs are never shown
        // together from this path.
        handleError( t );
    }

    public final void goToZipEntry()
    {
        AdobeAnalytics.trackState( ProductsForYouRoute.invalidZip( null ) );
    }
}
