/*
 * Creates view models by picking a per-class factory. Each supported view model type supplies its
 * own factory through a static or companion getter, and create passes it the same class and
 * creation extras. Classes that match none of the six checks go to ViewModelFactoryDefaults. The
 * single shared instance holds no state.
 */
package SelvoFen.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.requestforpayment.RequestForPaymentViewModel;
import SelvoFen.reviewpayment.ReviewPaymentViewModel;
import SelvoFen.billpay.declinepayment.DeclinePaymentViewModel;
import SelvoFen.billpay.startpayment.StartPaymentViewModel;
import SelvoFen.billpay8.PaymentSubmittedViewModel;
import androidx.annotation.NonNull;
import SelvoFen.recentpayments.RecentPaymentsViewModel;
import androidx.lifecycle.ViewModel;
import SelvoFen.lifecycle.ViewModelFactoryDefaults;

import android.annotation.SuppressLint;

import androidx.lifecycle.ViewModelProvider;

/**
 * Factory that delegates to the factories of the supported view models;
 * any other class falls back to the default creation.
 */
@SuppressLint( "UNCHECKED_CAST" )
public final class ViewModelFactory implements ViewModelProvider.Factory {
    @NonNull
    public static final ViewModelFactory instance = new ViewModelFactory();

    @Override
    public ViewModel create( Class modelClass ) {
        // The single-argument form is handed to ViewModelFactoryDefaults together with this
        // factory.
        return ViewModelFactoryDefaults.create( this, modelClass );
    }

    @Override
    @NonNull
    public <T extends ViewModel> T create( @NonNull Class<T> modelClass, @NonNull CreationExtras creationExtras ) {
        Intrinsics.checkNotNullParameter( modelClass, "modelClass" );
        Intrinsics.checkNotNullParameter( creationExtras, "extras" );
        ViewModelProvider.Factory factory = null;
        // isAssignableFrom is true when the requested class is the listed view model or one of its
        // supertypes. A supertype shared by several listed classes therefore matches whichever
        // branch comes first, so the order of these checks decides the outcome.
        if( modelClass.isAssignableFrom( RequestForPaymentViewModel.class ) ) {
            factory = RequestForPaymentViewModel.getFactory();
        } else if( modelClass.isAssignableFrom( StartPaymentViewModel.class ) ) {
            factory = StartPaymentViewModel.Companion.getFactory();
        } else if( modelClass.isAssignableFrom( ReviewPaymentViewModel.class ) ) {
            factory = ReviewPaymentViewModel.Companion.getFactory();
        } else if( modelClass.isAssignableFrom( RecentPaymentsViewModel.class ) ) {
            factory = RecentPaymentsViewModel.Companion.getFactory();
        } else if( modelClass.isAssignableFrom( DeclinePaymentViewModel.class ) ) {
            factory = DeclinePaymentViewModel.COMPANION.getFactory();
        } else if( modelClass.isAssignableFrom( PaymentSubmittedViewModel.class ) ) {
            factory = PaymentSubmittedViewModel.companion.getFactory();
        } else {
            // Unmatched classes return here directly, so factory is never null when the last line
            // runs.
            return (T) ViewModelFactoryDefaults.create( this, modelClass, creationExtras );
        }
        // The chosen factory receives the original class and extras unchanged.
        return factory.create( modelClass, creationExtras );
    }
}
