/*
 * Hosts the deposit entry page. A DepositEligibilityViewModel publishes DepositState values, and
 * ViewEventHandler, wrapped in FunctionObserver, turns each state into a dialog, an error dialog,
 * a navigation or the closing of the sliding hover view. The view model is built on the first
 * getViewModel call, which onAnimationPrepared triggers, and it starts being observed at that
 * moment. The page's content is one lazily created FrameLayout, returned both as the page view and
 * as the child container. Navigation goes through the NavigationEngine singleton, forward to the
 * deposits hub or to the deposit account page.
 */
package SelvoFen.deposit4;

import SelvoFen.DepositLimits.DepositEligibility;
import SelvoFen.DepositLimits.DepositEligibilityViewModel;
import SelvoFen.depositeligibility.AccountSource;
import SelvoFen.depositeligibility.DepositEligibilitySource;
import SelvoFen.depositterms.DepositTermsSource;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.widgets.GenericDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.deposits.ApiServicesKt;
import SelvoFen.deposithub.DepositsHubController;
import SelvoFen.depositaccount.DepositAccountPage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.ux.layouts.SlidingHoverViewLayout;
import com.sytarix.mbl.ui.MainActivity;

public final class DepositPage extends BasePage {
    /**
     * The ViewModel for this page
     */
    @NotNull
    public final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());

    /**
     * A view which encapsulates the view in this page
     */
    @NotNull
    public final Lazy containerView$delegate = LazyKt.lazy(new ContainerInitializer());

    public final DepositEligibilityViewModel getViewModel() {
        return (DepositEligibilityViewModel) viewModel$delegate.getValue();
    }

    private final ViewGroup getView() {
        return (ViewGroup) containerView$delegate.getValue();
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(R.string.deposit);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    @NotNull
    public ViewGroup getPageView() {
        return getView();
    }

    @Override
    public void onCreateView(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Only validates the arguments; the content view comes from containerView$delegate rather
        // than being inflated here.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "container");
    }

    @Override
    public int getLayoutType() {
        return 0;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        return getView();
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        DepositEligibilityViewModel viewModel = getViewModel();
        // The flag picks the action: true starts the deposit flow, false calls refresh on the same
        // view model instead.
        if (z) {
            /* To start deposit flow */
            viewModel.startDeposit();
        } else {
            viewModel.refresh();
        }
    }

    /**
     * Initialize the view model and listen to the state changes
     */
    private final class ViewModelInitializer extends Lambda<DepositEligibilityViewModel> implements Function0<DepositEligibilityViewModel> {
        public ViewModelInitializer() {
            super(0);
        }

        @Override
        @NotNull
        public final DepositEligibilityViewModel invoke() {
            // The constructor takes the account source, the terms source and the eligibility
            // source in that order, then the application instance.
            AccountSource accountSummaryRepository = ApiServicesKt.createAccountSummaryRepo();
            DepositTermsSource termsSource = ApiServicesKt.createLoanRepository();
            DepositEligibilitySource deviceLimitRepository = ApiServicesKt.createTransferRepository();
            PNCApplication globalInstance = PNCApplication.getInstance();
            Intrinsics.checkNotNullExpressionValue(globalInstance, "getInstance(...)");
            DepositEligibilityViewModel depositEligibilityViewModel = new DepositEligibilityViewModel(accountSummaryRepository, termsSource, deviceLimitRepository, globalInstance);
            // observeForever is not bound to a lifecycle owner, so the handler runs on every state
            // change while the registration lasts, whether or not the page is on screen.
            depositEligibilityViewModel.getState().observeForever(new FunctionObserver(new ViewEventHandler(DepositPage.this)));
            return depositEligibilityViewModel;
        }
    }

    /**
     * Creates the container view for this page
     */
    private final class ContainerInitializer extends Lambda<FrameLayout> implements Function0<FrameLayout> {
        public ContainerInitializer() {
            super(0);
        }

        @Override
        @NotNull
        public final FrameLayout invoke() {
            Context context = DepositPage.this.getContext();
            return new FrameLayout(context);
        }
    }

    /**
     * Open the deposit flow
     *
     * @param metaData information about the deposit account
     */
    public final void openDepositFlow(DepositEligibility metaData) {
        // Resets the engine's pending action value to null, then navigates forward to
        // DepositsHubController with the metadata bundled under the PAGE_DATA_DEPOSIT_META_DATA
        // key and the enter animation turned off.
        NavigationEngine.getInstance().setPendingActionValue(null);
        NavigationEngine.newAction().withToPageControllerClass(DepositsHubController.class).withPageData(new PageDataBundle("PAGE_DATA_DEPOSIT_META_DATA", metaData)).asForward().withEnterAnimationFlag(false).navigate();
    }

    /**
     * Navigate to the deposit success screen
     */
    public final void navigateToDepositSuccess() {
        // Forward navigation with no page data.
        NavigationEngine.newAction().withToPageControllerClass(DepositAccountPage.class).asForward().navigate();
    }

    /**
     * Static bridge used by ViewEventHandler; it forwards the Success state's metadata to
     * openDepositFlow.
     */
    public static final void onDepositFlowRequested(DepositPage this$0, DepositEligibility metaData) {
        this$0.openDepositFlow(metaData);
    }

    /**
     * Static bridge used by ViewEventHandler for the Cancelled state.
     */
    public static final void onDepositSuccess(DepositPage this$0) {
        this$0.navigateToDepositSuccess();
    }

    /**
     * Static bridge used by ViewEventHandler for the Empty state.
     */
    public static final void onCloseRequested(DepositPage this$0) {
        this$0.closeHoverView();
    }

    /**
     * Static bridge used by ViewEventHandler for the Failure state's message.
     */
    public static final void onDepositErrorReceived(DepositPage this$0, String errorMessage) {
        this$0.showErrorDialog(errorMessage);
    }

    /**
     * Does nothing when the navigation engine has no activity or that activity has no sliding
     * layout; otherwise it closes that layout.
     */
    private final void closeHoverView() {
        NavigationEngine navigationEngine = NavigationEngine.getInstance();
        MainActivity activity = navigationEngine.getActivity();
        if (activity != null) {
            SlidingHoverViewLayout slidingLayout = activity.getSlidingLayout();
            if (slidingLayout != null) {
                slidingLayout.close();
            }
        }
    }

    /**
     * Show the error dialog
     *
     * @param errorMessage The error message to show to the user
     */
    private final void showErrorDialog(String errorMessage) {
        // The message is announced for accessibility before the dialog is built, so screen readers
        // get it right away.
        getView().announceForAccessibility(errorMessage);
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitleRes(R.string.deposit_unavailable_title);
        builder.setTitleLayoutType(1);
        builder.setMessage(errorMessage);
        // The OK label comes from another library's R class; the click goes to the static
        // onErrorDialogDismissed.
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> onErrorDialogDismissed(this, dialog));
        builder.setButtonMode(1);
        // The dialog is neither closed by outside touches nor cancelable, so the OK button, which
        // closes the hover view, is the way out.
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        builder.build();
    }

    /**
     * Handles a click on the error dialog's OK button
     *
     * @param dialog The dialog whose button was clicked
     */
    public static final void onErrorDialogDismissed(DepositPage this$0, GenericDialog dialog) {
        // Both checks throw if a null reaches this bridge; the dialog itself is not used beyond
        // the check.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "it");
        this$0.closeHoverView();
    }
}
