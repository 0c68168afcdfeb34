/*
 * Creates bill-pay fragments by class name so that each listed screen receives the same toolbar
 * provider and navigation callback through its constructor. The default FragmentFactory builds
 * fragments through a public no-argument constructor, which these screens do not use. The
 * FragmentManager calls instantiate both for new fragments and when it recreates them, so restored
 * fragments get these dependencies too. Any other name goes to the default reflection path.
 */
package SelvoFen.billpay9;

import SelvoFen.billpay7.BillPayToolbarPage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import SelvoFen.screenstate.ScreenState;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.sytarix.mbl.android.module.billpay.ui.realtimepayment.declinerequest.DeclinePaymentFragment;
import com.sytarix.mbl.android.module.billpay.ui.realtimepayment.declinesubmitted.DeclineRequestSubmittedFragment;
import com.sytarix.mbl.android.module.billpay.ui.realtimepayment.paymentdetails.RtpPaymentDetailsFragment;
import com.sytarix.mbl.android.module.billpay.ui.realtimepayment.paymentsubmitted.PaymentSubmittedFragment;
import com.sytarix.mbl.android.module.billpay.ui.realtimepayment.requestforpayment.RequestForPaymentFragment;
import com.sytarix.mbl.android.module.billpay.ui.realtimepayment.reviewpayment.ReviewPaymentFragment;
import com.sytarix.mbl.android.module.billpay.ui.realtimepayment.startpayment.StartPaymentFragment;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

public final class BillPayFragmentFactory extends FragmentFactory {
    /**
     * One provider object is handed to every fragment this factory creates, so they all draw on
     * the same source of toolbars.
     */
    @NotNull
    public final Toolbar.ToolbarProvider toolbarProvider;
    @NotNull
    public final Function1<ScreenState, Unit> navigationInitializer;

    public BillPayFragmentFactory(@NotNull Toolbar.ToolbarProvider toolbarProvider, @NotNull Function1<? super ScreenState, Unit> navigationInitializer) {
        Intrinsics.checkNotNullParameter(toolbarProvider, "toolbarProvider");
        Intrinsics.checkNotNullParameter(navigationInitializer, "navigationInitializer");
        this.toolbarProvider = toolbarProvider;
        // Narrowing from a function over a supertype to one over ScreenState only limits what may
        // be passed to it.
        this.navigationInitializer = (Function1<ScreenState, Unit>) navigationInitializer;
    }

    @Override
    @NotNull
    public Fragment instantiate(@NotNull ClassLoader classLoader, @NotNull String className) {
        Fragment fragment;
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        Intrinsics.checkNotNullParameter(className, "className");
        // Intrinsics.areEqual compares by equals and treats two nulls as equal, so a string
        // comparison here does not throw.
        if (Intrinsics.areEqual(className, BillPayToolbarPage.class.getName())) {
            fragment = new BillPayToolbarPage(this.toolbarProvider, this.navigationInitializer);
        } else if (Intrinsics.areEqual(className, RequestForPaymentFragment.class.getName())) {
            fragment = new RequestForPaymentFragment(this.toolbarProvider, this.navigationInitializer);
        } else if (Intrinsics.areEqual(className, StartPaymentFragment.class.getName())) {
            fragment = new StartPaymentFragment(this.toolbarProvider, this.navigationInitializer);
        } else if (Intrinsics.areEqual(className, ReviewPaymentFragment.class.getName())) {
            fragment = new ReviewPaymentFragment(this.toolbarProvider, this.navigationInitializer);
        } else if (Intrinsics.areEqual(className, PaymentSubmittedFragment.class.getName())) {
            fragment = new PaymentSubmittedFragment(this.toolbarProvider, this.navigationInitializer);
        } else if (Intrinsics.areEqual(className, DeclinePaymentFragment.class.getName())) {
            fragment = new DeclinePaymentFragment(this.toolbarProvider, this.navigationInitializer);
        } else if (Intrinsics.areEqual(className, DeclineRequestSubmittedFragment.class.getName())) {
            fragment = new DeclineRequestSubmittedFragment(this.toolbarProvider, this.navigationInitializer);
        } else if (Intrinsics.areEqual(className, RtpPaymentDetailsFragment.class.getName())) {
            fragment = new RtpPaymentDetailsFragment(this.toolbarProvider, this.navigationInitializer);
        } else {
            // The default FragmentFactory loads the class by name and calls its public no-argument
            // constructor; it throws Fragment.InstantiationException if that constructor is
            // missing or the class cannot be loaded.
            Fragment instantiated = super.instantiate(classLoader, className);
            Intrinsics.checkNotNullExpressionValue(instantiated, "instantiate(...)");
            return instantiated;
        }
        return fragment;
    }
}
