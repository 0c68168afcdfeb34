/*
 * Runs the transfer landing page. onCreatePageView inflates the binding and builds the
 * collaborators: the tab view and its wire presenter, the wire hub view and presenter, the
 * external-accounts view, the balance bridge and the from-account accordion. Each time the entry
 * animation is prepared, onAnimationPrepared records the flow initiator, settles the tab and loads
 * destinations. Destinations live in the shared TransferFlowModel kept by NavigationEngine and are
 * rendered as tappable rows. A tap stores the choice and, after the accordion toggle animation,
 * moves forward to the internal or external transfer page. Rx subscriptions go into one
 * CompositeDisposable that onFlowChanged clears.
 */
package SelvoFen.transfer3;

import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.ads.AdRequestManager;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.InternalLinkData;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.AccountData.VirtualWalletBalanceObserver;
import SelvoFen.binding3.TransfersLandingPageBinding;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.SupportPhone;
import SelvoFen.Helpers.TextFormatter;
import androidx.databinding.DataBindingUtil;
import SelvoFen.wiretransfer.SmbEnrollmentStatus;
import SelvoFen.transfer4.TransferError;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.internaltransfers.InternalTransferFactory;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.menu.SubNavigationItem;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.FlowPageView;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.api2.ApiClient;
import SelvoFen.repository.AccountRepositoryProvider;
import SelvoFen.savingsrules.SavingsRuleDialogScreen;
import SelvoFen.savingsrules.SavingsRuleTransferPresenter;
import SelvoFen.session.SessionStorage;
import SelvoFen.usersession.UserSessionProvider;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.offers2.OffersUtil;
import SelvoFen.gs.AnimatedPage;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.routes.TransferRoute;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.savingsrules2.CreateSavingsRulesFragment;
import SelvoFen.accountselector.AccordionController;
import SelvoFen.accountselector.FreeBalanceDropdownRow;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.analytics.ExternalTransferRoutes;
import SelvoFen.analytics.TransferRoutes;
import SelvoFen.transfers.ui.TransferFormHelper;
import SelvoFen.Transfer.TransferFlowBridge;
import SelvoFen.Transfer.WireTransferPresenter;
import SelvoFen.ExternalTransfer.ExternalTransferAccountsView;
import SelvoFen.ExternalTransfer.TransferTabsView;
import SelvoFen.util4.AccessibilityUtil;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.callbacks2.ActionDispatcher;
import SelvoFen.callbacks2.UpdateListener;
import SelvoFen.view.ViewUtils2;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.wire.WireComponentCreator;
import SelvoFen.wire.WireTransferRepositoryImpl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorView;
import com.sytarix.mbl.functionality.model.FlowInitiator;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTModel;
import com.sytarix.mbl.functionality.ux.shop.data.legacy.ui.ShopPNCPageController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.ExternalTransferFlowEditPageController;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAccountsAndMetaData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementStatus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TransferLandingFragment
        extends BasePage
        implements FlowPageView,
        AccordionController.AccordionToggleListener,
        OffersUtil.OffersCallback,
        CreateSavingsRulesFragment.Listener,
        AccordionController.AccordionStateListener,
        UpdateListener {
    public static final String TRANSFER_CARD = "TransferCard";
    public TransfersLandingPageBinding binding;
    public @ColorInt
    int toolbarColor;
    public GenericDialog dialog;
    public TransferTabsView transferPager;
    public WireTransferPresenter pagerPresenter;
    public ViewGroup pageContainer;
    public ExternalTransferAccountsView accountListPresenter;
    public TransferFlowBridge balancePresenter;
    /**
     * Set by the wire and international buttons before refreshWireState runs. It is later passed
     * to setLoadingState, so the hub view knows which button started the request.
     */
    public boolean wireSelected = false;
    /**
     * Holds the WireTransferView built in onCreatePageView. This page sends it loading messages,
     * retry actions, snackbars and agreement status.
     */
    public WireTransferAgreementContract.WireTransferAgreementPresenter transferView;
    /**
     * Holds the WireTransferHubPresenter built in onCreatePageView. It is asked for the agreement
     * status, with handleAgreementStatus as the callback.
     */
    public WireTransferAgreementContract.WireTransferAgreementView agreementPresenter;
    /**
     * Receives the balance subscriptions from loadBalance and the offer load from loadOffers. It
     * is also handed to TransferFlowBridge.
     */
    public @NonNull CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The last ExternalTransferPresenter started by the add-account button or the manage-transfers
     * tile. It stays null until one of them runs, which is why onFlowChanged checks it before
     * dismissing.
     */
    public ExternalTransferPresenter addAccountFlow;
    public AccordionController fromAccountSelector;
    /**
     * Becomes true once a destination or account is chosen, or when populateDestinations ends with
     * a selection. It is reset on an animated or first entry, and onAnimationPrepared passes its
     * negation to setFromSubNav.
     */
    public boolean needsRefresh = false;
    /**
     * Set true at the end of onCreatePageView, so the first onAnimationPrepared sets up tabs and
     * labels even when animate is false.
     */
    public boolean isFirstLoad = false;

    /**
     * Issues the forward navigation to the shop controller first. It then asks the engine to
     * remove this page's class from the stack.
     */
    private void openShopPage() {
        NavigationEngine.newAction()
                .asForward()
                .withHubModule(0)
                .withEnterAnimationFlag(true)
                .withToPageControllerClass(ShopPNCPageController.class)
                .navigate();
        List<Class> toBeRemoved = new ArrayList<>();
        toBeRemoved.add(TransferLandingFragment.class);
        NavigationEngine.getInstance().removeFromStack(toBeRemoved);
    }

    /**
     * Builds a dialog that cannot be cancelled by touch or back. Its OK button goes through
     * dismissDialog, which dismisses the field assigned here. Its show listener only sends an
     * analytics event.
     */
    private void showNoAccountsDialog(View view) {
        dialog = new GenericDialog.Builder(this.getContext()).setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setTitleRes(com.sytarix.ecommerce.mobile.R.string.no_accounts_text)
                .setTitleTypeface(1)
                .setMessageRes(com.sytarix.ecommerce.mobile.R.string.no_accounts_pop_up_msg)
                .setPositiveButton(R.string.ok, this::dismissDialog)
                .setShowListener(this::navigateToProductsPage)
                .build();
    }

    /**
     * Marks the flow as forward before starting the presenter in add-account mode with a true
     * flag. startManageTransfers passes false and leaves the forward flag alone.
     */
    private void onAddAccountClick(View view) {
        getFlowModel().setIsForward(true);
        addAccountFlow = new ExternalTransferPresenter(this.getContext(), getFlowModel());
        addAccountFlow.start(true, ExternalTransferPresenter.Mode.ADD_EXTERNAL_ACCOUNT);
    }

    /**
     * The help button only calls showProgress on the hub presenter.
     */
    private void onHelpClick(View view) {
        agreementPresenter.showProgress();
    }

    @Nullable
    @Override
    public Animator createEnterAnimation(Rect dimens, boolean animate) {
        // Fades the content in and slides the header in together; null animators from the helpers
        // are skipped.
        Animator animatorIn = AnimationUtil.playTogetherIgnoringNull(AnimationUtil.createFadeInAnimator(binding.contentContainer),
                AnimationUtil.createSlideInAnimator(binding.headerContainer, 1));
        // On end, setLoadingVisible restores the page colors. It applies the same colors whatever
        // flag it gets, so this call and the one in createExitAnimation have the same effect.
        animatorIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setLoadingVisible(false);
            }
        });

        return animatorIn;
    }

    @Override
    public int getLayoutType() {
        return 0;
    }

    @Nullable
    @Override
    public Animator createExitAnimation(boolean animate, boolean isForward) {
        setLoadingVisible(true);
        return AnimationUtil.playTogetherIgnoringNull(AnimationUtil.createFadeOutAnimator(binding.contentContainer),
                AnimationUtil.createSlideOutAnimator(binding.headerContainer, 1));
    }

    /**
     * Fades the wire section in over 300 ms. Its visibility is decided when the animation starts:
     * visible only when animate is true and shouldShowWireTab allows it, otherwise GONE.
     */
    public final void animateAccordion(boolean animate) {
        Animator anim = AnimationUtil.sequence(AnimationUtil.createFadeInAnimator(binding.wireTransferSection.container));
        anim.setDuration(300);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.wireTransferSection.container.setVisibility(animate && shouldShowWireTab() ? View.VISIBLE : View.GONE);
            }
        });
        anim.start();
    }


    /**
     * Reads whether external transfers are disabled on the flow model. The add-account item and
     * manage-transfers tile are hidden when it is true.
     */
    public final boolean hasLinkedAccounts() {
        return getFlowModel().isExternalTransferDisabled();
    }

    @Override
    public void setAccordionStateContentDesc(int stateDesc) {
        // The accordion's state string is mapped to the animate flag. For example, the expanded
        // string gives false, so the wire section is hidden; any other state gives true, so the
        // section may show.
        animateAccordion(stateDesc != com.sytarix.ecommerce.mobile.R.string.expanded);
        // The spoken description joins the selector's label text with the state string through the
        // dropdown-state format.
        binding.fromAccountSection.accountSelector.setContentDescription(getContext().getString(
                com.sytarix.ecommerce.mobile.R.string.accessibility_dropdown_state,
                binding.fromAccountSection.accountSelector.getLabelText()
                        .toString(), getContext().getString(stateDesc)));
    }

    public final void loadWireAccounts() {

        // Fetches the wire accounts and metadata; the result is routed by enrollment status in
        // handleWireEnrollment.
        pagerPresenter.fetchAccountsAndMetaData(metadata -> handleWireEnrollment(metadata));
    }

    /**
     * Subscribes to the balance cache by destination id. Success passes the balance to onSuccess2;
     * failure logs the throwable and calls onFailure. The subscription is added to disposables, so
     * clearing them stops any pending update.
     */
    public final void loadBalance(TransferDestination dest, BalanceCallback callback) {
        Disposable disposable = VirtualWalletBalanceCache.subscribeBalance(dest.id(), new VirtualWalletBalanceObserver() {
            @Override
            public void onBalanceSuccess(VirtualWalletBalance balance) {
                callback.onSuccess2(balance);
            }

            @Override
            public void onBalanceFailure(Throwable throwable) {
                UndeliverableErrorLogger.logUndeliverable(throwable);
                callback.onFailure();
            }
        });

        disposables.add(disposable);
    }

    /**
     * Returns the engine's flow model when it is already a TransferFlowModel. Otherwise it
     * installs a new one with an empty XTModel, replacing any other model type. Later calls then
     * get that same instance, and callers may rely on getXtModel being non-null.
     */
    @Override
    public TransferFlowModel getFlowModel() {
        FlowModel flowModel = NavigationEngine.getInstance().getFlowModel();
        if (flowModel instanceof TransferFlowModel) {
            return (TransferFlowModel) flowModel;
        }

        flowModel = new TransferFlowModel();
        TransferFlowModel transferFlowModel = ((TransferFlowModel) flowModel);
        transferFlowModel.setXtModel(new XTModel());
        NavigationEngine.getInstance().setFlowModel(flowModel);
        return transferFlowModel;
    }

    /**
     * Destinations are fetched only while the flow model has no account map. With a map present,
     * the cached map is rendered at once and no request is made.
     */
    public final void loadDestinations(int position) {
        if (getFlowModel().getAccountListMap() == null) {
            // A loading message is shown while the scheduled presenter fetches. Both outcomes call
            // showRetryAction before handling the result.
            transferView.showLoadingMessage(getContext().getString(com.sytarix.ecommerce.mobile.R.string.loading));
            InternalTransferFactory.createScheduledPresenter()
                    .observeDestinations()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoggingSingleObserver<Map<TransferDestination, List<TransferDestination>>>() {
                        @Override
                        public void onSuccess(Map<TransferDestination, List<TransferDestination>> result) {
                            transferView.showRetryAction();
                            applyDestinations(result, position);
                        }

                        @Override
                        public void onError(Throwable e) {
                            transferView.showRetryAction();
                            handleLoadError(e, position);
                        }
                    });
        } else {
            // A cached but empty map on tab 0 shows the insufficient-accounts dialog instead of
            // rows. applyDestinations never stores an empty map, so an empty fetch leaves the map
            // null and the next entry fetches again.
            if (getFlowModel().getAccountListMap().isEmpty() && position == 0) {
                showInsufficientAccountsDialog();
            } else {
                populateDestinations(getFlowModel().getAccountListMap());
                transferPager.setCurrentItem(position);
                pagerPresenter.selectTab(position);
            }
        }
    }

    /**
     * Logs the error, maps it to a PncError and announces its message for accessibility. Only on
     * tab 0 does it also reset the account lists and tell the user. The tab is selected for every
     * position.
     */
    public final void handleLoadError(@NonNull Throwable e, int position) {
        UndeliverableErrorLogger.logUndeliverable(e);

        PncError error = ErrorMapper.fromThrowable(getContext(), e);
        AccessibilityUtil.announceError(error.getMessage(), pageContainer);

        if (position == 0) {
            // Empty lists, not null, are stored, which marks the lists as loaded with nothing in
            // them.
            getFlowModel().setOtherAccountsList(Collections.emptyList());
            getFlowModel().setXtPncAccountsList(Collections.emptyList());

            // An AEA validation failure means the user lacks eligible accounts, so the offers
            // dialog is shown instead of a snackbar.
            if (Objects.equals(TransferError.fromErrorCode(error.getCode()), TransferError.AEA_VALIDATION_CHECK_FAILED)) {
                showInsufficientAccountsDialog();
            } else {
                String msg = getContext().getString(com.sytarix.ecommerce.mobile.R.string.transfer_unavailable_proceed_with_xt);

                // For this one error code the server's own message replaces the default text that
                // points the user to external transfers.
                if ("UKN010000".equals(error.getCode())) {
                    msg = error.getMessage();
                }
                transferView.showSnackbar(com.sytarix.ecommerce.mobile.R.string.transfer_unavailable, msg);
            }
        }

        transferPager.setCurrentItem(position);
        pagerPresenter.selectTab(position);
    }

    /**
     * Labels for the internal type are loaded before rendering. A null or empty result shows the
     * no-accounts link and stores empty lists; a non-empty one is cached, rendered, and the two
     * lists are reset to null.
     */
    public final void applyDestinations(Map<TransferDestination, List<TransferDestination>> result, int position) {
        TransferFormHelper.loadAccountLabels("INTERNAL");

        if (result == null || result.isEmpty()) {
            binding.noAccountsLink.setVisibility(View.VISIBLE);
            getFlowModel().setOtherAccountsList(Collections.emptyList());
            getFlowModel().setXtPncAccountsList(Collections.emptyList());
            if (position == 0) {
                showInsufficientAccountsDialog();
            }
        } else {
            binding.noAccountsLink.setVisibility(View.GONE);
            getFlowModel().setAccountListMap(result);
            populateDestinations(result);
            getFlowModel().setOtherAccountsList(null);
            getFlowModel().setXtPncAccountsList(null);
        }

        // The pager follows the flow model's stored tab, while the presenter selects the passed
        // position; onAnimationPrepared passes the stored tab, so the two match there.
        transferPager.setCurrentItem(getFlowModel().getTabPosition());
        pagerPresenter.selectTab(position);
    }

    public final boolean isBusinessOnlyUser() {
        CustomerInfoResponse currentCustomer = AppSessionState.getInstance().getCustomerInfo();
        // Missing customer info counts as not business-only.
        return currentCustomer != null && currentCustomer.isBusinessOnlyUser();
    }

    /**
     * Business-only users also need wire transfers not declined in preferences. For example, a
     * business-only user with domestic wires enabled but a declined flag gets false, while a
     * non-business user with the same feature gets true.
     */
    public final boolean shouldShowWireTab() {
        if (isBusinessOnlyUser()) {
            return !AppPreferences.isWireTransferDeclined() && (isInternationalOrDomesticEnabled() || Feature.MBL_WIRE_TRANSFER.isEnabled());
        }
        return isInternationalOrDomesticEnabled() || Feature.MBL_WIRE_TRANSFER.isEnabled();
    }

    public final boolean isInternationalOrDomesticEnabled() {
        return Feature.INTERNATIONAL_TRANSFERS.isEnabled() || Feature.DOMESTIC_WIRE_TRANSFERS.isEnabled();
    }

    /**
     * Opens the bank's website in a custom browser tab; it is the enroll button of the
     * not-enrolled dialog.
     */
    public final void openPncWebsite(GenericDialog view) {
        CustomBrowserTabs.openUrl(getContext(), "https://www.bank.example");
    }

    /**
     * Both declined and not-approved click handlers dial the business banking support number, so
     * the call needs an Activity context.
     */
    public final void onDeclinedClick(View view) {
        PhoneUtils.dialNumber((Activity) getContext(), SupportPhone.BUSINESS_BANKING.getNumber());
    }

    public final void onNotApprovedClick(View view) {
        PhoneUtils.dialNumber((Activity) getContext(), SupportPhone.BUSINESS_BANKING.getNumber());
    }

    /**
     * Routes the wire metadata by enrollment status. Not enrolled builds an enroll/cancel dialog,
     * and approved goes on to the agreement check; both return before analytics. Pending, declined
     * and not approved show the business enrollment component and then track the matching route.
     * Any other status does nothing, and a null status would throw NullPointerException from the
     * string switch.
     */
    public final void handleWireEnrollment(WireTransferAccountsAndMetaData obj) {
        TransferRoutes transferRoute;
        switch (obj.getMetadata()
                .getEnrollmentStatus()) {
            case "Not_Enrolled":
                new GenericDialog.Builder(getContext()).setTitleRes(com.sytarix.ecommerce.mobile.R.string.wire_transfer_enrollment_model_title)
                        .setMessageRes(com.sytarix.ecommerce.mobile.R.string.wire_transfer_enrollment_model_message)
                        .setPositiveButton(com.sytarix.ecommerce.mobile.R.string.enroll, this::openPncWebsite)
                        .setNegativeButton(com.sytarix.ecommerce.mobile.R.string.cancel_, GenericDialog::dismiss)
                        .setButtonMode(1)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .build();
                return;

            case "Pending":
                WireComponentCreator.Companion.showSmbEnrollment(getContext(),
                        SmbEnrollmentStatus.PENDING, null, null, null);
                transferRoute = TransferRoutes.newWireEnrollStatusPending();
                break;

            case "Declined":
                // Declined marks the agreement as accepted on the pager presenter before the
                // declined component is shown.
                pagerPresenter.setAgreementAccepted(true);
                WireComponentCreator.Companion.showSmbEnrollment(getContext(), SmbEnrollmentStatus.DECLINED,
                        null, SupportPhone.BUSINESS_BANKING.getNumber(), v -> onDeclinedClick(v));
                transferRoute = TransferRoutes.newWireEnrollStatusDeclined();
                break;

            case "Not_Approved":
                WireComponentCreator.Companion.showSmbEnrollment(getContext(), SmbEnrollmentStatus.NOT_APPROVED,
                        null, SupportPhone.BUSINESS_BANKING.getNumber(), v -> onNotApprovedClick(v));
                transferRoute = TransferRoutes.newWireEnrollStatusNotApproved();
                break;

            case "Approved":
                // An approved user continues to the agreement status, whose result comes back
                // through handleAgreementStatus.
                agreementPresenter.showAgreementStatus(this::handleAgreementStatus);
                return;

            default:
                return;
        }

        AdobeAnalytics.trackAction(transferRoute);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData sourcePage, boolean animate) {
        // The hub page view is tracked first, then a flow initiator with a back button is stored
        // for the transfer-self origin.
        navigateToCard(sourcePage);
        FlowInitiator initiator = FlowInitiators.createInitiatorWithBackButton(FlowInitiators.FlowOrigin.TRANSFER_SELF, 4);
        getFlowModel().setFlowInitiator(initiator);

        // Tabs, labels and the initial submit run only on an animated entry or the first load
        // after creation, and both flags are reset here.
        if (animate || isFirstLoad) {
            needsRefresh = false;
            isFirstLoad = false;
            TransferFormHelper.loadAccountLabels("INTERNAL");
            transferPager.setupTabs(binding.tabLayout, binding.viewPager);
            pagerPresenter.submitTransfer(getFlowModel());
        }

        binding.fromAccountSection.footer.setVisibility(View.VISIBLE);

        // After an animated or first entry needsRefresh is false, so the flow is marked as coming
        // from the sub navigation.
        getFlowModel().setFromSubNav(!needsRefresh);


        // Unless the pager is on item 2 or the XT model already has both a debit and a credit
        // account, the page returns to tab 0. For example, item 1 with only a debit account set is
        // reset to 0; item 2 is left alone.
        if (binding.viewPager != null && (binding.viewPager.getCurrentItem() != 2 && !(getFlowModel().getXtModel()
                .getDebitAccount() != null && getFlowModel().getXtModel()
                .getCreditAccount() != null))) {
            transferPager.setCurrentItem(0);
            transferPager.showTabPosition(1);
            getFlowModel().setTabPosition(0);
        }
        // On item 0 with either account map still missing, tab position 0 is shown so it can load.
        if (binding.viewPager != null && binding.viewPager.getCurrentItem() == 0 && (getFlowModel().getAccountListMap() == null || getFlowModel().getAccountListMapXT() == null)) {
            transferPager.showTabPosition(0);
        }

        // Flags from the source bundle adjust the tab. Both set: both are cleared. Wire only: tab
        // 0 is stored. Agreement only: the hub view gets the loading state and the agreement flag
        // is cleared. Neither set: nothing changes.
        if (sourcePage instanceof PageDataBundle) {
            PageDataBundle data = (PageDataBundle) sourcePage;
            boolean isWire = data.getBoolean("IS_WIRE_TAB");
            boolean isAgreement = data.getBoolean("WIRE_AGREEMENT");

            if (isAgreement && isWire) {
                data.putBoolean("IS_WIRE_TAB", false);
                data.putBoolean("WIRE_AGREEMENT", false);
            } else {
                if (!isAgreement) {
                    if (isWire) {
                        getFlowModel().setTabPosition(0);
                    }
                } else {
                    transferView.setLoadingState(wireSelected);
                    data.putBoolean("WIRE_AGREEMENT", false);
                }
            }
        }

        // Destinations load for the stored tab, after the bundle flags may have changed it.
        loadDestinations(getFlowModel().getTabPosition());
        fromAccountSelector.bindSelectorText(null, null,
                getContext().getString(com.sytarix.ecommerce.mobile.R.string.transfer_from_), 1);
        fromAccountSelector.updateAccordionStateDesc();

        // Runs after the selector is reset, so updateFlowState can rebind the label when no source
        // account is chosen.
        updateFlowState(animate);



        balancePresenter.onTransferSelected(getFlowModel());

        // The presenter is synced with whatever item the pager shows at the end.
        updateCurrentPage();
    }

    /**
     * Non-internal types, external ones included, rebind the from label when no source account is
     * set. They return early once the form is complete enough: in edit mode a destination
     * suffices, otherwise both destination and amount are needed. An internal or null type reaches
     * the layout only when animate is true. For example, a non-edit external flow with a
     * destination but no amount shows the external layout.
     */
    public final void updateFlowState(boolean animate) {
        String flowType = getFlowModel().getType();

        if (flowType != null && !flowType.equals("INTERNAL")) {
            if (getFlowModel().getXtModel().getFromAccount() == null) {
                fromAccountSelector.bindSelectorText(null, null,
                        getContext().getString(com.sytarix.ecommerce.mobile.R.string.transfer_from_), 1);
            }

            boolean isEdit = getFlowModel().isEditMode();
            if (isEdit ? getFlowModel().getXtModel().getDestination() != null :
                    getFlowModel().getXtModel().getDestination() != null &&
                            getFlowModel().getAmount() != null) {
                return;
            }
        } else if (!animate) {
            return;
        }

        showExternalTransferLayout();
    }

    /**
     * Switches the page to the external form by showing its layout, hiding the internal and
     * recurring rows, and relabeling the transfer type.
     */
    public final void showExternalTransferLayout() {
        binding.externalTransferLayout.setVisibility(View.VISIBLE);
        binding.internalTransferRow.container.setVisibility(View.GONE);
        binding.recurringTransferRow.container.setVisibility(View.GONE);
        binding.transferTypeLabel.setText(com.sytarix.ecommerce.mobile.R.string.external_transfer);
    }

    /**
     * Rebuilds the destination list from scratch on each call. Keys whose id is hidden everywhere
     * in the accounts cache are skipped; blank ids are never skipped. Each row is followed by a
     * padded divider and opens onDestinationClick with the whole map.
     */
    public final void populateDestinations(Map<TransferDestination, List<TransferDestination>> map) {
        binding.accountsContainer.removeAllViews();

        for (TransferDestination destination : map.keySet()) {
            if (!TextFormatter.isNullOrEmpty(destination.id()) && AccountsCacheProvider.getInstance().getHiddenEveryWhere()
                    .contains(destination.id())) {
                continue;
            }

            View view;

            // Free-balance account types get a row with a loader, filled later by loadBalance;
            // other types get a plain row with no balance request.
            if (AccountUtils.isFreeBalanceFeatureEnabled2(destination.accountType())) {
                view = ViewFactory.createGenericAccountSelectorView(LayoutInflater.from(getContext()), binding.accountsContainer, destination, true);
                TextView valueView = view.findViewById(com.sytarix.ecommerce.mobile.R.id.value);
                View rowView = view;
                loadBalance(destination, new BalanceCallback() {
                    @Override
                    public void onSuccess2(VirtualWalletBalance balance) {
                        View loader = rowView.findViewById(com.sytarix.ecommerce.mobile.R.id.free_balance_loader);
                        TextView freeBalanceView = rowView.findViewById(com.sytarix.ecommerce.mobile.R.id.free_balance_value);
                        // The free-balance text is built from the balance's free-balance date,
                        // formatted as month and day, and its formatted free-balance amount, then
                        // rendered as HTML.
                        String freeBalanceDate = getContext().getString(com.sytarix.ecommerce.mobile.R.string.free_balance_text,
                                DateUtils2.getMonthDayFormatter()
                                        .format(balance.toFreeBalanceDate()),
                                ModelViewUtil.formatCurrency(balance.freeBalance()));

                        freeBalanceView.setText(TextFormatter.fromHtml(freeBalanceDate));
                        valueView.setText(valueView.getText()
                                .toString());
                        // Once the text is set, the loader and the free-balance fades run
                        // together.
                        AnimationUtil.playTogetherIgnoringNull(AnimationUtil.fadeView(loader, true),
                                AnimationUtil.fadeView(freeBalanceView, false)).start();

                    }

                    @Override
                    public void onFailure() {
                        View loader = rowView.findViewById(com.sytarix.ecommerce.mobile.R.id.free_balance_loader);
                        // On failure the value line falls back to the destination's own balance as
                        // HTML, label then bold amount, and the loader is collapsed.
                        valueView.setText(TextFormatter.fromHtml(String.format("%s: <b>%s</b>",
                                TransferFormHelper.getBalanceLabel(destination.id()),
                                ModelViewUtil.formatCurrency(destination.balance()))));
                        AnimationUtil.runExpandOrCollapse(loader, true);
                    }
                });
            } else {
                view = ViewFactory.createGenericAccountSelectorView(LayoutInflater.from(getContext()), binding.accountsContainer, destination, false);
            }

            // The row takes the container's full width and wraps its height.
            binding.accountsContainer.addView(view, new LinearLayout.LayoutParams(-1, -2));
            binding.accountsContainer.addView(ViewFactory.createDividerWithPadding(getContext(), 14.0F, 0.0F, 0.0F, 0.0F));

            view.setOnClickListener(v -> onDestinationClick(destination, map, v));
        }

        // The external-accounts header shows only when ModelViewUtil finds a hidden destination
        // among the keys.
        int visibility = ModelViewUtil.containsHiddenDestination(map.keySet()) ? View.VISIBLE : View.GONE;
        binding.externalAccountsHeader.setVisibility(visibility);

        // An external edit starts with no chosen destination or source account, and the from
        // selector is reset to its placeholder.
        if (getFlowModel().getType() != null && getFlowModel().getType()
                .equals("EXTERNAL_EDIT")) {
            getFlowModel().setToSelectedAccount(null);
            getFlowModel().getXtModel().setFromAccount(null);

            fromAccountSelector.bindSelectorText(null, null,
                    getContext().getString(com.sytarix.ecommerce.mobile.R.string.transfer_from_), 1);
        }
        // A stored destination with a free-balance type gets a dropdown row built from the flow's
        // primary and secondary text, and its balance is loaded into it.
        if (getFlowModel().getToSelectedAccount() != null) {
            TransferDestination destination = getFlowModel().getToSelectedAccount();
            if (AccountUtils.isFreeBalanceFeatureEnabled2(destination.accountType())) {
                FreeBalanceDropdownRow row = new FreeBalanceDropdownRow<>(null, getFlowModel().getPrimaryText(),
                        getFlowModel().getSecondaryText(), null, 0);
                loadBalance(destination, new BalanceCallback() {
                    @Override
                    public void onSuccess2(VirtualWalletBalance balance) {
                        String freeBalanceDate = getContext().getString(com.sytarix.ecommerce.mobile.R.string.free_balance_text,
                                DateUtils2.getMonthDayFormatter()
                                        .format(balance.toFreeBalanceDate()),
                                ModelViewUtil.formatCurrency(balance.freeBalance()));

                        row.setFreeBalanceText(TextFormatter.fromHtml(freeBalanceDate),
                                row.getAccountName()
                                        .toString());
                    }

                    @Override
                    public void onFailure() {
                        row.showPlaceholder(TextFormatter.fromHtml(String.format("%s: <b>%s</b>",
                                TransferFormHelper.getBalanceLabel(destination.id()),
                                ModelViewUtil.formatCurrency(destination.balance()))));
                    }
                });
            }

        } else if (getFlowModel().getXtModel().getFromAccount() == null) {
            return;
        }

        needsRefresh = true;
    }

    /**
     * Dismisses the progress, merges the new results into the existing map (results replace
     * matching keys), stores it and starts the transfer flow.
     */
    public final void onBalancesLoaded(Map map, Map results) {
        transferPager.dismissDialog();
        map.putAll(results);
        getFlowModel().setAccountListMap(map);
        setupTransferFlow();
    }

    /**
     * Any balance error is treated as having no eligible accounts.
     */
    public final void onBalancesError(PncError error) {
        transferPager.dismissDialog();
        showInsufficientAccountsDialog();
    }

    /**
     * Builds a non-cancellable dialog whose offers button starts loadOffers. OK has no handler,
     * and the show listener only records an analytics event.
     */
    public final void showInsufficientAccountsDialog() {
        new GenericDialog.Builder(getContext()).setMessageRes(com.sytarix.ecommerce.mobile.R.string.insufficient_accounts_msg_transfer_screens)
                .setPositiveButton(com.sytarix.ecommerce.mobile.R.string.visit_offers_products, this::onOffersButtonClick)
                .setNegativeButton(R.string.ok, null)
                .setShowListener(TransferLandingFragment::navigateToOffersPage)
                .setButtonMode(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .build();

    }

    /**
     * Stores the tapped destination and marks a refresh. Free-balance types first reload
     * destinations for that id with progress shown, and the flow starts from onBalancesLoaded;
     * other types start the flow at once.
     */
    public final void onDestinationClick(TransferDestination dest, Map map, View v) {
        getFlowModel().setToSelectedAccount(dest);
        needsRefresh = true;
        if (AccountUtils.isFreeBalanceFeatureEnabled2(dest.accountType())) {
            transferPager.showProgress();
            InternalTransferFactory.createScheduledPresenter()
                    .loadDestinations(dest.id(), results -> onBalancesLoaded(map, results), error -> onBalancesError(error));
        } else {
            setupTransferFlow();
        }
    }


    public final void navigateToProductsPage(GenericDialog view) {
        navigateToProductsPage();
    }

    /**
     * Only records the no-eligible-accounts analytics event.
     */
    public final void navigateToProductsPage() {
        AdobeAnalytics.trackAction(ExternalTransferRoutes.noEligibleAccounts(null));
    }

    /**
     * Dismisses the dialog held in the field, not the one passed in; showNoAccountsDialog is what
     * assigns that field.
     */
    public final void dismissDialog(GenericDialog dialog) {
        this.dialog.dismiss();
    }

    /**
     * Starts the presenter on the manage-transfers screen with a false flag, reusing the
     * addAccountFlow field so onFlowChanged can dismiss it.
     */
    public final void startManageTransfers() {
        addAccountFlow = new ExternalTransferPresenter(getContext(), getFlowModel());
        addAccountFlow.start(false, ExternalTransferPresenter.Mode.MANAGE_TRANSFER_SCREEN);
    }

    /**
     * Static so it can serve as a method reference in showInsufficientAccountsDialog; it only
     * records an analytics event.
     */
    public static void navigateToOffersPage(GenericDialog dialog) {
        AdobeAnalytics.trackAction(ExternalTransferRoutes.oneEligibleAccount(null));
    }

    /**
     * Hooked to the external-accounts view's selection listener in onCreatePageView.
     */
    public final void markAccountSelected() {
        needsRefresh = true;
    }

    /**
     * Tears down everything this page started when the flow changes. A CompositeDisposable cannot
     * be reused once disposed, because RxJava disposes anything added to it afterwards at once. So
     * it is cleared instead, which keeps the container shared with the balance bridge usable, and
     * later loadBalance and loadOffers calls stay live.
     */
    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        // onDetach runs before subscriptions are cleared and the views are closed.
        onDetach();
        disposables.clear();
        accountListPresenter.close();
        transferPager.showAgreement();
        transferPager.setCurrentItem(0);
        if (addAccountFlow != null) {
            addAccountFlow.dismiss();
        }

        if (fromAccountSelector != null) {
            fromAccountSelector.animateToggle();
        }

        if (dialog != null) {
            dialog.dismiss();
        }


        // The flow model and this page's stack entry are dropped only when the hub module is not
        // 4.
        if (NavigationEngine.getInstance()
                .ensureHubModule() != 4) {
            NavigationEngine.getInstance().clearFlowModel();
            NavigationEngine.getInstance().clearEntryOfClass(TransferLandingFragment.class);
        }

        // Account labels are kept for forward moves and cleared when navigating back.
        if (!navigationAction.getForwardFlag()) {
            TransferFormHelper.clearAccountLabels();
        }

        transferView.requestDownload();
    }

    public final void navigateToCard(PageData sourcePage) {
        // Uses the source page's navigation data when it is a NavigationContext, else the
        // no-source link data.
        AdobeAnalytics.trackState(TransferRoute.hubRoute(sourcePage instanceof NavigationContext
                ? ((NavigationContext) sourcePage).getNavigationData() : InternalLinkData.noSourceLinkData()));
    }

    /**
     * Business-only users go through enrollment status via loadWireAccounts; others go straight to
     * the agreement status.
     */
    public final void refreshWireState() {
        if (isBusinessOnlyUser()) {
            loadWireAccounts();
        } else {
            agreementPresenter.showAgreementStatus(this::handleAgreementStatus);
        }
    }

    public final void onWireTabClick(View v) {
        wireSelected = true;
        refreshWireState();
    }

    public final void onNonWireTabClick(View v) {
        wireSelected = false;
        refreshWireState();
    }

    /**
     * A required disclosure with no document or version shows the service-unavailable message. A
     * complete disclosure is shown. When no disclosure is needed, the hub view gets the loading
     * state for the button in wireSelected.
     */
    public final void handleAgreementStatus(WireTransferAgreementStatus status) {
        if (status.getShowDisclosure()) {
            if (status.getDisclosureDoc() == null || status.getVersion() == null) {
                transferView.updateProgress(com.sytarix.ecommerce.mobile.R.string.mbl_general_service_unavailable);
            } else {
                transferView.showStatus(status);
            }
        } else {
            transferView.setLoadingState(wireSelected);
        }
    }

    public final void onOffersButtonClick(GenericDialog dialog) {
        loadOffers();
    }

    /**
     * While ad requests are paused the shop opens directly. Otherwise a loading message is shown
     * and offers load with this page as the callback; onOffersHandled finishes by opening the
     * shop. The subscription is kept in disposables.
     */
    public final void loadOffers() {
        if (AdRequestManager.getInstance()
                .isPaused()) {
            openShopPage();
        } else {
            transferView.showLoadingMessage(getContext().getString(com.sytarix.ecommerce.mobile.R.string.shop_pnc_offers_loading));

            Disposable disposable = OffersUtil.loadOffers("MyOffers", this);
            disposables.add(disposable);
        }
    }

    public final void navigateToWireTransfers() {
        AdobeAnalytics.trackState(TransferRoute.transferRoute(null));
    }

    /**
     * Proceeds only when the app animation lock is granted for the toggle and no navigation action
     * is pending. Storing an empty pending action then makes repeat calls skip until it is
     * cleared. The type is set to internal before the toggle, so onAccordionToggled targets
     * TransferPage.
     */
    public final void setupTransferFlow() {
        AnimatorSet toggleAnimator = fromAccountSelector.buildToggleAnimator();

        if (AnimationUtil.requestAppAnimationLock(toggleAnimator) && NavigationEngine.getInstance()
                .getPendingAction() == null) {
            NavigationEngine.NavigationAction pendingAction = new NavigationEngine.NavigationAction();

            NavigationEngine.getInstance()
                    .setPendingActionValue(pendingAction);

            getFlowModel().setType("INTERNAL");
            fromAccountSelector.runToggleAnimation(toggleAnimator,
                    getContext().getString(com.sytarix.ecommerce.mobile.R.string.from_));
            // When the toggle ends, the accordion handler navigates forward and the transfer route
            // is tracked.
            toggleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onAccordionToggled();
                    navigateToWireTransfers();
                }
            });
        }
    }

    @Override
    public void setLoadingVisible(boolean isLoadingVisible) {
        binding.toolbarBackground.setBackgroundColor(toolbarColor);
        binding.contentContainer.setBackgroundColor(getContext().getColor(R.color.transparent));
    }

    @Override
    public void onCreatePageView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The binding is inflated without attaching and its root becomes the page container. Every
        // later step here reads the binding, so this must run first.
        pageContainer = (ViewGroup) (binding = (TransfersLandingPageBinding) DataBindingUtil.inflate(inflater,
                com.sytarix.ecommerce.mobile.R.layout.transfers_landing_page, group, false)).getRoot();
        setDefaultStyle();
        toolbarColor = ThemeUtilsKt.getColorFromAttr(getContext(), com.sytarix.ecommerce.mobile.R.attr.toolBarBackgroundColor,
                ThemeColors.colorPrimary);
        TextView noAccountsLink = binding.noAccountsLink;
        // underline the link text
        noAccountsLink.setPaintFlags(noAccountsLink.getPaintFlags() | 8);
        binding.noAccountsLink.setOnClickListener(v -> showNoAccountsDialog(v));
        binding.selectAccountHeading.setText(TextFormatter.fromHtml(getContext()
                .getString(com.sytarix.ecommerce.mobile.R.string.select_an_account_to_transfer_money_from)));
        ViewUtils2.setAccessibilityHeading(binding.selectAccountHeading, true);
        binding.toolbar.populateMenu(SubNavigationItem.class);
        View addAccountView = binding.toolbar.findButtonByText(getContext().getString(com.sytarix.ecommerce.mobile.R.string.add_account));
        if (addAccountView != null) {
            addAccountView.setOnClickListener(v -> onAddAccountClick(v));
        }
        Objects.requireNonNull(addAccountView);
        // The add-account button shows only when external transfers are not disabled on the flow
        // model.
        addAccountView.setVisibility(!hasLinkedAccounts() ? View.VISIBLE : View.GONE);
        View helpView = binding.toolbar.findButtonByText(getContext().getString(com.sytarix.ecommerce.mobile.R.string.help));
        if (helpView != null) {
            helpView.setOnClickListener(v -> onHelpClick(v));
        }
        binding.manageTransfersTile.setTileClickListener(() -> startManageTransfers());
        // The accordion links the from selector, the header and the accordion content, with the
        // from label as its placeholder text.
        fromAccountSelector = new AccordionController(binding.fromAccountSection.accountSelector, binding.headerContainer,
                binding.accordionContent, getContext().getString(com.sytarix.ecommerce.mobile.R.string.transfer_from_));
        // One repository instance is shared by the tab presenter and the wire hub presenter.
        WireTransferRepositoryImpl wireRepository = new WireTransferRepositoryImpl();
        transferPager = new TransferTabsView(getContext(), shouldShowWireTab(), hasLinkedAccounts());
        // The presenter reports whether there are offers, which drives the manage-transfers tile.
        pagerPresenter = new WireTransferPresenter(transferPager, wireRepository, hasOffers -> updateAddTileVisibility(hasOffers));
        transferPager.setPresenter(pagerPresenter);
        // A tapped transfer goes through the savings-rule check before its details open, as on the
        // full transfer list (InternalTransferFragment).
        transferPager.setConfirmListener(new SavingsRuleTransferPresenter(new SavingsRuleDialogScreen(pageContainer, this),
                UserSessionProvider.getInstance(),
                new AccountRepositoryProvider(ApiClient.getInstance(), SessionStorage.getInstance().isRemoteApiEnabled())));
        binding.transferActivityTile.setTileClickListener(pagerPresenter::cancelTransfer);
        accountListPresenter = new ExternalTransferAccountsView(getContext(), getFlowModel(), binding.externalAccountsHeader,
                binding.transferTypeLabel, binding.internalTransferRow.container, binding.recurringTransferRow.container,
                binding.externalTransferLayout, fromAccountSelector, binding.toolbarBackground, binding.contentContainer,
                binding.fromAccountSection.accountSelector, toolbarColor);
        // The bridge gets the same disposables container, and the accounts view is wired to it
        // both ways.
        balancePresenter = new TransferFlowBridge(accountListPresenter, disposables);
        accountListPresenter.setPresenter(balancePresenter);
        accountListPresenter.setSelectionListener(() -> markAccountSelected());
        isFirstLoad = true;
        fromAccountSelector.setAccordionStateListener(this);
        WireTransferView wireView = new WireTransferView(getContext());
        transferView = wireView;
        WireTransferHubPresenter hubPresenter = new WireTransferHubPresenter(wireView, wireRepository);
        agreementPresenter = hubPresenter;
        transferView.setPresenter(hubPresenter);
        // Wire buttons appear only if some wire feature is enabled. The international button also
        // needs international or domestic transfers, or the mobile international feature, and a
        // user who is not business-only.
        if (isInternationalOrDomesticEnabled() || Feature.MBL_WIRE_TRANSFER.isEnabled()) {
            binding.wireTransferSection.wireTransferButton.setVisibility(View.VISIBLE);
            if ((isInternationalOrDomesticEnabled() || Feature.MBL_INTERNATIONAL_TRANSFERS.isEnabled()) && !isBusinessOnlyUser()) {
                binding.wireTransferSection.internationalTransferButton.setVisibility(View.VISIBLE);
                binding.wireTransferSection.internationalTransferButton.setOnClickListener(v -> onNonWireTabClick(v));
            }
            binding.wireTransferSection.wireTransferButton.setOnClickListener(v -> onWireTabClick(v));
        }
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return pageContainer;
    }

    @Override
    public View getHeaderView() {
        return binding.headerContainer;
    }

    @Override
    public View getContentView2() {
        return binding.contentContainer;
    }

    @Override
    public View getFooterView() {
        return binding.fromAccountSection.footer;
    }

    @Override
    public void onOffersHandled() {
        // Called once offers are handled; restores the hub view's retry action and then opens the
        // shop.
        transferView.showRetryAction();
        openShopPage();
    }

    @Override
    public void onUpdate() {
        ActionDispatcher.dispatch(this);
    }

    public final void updateAddTileVisibility(boolean hasOffers) {
        // The tile is hidden if there are offers or external transfers are disabled. For example,
        // no offers with external transfers enabled shows it.
        binding.manageTransfersTile.setVisibility(hasOffers || hasLinkedAccounts() ? View.GONE : View.VISIBLE);
    }

    public final void updateCurrentPage() {
        // Keeps the presenter's selected tab in step with the pager's current item.
        pagerPresenter.selectTab(binding.viewPager.getCurrentItem());
    }

    @NonNull
    @Override
    public ViewGroup getPageView() {
        return pageContainer;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(com.sytarix.ecommerce.mobile.R.string.transfer);
    }


    /**
     * A savings rule was made from this page: clears the selection (the form that the tapped
     * transfer filled), the XtPnc accounts list and returns the presenter to tab 0.
     */
    @Override
    public void onSavingsRuleCreated() {
        getFlowModel().clearForm(true);
        getFlowModel().setXtPncAccountsList(null);
        pagerPresenter.selectTab(0);
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public AccountSelectorView getAccountSelector() {
        return binding.fromAccountSection.accountSelector;
    }

    /**
     * Swaps the colors so the toolbar area turns white and the content takes the toolbar color,
     * then runs the selector's state animation.
     */
    @Override
    public void onAccordionToggled() {
        binding.toolbarBackground.setBackgroundColor(ThemeColors.colorWhite);
        binding.contentContainer.setBackgroundColor(toolbarColor);
        ValueAnimator anim = binding.fromAccountSection.accountSelector.createStateAnimator(2);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // When that animation ends, an internal type (any letter case) goes to
                // TransferPage and any other type to the external edit page controller. The
                // animated page is fetched from the plugin registry for the forward move.
                Class<? extends TransferPage> target = "INTERNAL".equalsIgnoreCase(getFlowModel().getType()) ? TransferPage.class : ExternalTransferFlowEditPageController.class;
                AnimatedPage plugin = PluginRegistry.getPlugin(target);
                TransferFlowAnimationUtil.navigateForward(TransferLandingFragment.this, plugin);
            }
        });
        anim.start();
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    /**
     * Receives the result of loadBalance: a cache success arrives in onSuccess2, a failure in
     * onFailure.
     */
    public interface BalanceCallback {
        void onFailure();

        void onSuccess2(VirtualWalletBalance balance);
    }
}
