/*
 * Hosts the card payment review screen: it creates the review view, binds incoming payment data
 * when the page animates in, and decides whether to show a one-time or a recurring payment
 * disclaimer. Whether a disclaimer appears depends on edit mode and on a stored preference for
 * each payment kind. Closing a disclaimer flips that preference through a static method passed to
 * the view. Analytics calls record the page state and each disclaimer shown.
 */
package SelvoFen.paymentreview;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.analytics.CcPaymentEvent;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.routes.CcPaymentRoute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData;

public class CcaReviewPage extends BasePage implements CcaReviewContract.Listener {

    public CcaReviewContract.View2 reviewView;

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData pageData, boolean firstAnimation ) {
        super.onAnimationPrepared( pageData, firstAnimation );
        
        // Only payment page data is bound. Other or null data skips binding, but the analytics
        // state is still recorded below.
        if ( pageData instanceof CcaMakePaymentPageData ) {
            CcaMakePaymentPageData arg = ( CcaMakePaymentPageData ) pageData;
            reviewView.bindPaymentData( arg );

            // On the first animation the disclaimer appears only if it has not been seen before,
            // because edit mode is false here.
            if ( firstAnimation ) {
                showPaymentDetails( arg, false );
            }
        }

        showLoadingOverlay();
    }

    public final void showLoadingOverlay() {
        AdobeAnalytics.trackState( CcPaymentRoute.review( null ) );
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return reviewView.getView();
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public String getTitleText() {
        return getContext().getString( R.string.pay_review_page_title );
    }

    @Override
    public boolean onBackPressed() {
        NavigationEngine.newAction()
                        .back()
                        .navigate();
        return true;
    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onEditRequested( CcaMakePaymentPageData transferDetails ) {
        showPaymentDetails( transferDetails, true );
    }

    /**
     * Example: for a one-time payment today with the one-time preference false and edit mode off,
     * the method records the one-time disclosure action and shows that disclaimer with
     * checkPreferences false. Dismissing it runs assertDisclaimerA, which flips the preference to
     * true, so the next first animation shows nothing. Edit mode skips the preference check and
     * always shows the matching disclaimer.
     */
    public final void showPaymentDetails( CcaMakePaymentPageData transferDetails, boolean isEditMode ) {
        if ( transferDetails.isOneTimePaymentToday() ) {

            if ( isEditMode || !AppPreferences.isCcaOneTimePaymentPageVisited() ) {
                showSubmitProgress();
                reviewView.showOneTimeDisclaimer( transferDetails, AppPreferences.isCcaOneTimePaymentPageVisited(),
                                                  CcaReviewPage::assertDisclaimerA );
            }

        } else {

            if ( isEditMode || !AppPreferences.isCcaRecurringPaymentPageVisited() ) {
                showEditProgress();
                reviewView.showDisclaimer( transferDetails, AppPreferences.isCcaRecurringPaymentPageVisited(),
                                           CcaReviewPage::assertDisclaimerB );
            }
        }
    }

    @Override
    public void onCreateView( LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState ) {
        reviewView = new CcaReviewView( getContext(), parent, this );
    }

    @Override
    public ViewGroup getPageView() {
        return reviewView == null ?
               null :
               reviewView.getView();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    public final void showSubmitProgress() {
        AdobeAnalytics.trackAction( CcPaymentEvent.otpDisclosure( null ) );
    }

    public final void showEditProgress() {
        AdobeAnalytics.trackAction( CcPaymentEvent.recurringDisclosure( null ) );
    }

    /**
     * Flips the preference rather than setting it, so each run alternates it; with edit mode, a
     * second dismissal turns it back to false.
     */
    public static void assertDisclaimerA() throws Throwable {
        AppPreferences.setCcaOneTimePaymentPageVisited( !AppPreferences.isCcaOneTimePaymentPageVisited() );
    }

    public static void assertDisclaimerB() throws Throwable {
        AppPreferences.setCcaRecurringPaymentPageVisited( !AppPreferences.isCcaRecurringPaymentPageVisited() );
    }
}
