/*
 * Base page controller for the add-payee screen: it builds a padded GlobalPage, loads payee
 * groups, and lets CardViewUtils build the input card whose submit button drives the flow. Payee
 * groups come from the PaymentFlow's payee search when already present, otherwise from the API
 * behind a non-cancelable progress dialog, and are stored back so later visits skip the request.
 * Subclasses decide whether submitting pushes AddPayeeProcessingController with their request,
 * whether the payee search persists, and what saving or discarding means. The back key and both
 * toolbar icons go through a data-lost confirmation whose OK calls saveChanges or discardChanges.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.services.ErrorMapper;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.util.ErrorDisplayUtils;
import SelvoFen.logging.ErrorLogger;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.ux.components.CardViewUtils;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.components.SidebarLinearLayout;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.functionality.common.ControllerState;
import com.sytarix.mbl.functionality.common.pay.AddPayeeRequest;
import com.sytarix.mbl.android.module.models.billpay.PayeeGroup;
import com.sytarix.mbl.functionality.common.pay.PaymentFlow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

public abstract class AddNewPayeePageController extends BaseController implements View.OnFocusChangeListener {

    /**
     * These margins and the title are filled from resources by ButterKnife.bind in onCreateView
     * and are unset before then.
     */
    @BindDimen(R.dimen.submit_button_Vertical_margin) int pageVerticalMargin;
    @BindDimen(R.dimen.page_horizontal_margin) int pageHorizontalMargin;
    @BindString(R.string.add_new_payee) String TITLE;

    protected GlobalPage globalPage;
    private Dialog2 loadingDialog;
    protected CardViewUtils.CardViewHolder cardViewHolder;

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int getAnimationType() {
        return 1;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        getActivity().getRootView().setFitsSystemWindows(true);

        // Shows the soft keyboard on entry; onNavigationEvent sets it back to hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        globalPage = new GlobalPage(getContext());
        int pageMargin = (int) getContext().getResources().getDimension(R.dimen.page_vertical_margin);
        int dp = (int) KeyboardUtils.dpToPx(getContext(), 4.0F);
        // The sides use the page_vertical_margin dimension, and the top and bottom use the pixel
        // value returned for 4 dp.
        globalPage.setPadding(pageMargin, dp, pageMargin, dp);

        // Binds the dimension and string fields, including TITLE returned by getTitle.
        ButterKnife.bind(this, globalPage);
        getPaymentFlow().getPayeeSearch().setPersistent(shouldPersistState());
        // Either builds the card at once from cached groups or defers it until the request
        // returns.
        loadPayeeGroups();
        globalPage.getScrollView().setVerticalScrollBarEnabled(false);
    }

    private void loadPayeeGroups() {
        // A non-null list, even an empty one, counts as loaded and skips the request.
        if (getPaymentFlow().getPayeeSearch().getPayeeGroups() != null) {
            setupCardView();
        } else {
            showLoadingDialog();
            ServiceLocator.getInstance().api().getPayeeGroups()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<List<PayeeGroup>>() {
                        @Override
                        public void onSuccess(List<PayeeGroup> payeeGroups) {
                            loadingDialog.dismiss();
                            // Caching the groups in the flow's payee search lets the next visit
                            // build the card without the request.
                            getPaymentFlow().getPayeeSearch().setPayeeGroups(payeeGroups);
                            setupCardView();
                        }

                        @Override
                        public void onError(Throwable maskedException) {
                            // On failure the card is not built; a message mapped from the
                            // exception is shown on the page instead.
                            dismissLoadingDialog();
                            ErrorLogger.log(maskedException);
                            ErrorDisplayUtils.
                                    showError(ErrorMapper.mapError(getContext(), maskedException).
                                                    getMessage(), globalPage);
                        }
                    });
        }
    }

    private void showLoadingDialog() {
        loadingDialog = new Dialog2.DialogBuilder(getContext())
                .showProgress()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    private void trackPageView() {
        AnalyticsTracker.track(AnalyticsEvents.createPageViewEvent(null));
    }

    protected void onViewReady() { }

    protected abstract AddPayeeRequest getAddPayeeRequest();

    protected abstract boolean requiresProcessing();

    protected boolean isSubmitDisabled() { return false; }

    protected void setupCardView() {
        cardViewHolder = CardViewUtils.create(getContext(), globalPage, getPaymentFlow(), this::updateButtonStates);
        // Submit starts enabled unless a subclass overrides isSubmitDisabled; updateButtonStates
        // repeats the same check.
        cardViewHolder.getSubmitButton().setEnabled(!isSubmitDisabled());
        // Subclass hook that runs after the card exists and before the sidebar and submit
        // listeners are attached.
        onViewReady();
        if (cardViewHolder.getSidebarView() != null) {
            // When the card has a sidebar view, a tap closes its sidebar and pushes the state list
            // page instead of giving it focus.
            cardViewHolder.getSidebarView().setFocusableInTouchMode(false);
            cardViewHolder.getSidebarView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((SidebarLinearLayout) view).getSidebar().close();
                    Navigator.getSidebarNavigator().getController().pushPage(StateListPageController.class).setAnimated(true).navigate();
                }
            });
        }
        cardViewHolder.getSubmitButton().setOnClickListener(this::onSubmitClicked);
    }

    /**
     * Callback handed to CardViewUtils.create: fades out a visible header, collapses visible
     * secondary and footer views, then refreshes submit, with each step checking for null because
     * the card may lack any of these views.
     */
    private void updateButtonStates() {
        if (cardViewHolder != null && cardViewHolder.getHeaderView() != null && cardViewHolder.getHeaderView().getVisibility() == View.VISIBLE) {
            AnimatorUtils.fadeOut(cardViewHolder.getHeaderView());
        }
        if (cardViewHolder != null && cardViewHolder.getSecondaryView() != null && cardViewHolder.getSecondaryView().getVisibility() == View.VISIBLE) {
            CardViewUtils.collapse(cardViewHolder.getSecondaryView());
        }
        if (cardViewHolder != null && cardViewHolder.getFooterView() != null && cardViewHolder.getFooterView().getVisibility() == View.VISIBLE) {
            CardViewUtils.collapse(cardViewHolder.getFooterView());
        }
        if (cardViewHolder != null && cardViewHolder.getSubmitButton() != null) {
            cardViewHolder.getSubmitButton().setEnabled(!isSubmitDisabled());
        }
    }

    private void onSubmitClicked(View view) {
        submitPayee();
    }

    protected void submitPayee() {
        if (requiresProcessing()) {
            // Persistence is set again just before navigating, so the processing page starts with
            // the search state the subclass asks for.
            getPaymentFlow().getPayeeSearch().setPersistent(shouldPersistState());
            Navigator.getSidebarNavigator().getController().
                    pushPage(AddPayeeProcessingController.class).
                    withRequest(getAddPayeeRequest()).setAnimated(true).navigate();
        } else {
            // When no processing is required, the button is only disabled and no request is sent.
            cardViewHolder.getSubmitButton().setEnabled(false);
        }
    }

    public PaymentFlow getPaymentFlow() {
        // Treats the navigator's current page as the flow; a null page yields a new PaymentFlow,
        // and each call passes the resulting flow to setData.
        PaymentFlow flow = (PaymentFlow) Navigator.getInstance().getCurrentPage();
        if (flow == null) {
            flow = new PaymentFlow();
        }
        Navigator.getInstance().setData(flow);
        return flow;
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed and turned into the confirmation dialog, whose OK then calls
        // saveChanges.
        showDataLostDialog(true);
        return true;
    }

    @Override
    public boolean isCloseable() {
        return false;
    }

    private void showDataLostDialog(boolean isBackPressed) {
        // The OK action captures isBackPressed, so one dialog serves both the back and close paths
        // while Cancel does nothing.
        Dialog2.DialogBuilder builder = new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.data_lost_dialog_title)
                .setTitleAlignment(1)
                .setMessage(R.string.data_lost_dialog_msg)
                .setPositiveButton(R.string.ok, () -> handleDataLostChoice(isBackPressed))
                .setNegativeButton(R.string.cancel, null)
                .setButtonsAlignment(1);
        builder.build();
    }

    private void handleDataLostChoice(boolean isBackPressed) {
        // true comes from the back key and the left toolbar icon, false from the right icon.
        if (isBackPressed) {
            saveChanges();
        } else {
            discardChanges();
        }
    }

    @Override
    public ViewGroup getContentView() {
        return globalPage;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

    protected abstract boolean shouldPersistState();

    protected abstract void saveChanges();

    protected abstract void discardChanges();

    @Override
    public void onNavigationEvent(Navigator.NavigationListener listener) {
        super.onNavigationEvent(listener);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void onToolbarReady(Toolbar toolbar, Page page) {
        toolbar.getRightIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDataLostDialog(false);
            }
        });
        toolbar.getLeftIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDataLostDialog(true);
            }
        });
    }

    @Override
    public void onPageTransition(Page currentPage, boolean isForward) {
        super.onPageTransition(currentPage, isForward);
        if (!isForward) {
            PaymentFlow flow = getPaymentFlow();
            // On a backward transition, the primary input is refilled with the last non-empty
            // query when the search status equals 100.
            if (flow.getPayeeSearch().getStatus() == 100 &&
                    cardViewHolder.getPrimaryInput() != null && flow.getPayeeSearch().getQuery() != null &&
                    flow.getPayeeSearch().getQuery().length() > 0) {
                cardViewHolder.getPrimaryInput().setText(flow.getPayeeSearch().getQuery());
            }
        }
        // Tracked on every transition, forward or backward.
        trackPageView();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }

    @Override
    public ControllerState getFlowState() {
        // Returns the same PaymentFlow resolved by getPaymentFlow, so calling this also sets the
        // navigator data.
        return getPaymentFlow();
    }
}
