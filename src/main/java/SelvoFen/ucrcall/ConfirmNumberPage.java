/*
 * Asks the user to confirm their phone number within the call request flow. onCreateView builds
 * the confirm view and a help center repository whose flag reflects whether the REQUEST_CALLBACK
 * feature is enabled. It then builds a UcrConfirmNumberPresenter from the view, the repository,
 * the session state and the flow model, which is passed only when it is a UcrAccountModel. The
 * presenter is started only when the reminder store holds no call reminders. The left toolbar
 * action and back both open a confirmation dialog whose positive button navigates backward, and
 * the right action refreshes the page. Intrinsics checks throw as soon as a value expected to be
 * non-null is null.
 */
package SelvoFen.ucrcall;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.api2.ApiClient;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.helpcenter2.HelpCenterRepositoryImpl;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.UcrRoute;
import SelvoFen.ucr2.UcrConfirmNumberPresenter;
import SelvoFen.ucr3.UcrCallReminderStore;
import SelvoFen.ucr4.UcrConfirmNumberView;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;

public final class ConfirmNumberPage extends BaseCallPage {
    /**
     * Both fields stay null until onCreateView; getPageView and onFlowChanged allow for that, but
     * getChildContainer throws.
     */
    @Nullable
    public UcrConfirmNumberView pageView;
    @Nullable
    public UcrConfirmNumberPresenter presenter;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isEnter) {
        super.onAnimationPrepared(pageData, isEnter);
        // Sends a focus event to the current hub page's left toolbar icon, then records the
        // confirm-number screen.
        NavigationEngine.getInstance()
                .getCurrentHubPage()
                .getToolbar()
                .sendLeftIconFocusEvent();
        AdobeAnalytics.trackState(UcrRoute.confirmNumberRoute(null));
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        UcrConfirmNumberView ucrConfirmNumberView = this.pageView;
        // Throws if called before onCreateView has created the view.
        Intrinsics.checkNotNull(ucrConfirmNumberView);
        return ucrConfirmNumberView.getView();
    }

    @Override
    @NotNull
    public Runnable getLeftAction() {
        // The left icon behaves like back: it opens the data-loss dialog rather than navigating
        // directly.
        return () -> {
            navigateBack(this);
        };
    }

    @Override
    @NotNull
    public Runnable getRightAction() {
        return () -> {
            // Runs the base page's refreshPage through the static helper.
            refreshContent(this);
        };
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    @Nullable
    public ViewGroup getPageView() {
        UcrConfirmNumberView ucrConfirmNumberView = this.pageView;
        return ucrConfirmNumberView != null ? ucrConfirmNumberView.getView() : null;
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(R.string.ucr_confirm_number_title_text);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public void onCreateView(@NotNull LayoutInflater inflater, @NotNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        UcrConfirmNumberView ucrConfirmNumberView = new UcrConfirmNumberView(context, null, 2, null);
        this.pageView = ucrConfirmNumberView;
        Intrinsics.checkNotNull(ucrConfirmNumberView);
        ApiClient apiClient = ApiClient.getInstance();
        Intrinsics.checkNotNullExpressionValue(apiClient, "getInstance(...)");
        // The flag is read once, when the page is created, from the REQUEST_CALLBACK feature
        // state.
        HelpCenterRepositoryImpl helpCenterRepositoryImpl = new HelpCenterRepositoryImpl(apiClient, Feature.REQUEST_CALLBACK.isEnabled());
        AppSessionState appSessionState = AppSessionState.getInstance();
        Intrinsics.checkNotNullExpressionValue(appSessionState, "getInstance(...)");
        FlowModel flowModel = NavigationEngine.getInstance().getFlowModel();
        // A flow model of any other type, or a null one, gives the presenter a null account model.
        this.presenter = new UcrConfirmNumberPresenter(ucrConfirmNumberView, helpCenterRepositoryImpl, appSessionState, flowModel instanceof UcrAccountModel ? (UcrAccountModel) flowModel : null);
        // With call reminders stored, the presenter is still created, but onStart is skipped.
        if (!UcrCallReminderStore.getInstance().hasCallReminders()) {
            UcrConfirmNumberPresenter ucrConfirmNumberPresenter = this.presenter;
            if (ucrConfirmNumberPresenter != null) {
                ucrConfirmNumberPresenter.onStart();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed here. The dialog's positive button runs closeFlow, and its
        // negative button has no handler. Leaving the page through back therefore goes only
        // through the positive button.
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.ucr_data_lost_dialog_title).setTitleLayoutType(1).setMessageRes(R.string.return_wait_time_txt).setPositiveButton(R.string.ucr_cancel_request_positive_action, ConfirmNumberPage::closeFlow).setNegativeButton(R.string.ucr_cancel_request_negative_action, null).setButtonMode(1).build();
        return true;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onFlowChanged(@NotNull NavigationEngine.NavigationAction navigationAction) {
        Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
        super.onFlowChanged(navigationAction);
        // The local copy is null-checked because the presenter is null if onCreateView never ran.
        UcrConfirmNumberPresenter ucrConfirmNumberPresenter = this.presenter;
        if (ucrConfirmNumberPresenter != null) {
            ucrConfirmNumberPresenter.dispose();
        }
    }

    /**
     * Static helpers called by the toolbar lambdas; the parameter is the page the lambda captured.
     */
    public static final void navigateBack(ConfirmNumberPage confirmNumberPage) {
        Intrinsics.checkNotNullParameter(confirmNumberPage, "this$0");
        confirmNumberPage.onBackPressed();
    }

    public static final void refreshContent(ConfirmNumberPage confirmNumberPage) {
        Intrinsics.checkNotNullParameter(confirmNumberPage, "this$0");
        confirmNumberPage.refreshPage();
    }

    public static final void closeFlow(GenericDialog genericDialog) {
        Intrinsics.checkNotNullParameter(genericDialog, "it");
        // Navigates backward without clearing page entries or the flow model, unlike the cancel
        // step in WaitTimePage.
        NavigationEngine.newAction().asBackward().navigate();
    }
}
