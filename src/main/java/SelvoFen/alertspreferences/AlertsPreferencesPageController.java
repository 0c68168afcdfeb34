/*
 * Hosts the alert-preferences page inside the app's page framework and connects that framework's
 * callbacks to the presenter. onCreateView builds the view, then the presenter with that view and
 * this controller, then links the view back to the presenter and installs the toolbar's left
 * action. After that, onAnimationPrepared takes the toolbar title from the page data and hands the
 * data to the presenter. Back presses, the left action and style reset are all forwarded to the
 * presenter. Any of these that runs before onCreateView throws, because the presenter field is
 * still unset.
 */
package SelvoFen.alertspreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.customtabs.SpanishDialogHelper;
import SelvoFen.dialogs.DialogBuilder;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.alerts.AlertsPageData;

@SourceDebugExtension("SMAP\nAlertsPreferencesPageController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AlertsPreferencesPageController.kt\ncom/pnc/mbl/functionality/ux/settings/alerts/alertspreferences/AlertsPreferencesPageController\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,99:1\n1#2:100\n*E\n")
public final class AlertsPreferencesPageController extends BasePage implements DialogBuilder.BuilderProvider {
    /**
     * Starts empty and is replaced with the account display name from AlertsPageData;
     * configureToolbar and getTitleText both read it.
     */
    @Nullable
    public String titleText = "";
    /**
     * Stays null until onCreateView runs; getPageView tolerates that, but getChildContainer does
     * not.
     */
    @Nullable
    public AlertsPreferencesContract.AlertsPreferencesView view = null;
    public AlertsPreferencesContract.AlertsPreferencesPresenter presenter;

    /**
     * Target of the toolbar left action set in onCreateView, so the toolbar back control behaves
     * like onBackPressed.
     */
    public static final void onLeftActionClicked(AlertsPreferencesPageController alertsPreferencesPageController) {
        Intrinsics.checkNotNullParameter(alertsPreferencesPageController, "this$0");
        AlertsPreferencesContract.AlertsPreferencesPresenter alertsPreferencesPresenter = alertsPreferencesPageController.presenter;
        if (alertsPreferencesPresenter == null) {
            // This call throws, so the assignment and the onBack call after it never run while the
            // presenter is unset.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            alertsPreferencesPresenter = null;
        }
        alertsPreferencesPresenter.onBack();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void configureToolbar(@NotNull Toolbar toolbar, @NotNull PageData data) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(data, "data");
        super.configureToolbar(toolbar, data);
        toolbar.setTitle(this.titleText);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        // Sets a window input mode while this page is shown; onFlowChanged sets a different mode
        // when the flow moves on.
        getActivity().getWindow().setSoftInputMode(34);
        // Only AlertsPageData is acted on; null or any other data leaves the title and the
        // presenter untouched.
        if (pageData instanceof AlertsPageData) {
            // The Spanish dialog is offered only when the boolean flag is true and the data says
            // navigation came from LCM.
            if (z && ((AlertsPageData)pageData).isNavigatingFromLCM()) {
                SpanishDialogHelper.showSpanishDialogIfNeeded(this.getContext(), "ALERTS_NOTIFICATION", null, true);
            }
            this.titleText = ((AlertsPageData)pageData).getUserSelectedAccountDisplayName();
            AlertsPreferencesContract.AlertsPreferencesPresenter alertsPreferencesPresenter = this.presenter;
            if (alertsPreferencesPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                alertsPreferencesPresenter = null;
            }
            // The presenter receives the same data object whose display name was just stored as
            // the title.
            alertsPreferencesPresenter.loadPageData((AlertsPageData)pageData);
        }
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        AlertsPreferencesContract.AlertsPreferencesView alertsPreferencesView = this.view;
        Intrinsics.checkNotNull(alertsPreferencesView);
        ViewGroup viewGroup = alertsPreferencesView.getPageView();
        Intrinsics.checkNotNull(viewGroup);
        return viewGroup;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    @NotNull
    public DialogBuilder getNewBuildHandler() {
        // Returns a new builder on each call, bound to the page's current context.
        return new GenericDialog.Builder(this.getContext());
    }

    @Override
    @Nullable
    public ViewGroup getPageView() {
        ViewGroup viewGroup;
        AlertsPreferencesContract.AlertsPreferencesView alertsPreferencesView = this.view;
        if (alertsPreferencesView != null) {
            viewGroup = alertsPreferencesView.getPageView();
        } else {
            viewGroup = null;
        }
        return viewGroup;
    }

    @Override
    @Nullable
    public String getTitleText() {
        return this.titleText;
    }

    @Override
    public void setDefaultStyle() {
        super.setDefaultStyle();
        AlertsPreferencesContract.AlertsPreferencesPresenter alertsPreferencesPresenter = this.presenter;
        if (alertsPreferencesPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            alertsPreferencesPresenter = null;
        }
        alertsPreferencesPresenter.onDestroyView();
    }

    @Override
    public void onCreateView(@Nullable LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        AlertsPreferencesPageView alertsPreferencesPageView = new AlertsPreferencesPageView(context);
        this.view = alertsPreferencesPageView;
        Intrinsics.checkNotNull(alertsPreferencesPageView);
        this.presenter = new AlertsPreferencesPagePresenter(alertsPreferencesPageView, this);
        AlertsPreferencesContract.AlertsPreferencesView alertsPreferencesView = this.view;
        Intrinsics.checkNotNull(alertsPreferencesView);
        AlertsPreferencesContract.AlertsPreferencesPresenter alertsPreferencesPresenter = this.presenter;
        if (alertsPreferencesPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            alertsPreferencesPresenter = null;
        }
        alertsPreferencesView.setPresenter(alertsPreferencesPresenter);
        this.setLeftAction(() -> AlertsPreferencesPageController.onLeftActionClicked(this));
    }

    @Override
    public boolean onBackPressed() {
        AlertsPreferencesContract.AlertsPreferencesPresenter alertsPreferencesPresenter = this.presenter;
        if (alertsPreferencesPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            alertsPreferencesPresenter = null;
        }
        alertsPreferencesPresenter.onBack();
        return true;
    }

    @Override
    public void onFlowChanged(@Nullable NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // Replaces the input mode that onAnimationPrepared set once the navigation flow changes.
        this.getActivity().getWindow().setSoftInputMode(18);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
