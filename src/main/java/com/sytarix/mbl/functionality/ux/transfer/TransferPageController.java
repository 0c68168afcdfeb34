/*
 * Runs the transfer landing page. Creation inflates and binds the layout, then wires a transfers
 * view and presenter, an accounts view and presenter, and a savings-rules presenter. Each arrival
 * through onNavigateTo resets the flow state in the TransferModel that the Navigator holds and
 * rebinds the presenters when needed. It then loads the transfer accounts, from the service while
 * the model has no accounts map and from the stored map otherwise, and builds the "from" list with
 * a free balance fetched for each row. Tapping an account stores it, hides the selector and opens
 * the internal or external edit page. All subscriptions share one CompositeDisposable, which
 * onNavigationExit disposes and replaces.
 */
package com.sytarix.mbl.functionality.ux.transfer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.analytics.AnalyticsDefaults;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.actions.TransferActionEvents;
import com.sytarix.analytics.screens.AnalyticsEvents3;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.cim.CimSession;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.routing.PageRoutes;
import com.sytarix.mbl.framework.rx.ObserverCallback;
import com.sytarix.mbl.framework.services.Errors;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.services.balance.free.BalanceListener;
import com.sytarix.mbl.framework.services.balance.free.BalanceService;
import SelvoFen.Animation.AnimatorUtils;
import com.sytarix.mbl.framework.util.Colors;
import com.sytarix.mbl.framework.util.DateFormats;
import com.sytarix.mbl.framework.util.ErrorDisplayUtils;
import SelvoFen.logging.ErrorLogger;
import SelvoFen.amount2.KeyboardUtils;
import com.sytarix.mbl.framework.util.ViewUtils;
import com.sytarix.mbl.framework.ux.components.AccountNames;
import com.sytarix.mbl.framework.ux.components.ActionTile;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.ItemSelector.AccountSelectorView;
import com.sytarix.mbl.framework.ux.components.ItemSelector.ItemSelectorHelper;
import com.sytarix.mbl.framework.ux.components.ItemSelector.ItemSelectorModel;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import SelvoFen.widgets.ViewFactory;
import com.sytarix.mbl.framework.ux.components.WrapHeightViewPager;
import com.sytarix.mbl.framework.ux.components.XTRippleButton;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.FlowStates;
import com.sytarix.mbl.framework.ux.navigation.NavigationSource;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.PageDestination;
import com.sytarix.mbl.framework.ux.navigation.Pageable;
import com.sytarix.mbl.functionality.model.ControllerState;
import SelvoFen.util.CurrencyFormatter;
import com.sytarix.mbl.functionality.model.TransferState;
import com.sytarix.mbl.functionality.model.account.balance.AccountSummary;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.model.transfer.TransferModel;
import com.sytarix.mbl.functionality.model.transfer.details.TransferDetails;
import com.sytarix.mbl.functionality.model.transfer.details.TransferSelection;
import com.sytarix.mbl.functionality.ux.account.AccountUtils;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;
import com.sytarix.mbl.functionality.ux.transfer.actions.TransferMenuActions;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.ExternalTransferFlowEditPageController;
import com.sytarix.mbl.functionality.ux.transfer.presenter.AccountsPresenter;
import com.sytarix.mbl.functionality.ux.transfer.presenter.TransfersPresenter;
import SelvoFen.savings.SavingsRulesPresenter;
import SelvoFen.billpayprompt.SavingsRulesView;
import com.sytarix.mbl.functionality.ux.transfer.view.AccountsView;
import com.sytarix.mbl.functionality.ux.transfer.view.TransfersView;
import com.sytarix.mbl.pncautoloan.offers.OffersLoader;
import com.sytarix.mbl.pncautoloan.ux.ShopPNCPageController;
import com.sytarix.mbl.vwallet.dao.repository.VWSavingsRulesRepository;
import com.sytarix.mbl.vwallet.ui.savingsrules.create.SavingsRulesCreatePageController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Acts as the navigable transfer page. It also gets the end of an offers load through
 * onGetOffersAndProducts and a savings-rule confirmation through onFinished.
 */
public class TransferPageController extends BaseController implements Pageable, OffersLoader.OffersListener, SavingsRulesCreatePageController.ConfirmationListener {

    private static final String TAG = "TransferPageController";

    @BindView(R.id.transferFromAccountsListView)
    LinearLayout transferFromAccountsListView;

    @BindView(R.id.internalAccountsCard)
    TitleCardView internalAccountsCard;

    @BindView(R.id.externalAccountsCard)
    TitleCardView externalAccountsCard;

    @BindView(R.id.transferFromAccountsCardView)
    CardView transferFromAccountsCardView;

    @BindView(R.id.accountSelectionButtonCard)
    CardView accountSelectionButtonCard;

    @BindView(R.id.noAccountsView)
    TextView noAccountsView;

    @BindView(R.id.tabs)
    TabLayout transfersTab;

    @BindView(R.id.viewPager)
    WrapHeightViewPager transfersViewPager;

    @BindView(R.id.accountsHiddenDisclaimer)
    AccountsHiddenDisclaimerView accountsHiddenDisclaimerView;

    @BindView(R.id.extendedAppBar)
    View extendedAppBar;

    /**
     * Slides in and out with the page and is shared with the selector helper, which animates it
     * when the selector hides.
     */
    @BindView(R.id.collapsingCoolThing)
    View collapsingCoolThing;

    /**
     * Container that the selector helper animates together with the selector and the collapsing
     * view.
     */
    @BindView(R.id.animatedContainerOfAccounts)
    ViewGroup animatedContainerOfAccounts;

    @BindView(R.id.mainContentArea)
    View mainContentArea;

    @BindView(R.id.pageContentContainer)
    ViewGroup pageContentContainer;

    /**
     * Animated to state 2 by animateToEditPage before the edit page opens; AccountsView and the
     * selector helper also drive it.
     */
    @BindView(R.id.account_selector)
    AccountSelectorView accountSelector;

    @BindString(R.string.transfer_page_title)
    String title;

    @BindView(R.id.externalTransfersButton)
    XTRippleButton externalTransfersButton;

    @BindString(R.string.add_account_btn_txt)
    String addAccountString;

    @BindView(R.id.contextualActions)
    HorizontalMenuBar contextualActions;

    @BindView(R.id.manageAccountsTile)
    ActionTile manageAccountsTile;

    @BindView(R.id.instructionTextView)
    TextView instructionTextView;

    @BindString(R.string.select_an_account)
    String selectAnAccountString;

    /**
     * Applied to the extended app bar by applyTransparency once the enter animation ends.
     */
    @BindColor(R.color.transparent)
    int transparentColor;

    /**
     * Restores the app bar colour in animateToEditPage, reversing applyTransparency; AccountsView
     * also gets it.
     */
    @BindColor(R.color.pnc_blue)
    int darkBlueColor;

    /**
     * Moved onto mainContentArea by applyTransparency while the page is shown.
     */
    @BindDrawable(R.drawable.persistent_selector_background)
    Drawable persistentSelectorBackground;

    @BindString(R.string.transfer_instruction_text)
    String transferInstructionText;

    @BindString(R.string.trasnfer_detail)
    String transferDetailsText;

    @BindString(R.string.transfer_information)
    String transferInformationText;

    @BindString(R.string.transfer_review)
    String transferReviewText;

    @BindString(R.string.transfer_date)
    String scheduledTransfersTitle;

    @BindString(R.string.transfer_from_text)
    String transferFromText;

    @BindString(R.string.from)
    String fromText;

    @BindString(R.string.transfer_one_time_only_text)
    String oneTimeOnlyText;

    @BindDimen(R.dimen.page_horizontal_margin)
    int pageHorizontalMargin;

    @BindDimen(R.dimen.page_horizontal_margin)
    int pageVerticalMargin;

    @BindDimen(R.dimen.more_less_hint_padding)
    int moreLessTextPadding;

    /**
     * Built in onCreateView from the selector, collapsing view and accounts container; it resets
     * the selector label and builds the hide animation used on account taps.
     */
    private ItemSelectorHelper accountSelectorHelper;

    /**
     * Holds the accounts request, each free-balance fetch and the offers load, so exiting the page
     * cancels them. It is replaced after disposal because a disposed CompositeDisposable disposes
     * anything added to it later.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private TransfersView transfersView;
    private AccountsView accountsView;

    private AccountsPresenter accountsPresenter;
    private TransfersPresenter transfersPresenter;

    private Dialog2 loadingDialog;
    private Dialog2 noAccountsDialog;

    /**
     * Latest account dialog opened from manage-accounts or add-external-account, kept so
     * onNavigationExit can dismiss it.
     */
    private AccountDialog accountFlow;

    /**
     * Set by account taps, by AccountsView changes through markChanged and at the end of
     * populateAccounts. It is cleared when the presenters rebind and read into the model's
     * pristine flag on every arrival.
     */
    private boolean hasPendingChanges = false;
    /**
     * Set at the end of onCreateView so the first onNavigateTo rebinds tabs and presenters even
     * when it arrives without animation.
     */
    private boolean needsReload = false;
    /**
     * Root of the inflated layout; it is returned as both content and page container, and error
     * messages show against it.
     */
    private ViewGroup rootView;

    /**
     * Called once the selector hide animation after an account tap has finished.
     */
    private void logBalanceEvent() {
        AnalyticsTracker.track(AnalyticsEvents3.accountSelected(null));
    }

    private void logExternalAccountEvent() {
        AnalyticsTracker.track(TransferActionEvents.externalAccountEvent(null));
    }

    /**
     * Static so the insufficient-accounts dialog can take it as a method reference for its event
     * listener.
     */
    private static void logCancel() {
        AnalyticsTracker.track(TransferActionEvents.cancelEvent(null));
    }

    /**
     * Tells the transfers presenter which pager page is showing; skipped when the pager was not
     * bound.
     */
    private void selectCurrentTab() {
        if (transfersViewPager != null) {
            transfersPresenter.onTabShown(transfersViewPager.getCurrentItem());
        }
    }

    /**
     * Shown when the first tab has no accounts to work with. The positive button starts the offers
     * path and the negative button only closes. Both cancel routes are off, so the user must press
     * a button.
     */
    private void showInsufficientAccountsDialog() {
        new Dialog2.DialogBuilder(getContext())
                .setMessage(R.string.insufficient_accounts_msg)
                .setPositiveButton(R.string.visit_offers_products, this::openShopPncOffers)
                .setNegativeButton(R.string.ok, (Dialog2.NegativeListener) null)
                .setEventListener(TransferPageController::logCancel)
                .setMessageAlignment(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Navigates at once when the session already has offers. Otherwise it shows a blocking loader
     * and starts the offers load, and onGetOffersAndProducts then dismisses the loader and
     * navigates. The load's disposable is tracked so leaving the page cancels it.
     */
    private void openShopPncOffers() {
        if (CimSession.getInstance().hasOffers()) {
            navigateToShopPnc();
        } else {
            showLoadingDialog(getContext().getString(R.string.shop_pnc_offers_loading));
            Disposable disposable = OffersLoader.load(this);
            disposables.add(disposable);
        }
    }

    /**
     * Pushes the shop offers page with animation, then sets the back stack to a list holding only
     * this page's class, so back from offers comes here.
     */
    private void navigateToShopPnc() {
        Navigator.builder()
                .push()
                .withFlags(0)
                .animated(true)
                .to(ShopPNCPageController.class)
                .start();

        // Raw list, filled with class objects as the back stack expects.
        List pageTypes = new ArrayList<>();
        pageTypes.add(TransferPageController.class);
        Navigator.getInstance().setBackStack(pageTypes);
    }

    /**
     * Ignores withAnim. It runs when the enter animation ends and at the start of the exit
     * animation; animateToEditPage sets the opaque colours back.
     */
    @Override
    public void applyTransparency(boolean withAnim) {
        ViewUtils.setBackground(mainContentArea, persistentSelectorBackground);
        extendedAppBar.setBackgroundColor(transparentColor);
    }

    /**
     * Content and page container are the same root view.
     */
    @Override
    public ViewGroup getContentContainer() {
        return rootView;
    }

    @Override
    public ViewGroup getPageContainer() {
        return rootView;
    }

    @Override
    public View getSelectionButtonCard() {
        return accountSelectionButtonCard;
    }

    @Override
    public View getExtendedAppBar() {
        return extendedAppBar;
    }

    @Override
    public AccountSelectorView getAccountSelector() {
        return accountSelector;
    }

    @Override
    public View getCollapsingView() {
        return collapsingCoolThing;
    }

    @Override
    public String getPageTitle() {
        return title;
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public int getPageMode() {
        return 0;
    }

    @Override
    public int getTransitionType() {
        return 2;
    }

    /**
     * App bar expansion and the collapsing view's slide-in run together. Transparency is applied
     * only after both finish, so the app bar keeps its colour while it expands.
     */
    @Override
    public Animator getEnterAnimation(Rect current, boolean withAnim) {
        AnimatorSet anim = AnimatorUtils.together(new Animator[]{
                AnimatorUtils.expandIn(extendedAppBar),
                AnimatorUtils.slideIn(collapsingCoolThing, 1)
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                applyTransparency(false);
            }
        });
        return anim;
    }

    /**
     * Applies transparency first, then collapses the app bar and slides the collapsing view out
     * together.
     */
    @Override
    public Animator getExitAnimation(boolean forward, boolean withAnim) {
        applyTransparency(true);
        return AnimatorUtils.together(new Animator[]{
                AnimatorUtils.expandOut(extendedAppBar),
                AnimatorUtils.slideOut(collapsingCoolThing, 1)
        });
    }

    /**
     * Builds the page's object graph once per view creation; onNavigateTo does the data work
     * later.
     */
    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.transfers_landing_page, container, false);

        ButterKnife.bind(this, rootView);

        // ORs the underline flag into the existing paint flags so other text flags stay set.
        noAccountsView.setPaintFlags(noAccountsView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The link opens the no-accounts dialog; it is made visible only when the account load
        // returns nothing.
        noAccountsView.setOnClickListener(v -> showNoAccountsDialog(v));

        instructionTextView.setText(KeyboardUtils.fromHtml(transferInstructionText));

        contextualActions.setActions(TransferMenuActions.class);
        // Looks the button up by its label text; when the menu has no button with that label it
        // returns null and no listener is set.
        Button externalAccountButton = contextualActions.getButton(addAccountString);
        if (externalAccountButton != null) {
            externalAccountButton.setOnClickListener(this::onAddExternalAccountClicked);
        }

        manageAccountsTile.setTileClickListener(this::openManageAccounts);

        accountSelectorHelper = new ItemSelectorHelper(
                accountSelector,
                collapsingCoolThing,
                animatedContainerOfAccounts,
                transferFromText);

        // The view is created first because the presenter's constructor takes it; the view then
        // gets the presenter back, so each can call the other.
        transfersView = new TransfersView(getContext());
        transfersPresenter = new TransfersPresenter(transfersView);
        transfersView.setPresenter(transfersPresenter);

        // AccountsView receives the model from getTransferState and most of the page's bound
        // views, so it can change the same cards and selector this class also changes.
        accountsView = new AccountsView(getContext(),
                getTransferState(),
                accountsHiddenDisclaimerView,
                externalTransfersButton,
                internalAccountsCard,
                externalAccountsCard,
                transferFromAccountsCardView,
                accountSelectorHelper,
                mainContentArea,
                extendedAppBar,
                accountSelector,
                darkBlueColor);
        // The accounts presenter shares the page's disposables container, so its subscriptions are
        // disposed with the page's own on exit.
        accountsPresenter = new AccountsPresenter(accountsView, disposables);
        accountsView.setPresenter(accountsPresenter);
        // Any account change reported by AccountsView marks the page as having pending changes.
        accountsView.setOnAccountChangedListener(this::markChanged);


        // The savings-rules view gets the root and this page; its presenter reads from the
        // savings-rules repository and is handed to TransfersView.
        SavingsRulesView transfersViewCallbacks = new SavingsRulesView(rootView, this);
        SavingsRulesPresenter repositoryPresenter = new SavingsRulesPresenter(transfersViewCallbacks, VWSavingsRulesRepository.getInstance());
        transfersView.setSavingsRulesPresenter(repositoryPresenter);

        needsReload = true;
    }

    private void markChanged() {
        hasPendingChanges = true;
    }

    /**
     * Each call builds a new dialog on the current model and keeps it so exit can dismiss it.
     */
    private void openManageAccounts() {
        accountFlow = new AccountDialog(getContext(), getTransferState());
        accountFlow.show(false, AccountDialog.Mode.MANAGE_TRANSFER_SCREEN);
    }

    /**
     * Tears down what onCreateView and onNavigateTo set up; the view and presenter objects stay
     * and are reused on the next arrival.
     */
    @Override
    public void onNavigationExit(Navigator.NavigationListener result) {
        disposables.dispose();
        disposables = new CompositeDisposable();

        accountsView.release();
        transfersView.release();

        if (accountFlow != null) {
            accountFlow.dismiss();
        }
        if (accountSelectorHelper != null) {
            accountSelectorHelper.release();
        }
        if (noAccountsDialog != null) {
            noAccountsDialog.dismiss();
        }
        // Unless the navigator's pending action is 4, the shared controller state is cleared and
        // this page is removed, so a later visit starts from a fresh TransferModel through
        // getTransferState.
        if (Navigator.getInstance().getPendingAction() != 4) {
            Navigator.getInstance().clearControllerState();
            Navigator.getInstance().removePage(TransferPageController.class);
        }
    }


    /**
     * Runs on every arrival and puts the model, tabs and account list into a consistent starting
     * state before the presenters bind.
     */
    @Override
    public void onNavigateTo(Page pageFrom, boolean withAnim) {
        trackNavigation(pageFrom);

        // The flow state is replaced on every arrival, whatever flow the model was in before.
        TransferState flowState = FlowStates.create(FlowStates.Flow.TRANSFER_SELF, 4);
        getTransferState().setTransferState(flowState);

        // Tabs and presenter are rebuilt only on animated arrivals or the first arrival after view
        // creation; this also forgets pending changes.
        if (withAnim || needsReload) {
            hasPendingChanges = false;
            needsReload = false;
            transfersView.setupTabs(transfersTab, transfersViewPager);
            transfersPresenter.bind(getTransferState());
        }

        accountSelectionButtonCard.setVisibility(View.VISIBLE);

        // The model is pristine when nothing has marked a change since the last rebind.
        getTransferState().setPristine(!hasPendingChanges);

        // A missing date or frequency sends the user back to the first tab and clears the second.
        // With a date set but frequency null, tab 1 is reset and the model records tab 0.
        if (transfersViewPager != null &&
                (getTransferState().getTransferDetails().getDate() == null
                        || getTransferState().getTransferDetails().getFrequency() == null)) {
            transfersView.selectTab(0);
            transfersView.resetTab(1);

            getTransferState().setSelectedTab(0);
        }

        // On the first tab, a missing "from" or "to" selection clears that tab's inputs.
        if (transfersViewPager != null && transfersViewPager.getCurrentItem() == 0) {
            if (getTransferState().getFromSelection() == null || getTransferState().getToSelection() == null) {
                transfersView.resetTab(0);
            }
        }

        // readNavigateTo never returns null, so equals is safe here. The target tab is found by
        // its title string, and the field is cleared so the next arrival falls back to the saved
        // pager position.
        if (readNavigateTo(pageFrom).equals("toExternalTransfer")) {
            loadAccounts(transfersView.getTabPosition(getContext().getString(R.string.external)));
            clearNavigateTo(pageFrom);
        } else if (readNavigateTo(pageFrom).equals("toPNCTransfer")) {
            loadAccounts(transfersView.getTabPosition(getContext().getString(R.string.pnc_accounts)));
            clearNavigateTo(pageFrom);
        } else {
            loadAccounts(getTransferState().getPagerPosition());
        }

        // The selector goes back to its "transfer from" label on each arrival before
        // updateSelectorState decides the card layout.
        accountSelectorHelper.setSelection(null, null, transferFromText, 1);
        accountSelectorHelper.refresh();

        updateSelectorState(withAnim);

        // The accounts presenter binds after the account load has started and may still be waiting
        // on the service.
        accountsPresenter.bind(getTransferState());

        selectCurrentTab();
    }

    /**
     * Shows only the "from" accounts card, hides the internal and external cards and puts the
     * external transfers button in state 1.
     */
    private void showTransferFromOnly() {
        transferFromAccountsCardView.setVisibility(View.VISIBLE);
        internalAccountsCard.setVisibility(View.GONE);
        externalAccountsCard.setVisibility(View.GONE);
        externalTransfersButton.setState(1);
    }

    /**
     * Uses the previous page's source name when it provides one, otherwise the analytics default.
     */
    private void trackNavigation(Page pageFrom) {
        AnalyticsTracker.track(
                AnalyticsEvents3.pageViewed(pageFrom instanceof NavigationSource ?
                        ((NavigationSource) pageFrom).getSourceName() :
                        AnalyticsDefaults.getDefaultSourceName()));
    }

    /**
     * The model lives in the Navigator and is created lazily: any state that is not a
     * TransferModel, including null, is replaced with a new model that already holds empty
     * TransferDetails. Callers can therefore read getTransferDetails() without a null check.
     */
    public TransferModel getTransferState() {
        ControllerState state = Navigator.getInstance().getControllerState();
        if (state instanceof TransferModel) {
            return (TransferModel) state;
        } else {
            TransferModel newModel = new TransferModel();
            newModel.setTransferDetails(new TransferDetails());
            Navigator.getInstance().setControllerState(newModel);
            return newModel;
        }
    }

    /**
     * A null accounts map triggers a service fetch behind a loader; any map, even empty, is used
     * as it is. With an empty map and pagerPosition 0 only the insufficient-accounts dialog shows
     * and no tab is selected or loaded. Any other case fills the list and loads the given tab.
     */
    private void loadAccounts(int pagerPosition) {
        if (getTransferState().getAccountsMap() == null) {
            showLoadingDialog(getContext().getString(R.string.loading));
            // Results are handled on the main thread, and doOnSubscribe adds the subscription to
            // disposables so leaving the page cancels a request still in flight.
            ServiceLocator.getInstance().apiExtended().getTransferAccounts()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposables::add)
                    .subscribe(new ObserverCallback() {
                        public void onAccountsReceived(Map<Account, List<Account>> accountsMap) {
                            TransferPageController.this.dismissLoadingDialog();
                            TransferPageController.this.onAccountsLoaded(accountsMap, pagerPosition);
                        }

                        // Closes the loader, logs the error, shows its mapped message against the
                        // root view and then runs the error handling for the tab.
                        @Override
                        public void onError(Throwable error) {
                            TransferPageController.this.dismissLoadingDialog();
                            ErrorLogger.log(error);
                            ErrorDisplayUtils.show(Errors.from(TransferPageController.this.getContext(), error).getMessage(),
                                    TransferPageController.this.rootView);
                            TransferPageController.this.onAccountsError(pagerPosition);
                        }

                        // The untyped result is cast to the accounts map and sent down the same
                        // path as a direct delivery.
                        @Override
                        public void onSuccess(Object result) {
                            onAccountsReceived((Map) result);
                        }
                    });
        } else {
            if (getTransferState().getAccountsMap().isEmpty() && pagerPosition == 0) {
                showInsufficientAccountsDialog();
            } else {
                populateAccounts(getTransferState().getAccountsMap());
                transfersView.selectTab(pagerPosition);
                transfersPresenter.loadTab(pagerPosition);
            }
        }
    }

    /**
     * Nulls the reference after dismissing, so repeat calls do nothing.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * The model is flagged as adding an external account before the dialog opens on it.
     */
    private void onAddExternalAccountClicked(View view) {
        getTransferState().setAddingExternalAccount(true);
        accountFlow = new AccountDialog(getContext(), getTransferState());
        accountFlow.show(true, AccountDialog.Mode.ADD_EXTERNAL_ACCOUNT);
    }

    /**
     * The tapped account is stored and changes marked even if navigation does not start.
     * Navigation starts only when the hide animation can run and the navigator has no listener
     * yet. Installing one here means a second tap during the animation does not start another
     * navigation.
     */
    private void onAccountClicked(Account account, View view) {
        getTransferState().setSelectedAccount(account);

        hasPendingChanges = true;

        AnimatorSet selectorHide = accountSelectorHelper.createHideAnimation();
        if (AnimatorUtils.canRun(selectorHide) && Navigator.getInstance().getNavigationListener() == null) {
            Navigator.NavigationListener listener = new Navigator.NavigationListener();
            Navigator.getInstance().setNavigationListener(listener);

            // Setting the type to "INTERNAL" makes animateToEditPage choose the internal edit
            // page.
            getTransferState().setTransferType("INTERNAL");
            accountSelectorHelper.animateLabel(selectorHide, fromText);

            selectorHide.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animateToEditPage();
                    logBalanceEvent();
                }
            });
        }
    }

    /**
     * Fetches the account's free balance by id. A failure is logged and reported as unavailable.
     * The disposable is tracked, so a fetch still running when the page exits is cancelled and its
     * callback never runs.
     */
    private void loadAccountBalance(Account account, BalanceCallback callback) {
        disposables.add(BalanceService.fetchFreeBalance(account.getId(),
                new BalanceListener() {
                    @Override
                    public void onBalanceFailure(Throwable error) {
                        ErrorLogger.log(error);
                        callback.onBalanceUnavailable();
                    }

                    @Override
                    public void onBalanceSuccess(AccountSummary summary) {
                        callback.onBalanceLoaded(summary);
                    }
                }));
    }

    /**
     * Reports one of two results of a free-balance fetch to the row or selector that asked for it.
     */
    interface BalanceCallback {
        void onBalanceUnavailable();

        void onBalanceLoaded(AccountSummary summary);
    }

    /**
     * The dialog is stored so dismissLoadingDialog can close it; it cannot be cancelled, so the
     * user waits for the result.
     */
    private void showLoadingDialog(String msg) {
        loadingDialog = new Dialog2.DialogBuilder(getContext())
                .setLoadingMessage(msg)
                .withProgress()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Rebuilds the "from" list from the map's keys; the mapped lists are not read here.
     */
    private void populateAccounts(Map<Account, List<Account>> accounts) {
        transferFromAccountsListView.removeAllViews();
        for (Account account : accounts.keySet()) {
            // Hidden accounts are left out unless they are always shown
            if (AccountUtils.isAlwaysShown(account.getId()) ||
                    !SessionManager.getInstance().getHiddenAccountIds().contains(account.getId())) {

                View childView = null;
                // Accounts with a free balance get a row with a loader and an async fetch; all
                // other accounts get a plain row.
                if (AccountUtils.hasFreeBalance(account.getType())) {
                    childView = ViewFactory.createFreeBalanceRow(LayoutInflater.from(getContext()), transferFromAccountsListView, account);
                    View rowView = childView;
                    TextView valueView = rowView.findViewById(R.id.value);
                    loadAccountBalance(account, new BalanceCallback() {
                        @Override
                        public void onBalanceUnavailable() {
                            View loaderView = rowView.findViewById(R.id.free_balance_loader);
                            valueView.setText(KeyboardUtils.fromHtml(String.format("%s: <b>%s</b>",
                                    AccountNames.getDisplayName(account.getId()),
                                    CurrencyFormatter.format(account.getBalance()))));
                            AnimatorUtils.setGone(loaderView, true);
                        }

                        @Override
                        public void onBalanceLoaded(AccountSummary summary) {
                            View loaderView = rowView.findViewById(R.id.free_balance_loader);
                            TextView subValueView = rowView.findViewById(R.id.free_balance_value);
                            // Sub-value shows the summary's as-of date and free balance through
                            // the free-balance string resource.
                            subValueView.setText(KeyboardUtils.fromHtml(TransferPageController.this.getContext().getString(R.string.free_balance_text,
                                    DateFormats.getDefault().format(summary.getAsOfDate()),
                                    CurrencyFormatter.format(summary.getFreeBalance()))));
                            // Replaces the value text with its plain string, dropping any spans it
                            // held.
                            valueView.setText(valueView.getText().toString());
                            // The loader and the sub-value fade together.
                            AnimatorUtils.together(new Animator[]{
                                    AnimatorUtils.fade(loaderView, true),
                                    AnimatorUtils.fade(subValueView, false)
                            }).start();
                        }
                    });

                } else {
                    childView = ViewFactory.createAccountRow(LayoutInflater.from(getContext()), transferFromAccountsListView, account);
                }

                transferFromAccountsListView.addView(childView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // A spacer follows every added row, so the list ends with one too.
                transferFromAccountsListView.addView(ViewFactory.createSpacer(getContext(),
                        14.0F, 0.0F, 0.0F, 0.0F));

                // The listener goes on the row itself, so tapping anywhere on it selects the
                // account.
                childView.setOnClickListener((v) -> onAccountClicked(account, v));
            }
        }
        // The disclaimer is shown only when the key set contains hidden accounts.
        accountsHiddenDisclaimerView.setVisibility(CurrencyFormatter.containsHiddenAccounts(accounts.keySet()) ? View.VISIBLE : View.GONE);
        // Returning from an external edit clears the selected account and selection and resets the
        // selector, so the user must pick a "from" account again.
        if (getTransferState().getTransferType() != null && getTransferState().getTransferType().equals("EXTERNAL_EDIT")) {
            getTransferState().setSelectedAccount((Account) null);
            getTransferState().getTransferDetails().setSelection((TransferSelection) null);
            accountSelectorHelper.setSelection(null, null, transferFromText, 1);
        }

        if (getTransferState().getSelectedAccount() != null) {
            Account selected = getTransferState().getSelectedAccount();
            // Only a selected account with a free balance gets a selector model whose detail is
            // filled in when its fetch completes.
            if (AccountUtils.hasFreeBalance(selected.getType())) {
                ItemSelectorModel model = new ItemSelectorModel<>(
                        null,
                        getTransferState().getSelectedAccountName(),
                        getTransferState().getSelectedAccountDetail(),
                        null,
                        0);

                loadAccountBalance(selected, new BalanceCallback() {
                    @Override
                    public void onBalanceUnavailable() {
                        // On failure the detail becomes "<display name>: <b><balance></b>" from
                        // the account's own balance.
                        model.setDetail(KeyboardUtils.fromHtml(String.format("%s: <b>%s</b>",
                                AccountNames.getDisplayName(selected.getId()),
                                CurrencyFormatter.format(selected.getBalance()))));
                    }

                    @Override
                    public void onBalanceLoaded(AccountSummary summary) {
                        // On success the free-balance text takes the place of the detail the model
                        // held.
                        model.replaceDetail(KeyboardUtils.fromHtml(TransferPageController.this.getContext().getString(R.string.free_balance_text,
                                DateFormats.getDefault().format(summary.getAsOfDate()),
                                CurrencyFormatter.format(summary.getFreeBalance()))), model.getDetail().toString());
                    }
                });
            }
        } else if (getTransferState().getTransferDetails().getFromAccount() == null) {
            // With neither a selected account nor a "from" account there is nothing pending, so
            // the method leaves before marking changes. A model cleared by the external-edit
            // branch above with no from account ends here.
            return;
        }

        hasPendingChanges = true;
    }

    /**
     * Called only from the fetch. An empty or null result is not stored, so the next loadAccounts
     * asks the service again.
     */
    private void onAccountsLoaded(Map<Account, List<Account>> accounts, int pagerPosition) {

        if (accounts == null || accounts.isEmpty()) {
            noAccountsView.setVisibility(View.VISIBLE);
            getTransferState().setFromAccounts(Collections.emptyList());
            getTransferState().setToAccounts(Collections.emptyList());

            // The insufficient-accounts dialog appears only when the first tab was requested;
            // other tabs load even with empty lists.
            if (pagerPosition == 0) {
                showInsufficientAccountsDialog();
            }

        } else {
            noAccountsView.setVisibility(View.GONE);
            // The map is stored before population because populateAccounts and later arrivals read
            // it from the model.
            getTransferState().setAccountsMap(accounts);
            populateAccounts(getTransferState().getAccountsMap());
            // From and to lists are set to null after population; the empty-result branch sets
            // empty lists instead.
            getTransferState().setFromAccounts((List) null);
            getTransferState().setToAccounts((List) null);
        }

        // Both branches select and load the requested tab, so the pager always moves even after an
        // empty result.
        transfersView.selectTab(pagerPosition);
        transfersPresenter.loadTab(pagerPosition);
    }

    /**
     * The accounts map stays null, so the next arrival retries the fetch. Only the first tab gets
     * empty lists and a blocking notice, while other tabs still load.
     */
    private void onAccountsError(int pagerPosition) {
        if (pagerPosition == 0) {
            getTransferState().setFromAccounts(Collections.emptyList());
            getTransferState().setToAccounts(Collections.emptyList());
            new Dialog2.DialogBuilder(getContext())
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle(R.string.transfer_unavailable)
                    .setTitleAlignment(1)
                    .setMessage(R.string.transfer_unavailable_proceed_with_xt)
                    .setMessageAlignment(1)
                    .setPositiveButton(R.string.ok, (Dialog2.DialogButtonListener) null)
                    .show();
        }

        transfersView.selectTab(pagerPosition);
        transfersPresenter.loadTab(pagerPosition);
    }

    /**
     * Stored so its OK button and onNavigationExit can dismiss it; it cannot be cancelled by back
     * or outside taps.
     */
    private void showNoAccountsDialog(View view) {
        noAccountsDialog = new Dialog2.DialogBuilder(getContext())
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle(R.string.no_accounts_text)
                .setTitleStyle(1)
                .setMessage(R.string.no_accounts_pop_up_msg)
                .setPositiveButton(R.string.ok, this::dismissNoAccountsDialog)
                .setEventListener(this::logExternalAccountEvent)
                .show();
    }


    private void dismissNoAccountsDialog() {
        noAccountsDialog.dismiss();
    }

    /**
     * Puts back the opaque colours that applyTransparency removed, then animates the selector to
     * state 2. The target page is chosen only once that animation ends. Type "internal" in any
     * case opens the internal edit page; any other value, null included, opens the external one.
     */
    public void animateToEditPage() {
        mainContentArea.setBackgroundColor(Colors.CONTENT_BACKGROUND);
        extendedAppBar.setBackgroundColor(darkBlueColor);

        ValueAnimator animator = accountSelector.animateToState(2);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                PageDestination destination =
                        PageRoutes.destinationFor("INTERNAL".equalsIgnoreCase(getTransferState().getTransferType()) ?
                                TransferFlowEditPageController.class : ExternalTransferFlowEditPageController.class);
                TransferFlowHelper.navigate(TransferPageController.this, destination);
            }
        });
        animator.start();
    }

    // Reads the page's "navigateTo" field by reflection; empty when the page has none
    private String readNavigateTo(Page page) {
        try {
            // getDeclaredField sees only fields declared on the page's own class; a missing field,
            // a field this class cannot access or a null value (through toString) all end in the
            // catch.
            return page.getClass().getDeclaredField("navigateTo").get(page).toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Sets the field to an empty string, which matches neither route in onNavigateTo; any failure
     * is ignored, and the route then stays set.
     */
    private void clearNavigateTo(Page page) {
        try {
            page.getClass().getDeclaredField("navigateTo").set(page, "");
        } catch (Exception ignore) {
        }
    }

    /**
     * Decides whether to switch to the "from"-only card layout. A non-null type other than
     * "INTERNAL" resets the selector when no "from" account exists and keeps the layout when both
     * an amount and a "to" account are set. Type "INTERNAL" or null keeps the layout unless the
     * arrival was animated. Example: type null with animated false leaves the layout unchanged.
     */
    private void updateSelectorState(boolean animated) {
        String transferType = getTransferState().getTransferType();
        if (transferType != null && !transferType.equals("INTERNAL")) {

            if (getTransferState().getTransferDetails().getFromAccount() == null) {
                accountSelectorHelper.setSelection(null, null, transferFromText, 1);
            }

            if (getTransferState().getTransferAmount() != null && getTransferState().getTransferDetails().getToAccount() != null) {
                return;
            }
        } else if (!animated) {
            return;
        }

        showTransferFromOnly();
    }


    /**
     * After a savings rule is confirmed, the "to" list is cleared and the first tab reloads.
     */
    @Override
    public void onFinished() {
        getTransferState().setToAccounts((List) null);
        transfersPresenter.loadTab(0);
    }

    /**
     * Offers are ready, so the loader from openShopPncOffers closes and navigation continues.
     */
    @Override
    public void onGetOffersAndProducts() {
        dismissLoadingDialog();
        navigateToShopPnc();
    }

    /**
     * Returns the shared model, creating it through getTransferState if the navigator holds none.
     */
    @Override
    public ControllerState getNavigationState() {
        return getTransferState();
    }
}
