/*
 * Implements the payee detail presenter: it forwards payee payments to the view, records analytics
 * for several user actions, and navigates to payee details, to payment details or back to the bill
 * pay list. Deleting a payee picks one of two APIs from the flow model's ready state and shows
 * loading. On the main thread it then either evicts caches, drops the payee from the flow model
 * and returns to the list, or maps the failure to a message for the view. The pending delete is
 * kept as a disposable so the page can cancel it.
 */
package com.sytarix.mbl.functionality.ux.pay;

import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.analytics.BillPayEvent;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.billpay16.BillPayFragment;
import SelvoFen.billpay10.PayeePayments;
import SelvoFen.billpayapi.BillPayApi;
import SelvoFen.billpayapi.PayeeApi;
import SelvoFen.billpaydetails.PayDetailsFragment;
import retrofit2.Response;
import retrofit2.HttpException;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.BillPayPage;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.ux.pay.BillPayPayeePageData;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;
import com.sytarix.mbl.vwallet.model.VWCacheEvictRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class PayeeDetailPresenterImpl implements PayeeDetailContract.PayeeDetailPresenter {

    public PayeeDetailContract.PayeeDetailView view;
    /**
     * Set through setFlowModel; deletePayee and setPayment dereference it, so they need it set
     * first.
     */
    public PayFlowModel payFlowModel;
    /**
     * Holds only the most recent delete subscription; null until the first delete.
     */
    @Nullable
    public Disposable disposable;
    public BillPayPayment payment;

    public PayeeDetailPresenterImpl( @NonNull PayeeDetailContract.PayeeDetailView view ) {
        this.view = view;
        // Wires the view back to this presenter, so creating the presenter is enough to connect
        // both.
        this.view.setPresenter( this );
    }

    @Override
    public void setFlowModel( @NonNull PayFlowModel model ) {
        payFlowModel = model;
    }

    @Override
    public void showAddPayeeDialog() {
        AdobeAnalytics.trackAction( BillPayEvent.payeeDetailsDeleteEvent( null ) );

    }

    @Override
    public void showEditPayeeDialog() {
        AdobeAnalytics.trackAction( BillPayEvent.payeeDetailsViewMoreEvent( null ) );
    }

    @Override
    public void openPayeeDetails(@NonNull BillPayPayeePageData payeeData){
        NavigationEngine.newAction()
                .asForward()
                .withPageData( payeeData )
                .withEnterAnimationFlag( true )
                .withToPageControllerClass( PayeeDetailPageController.class )
                .navigate();
    }

    @Override
    public void deletePayee( @NonNull BillPayPayee model ) {
        Single<Response<Void>> single;
        // When the flow model reports ready the payee API is used, otherwise the bill pay API;
        // both take the payee id and return an empty-bodied response.
        if(payFlowModel.isReady()){
            single = ApiClient.getInstance()
                    .api( PayeeApi.class )
                    .deletePayee( model.payeeId() );
        } else {
            single = ApiClient.getInstance()
                    .api( BillPayApi.class )
                    .deletePayee( model.payeeId() );
        }
        view.showLoading();
        // Results are observed on the main thread because every callback touches the view.
        disposable = single
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribeWith( new DisposableSingleObserver<Response<Void>>() {
                    @Override
                    public void onSuccess( Response<Void> response ) {
                        view.hideLoading();
                        // A successful response navigates away; an unsuccessful one without an
                        // error body only hides loading, and no message is shown.
                        if( response.isSuccessful() ) {
                            // Cache eviction and the confirmed-delete analytics event run before
                            // the local payee list is updated and the screen goes back.
                            evictCache();
                            navigateToResult();

                            if(payFlowModel.getPayees() != null){
                                // Removal relies on the payee's equals; the payment lists are
                                // cleared whenever a payee list exists.
                                payFlowModel.getPayees().remove( model );
                                payFlowModel.clearPaymentLists();
                            }
                            openPayeeList();
                        } else if( response.errorBody() != null ) {
                            // The error response is wrapped in HttpException so the common error mapper can
                            // read it.
                            PncError error = ErrorMapper.fromThrowableDefaultContext( new HttpException( response ) );
                            view.showError( error.getMessage() );
                        }
                    }

                    @Override
                    public void onError( Throwable e ) {
                        view.hideLoading();
                        // The throwable is passed to the undeliverable-error logger before being
                        // mapped to a user message.
                        UndeliverableErrorLogger.logUndeliverable( e );
                        PncError error = ErrorMapper.fromThrowableDefaultContext( e );
                        view.showError( error.getMessage() );
                    }
                } );
    }

    @Override
    public void dispose() {
        if( disposable != null ) {
            disposable.dispose();
        }
    }

    @Override
    public void showDeleteConfirmation() {
        AdobeAnalytics.trackState( BillPayPage.managePayeeDetails( null ) );

    }

    @Override
    public void makePayment( @NonNull BillPayPayment payment ) {
        // The payment details page is taken from the plugin registry and told to show its summary
        // before navigating to it.
        PayDetailsFragment payDetailsPageController = PluginRegistry.getPlugin( PayDetailsFragment.class );
        payDetailsPageController.setSummaryVisible( true );
        // Storing the payment also restores the flow model from it before the navigation starts.
        setPayment( payment );
        NavigationEngine.newAction()
                .asForward()
                .withEnterAnimationFlag( true )
                .withToPageController( payDetailsPageController )
                .navigate();
    }

    public BillPayPayment getPayment() {
        return payment;
    }


    private void openPayeeList() {
        NavigationEngine.newAction()
                .withEnterAnimationFlag( true )
                .withToPageControllerClass( BillPayFragment.class )
                .asBackward()
                .navigate();
    }

    public void setPayment( BillPayPayment payment ) {
        this.payment = payment;
        payFlowModel.restoreFromPayment( payment );
    }

    private void navigateToResult() {
        // Only records the confirmed-delete analytics action; the navigation happens in
        // openPayeeList.
        AdobeAnalytics.trackAction( BillPayEvent.payeeDetailsDeleteConfirmedEvent( null ) );
    }

    private void evictCache() {
        // Drops the cached payee details and clears the wallet calendar and to-do notifications.
        VirtualWalletCacheManager.evictCache( VWCacheEvictRequest.Builder().evictPayeeDetails().build() );
        VirtualWalletCacheManager.cleanCalendar();
        VirtualWalletCacheManager.cleanTodoNotifications();
    }

    @Override
    public void showResult( @NonNull PayeePayments result ) {
        view.showPayeeDetails( result );
    }
}
