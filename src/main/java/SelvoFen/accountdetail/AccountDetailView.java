/*
 * Renders the account detail screen as a custom LinearLayout: it inflates a view binding, caches
 * its child views and strings, and offers show and hide methods that the presenter calls to fill
 * the screen. setAccountDetails is the main entry point. It picks the detail rows for the
 * account's detail type through AccountDetailViewBuilder, decides which payment, history,
 * external-account and high-yield elements show, and records the account type, title, wallet type
 * and balance that click handlers read later. It then starts the wallet balance, cash flow and
 * tile loads. Presenter callbacks then fill the transactions card, the free-to-spend and
 * scheduled-out rows, the danger-day banner, the cash flow tile and the dialogs, while taps are
 * passed to the presenter or to Navigator. setPresenter must run before setAccountDetails and
 * before any tap, because both call the presenter without a null check.
 */
package SelvoFen.accountdetail;

import SelvoFen.vwallet.AccountState;
import SelvoFen.Acls.ACLSPaymentHistorySwitches;
import SelvoFen.analytics.ActivityLink;
import SelvoFen.analytics.MortgagePaymentAction;
import SelvoFen.dialog2.DialogListener;
import SelvoFen.checklist.ChecklistTracker;
import SelvoFen.databinding.AccountDetailViewBinding;
import SelvoFen.documents.DocumentsFragment;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.virtualwallet.bbva.freebalance.ModalPageData;
import SelvoFen.virtualwallet.bbva.freebalance.VirtualWalletBalanceFragment;
import SelvoFen.logging.ErrorLogger;
import SelvoFen.navigation8.ProductNavItem;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.NavigationEngine;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import SelvoFen.shop4.ShopState;
import SelvoFen.pncpay.checklist.OnboardingRepository;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.session.SessionStorage;
import SelvoFen.shopoffers.ShopProductsFragment;
import SelvoFen.stepup2.AndroidStepUpView;
import SelvoFen.stepup2.OtpStepUpContract;
import SelvoFen.stepup2.PasswordInputContract;
import SelvoFen.stepup2.PasswordInputDialog;
import SelvoFen.theme.ThemeUtils;
import SelvoFen.vwallet.tiles.TileDisplayManager;
import com.sytarix.analytics.AnalyticsTracker;
import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.accessibility.DrawableUtils;
import androidx.core.view.ViewCompat;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.webview5.PncWebViewFragment;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.widgets.DialogManager;
import SelvoFen.widgets.GenericDialog;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;
import com.sytarix.mbl.android.module.accounts.model.CashFlowDetailsModel;
import com.sytarix.mbl.android.module.models.account.Route;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.account.model.FdrAutoPay;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.ExpandableTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;
import com.sytarix.mbl.functionality.model.account.GFPopupData;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemInfo;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboadringStatusKt;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData;
import com.sytarix.mbl.functionality.ux.account.CashFlowTileView;
import com.sytarix.mbl.functionality.ux.account.data.MerchantTileDataModel;
import com.sytarix.mbl.functionality.ux.account.numbers.AccountNumbersContract;
import com.sytarix.mbl.functionality.ux.account.numbers.AccountNumbersDetailsView;
import com.sytarix.mbl.functionality.ux.account.numbers.AccountNumbersPresenter;
import com.sytarix.mbl.functionality.ux.settings.controlhub.FeatureRow;
import com.sytarix.mbl.functionality.ux.shop.data.legacy.ui.ShopPNCPageController;
import com.sytarix.mbl.vwallet.ui.dangerday.DangerDayBalanceHandler;
import com.sytarix.mbl.vwallet.ui.dangerday.DangerDayBannerView;

import java.time.OffsetDateTime;
import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AccountDetailView extends LinearLayout implements AccountDetailContract.AccountDetailScreenView
{
   /**
    * Caps the transaction rows drawn by every transaction preview method. With five transactions
    * only the first three become rows, and showTransactionList shows the see-all button only when
    * the list is longer than this.
    */
   public static final int MAX_PREVIEW_ITEMS = 3;
   public static final int MIN_ROW_HEIGHT = 44;
   public static final String TAG;
   /**
    * Number of detail rows left showing when the details list is collapsed. updateShowMoreButton
    * and onShowLess both reset the expandable layout to this count.
    */
   public static final int DEFAULT_VISIBLE_ROWS = 3;
   /**
    * Delay in milliseconds before openVirtualWalletBalance opens the wallet balance modal.
    */
   public static final int POST_DELAY_MILLIS = 1500;

   public TextView actionsLabel;
   /**
    * Holds the latest payment-related dialog (payments error, no eligible account, payments
    * unavailable) so that dismissErrorDialog can close it later.
    */
   public GenericDialog dialogErrorHolder;
   public TextView actionsDescription;
   /**
    * Created lazily by getStepUpView and reused on later calls, so repeated password step-ups
    * share one dialog instance.
    */
   public PasswordInputContract.PasswordInputView passwordView;
   public DangerDayBannerView dangerDayBanner;
   public TextView bannerTitle;
   /**
    * Set when the auto-pay info dialog is built and cleared by its cancel and dismiss listeners,
    * so onFdrDialogOk only acts on a dialog that is still current.
    */
   public GenericDialog fdrAutoPayDialog;
   public RippleButton primaryActionButton;
   /**
    * Obtained from DialogManager in init; showBanner passes banner state changes to it.
    */
   public DialogListener bannerHelper;
   public View fdrAutoPayRow;
   public TextView fdrAutoPayText;
   /**
    * Created lazily by getOtpStepUpView and reused on later calls.
    */
   public OtpStepUpContract.StepUpView otpStepUpView;
   public ExpandableTextView expandableDescription;
   public LinearLayout highYieldContainer;
   public TextView highYieldLink;
   public TextView aclsVisitLink;
   public ViewGroup notificationTile;
   public TooltipTextView tooltipTextView;
   public TitleCardView cashFlowCard;
   public RippleButton cashFlowButton;
   public CashFlowTileView cashFlowTile;
   public View merchantServiceTile;
   public FeatureRow merchantFeatureRow;
   @ColorInt
   public int titleTextColor;
   @ColorInt
   public int chevronTintColor;
   /**
    * This field and the other String fields below are read from resources once in bindViews, so
    * the show methods reuse the same text instead of looking it up on every call.
    */
   public String noNetworkMessage;
   public View cashFlowDivider;
   /**
    * Set by setAccountDetails: for wallet accounts it is the title from the page data, and for all
    * others the display name joined with the masked number. The see-all, account actions and
    * account numbers flows reuse it.
    */
   public CharSequence accountTitle;
   public String generalUnavailableMessage;
   public String spendingCategoryTitle;
   public String seePreviousTransactions;
   public String previousActivityLabel;
   public String serviceUnavailableMessage;
   public String merchantServicesTitle;
   public String spendLabel;
   public String reserveLabel;
   public String growthLabel;
   public String creditCardBarTitle;
   public String barTitleFormat;
   public TextView virtualWalletBarText;
   public ViewGroup virtualWalletBar;
   public AccountDetailViewBinding binding;
   /**
    * setAccountDetails decides whether this payment history row shows, and onPaymentHistoryClicked
    * picks which history page opens.
    */
   public RelativeLayout paymentHistoryLayout;
   public ScrollView scrollView;
   public ImageView paymentHistoryChevron;
   public ViewGroup rootLayout;
   public CardView offersCard;
   public TitleCardView accountTitleCard;
   public GenericDialog infoDialog;
   public ExpandableLinearLayout transactionsExpandable;
   @ColorInt
   public int linkColor;
   public Button showMoreButton;
   @Px
   public int tooltipIconSize;
   @Px
   public int tooltipMargin;
   public TitleCardView transactionsCard;
   public ViewGroup transactionsContainer;
   public RippleButton pncPayButton;
   public Button seeAllButton;
   public TextView installmentText;
   public HorizontalMenuBar menuBar;
   /**
    * Balance chosen by setAccountDetails for the shown account type. onAccountActionsClicked sends
    * it to the presenter and substitutes zero while it is null.
    */
   public BigDecimal currentBalance;
   public RelativeLayout balanceRow;
   /**
    * Set through setPresenter. Most click handlers and setAccountDetails call it directly, so it
    * must be set before the view is filled or tapped.
    */
   public AccountDetailContract.AccountDetailPresenterView presenter;
   public ViewGroup aclsContainer;
   /**
    * Page data from the latest setAccountDetails call. Onboarding, insights, the loan web view,
    * the danger-day handler and addDepositRows read it back.
    */
   public AccountDetailPageData pageData;
   public ImageView actionsIcon;
   /**
    * Created by addDepositRows only for accounts that qualify for the wallet balance rows.
    * showBalanceLoading, showBalanceUnavailable and updateFreeToSpend look up child views inside
    * it, so it must exist before they run.
    */
   public View freeToSpendRow;
   public String noTransactionsMessage;
   /**
    * Created together with freeToSpendRow. updateScheduledOut, showBalanceLoading and
    * showBalanceUnavailable need it to exist.
    */
   public View scheduledOutRow;
   public String activitySinceStatementTitle;
   /**
    * Raw detail type string, such as "CREDIT_CARD" or "MORTGAGE", stored by setAccountDetails. The
    * payment and payment history click handlers compare it with equals, so it must be set before
    * those taps.
    */
   public String accountType;
   public String noTransactionsAfterStatement;
   /**
    * Wallet type from the page data. When it is null, setAccountDetails skips the widget bar and
    * tiles, and updateVirtualWalletBar is not reached.
    */
   public VirtualWalletAccount.Type walletType;
   /**
    * Maps an auto-pay payment instruction to two display strings: the row text (first) and the
    * option text used inside the info dialog (second). init puts three entries in it, which
    * matches the initial capacity of 3.
    */
   public HashMap<String, Pair<String, String>> fdrLabelMap = new HashMap<>( 3 );
   public final boolean isMonpEnabled = SessionStorage.getInstance().isMobileMonpEnabled();

   static
   {
      TAG = "c0";
   }

   /**
    * Every constructor ends in init, so views built in code and views inflated from XML get the
    * same binding and listeners. Field initializers such as fdrLabelMap run after the super call
    * and before init, so the map already exists when init fills it.
    */
   public AccountDetailView (Context context)
   {
      super( context );
      init();
   }

   public AccountDetailView (Context context,
                             AttributeSet attrs)
   {
      super( context,
             attrs );
      init();
   }

   public AccountDetailView (Context context,
                             AttributeSet attrs,
                             int defStyleAttr)
   {
      super( context,
             attrs,
             defStyleAttr );
      init();
   }

   @TargetApi( Build.VERSION_CODES.LOLLIPOP )
   public AccountDetailView (Context context,
                             AttributeSet attrs,
                             int defStyleAttr,
                             int defStyleRes)
   {
      super( context,
             attrs,
             defStyleAttr,
             defStyleRes );
      init();
   }

   private void onPaymentHistoryClicked (View view)
   {
      // Credit cards open the card payment history, and every other type opens the loan history.
      // For non-card types, setAccountDetails shows this row only for ACLS-eligible installment
      // loans with the installment payment history switch on.
      if ( accountType.equals( "CREDIT_CARD" ) )
      {
         presenter.openCreditCardPaymentHistory();
      }
      else
      {
         presenter.openLoanPaymentHistory();
      }
   }

   /**
    * Ignores the dialog it is given and pops back to the accounts summary page. showGeneralError
    * uses it as the OK action.
    */
   public static void openTransactionsPage (GenericDialog dialog)
   {
      Navigator.get().back().toPageClass( AccountsSummaryFragment.class ).go();
   }

   private void onManageExternalAccountsClicked (View view)
   {
      presenter.openManageExternalAccounts();
   }

   private void onMerchantServicesClicked (View view)
   {
      // Passes the page title loaded in bindViews so that the merchant services page shows it.
      presenter.openMerchantServices( merchantServicesTitle );
   }

   /**
    * The routing numbers open as the account actions row opens them: the account numbers page,
    * after a step-up for loans.
    */
   private void onRoutingNumberClicked (View view)
   {
      onAccountActionsClicked( view );
   }

   private void setVisibleDetailRows (int count,
                                      boolean animate)
   {
      // A count of -1 asks the expandable layout to show every row, so the button then reads "view
      // less". Any other count is a collapsed state and the button reads "view more"; for example,
      // a count of 3 shows three rows under a "view more" label.
      int title = ( count == -1 ) ? R.string.account_detail_view_less
                                  : R.string.account_detail_view_more;
      showMoreButton.setText( title );
      transactionsExpandable.setDisplayChildCount( count,
                                                   animate );
   }

   /**
    * Static bridge that lets the clickable span in updateFreeToSpend reach the instance method on
    * a given view.
    */
   public static void openVirtualWalletDetailsFor (AccountDetailView view,
                                                   VirtualWalletBalance virtualWalletBalance,
                                                   Account account,
                                                   String line1Text)
   {
      view.openVirtualWalletDetails( virtualWalletBalance,
                                     account,
                                     line1Text );
   }

   private void bindViews ()
   {
      // Copies views from the binding into fields, including the roots of included layouts, then
      // loads the strings and dimensions the screen reuses. It must run right after the binding is
      // inflated and before anything reads these fields.
      scrollView = binding.accountDetailScrollView;
      rootLayout = binding.accountDetailContainer;
      accountTitleCard = binding.accountDetailDetailsContainer;
      transactionsExpandable = binding.accountDetailDetails;
      showMoreButton = binding.accountDetailDetailsViewMore;
      transactionsCard = binding.accountDetailTransactionsContainer;
      transactionsContainer = binding.accountDetailTransactions;
      seeAllButton = binding.accountDetailTransactionsSeeAll;
      menuBar = binding.accountDetailMenuBar;
      balanceRow = binding.accountActionsCard;
      aclsContainer = binding.manageExternalAccountsTile.getRoot();
      actionsIcon = binding.accountActionChevron;
      actionsLabel = binding.accountActionsLabel;
      actionsDescription = binding.accountActionsDescription;
      dangerDayBanner = binding.dangerBannerView;
      // The banner title is taken from the danger-day banner view itself, so the banner field must
      // be assigned first.
      bannerTitle = dangerDayBanner.getBannerTitle();
      primaryActionButton = binding.makePayment;
      fdrAutoPayRow = binding.fdrAutoPayCardView;
      fdrAutoPayText = binding.fdrAutoPayInfo;
      expandableDescription = binding.accountHoldInfoBanner;
      highYieldContainer = binding.accountsHysFaqLayout;
      highYieldLink = binding.hysFaqTextHyperlink;
      aclsVisitLink = binding.visitPnc;
      notificationTile = binding.grandFatherConversionBanner.getRoot();
      tooltipTextView = binding.grandFatherConversionBanner.grandFatherConversionBannerTooltipText;
      cashFlowCard = binding.accountSpendingCategory;
      cashFlowButton = binding.accountDetailCashFlowWebView;
      cashFlowTile = binding.cfoCashFlowLayout;
      merchantServiceTile = binding.merchantServiceTile;
      merchantFeatureRow = binding.nonMerchantTile;
      virtualWalletBarText = binding.widgetBarTitle;
      virtualWalletBar = binding.widgetBarContainer;
      paymentHistoryLayout = binding.accountPaymentHistoryCard;
      paymentHistoryChevron = binding.accountPaymentHistoryChevron;
      offersCard = binding.ccaTileView.getRoot();
      pncPayButton = binding.accountDetailsReturnChecklist;
      installmentText = binding.manageExternalAccSwitchFlag;
      cashFlowDivider = binding.cashFlowDivider;
      noTransactionsMessage = getContext().getString( R.string.transactions_none );
      activitySinceStatementTitle = getContext().getString( R.string.cca_activity_since_last_statement );
      noTransactionsAfterStatement = getContext().getString( R.string.cca_view_no_transactions_after_last_statement );
      noNetworkMessage = getContext().getString( R.string.account_details_cash_flow_tile_no_network );
      generalUnavailableMessage = getContext().getString( R.string.general_unavailable_error );
      spendingCategoryTitle = getContext().getString( R.string.account_details_spending_category_title );
      seePreviousTransactions = getContext().getString( R.string.account_detail_see_prev_transactions );
      previousActivityLabel = getContext().getString( R.string.cca_view_previous_activity );
      serviceUnavailableMessage = getContext().getString( R.string.mbl_general_service_unavailable );
      merchantServicesTitle = getContext().getString( R.string.merchant_services_page_title );
      spendLabel = getContext().getString( R.string.virtual_wallet_spend );
      reserveLabel = getContext().getString( R.string.virtual_wallet_reserve );
      growthLabel = getContext().getString( R.string.virtual_wallet_growth );
      creditCardBarTitle = getContext().getString( R.string.vw_widget_bar_cc_title );
      barTitleFormat = getContext().getString( R.string.vw_widget_bar_title );
      // Pixel sizes for the clickable question-mark icon and its spacing in the free-to-spend
      // until-date line, used by updateFreeToSpend.
      tooltipIconSize = getContext().getResources()
                                    .getDimensionPixelSize( R.dimen.tooltip_size_danger_day );
      tooltipMargin = getContext().getResources()
                                  .getDimensionPixelSize( R.dimen.zelle_activity_event_medium_size );
   }

   private void onViewMoreClicked (View view)
   {
      // The button does not change the row count itself; the presenter's toggleDetails decides
      // between expanding and collapsing.
      presenter.toggleDetails();
   }

   private void setTopPaddingRootLayout (int top)
   {
      View root = this.rootLayout;
      // Only the top padding changes. Left, right and bottom are read back so they stay as laid
      // out. hideDescription calls this with 0.
      root.setPadding( root.getPaddingLeft(),
                       top,
                       this.rootLayout.getPaddingRight(),
                       this.rootLayout.getPaddingBottom() );
   }

   private void onSeeAllClicked (View view)
   {
      // Passes the title and wallet type stored by setAccountDetails, so the transactions page
      // opens for the same account.
      presenter.openTransactions( accountTitle,
                                  walletType );
   }

   private void onAccountActionsClicked (View view)
   {
      AccountDetailContract.AccountDetailPresenterView presenter = this.presenter;
      CharSequence title = accountTitle;
      BigDecimal balance = this.currentBalance;
      // A null balance is sent as zero. This happens, for example, when setAccountDetails took the
      // commitment-account path, which does not set currentBalance.
      presenter.openAccountActions( title,
                                    balance == null ? new BigDecimal( 0.0 ) : balance );
   }

   @Override
   public void showAccountsSummaryLoading ()
   {
      // Quantity 1 selects the singular form of the plural resource. The message is shown through
      // setNotice as a progress dialog that cannot be cancelled.
      setNotice( getContext().getResources().getQuantityString( R.plurals.accounts_summary_loading,
                                                                1 ) );
   }

   @Override
   public void showBalanceUnavailable ()
   {
      // Relies on the rows that addDepositRows creates, each holding a label, a value and a
      // loader. Both values switch from loader to the unavailable text, and the free-to-spend
      // label returns to its colon form.
      final TextView freeToSpendLabel = (TextView) freeToSpendRow.findViewById( R.id.account_row_label );
      final TextView freeToSpendValue = (TextView) freeToSpendRow.findViewById( R.id.account_row_value );
      final View freeToSpendLoader = freeToSpendRow.findViewById( R.id.account_row_loader );

      final TextView scheduledOutValue = (TextView) scheduledOutRow.findViewById( R.id.account_row_value );
      final View scheduledOutLoader = scheduledOutRow.findViewById( R.id.account_row_loader );

      freeToSpendLabel.setText( getContext().getString( R.string.free_to_spend_colon ) );
      freeToSpendValue.setText( getContext().getString( R.string.balance_unavailable ) );
      scheduledOutValue.setText( getContext().getString( R.string.balance_unavailable ) );

      freeToSpendLoader.setVisibility( GONE );
      freeToSpendValue.setVisibility( VISIBLE );
      scheduledOutLoader.setVisibility( GONE );
      scheduledOutValue.setVisibility( VISIBLE );
   }

   public final void openUrl (String url)
   {
      // Hands the URI to whatever activity handles ACTION_VIEW, outside the app's own page
      // navigation.
      getContext().startActivity( new Intent( Intent.ACTION_VIEW,
                                              Uri.parse( url ) ) );
   }

   @Override
   public void showMortgageIneligibleError ()
   {
      // Records the analytics action before building the dialog, so the event is sent whatever the
      // user does next.
      AnalyticsTracker.trackAction( MortgagePaymentAction.ineligible( null ) );
      showMortgageError( getString( R.string.mortgage_unable_to_account_ineligible_title ),
                         getString( R.string.mortgage_service_or_timeout_failure_message_ineligible_message ) );
   }

   @Override
   public void showMortgageServiceUnavailable ()
   {
      AnalyticsTracker.trackAction( MortgagePaymentAction.serviceUnavailable( null ) );
      showMortgageError( getString( R.string.mortgage_unable_to_account_service_unavailable_title ),
                         getString( R.string.mortgage_service_or_timeout_failure_message_service_unavailable_message ) );
   }

   @Override
   public void openShopPage ()
   {
      NavigationEngine.NavigationAction navigationRequest;
      Class<? extends SelvoFen.gs.Page> pageClass;
      // With isMobileMonpEnabled on, the shop products page is used only when its feature is
      // enabled; otherwise the call returns without navigating. With the flag off, the legacy shop
      // page opens. Both routes clear the stack and skip the animation.
      if ( SessionStorage.getInstance().isMobileMonpEnabled() )
      {
         if ( !Feature.SHOP_MY_OFFERS_AND_PRODUCTS.isEnabled() )
         {
            return;
         }
         navigationRequest = Navigator.get().forward().withAnimation( false ).clearStack( true );
         pageClass = ShopProductsFragment.class;
      }
      else
      {
         navigationRequest = Navigator.get().forward().withAnimation( false ).clearStack( true );
         pageClass = ShopPNCPageController.class;
      }

      navigationRequest.toPageClass( pageClass ).go();
   }

   public final void openVirtualWalletDetails (@NonNull VirtualWalletBalance virtualWalletBalance,
                                               @NonNull Account account,
                                               String line1Text)
   {
      // The modal title is the display name in upper case joined with the spend account's masked
      // number, so account.spend() must be present.
      String walletNickName = ModelViewUtil.joinNameAndMask( account.displayName().toUpperCase(),
                                                             account.spend().maskedAccountNumber() );
      ModalPageData modalPageData = ModalPageData.create( virtualWalletBalance,
                                                          account.spend().balance(),
                                                          walletNickName,
                                                          FlowInitiators.FlowOrigin.ACCOUNT_DETAILS,
                                                          pageData,
                                                          line1Text );
      // The fragment instance comes from the plugin registry and receives the modal data before it
      // is pushed as a modal page.
      VirtualWalletBalanceFragment balanceFragment = PluginRegistry.getPlugin( VirtualWalletBalanceFragment.class );
      balanceFragment.setListener( modalPageData );
      Navigator.get().forward().asModal().page( balanceFragment ).go();
   }

   @Override
   public void showFdrAutoPay (@NonNull FdrAutoPay fdrAutoPay)
   {
      // The row text is the first string of the label pair. The content description puts the
      // "recurring" text before it, so screen readers read both.
      fdrAutoPayText.setText( getFdrLabel( fdrAutoPay ).first );
      fdrAutoPayRow.setVisibility( VISIBLE );
      fdrAutoPayRow.setContentDescription( String.format( "%s, %s",
                                                          getContext().getString( R.string.account_detail_recurring ),
                                                          fdrAutoPayText.getText() ) );
      // The listener captures this auto-pay record, so a later showFdrAutoPay call replaces both
      // the text and the record the dialog will describe.
      fdrAutoPayRow.setOnClickListener( view -> onFdrAutoPayClicked( fdrAutoPay,
                                                                     view ) );
   }

   public final void openVirtualWalletDetailsDelayed (VirtualWalletBalance virtualWalletBalance,
                                                      Account account,
                                                      String line1Text)
   {
      // Runs from the delayed runnable posted by openVirtualWalletBalance, after
      // POST_DELAY_MILLIS.
      openVirtualWalletDetails( virtualWalletBalance, account, line1Text );
   }

   @Override
   public void showTransactions (@NonNull AccountDetail accountDetail,
                                 @NonNull List<AccountTransaction> accountTransactions,
                                 boolean seePreviousActivity)
   {
      // Clears earlier rows and messages first, so repeated calls redraw the card instead of
      // adding to it.
      transactionsCard.getTitleView().setTypeface( Typeface.DEFAULT_BOLD );
      transactionsCard.getTitleView().setTextColor( titleTextColor );
      transactionsContainer.removeAllViews();
      transactionsCard.setVisibility( View.VISIBLE );
      seeAllButton.setVisibility( View.VISIBLE );
      // Only with seePreviousActivity does the see-all text change. Otherwise the button keeps
      // whatever text an earlier call left on it.
      if ( seePreviousActivity )
      {
         seeAllButton.setText( seePreviousTransactions );
      }

      // Draws at most MAX_PREVIEW_ITEMS rows, none of them marked pending. An empty list adds
      // nothing, leaving only the title and the see-all button.
      for ( int i = 0; i < Math.min( MAX_PREVIEW_ITEMS, accountTransactions.size() ); i++ )
      {
         addTransactionRow( transactionsContainer, accountDetail, accountTransactions.get( i ), false );
      }
      // Recomputing the show-more button also collapses the detail rows back to three without
      // animation, so redrawing transactions undoes an expanded details list.
      updateShowMoreButton();
   }

   public final void onMerchantTileClicked (MerchantTileDataModel merchantTileDataModel,
                                            View view)
   {
      // Tracks the tap before opening the tile's link outside the app.
      trackMerchantTileClick();
      openUrl( merchantTileDataModel.getLink() );
   }

   public final void showFdrAutoPayInfoDialog (FdrAutoPay fdrAutoPay)
   {
      GenericDialog.Builder dialogBuilder = new GenericDialog.Builder( getContext() );
      // With a payment instruction, the message includes the option text from the label pair, the
      // routing number and the masked source account. An instruction outside the three mapped keys
      // gets an empty option text from getFdrLabel. Without an instruction, the shorter message
      // leaves out the payment option.
      if ( fdrAutoPay.paymentInstruction() != null )
      {
         dialogBuilder.setMessageFormat( R.string.fdr_auto_pay_content,
                                         getFdrLabel( fdrAutoPay ).second,
                                         fdrAutoPay.routingNumber(),
                                         ModelViewUtil.maskAccountNumber( fdrAutoPay.fromAccountNumber() ) );
      }
      else
      {
         dialogBuilder.setMessageFormat( R.string.fdr_auto_pay_content_without_payment_amount,
                                         fdrAutoPay.routingNumber(),
                                         ModelViewUtil.maskAccountNumber( fdrAutoPay.fromAccountNumber() ) );
      }

      // The built dialog is kept so that the cancel, dismiss and close handlers can clear or close
      // it.
      fdrAutoPayDialog = dialogBuilder.setTitleRes( R.string.fdr_auto_pay_header )
                                      .setCustomListenerEnabled( true )
                                      .setContentType( 1 )
                                      .setContentMarginStartRes( R.dimen.padding_margin_8 )
                                      .setContentMarginEndRes( R.dimen.padding_margin_8 )
                                      .setCancelListener( dialog -> onFdrDialogCancel( dialog ) )
                                      .setDismissListener( dialog -> onFdrDialogDismiss( dialog ) )
                                      .setPositiveButton( R.string.close,
                                                          dialog -> onFdrDialogOk( dialog ) )
                                      .build();
   }

   @Override
   public void showNoTransactionsAfterStatement ()
   {
      // Styles the card title for activity since the last statement (centered, all caps, no icon).
      // One label is inflated with attachToRoot false, so the container supplies only layout
      // params until addView attaches it.
      transactionsCard.getTitleView().setTypeface( Typeface.DEFAULT_BOLD );
      transactionsCard.getTitleView().setTextColor( titleTextColor );
      transactionsContainer.removeAllViews();
      transactionsCard.setVisibility( VISIBLE );
      transactionsCard.setTitle( activitySinceStatementTitle );
      transactionsCard.getTitleView().hideIcon();
      transactionsCard.getTitleView().setAllCaps( true );
      transactionsCard.getTitleView().setGravity( Gravity.CENTER );
      seeAllButton.setVisibility( VISIBLE );

      TextView noData = (TextView) LayoutInflater.from( getContext() )
                                                 .inflate( R.layout.transactions_label,
                                                           transactionsContainer,
                                                           false );
      noData.setText( noTransactionsAfterStatement );
      transactionsContainer.addView( noData );

      // The see-all button leads to previous activity, because the card states there is nothing
      // after the statement.
      seeAllButton.setText( previousActivityLabel );

      updateShowMoreButton();
   }

   @Override
   public void showOffersCard ()
   {
      offersCard.setVisibility( VISIBLE );
      // The offers card opens account insights for the current page data, the same action as the
      // options button.
      offersCard.setOnClickListener( view -> onOffersClicked( view ) );
   }

   public void hideDescription ()
   {
      // Padding is reset only when the banner was showing, so calling this with the banner already
      // hidden changes nothing.
      if ( expandableDescription.getVisibility() == VISIBLE )
      {
         expandableDescription.setVisibility( GONE );
         setTopPaddingRootLayout( 0 );
      }
   }

   @Override
   public void setAccountDetails (@NonNull AccountDetailPageData pageData,
                                  boolean openTransactions)
   {
      // Starts true and is cleared by the switch branches for types without account actions.
      // updateAccountActions uses the final value to show or hide the account actions row.
      boolean showAccountActions = true;
      // The notification tile needs a conversion date that is present and valid and the phase 3
      // campaign ("3"). In every other case it is hidden.
      if ( isParsableDate( pageData.getAccountConversionDate() )
           && "3".equals( pageData.getCampaignId() ) )
      {
         notificationTile.setVisibility( VISIBLE );
         // The tile, its tooltip text and the tooltip's left drawable all open the same conversion
         // popup for this page data.
         notificationTile.setOnClickListener( view -> onNotificationClicked( pageData,
                                                                             view ) );
         notificationTile.setContentDescription( String.format( "%s, %s",
                                                                getContext().getString( R.string.attention ),
                                                                getContext().getString( R.string.gf_notification_tile_banner_text ) ) );
         // The tooltip's descendants are hidden from accessibility, so screen readers announce the
         // tile's own "attention" content description instead.
         tooltipTextView.setImportantForAccessibility( IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS );
         tooltipTextView.setToolTipTextViewClickListener( () -> onTooltipClicked( pageData ) );
         tooltipTextView.setDrawableLeftClickListener( () -> openGfPopup( pageData ) );
      }
      else
      {
         notificationTile.setVisibility( GONE );
      }

      // The page data and fields derived from it are stored before any rows are built, because
      // addDepositRows reads pageData back.
      this.pageData = pageData;
      Account account = pageData.getAccount();
      AccountDetail accountDetail = pageData.getAccountDetail();
      this.walletType = pageData.getVwType();
      accountType = accountDetail.type();
      // Wallet accounts take the title from the page data. All other accounts join the detail's
      // display name with its masked number.
      CharSequence title = account.isVirtualWallet() ? pageData.getAccountTitle()
                                                     : ModelViewUtil.joinNameAndMask( accountDetail.displayName(),
                                                                                      accountDetail.maskedAccountNumber() );
      // Hiding the banner and removing the previous rows first lets the same view be filled again
      // for another account without leftover rows.
      dangerDayBanner.setVisibility( GONE );
      transactionsExpandable.removeAllViews();

      // The payment button shows for ACLS-eligible installment loans, for credit cards whose
      // onyxProduct flag is false, and for mortgages when the one-time same-day mortgage feature
      // is on. For example, a mortgage with that feature off leaves the button hidden unless
      // showPrimaryButton runs later.
      boolean isInstallmentPaymentVisible = account.isInstallmentLoan() && pageData.isAclsEligible();
      boolean isCreditCardPaymentVisible = "CREDIT_CARD".equalsIgnoreCase( account.accountType() ) && !account.onyxProduct();
      boolean isMortgagePaymentVisible = "MORTGAGE".equalsIgnoreCase( account.accountType() )
                                         && Feature.MBL_MORTGAGE_ON_US_ONE_TIME_SAME_DAY_OUTER.isEnabled();
      primaryActionButton.setVisibility( isInstallmentPaymentVisible || isCreditCardPaymentVisible || isMortgagePaymentVisible
                                         ? VISIBLE
                                         : GONE );

      // Credit cards follow isMobileMonpEnabled. Every other type needs the installment payment
      // history switch, an installment loan and ACLS eligibility.
      boolean showPaymentHistory = accountType.equals( "CREDIT_CARD" )
                                   ? SessionStorage.getInstance().isMobileMonpEnabled()
                                   : ACLSPaymentHistorySwitches.ILAPaymentHistory.isEnabled() && account.isInstallmentLoan() && pageData.isAclsEligible();
      paymentHistoryLayout.setVisibility( showPaymentHistory ? VISIBLE : GONE );

      Feature externalAccountsFeature = Feature.MBL_ACLS_PAYMENTS_WITH_EXTERNAL_ACCOUNTS;
      // For installment loans: feature on and eligible shows the external-accounts tile; feature
      // off shows the installment text whatever the eligibility; feature on but ineligible shows
      // neither, and only the visit link below appears.
      aclsContainer.setVisibility( externalAccountsFeature.isEnabled() && account.isInstallmentLoan() && pageData.isAclsEligible()
                                   ? VISIBLE
                                   : GONE );

      installmentText.setVisibility( !externalAccountsFeature.isEnabled() && account.isInstallmentLoan() ? View.VISIBLE : View.GONE );

      // Ineligible installment loans get the visit link. Its HTML text becomes tappable through
      // LinkMovementMethod.
      aclsVisitLink.setVisibility( account.isInstallmentLoan() && !pageData.isAclsEligible() ? VISIBLE
                                                                                               : GONE );
      aclsVisitLink.setText( TextFormatter.fromHtml( getString( R.string.acls_visit_pnc ) ) );
      aclsVisitLink.setMovementMethod( LinkMovementMethod.getInstance() );

      accountTitle = title;
      accountTitleCard.setContentDescription( title );
      // The card shows the title in upper case on one line with an end ellipsis, while the content
      // description keeps the original case.
      accountTitleCard.getTitleView().setText( accountTitle.toString()
                                                           .toUpperCase() );
      accountTitleCard.getTitleView().setSingleLine();
      accountTitleCard.getTitleView().setEllipsize( TextUtils.TruncateAt.END );
      accountTitleCard.getTitleView().setTypeface( Typeface.DEFAULT_BOLD );
      accountTitleCard.getTitleView().setTextColor( titleTextColor );

      // The builder appends rows into the expandable details layout. Each branch below chains its
      // type's rows onto it.
      AccountDetailViewBuilder rowBuilder = new AccountDetailViewBuilder( transactionsExpandable );

      // Free-to-spend rows are only shown for the spend account of a virtual wallet
      boolean fdrAutoPayEligible = ( account.isVirtualWallet() && "DEPOSIT".equals( accountDetail.type() )
                                     && pageData.getVwType() != null
                                     && pageData.getVwType().compareTo( VirtualWalletAccount.Type.SPEND ) == 0 )
                                   & openTransactions;

      // Each branch picks the rows and the balance that account actions will use: available
      // balance for deposit-like and prepaid accounts, balance for certificates, current balance
      // for commercial loans, adjusted payoff for revolving credit, principal for mortgages,
      // adjustment payoff for installment loans and the card balance for credit cards.
      switch ( accountDetail.type() )
      {
         case "DEPOSIT":
         case "SAVINGS":
         case "MONEY_MARKET":
            addDepositRows( fdrAutoPayEligible, account, rowBuilder, accountDetail );
            // The routing number card is revealed only in this deposit, savings and money market
            // branch.
            binding.accountRoutingNumberCard.setVisibility( View.VISIBLE );
            this.currentBalance = accountDetail.availableBalance();
            break;
         case "SMART_ACCESS_GPR":
            rowBuilder.addCurrencyRow( R.string.account_detail_available_balance, accountDetail.availableBalance() )
                      .addCurrencyRow( R.string.account_detail_ledger_balance, accountDetail.ledgerBalance() )
                      .addOptionalDateRow( R.string.account_detail_expiration_date, accountDetail.expiration() );
            this.currentBalance = accountDetail.availableBalance();
            showAccountActions = false;
            break;
         case "CERTIFIED_DEPOSIT":
            addCertificateRows( rowBuilder, accountDetail );
            this.currentBalance = accountDetail.balance();
            showAccountActions = false;
            break;
         case "COMMERCIAL_LOAN":
            // Commitment accounts on this route get only the credit line rows and leave
            // currentBalance as it was. Other commercial loans get the loan rows.
            if ( Route.ACBS_COMMITMENT_ACCOUNT.getRoute().equals( account.route() ) )
            {
               addCreditLineRows( rowBuilder, accountDetail );
               showAccountActions = false;
               break;
            }
            addLoanRows( rowBuilder, accountDetail );
            this.currentBalance = accountDetail.currentBalance();
            showAccountActions = false;
            break;
         case "REVOLVING_CREDIT_ACCOUNT":
            if ( account.isFlexPayAccount() )
            {
               addFlexPayRows( rowBuilder, accountDetail, account );
            }
            else
            {
               addHelocRows( rowBuilder, accountDetail, account );
            }

            this.currentBalance = accountDetail.adjustedPayoffAmount();
            break;
         case "MORTGAGE":
            addMortgageRows( rowBuilder, accountDetail );
            this.currentBalance = accountDetail.principalBalance();
            break;
         case "INSTALLMENT_LOAN":
            addInstallmentRows( rowBuilder, accountDetail );
            this.currentBalance = accountDetail.adjustmentPayOffAmount();
            break;
         case "CREDIT_CARD":
            // Card rows run from balance and payment due, through credit limit and cash advance
            // figures and APRs, to last statement and last payment. The introductory APR row also
            // takes its expiration date.
            rowBuilder.addCurrencyRow( R.string.account_detail_balance, accountDetail.creditCardBalance() )
                      .addCurrencyRow( R.string.account_detail_minimum_payment_due, accountDetail.minPaymentDue() )
                      .addDateRow( R.string.account_detail_payment_due_date, accountDetail.paymentDueDate() )
                      .addCurrencyRow( R.string.account_detail_available_credit, accountDetail.availableCredit() )
                      .addCurrencyRow( R.string.account_detail_credit_limit, accountDetail.creditLine() )
                      .addCurrencyRow( R.string.account_detail_pending_charges, accountDetail.pendingCharges() )
                      .addDateRow( R.string.account_detail_next_statement_date, accountDetail.nextStatementDate() )
                      .addCurrencyRow( R.string.account_detail_cash_advance_balance, accountDetail.cashAdvanceBalance() )
                      .addCurrencyRow( R.string.account_detail_cash_advance_available, accountDetail.cashAdvanceAvailable() )
                      .addPercentRow( R.string.account_detail_cash_advance_apr, accountDetail.cashAdvanceAPR() )
                      .addIntroductoryPurchaseAprRow( R.string.account_detail_introductory_purchase_apr,
                                              accountDetail.introductoryPurchaseAPR(),
                                              accountDetail.introductoryAprExpirationDate() )
                      .addPercentRow( R.string.account_detail_purchase_apr, accountDetail.purchaseAPR() )
                      .addCurrencyRow( R.string.account_detail_last_statement_balance, accountDetail.lastStatementBalance() )
                      .addDateRow( R.string.account_detail_last_statement_date, accountDetail.lastStatementDate() )
                      .addCurrencyRow( R.string.account_detail_last_payment_amount, accountDetail.lastPayment() )
                      .addDateRow( R.string.account_detail_last_payment_date, accountDetail.lastPaymentDate() );
            this.currentBalance = accountDetail.creditCardBalance();
            break;
         // An unknown type is logged, announced to accessibility services and shown as a general
         // error whose OK returns to the accounts summary. No rows are added and account actions
         // are hidden.
         default:
            AssertionError e = new AssertionError( "2131958763" + accountDetail.type() );
            ErrorLogger.logError( e );
            PncError error = ErrorMapper.fromThrowableDefaultContext( e );
            new StringBuilder().append( "Error code:  " ).append( error.getCode() ).append( " : " )
                               .append( error.getMessage() );
            AccessibilityUtils.announceError( error.getMessage(), rootLayout );
            showGeneralError( R.string.general_unavailable_error );
            showAccountActions = false;
            break;
      }
      // Runs after the switch so that it sees showAccountActions as the chosen branch left it.
      updateAccountActions( showAccountActions, accountDetail.type() );
      setUpAccountCategory( pageData.getAccount() );

      // Only qualifying wallet spend accounts request the wallet balance. The answer arrives in
      // onVirtualWalletBalance, which fills the rows addDepositRows created.
      if ( fdrAutoPayEligible )
      {
         presenter.loadVirtualWalletBalance();
      }

      // The banner shows during the first seven days after opening. An account opened three days
      // ago shows it, one opened eight days ago does not, and a missing open date also hides it.
      if ( account.isHighYieldSavingsAccount() && accountDetail.accountOpenDate() != null
           && OffsetDateTime.now().isBefore( accountDetail.accountOpenDate().plusDays( 7L ) ) )
      {
         showHighYieldBanner();
      }
      else
      {
         hideDescription();
      }

      if ( account.isHighYieldSavingsAccount() )
      {
         highYieldContainer.setVisibility( VISIBLE );
         highYieldLink.setOnClickListener( view -> openHighYieldWebPage( view ) );
      }
      else
      {
         highYieldContainer.setVisibility( GONE );
      }

      // Posting defers the scroll until the queued layout of the new rows has run, so the scroll
      // acts on the updated content.
      scrollView.post( () -> scrollToTop() );

      // Tiles load only when balances are visible, the wallet type is set, the account has an ID
      // for that type and a title exists. AccountState gets the account before the bar and tiles
      // are built. The tiles' callback reloads the balance only when the account qualified for the
      // balance rows.
      if ( AccountState.getInstance().isBalancesVisible() && walletType != null
           && account.getAccountId( pageData.getVwType() ) != null && title != null )
      {
         AccountState.getInstance().setAccount( account );
         updateVirtualWalletBar();
         TileDisplayManager.getInstance().addTiles( walletType,
                                                    virtualWalletBar,
                                                    account,
                                                    account.getAccountId( pageData.getVwType() ),
                                                    title.toString(),
                                                    () -> onTilesLoaded( fdrAutoPayEligible ) );
      }
   }

   public final void updateShowMoreButton ()
   {
      // Resets the details to the collapsed count first, then hides the button when every row
      // already shows. For example, with five detail rows and three displayed the button shows;
      // with two rows the display count of three is not below two, so it hides.
      setVisibleDetailRows( DEFAULT_VISIBLE_ROWS,
                            false );
      int visibility = ( transactionsExpandable.getDisplayChildCount() >=
                         transactionsExpandable.getExpandableChildCount() ) ? View.GONE
                                                                            : View.VISIBLE;
      showMoreButton.setVisibility( visibility );
   }

   @Override
   public String getString (int resId,
                            Object... formatArgs)
   {
      // Every getString call in this class goes through this helper, including those with format
      // arguments.
      return ViewHelper.getString( this,
                                   resId,
                                   formatArgs );
   }

   @Override
   public void showServiceUnavailableTransactions ()
   {
      // Same card styling as showNoTransactionsAfterStatement, but the single label carries the
      // service-unavailable text.
      transactionsCard.getTitleView().setTypeface( Typeface.DEFAULT_BOLD );
      transactionsCard.getTitleView().setTextColor( titleTextColor );
      transactionsContainer.removeAllViews();
      transactionsCard.setVisibility( VISIBLE );
      transactionsCard.setTitle( activitySinceStatementTitle );
      transactionsCard.getTitleView().hideIcon();
      transactionsCard.getTitleView().setAllCaps( true );
      transactionsCard.getTitleView().setGravity( Gravity.CENTER );
      seeAllButton.setVisibility( VISIBLE );

      TextView noData = (TextView) LayoutInflater.from( getContext() )
                                                 .inflate( R.layout.transactions_label,
                                                           transactionsContainer,
                                                           false );
      noData.setText( serviceUnavailableMessage );
      transactionsContainer.addView( noData );

      seeAllButton.setText( previousActivityLabel );

      updateShowMoreButton();
   }

   public final void onFdrDialogCancel (GenericDialog dialog)
   {
      // The dialog reference is dropped on cancel, as it is on dismiss, so a later close press
      // finds null and does nothing.
      fdrAutoPayDialog = null;
   }

   public void onOnboardingClicked (@NonNull View view)
   {
      // Builds a one-item status update that marks the mobile business step completed for this
      // account and sends it without callbacks. It then marks the same step in the local checklist
      // tracker and navigates back.
      OnboardingItemInfo item = new OnboardingItemInfo( "MOBILE_BUSINESS", "COMPLETED", pageData.getAccountIdentifier() );
      ArrayList<OnboardingItemInfo> list = new ArrayList<>();
      list.add( item );
      OnboardingItemStatusUpdateRequest data = new OnboardingItemStatusUpdateRequest( list );
      OnboardingRepository.INSTANCE.updateOnboardingItemStatus( data, null, null );
      ChecklistTracker.getInstance().markCompleted( "MOBILE_BUSINESS" );
      Navigator.get().back().go();
   }

   public final void onFdrDialogDismiss (GenericDialog dialog)
   {
      fdrAutoPayDialog = null;
   }

   public final void addDepositRows (boolean fdrAutoPayEligible,
                                     Account account,
                                     AccountDetailViewBuilder rowBuilder,
                                     AccountDetail accountDetail)
   {
      // In the qualifying layout, free to spend comes first, then available balance, then
      // scheduled out. The rest continues from the builder returned after adding the scheduled-out
      // row. Both special rows start with a loader until onVirtualWalletBalance fills them.
      if ( fdrAutoPayEligible )
      {
         String freeToSpendUntilText = getContext().getString( R.string.free_to_spend_until );
         freeToSpendRow = ViewFactory.createAccountRowWithLoader( transactionsExpandable,
                                                              freeToSpendUntilText );
         AccountDetailViewBuilder freeToSpendBuilder = rowBuilder.addView( freeToSpendRow );
         freeToSpendBuilder.addCurrencyRow( R.string.account_detail_available_balance, accountDetail.availableBalance() );
         String scheduledOutText = getContext().getString( R.string.account_detail_scheduled_out );
         scheduledOutRow = ViewFactory.createAccountRowWithLoader( transactionsExpandable,
                                                               scheduledOutText );
         rowBuilder = freeToSpendBuilder.addView( scheduledOutRow );
      }
      else
      {
         rowBuilder.addCurrencyRow( R.string.account_detail_available_balance, accountDetail.availableBalance() );
      }

      boolean isHysAccount = pageData.getAccount().isHighYieldSavingsAccount();
      // High-yield accounts show the rate formatted to two decimals through an HTML string and get
      // their own tooltip text. Other accounts pass null for both.
      Spanned currentInterestRateString = isHysAccount
                                          ? TextFormatter.fromHtml( getContext().getString( R.string.account_detail_hys_interest_rate,
                                                                                            ModelViewUtil.formatDecimalTwoPlaces( account.currentInterestRate() ) ) )
                                          : null;
      CharSequence tooltipContentOverride = isHysAccount ? getContext().getText( R.string.hys_interest_info_tip_text_account_detail ) : null;
      rowBuilder.addCurrencyRow( R.string.account_detail_ledger_balance, accountDetail.ledgerBalance() )
                .addCurrencyRow( R.string.account_detail_pending_withdrawals, accountDetail.pendingWithdrawals() )
                .addCurrencyRow( R.string.account_detail_pending_deposits, accountDetail.pendingDeposits() )
                .addRow( R.string.account_detail_current_interest_rate, currentInterestRateString, tooltipContentOverride )
                .addCurrencyRow( R.string.account_detail_interest_paid_to_date, accountDetail.interestThisYear() )
                .addCurrencyRow( R.string.account_detail_interest_paid_last_year, accountDetail.interestLastYear() )
                .addCurrencyRow( R.string.account_detail_last_deposit_amount, accountDetail.lastDepositAmount() )
                .addDateRow( R.string.account_detail_last_deposit_date, accountDetail.lastDepositDate() )
                .addCurrencyRow( R.string.account_detail_last_statement_balance, accountDetail.lastStatementBalance() )
                .addDateRow( R.string.account_detail_last_statement_date, accountDetail.lastStatementDate() );
   }

   @Override
   public void setNotice (@Nullable String message)
   {
      // The progress dialog cannot be cancelled by touch or back, so dismissLoadingDialog closes
      // it. A second call replaces the stored reference with the new dialog.
      infoDialog = new GenericDialog.Builder( getContext() )
                                    .setMessage( message )
                                    .asProgress()
                                    .setCanceledOnTouchOutside( false )
                                    .setCancelable( false )
                                    .build();
   }

   public final void addCertificateRows (AccountDetailViewBuilder rowBuilder,
                                         AccountDetail accountDetail)
   {
      // The term row gets no value when the unit is missing. Otherwise it joins the term number
      // with the text of the string resource whose ID getTermRateUnit holds; for example, 12 and a
      // unit string reading "months" give "12 months".
      AccountDetailViewBuilder certificateBuilder = rowBuilder.addCurrencyRow( R.string.current_balance_, accountDetail.balance() )
                                                             .addPercentRow( R.string.account_detail_interest_rate_label, accountDetail.interestRate() )
                                                             .addDateRow( R.string.account_detail_maturity_date, accountDetail.maturityDate() )
                                                             .addTextRow( R.string.account_detail_term,
                                                                          accountDetail.getTermRateUnit() == null ? null
                                                                          : String.format( "%s %s", accountDetail.termRate(),
                                                                                           getString( accountDetail.getTermRateUnit().intValue() ) ) )
                                                             .addDateRow( R.string.account_detail_issue_date, accountDetail.issuedDate() )
                                                             .addCurrencyRow( R.string.account_detail_interest_paid_last_year, accountDetail.interestPaidLastYr() )
                                                             .addCurrencyRow( R.string.account_detail_interest_paid_to_date, accountDetail.interestPaidToDate() )
                                                             .addDateRow( R.string.account_detail_latest_interest_paid_date, accountDetail.latestInterestPaidDt() )
                                                             .addCurrencyRow( R.string.account_detail_latest_interest_paid_amount, accountDetail.latestInterestPaidAmt() );
      String interestFrequency = accountDetail.interestFrequency();
      // A certificate with no interest frequency gets no interest frequency row (addTextRow skips
      // a null value).
      certificateBuilder.addTextRow( R.string.account_detail_interest_frequency,
                                     interestFrequency == null ? null : interestFrequency.trim() )
                        .addRow( R.string.account_detail_interest_method, accountDetail.interestMethod(), null );
   }

   public final void updateVirtualWalletBar ()
   {
      // setAccountDetails calls this only after checking that walletType is non-null, since a
      // switch on a null enum throws NullPointerException. Spend, reserve and growth fill the
      // format with their label, credit uses its own title, and any other type fills the format
      // with an empty label.
      virtualWalletBarText.setVisibility( View.VISIBLE );
      switch ( walletType )
      {
         case SPEND:
            virtualWalletBarText.setText( String.format( barTitleFormat, spendLabel ) );
            break;
         case RESERVE:
            virtualWalletBarText.setText( String.format( barTitleFormat, reserveLabel ) );
            break;
         case GROWTH:
            virtualWalletBarText.setText( String.format( barTitleFormat, growthLabel ) );
            break;
         case CREDIT:
            virtualWalletBarText.setText( creditCardBarTitle );
            break;
         default:
            virtualWalletBarText.setText( String.format( barTitleFormat, "" ) );
            break;
      }
   }

   @Override
   public void showRecentTransactions (@NonNull AccountDetail accountDetail,
                                       @NonNull List<AccountTransaction> accountTransactions,
                                       boolean seePreviousActivity)
   {
      // Like showTransactions, but titled with activity since the last statement, centered and in
      // all caps, with the icon and header action hidden. With seePreviousActivity the see-all
      // text reads previous activity.
      transactionsCard.getTitleView().setTypeface( Typeface.DEFAULT_BOLD );
      transactionsCard.getTitleView().setTextColor( titleTextColor );
      transactionsContainer.removeAllViews();
      transactionsCard.setTitle( activitySinceStatementTitle );
      transactionsCard.getTitleView().hideIcon();
      transactionsCard.getTitleView().setAllCaps( true );
      transactionsCard.getTitleView().setGravity( Gravity.CENTER );
      transactionsCard.setVisibility( View.VISIBLE );
      transactionsCard.hideHeaderAction();
      if ( seePreviousActivity )
      {
         seeAllButton.setText( previousActivityLabel );
      }

      for ( int i = 0; i < Math.min( MAX_PREVIEW_ITEMS, accountTransactions.size() ); i++ )
      {
         addTransactionRow( transactionsContainer, accountDetail, accountTransactions.get( i ), false );
      }
      updateShowMoreButton();
   }

   public final void onFdrDialogOk (GenericDialog dialog)
   {
      // Only a dialog that is still showing is dismissed.
      GenericDialog autoPayDialog = fdrAutoPayDialog;
      if ( autoPayDialog != null && autoPayDialog.isShowing() )
      {
         fdrAutoPayDialog.dismiss();
      }
   }

   @Override
   public void onVirtualWalletBalance (@NonNull Account account,
                                       @NonNull VirtualWalletBalance virtualWalletBalance)
   {
      updateFreeToSpend( account, virtualWalletBalance );
      updateScheduledOut( virtualWalletBalance.scheduledOut() );
      // Boolean.TRUE.equals treats a null flag as false. The banner needs the flag, the overdraft
      // amount and both dates, so a partial danger-day response leaves the banner as it was.
      if ( Boolean.TRUE.equals( virtualWalletBalance.hasDangerDays() ) && virtualWalletBalance.dangerDayOverdraft() != null
           && virtualWalletBalance.fromDangerDayDate() != null && virtualWalletBalance.toDangerDayDate() != null )
      {
         showDangerDays( virtualWalletBalance );
      }
   }

   public final void addTransactionRow (@NonNull ViewGroup transactionsContainer,
                                        @NonNull AccountDetail accountDetail,
                                        @NonNull AccountTransaction accountTransaction,
                                        boolean isPendingTxn)
   {
      // Each row's listener captures its own detail and transaction, so the presenter opens the
      // matching transaction detail.
      View transactionView = ViewFactory.createAccountTransactionView( transactionsContainer,
                                                                     accountTransaction,
                                                                     isPendingTxn );
      transactionView.setOnClickListener( view -> onTransactionClicked( accountDetail,
                                                                        accountTransaction,
                                                                        view ) );
      transactionsContainer.addView( transactionView );
   }

   @Override
   public void onShowLess ()
   {
      // Animates back to the collapsed count of three rows.
      setVisibleDetailRows( DEFAULT_VISIBLE_ROWS,
                            true );
   }

   public final void openGfPopup (AccountDetailPageData pageData)
   {
      showGfPopup( pageData.getAccount(),
                   pageData.getAccountConversionDate(),
                   pageData.getAccountTo() );
   }

   @Override
   public void onShowMore ()
   {
      // -1 shows all rows and switches the button to "view less". isDetailsExpanded reads this
      // value back.
      setVisibleDetailRows( -1,
                            true );
      trackViewMore();
   }

   public final void openHighYieldWebPage (View view)
   {
      // Opens the high-yield FAQ page from the plugin registry as a web view titled with the
      // accounts string.
      Navigator.get().forward()
               .page( PluginRegistry.getPlugin( HysFaqPage.class ) )
               .withData( PncWebViewPageData.create( getResources().getString( R.string.accounts ),
                                                     "https://www.bank.example/en/welcome/high-yield-savings.html?lnksrc=moba",
                                                     false, Boolean.FALSE, false, null, false ) )
               .go();
   }

   public void collapseDescription ()
   {
      // Collapses the banner only when it is visible; a hidden banner is left alone.
      if ( expandableDescription.getVisibility() == VISIBLE )
      {
         expandableDescription.collapse();
      }
   }

   @Override
   public void hideMerchantServiceTile ()
   {
      merchantServiceTile.setVisibility( GONE );
   }

   public final void addLoanRows (AccountDetailViewBuilder rowBuilder,
                                  AccountDetail accountDetail)
   {
      // Commercial loan rows. The rate passes through interestRateConverter before addInterestRow
      // shows it.
      rowBuilder.addCurrencyRow( R.string.account_detail_current_principal_balance, accountDetail.currentBalance() )
                .addDateRow( R.string.account_detail_next_payment_date, accountDetail.nextPaymentDueDate() )
                .addCurrencyRow( R.string.account_detail_billed_and_unpaid_amount, accountDetail.billedAndUnpaidAmount() )
                .addInterestRow( R.string.account_detail_current_rate,
                             accountDetail.interestRateConverter( accountDetail.currentInterestRate() ) )
                .addCurrencyRow( R.string.account_detail_interest_paid_year_to_date, accountDetail.interestPaidYearToDate() )
                .addCurrencyRow( R.string.account_detail_interest_paid_last_year, accountDetail.interestPaidLastYear() )
                .addDateRow( R.string.account_detail_origination_date, accountDetail.originationDate() )
                .addDateRow( R.string.account_detail_maturity_date, accountDetail.maturityDate() );
   }

   /**
    * When enabled, loan types (whose numbers are shown after a step-up) turn the row into a "view
    * account number" entry with no chevron. Everything else gets the account-actions label, with credit cards using their own
    * description. When disabled, the whole row is hidden.
    */
   public void updateAccountActions (boolean enabled,
                                     String accountType)
   {
      if ( enabled )
      {
         if ( AccountDetailContract.loanTypes.contains( accountType ) )
         {
            actionsLabel.setText( R.string.account_number_label );
            actionsDescription.setText( R.string.account_actions_view_account_number );
            actionsIcon.setVisibility( GONE );
         }
         else
         {
            actionsLabel.setText( R.string.account_actions_label );
            if ( "CREDIT_CARD".equalsIgnoreCase( accountType ) )
            {
               actionsDescription.setText( R.string.account_actions_description_cca );
            }
            else
            {
               actionsDescription.setText( R.string.account_actions_description );
            }
            actionsIcon.setVisibility( VISIBLE );
         }
         balanceRow.setVisibility( VISIBLE );
      }
      else
      {
         balanceRow.setVisibility( GONE );
      }
   }

   @Override
   public void hideFdrRow ()
   {
      fdrAutoPayRow.setVisibility( GONE );
   }

   public final void scrollToTop ()
   {
      // FOCUS_UP moves the scroll view to its very top.
      scrollView.fullScroll( View.FOCUS_UP );
   }

   public final void addCreditLineRows (AccountDetailViewBuilder rowBuilder,
                                        AccountDetail accountDetail)
   {
      // Only two rows are added. The show-more button is hidden here, but updateShowMoreButton
      // recomputes its visibility whenever transactions are redrawn.
      rowBuilder.addCurrencyRow( R.string.account_detail_total_credit_line, accountDetail.currentLimitAmount() )
                .addCurrencyRow( R.string.account_detail_available_credit, accountDetail.currentLimitAvailable() );
      showMoreButton.setVisibility( GONE );
   }

   public void onOptionsClicked (@NonNull View view)
   {
      presenter.openAccountInsights( pageData );
   }

   public ViewGroup getRootLayout ()
   {
      return rootLayout;
   }

   @Override
   public void showPaymentsError (@Nullable PncError error)
   {
      // A null error falls back to the check-your-connection message. The dialog is stored so that
      // dismissErrorDialog can close it.
      dialogErrorHolder = new GenericDialog.Builder( getContext() ).setTitleRes( R.string.payments_unavailable )
                                                                   .setTitleLayoutType( 1 )
                                                                   .setMessage( error != null ? error.getMessage()
                                                                                              : getContext().getString( R.string.network_error_check_connection ) )
                                                                   .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, null )
                                                                   .setCancelable( false )
                                                                   .setCanceledOnTouchOutside( false )
                                                                   .setButtonMode( 1 )
                                                                   .build();
   }

   public final void showTransactionsMessage (String message)
   {
      // Shared by showNoTransactions and showTransactionsUnavailable: a single label with the
      // given message and a see-all button for previous transactions, which
      // showTransactionsUnavailable then hides.
      transactionsCard.getTitleView().setTypeface( Typeface.DEFAULT_BOLD );
      transactionsCard.getTitleView().setTextColor( titleTextColor );
      transactionsContainer.removeAllViews();
      transactionsCard.setVisibility( VISIBLE );
      seeAllButton.setVisibility( VISIBLE );

      TextView noData = (TextView) LayoutInflater.from( getContext() )
                                                 .inflate( R.layout.transactions_label,
                                                           transactionsContainer,
                                                           false );
      noData.setText( message );
      transactionsContainer.addView( noData );

      seeAllButton.setText( seePreviousTransactions );

      updateShowMoreButton();
   }

   public final void addFlexPayRows (AccountDetailViewBuilder rowBuilder,
                                     AccountDetail accountDetail,
                                     Account account)
   {
      // From setAccountDetails this runs only for flex-pay accounts, so both notes are filled
      // there. The checks leave them null for any other account.
      String principalBalanceHelocInfo = account.isFlexPayAccount() ? getContext().getString( R.string.heloc_current_principal_balance_info ) : null;
      String helocCurrentIRInfo = account.isFlexPayAccount() ? getContext().getString( R.string.heloc_current_interest_rate_info ) : null;
      rowBuilder.addCurrencyRow( R.string.account_detail_balance, accountDetail.currentBalance() )
                .addCurrencyRow( R.string.account_detail_next_payment_due_amount, accountDetail.nextPaymentAmount() )
                .addDateRow( R.string.account_detail_next_payment_due_date, accountDetail.nextPaymentDueDate() )
                .addCurrencyRowWithNote( R.string.account_detail_principal_balance,
                                          accountDetail.principalBalance(),
                                          principalBalanceHelocInfo )
                .addInterestRowWithNote( R.string.account_detail_current_interest_rate,
                                                accountDetail.interestRateConverter( accountDetail.currentInterestRate() ),
                                                helocCurrentIRInfo )
                .addCurrencyRow( R.string.account_detail_interest_paid_year_to_date, accountDetail.interestPaidYearToDate() )
                .addCurrencyRow( R.string.account_detail_interest_paid_last_year, accountDetail.interestPaidLastYear() )
                .addDateRow( R.string.account_detail_original_note_date, accountDetail.originalNoteDate() )
                .addDateRow( R.string.account_detail_maturity_date, accountDetail.maturityDate() )
                .addCurrencyRow( R.string.account_detail_last_payment_amount, accountDetail.lastPaymentAmount() )
                .addDateRow( R.string.account_detail_last_payment_date, accountDetail.lastPaymentDate() );
   }

   public final void showBalanceLoading ()
   {
      // Needs freeToSpendRow and scheduledOutRow from addDepositRows. It swaps both values for
      // loaders and hides the until-date line until updateFreeToSpend fills it again.
      TextView freeToSpendValue = (TextView) freeToSpendRow.findViewById( R.id.account_row_value );
      View freeToSpendLoader = freeToSpendRow.findViewById( R.id.account_row_loader );
      TextView scheduledOutValue = (TextView) scheduledOutRow.findViewById( R.id.account_row_value );
      View scheduledOutLoader = scheduledOutRow.findViewById( R.id.account_row_loader );
      TextView freeToSpendSecondLabel = (TextView) freeToSpendRow.findViewById( R.id.account_second_row_label );
      freeToSpendLoader.setVisibility( VISIBLE );
      freeToSpendValue.setVisibility( GONE );
      scheduledOutLoader.setVisibility( VISIBLE );
      scheduledOutValue.setVisibility( GONE );
      freeToSpendSecondLabel.setVisibility( GONE );
   }

   @Override
   public void hideTransactionsCard ()
   {
      transactionsCard.setVisibility( GONE );
   }

   public void dismissErrorDialog ()
   {
      // Dismisses only the last stored dialog and leaves the field set.
      GenericDialog dialog = dialogErrorHolder;
      if ( dialog != null )
      {
         dialog.dismiss();
      }
   }

   /**
    * Callback from the wallet tiles when one of them asks the page to refresh (the savings rules
    * and punch-the-pig tiles, after moving money). When loadBalances is true, the loaders are
    * switched back on before the balance is requested, so any value already shown is replaced by a
    * spinner until the new response lands. The widget bar is requested either way.
    */
   public final void onTilesLoaded (boolean loadBalances)
   {
      if ( loadBalances )
      {
         showBalanceLoading();
         presenter.loadVirtualWalletBalance();
      }
      presenter.loadWidgetBar();
   }

   public final void trackViewMore ()
   {
      // Sends the view-more analytics action; onShowMore calls it after expanding the rows.
      AnalyticsTracker.trackAction( ActivityLink.viewMore( null ) );
   }

   @Override
   public void showMerchantServiceTile ()
   {
      merchantServiceTile.setVisibility( VISIBLE );
   }

   @Override
   public void hideCashFlowLoading ()
   {
      cashFlowTile.hideLoadingIndicator();
   }

   @Override
   public void showCashFlowEmptyState ()
   {
      cashFlowTile.showEmptyState();
   }

   @Override
   public void showInfoDialog ()
   {
      infoDialog = new GenericDialog.Builder( getContext() ).asProgress()
                                                            .setCanceledOnTouchOutside( false )
                                                            .setCancelable( false )
                                                            .build();
   }

   @Override
   public void showErrorDialog (@NonNull String error)
   {
      new GenericDialog.Builder( getContext() ).setMessage( error )
                                               .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, null )
                                               .setButtonMode( 1 )
                                               .setCancelable( false )
                                               .setCanceledOnTouchOutside( false )
                                               .build();
   }

   public final void trackMerchantTileClick ()
   {
      // Sends the merchant tile analytics action before onMerchantTileClicked opens the link.
      AnalyticsTracker.trackAction( ActivityLink.msTileDisplay( null ) );
   }

   @Override
   public void showAclsRow ()
   {
      // Shows the visit link that setAccountDetails otherwise shows only for ineligible
      // installment loans.
      aclsVisitLink.setVisibility( VISIBLE );
   }

   @Override
   public void showAccountNumbers (AccountRoutingInfo accountRoutingInfo,
                                   String routingInfo)
   {
      // Closes the progress dialog first, then wires a new numbers view to a new presenter. A null
      // or empty routingInfo falls back to the account title in upper case.
      dismissLoadingDialog();
      AccountNumbersDetailsView accountNumbersView = new AccountNumbersDetailsView( getContext() );
      AccountNumbersContract.AccountNumbersPresenterContract numbersPresenter = new AccountNumbersPresenter( accountNumbersView );
      accountNumbersView.setPresenter( numbersPresenter );
      numbersPresenter.showAccountNumbers( accountRoutingInfo,
                                           TextUtils.isEmpty( routingInfo ) ? accountTitle.toString().toUpperCase() : routingInfo );
   }

   public final void addInstallmentRows (AccountDetailViewBuilder rowBuilder,
                                         AccountDetail accountDetail)
   {
      // The balance row uses the adjustment payoff amount, while the principal row uses the
      // current balance.
      boolean isMobileMONPEnabled = SessionStorage.getInstance().isMobileMonpEnabled();
      rowBuilder.addCurrencyRow( R.string.account_detail_balance, accountDetail.adjustmentPayOffAmount() )
                .addCurrencyRow( R.string.account_detail_next_payment_due_amount, accountDetail.nextPaymentAmount() )
                .addDateRow( R.string.account_detail_next_payment_due_date, accountDetail.nextPaymentDueDate() )
                .addCurrencyRow( R.string.account_detail_principal_balance, accountDetail.currentBalance() )
                .addInterestRow( R.string.account_detail_current_interest_rate,
                                     accountDetail.interestRateConverter( accountDetail.currentInterestRate() ) )
                .addCurrencyRow( R.string.account_detail_interest_paid_year_to_date, accountDetail.interestPaidYearToDate() )
                .addCurrencyRow( R.string.account_detail_interest_paid_last_year, accountDetail.interestPaidLastYear() )
                .addDateRow( R.string.account_detail_original_note_date, accountDetail.originationDate() )
                .addDateRow( R.string.account_detail_maturity_date, accountDetail.maturityDate() );

      // For the HLE route with isMobileMonpEnabled on, the last payment rows become
      // last-monthly-paid rows with a tooltip; every other installment loan gets the standard
      // rows.
      if ( isMobileMONPEnabled && Route.MORTGAGE_HLE_ACCOUNT.getRoute().equals( accountDetail.route() ) )
      {
         rowBuilder.addCurrencyRowWithNote( R.string.account_detail_last_monthly_paid_amount,
                                             accountDetail.lastPayment(),
                                             getString( R.string.account_detail_last_monthly_paid_amount_tooltip_msg ) )
                   .addDateRow( R.string.account_detail_last_monthly_paid_date, accountDetail.lastPaymentDate() );
      }
      else
      {
         rowBuilder.addCurrencyRow( R.string.account_detail_last_payment_amount, accountDetail.lastPayment() )
                   .addDateRow( R.string.account_detail_last_payment_date, accountDetail.lastPaymentDate() );
      }
   }

   @Override
   public void openLoanWebView (@NonNull String url)
   {
      // The documents page gets the account ID for the wallet type as its token, opens with a
      // cleared stack and is titled with the spending category title.
      DocumentsFragment documentsFragment = PluginRegistry.getPlugin( DocumentsFragment.class );
      documentsFragment.setToken( pageData.getAccount().getAccountId( pageData.getVwType() ) );
      Navigator.get().forward().clearStack( true )
               .page( documentsFragment )
               .withData( PncWebViewPageData.create( spendingCategoryTitle, url, true, Boolean.FALSE, false, null, true ) )
               .go();
   }

   @Override
   public void showCashFlowLabel ()
   {
      // Puts the no-network text loaded in bindViews into the cash flow tile.
      cashFlowTile.showMessage( noNetworkMessage );
   }

   @Override
   public void showGeneralError (@StringRes int messageId)
   {
      // OK returns to the accounts summary through openTransactionsPage. Back and outside touches
      // cannot close the dialog.
      new GenericDialog.Builder( getContext() ).setTitleRes( R.string.account_detail_page_title )
                                               .setTitleLayoutType( 1 )
                                               .setMessageRes( messageId )
                                               .setPositiveButton( com.qualevik.fidosdklib.R.string.ok,
                                                                   dialog -> openTransactionsPage( dialog ) )
                                               .setButtonMode( 1 )
                                               .setCanceledOnTouchOutside( false )
                                               .setCancelable( false )
                                               .build();
   }

   public final void showHighYieldBanner ()
   {
      // Tapping the link span inside the banner opens the savings fee schedule page.
      expandableDescription.setVisibility( VISIBLE );
      expandableDescription.setOnSpannableClickListener( () -> openSavingsFeeSchedule() );
   }

   @Override
   public OtpStepUpContract.StepUpView getOtpStepUpView ()
   {
      // Created on first use and returned on every later call.
      if ( otpStepUpView == null )
      {
         otpStepUpView = new AndroidStepUpView( getContext() );
      }

      return otpStepUpView;
   }

   @Override
   public PasswordInputContract.PasswordInputView getStepUpView ()
   {
      if ( passwordView == null )
      {
         passwordView = new PasswordInputDialog( getContext() );
      }

      return passwordView;
   }

   @Override
   public void dismissLoadingDialog ()
   {
      // Dismisses and clears the progress dialog from setNotice or showInfoDialog. A second call
      // finds null and does nothing.
      GenericDialog dialog = this.infoDialog;
      if ( dialog != null )
      {
         dialog.dismiss();
         this.infoDialog = null;
      }
   }

   public final void onNotificationClicked (AccountDetailPageData pageData,
                                            View view)
   {
      // Opens the same conversion popup as the tooltip text and drawable handlers.
      showGfPopup( pageData.getAccount(),
                   pageData.getAccountConversionDate(),
                   pageData.getAccountTo() );
   }

   public final void updateFreeToSpend (@NonNull Account account,
                                        @NonNull VirtualWalletBalance virtualWalletBalance)
   {
      // Fills the row from addDepositRows. It sets the label, an until-date line ending in a
      // clickable question-mark icon that opens the wallet details, and the free balance, then
      // removes the loader.
      TextView freeToSpendLabel = (TextView) freeToSpendRow.findViewById( R.id.account_row_label );
      TextView freeToSpendSecondLabel = (TextView) freeToSpendRow.findViewById( R.id.account_second_row_label );
      TextView freeToSpendValue = (TextView) freeToSpendRow.findViewById( R.id.account_row_value );
      View freeToSpendLoader = freeToSpendRow.findViewById( R.id.account_row_loader );
      freeToSpendLabel.setText( getContext().getString( R.string.free_to_spend ) );
      String untilText = getContext().getString( R.string.until_date,
                                                 DateUtils2.displayFormatter().format( virtualWalletBalance.toFreeBalanceDate() ) );
      String questionMark = getResources().getString( R.string.question_mark );
      int iconSize = this.tooltipIconSize;
      // The question mark at the end of the text is the part that becomes a square clickable icon
      // of tooltipIconSize, spaced by tooltipMargin and tinted with linkColor.
      freeToSpendSecondLabel.setText( ViewUtil.createClickableImageText( untilText + " " + questionMark, questionMark, iconSize, iconSize,
                                                                          this.tooltipMargin, linkColor, new ClickableSpan()
      {
         @Override
         public void onClick (@NonNull View widget)
         {
            // Opens the wallet balance modal for the same balance and account, with no line1 text.
            AccountDetailView.openVirtualWalletDetailsFor( AccountDetailView.this, virtualWalletBalance, account, null );
         }
      } ) );
      int margin = this.tooltipMargin;
      // End padding is the margin and bottom padding half of it, rounded down; for example, a
      // margin of 16 px gives 8 px below and 15 px gives 7 px.
      freeToSpendSecondLabel.setPaddingRelative( 0, 0, margin, margin / 2 );
      freeToSpendSecondLabel.setMovementMethod( LinkMovementMethod.getInstance() );
      freeToSpendValue.setText( ModelViewUtil.formatBalanceCurrency( virtualWalletBalance.freeBalance() ) );
      // The free balance takes the danger color when danger days are flagged TRUE. A null or false
      // flag keeps the default text color.
      freeToSpendValue.setTextColor( Boolean.TRUE.equals( virtualWalletBalance.hasDangerDays() ) ? ThemeColors.DANGER
                                                                                                 : ThemeColors.DEFAULT_TEXT );
      freeToSpendLoader.setVisibility( GONE );
      freeToSpendValue.setVisibility( VISIBLE );
      // Lets accessibility services reach and activate the clickable span in the until-date line.
      ViewCompat.enableAccessibleClickableSpanSupport( freeToSpendSecondLabel );
   }

   public final Pair<String, String> getFdrLabel (@NonNull FdrAutoPay fdrAutoPay)
   {
      // An instruction outside the three keys, or a null one, gets the generic scheduled label and
      // an empty option text. For example, "Minimum Payment Due" returns the minimum-due pair.
      Pair<String, String> label = fdrLabelMap.get( fdrAutoPay.paymentInstruction() );
      return label == null ? new Pair<>( getString( R.string.account_detail_fdr_auto_pay_scheduled ),
                                         "" )
                           : label;
   }

   public final void onTooltipClicked (AccountDetailPageData pageData)
   {
      showGfPopup( pageData.getAccount(),
                   pageData.getAccountConversionDate(),
                   pageData.getAccountTo() );
   }

   public final void updateScheduledOut (@NonNull BigDecimal total)
   {
      // Formats the scheduled-out total as currency and swaps the loader for the value.
      TextView scheduledOutValue = (TextView) scheduledOutRow.findViewById( R.id.account_row_value );
      View scheduledOutLoader = scheduledOutRow.findViewById( R.id.account_row_loader );

      scheduledOutValue.setText( ModelViewUtil.formatBalanceCurrency( total ) );

      scheduledOutLoader.setVisibility( GONE );
      scheduledOutValue.setVisibility( VISIBLE );
   }

   /**
    * A conversion date on or before today shows the default single-account message; a later one
    * the alternative message. The account name is trimmed because the legacy join can leave
    * surrounding spaces; the target account is title cased, as the front door's popups show it.
    */
   public final void showGfPopup (@NonNull Account account,
                                  @Nullable String conversionDate,
                                  @Nullable String accountTo)
   {
      GFPopupData popupData = GFPopupData.builder()
                                         .setAccountNickName( ModelViewUtil.joinNameAndMaskLegacy( account.displayName(),
                                                                                                   account.maskedAccountNumber() )
                                                                           .trim() )
                                         .setDate( conversionDate )
                                         .setAccountTo( TextFormatter.toTitleCase( accountTo ) )
                                         .build();
      // A null or unparsable date fails the first test and also gets the alternative popup.
      if ( isParsableDate( conversionDate ) && DateUtils2.isOnOrBeforeToday( conversionDate ) )
      {
         GfPopups.showSingleAccountPopup( getContext(),
                                          popupData,
                                          GfPopups.PopupKind.DEFAULT_ACTION );
      }
      else
      {
         GfPopups.showSingleAccountPopup( getContext(),
                                          popupData,
                                          GfPopups.PopupKind.ALT_ACTION );
      }
   }

   /** Whether the text is an ISO date (or date-time) the date helpers can read. */
   public static boolean isParsableDate (@Nullable String date)
   {
      if ( date == null )
      {
         return false;
      }
      try
      {
         // Only whether parsing succeeds matters; the parsed value is discarded.
         DateUtils2.parseIsoLocalDate( date );
         return true;
      }
      catch ( RuntimeException e )
      {
         // Any runtime exception from parsing, such as on free text, means not parsable instead of
         // reaching the caller.
         return false;
      }
   }

   public final void addMortgageRows (AccountDetailViewBuilder rowBuilder,
                                      AccountDetail accountDetail)
   {
      boolean isMobileMONPEnabled = SessionStorage.getInstance().isMobileMonpEnabled();
      // Payment breakdown comes first, then the last payment rows, then rate and loan dates, then
      // a divider and the year-to-date totals.
      rowBuilder.addCurrencyRow( R.string.account_detail_current_principal_balance, accountDetail.principalBalance() )
                .addCurrencyRow( R.string.account_detail_next_payment_due, accountDetail.mortgagePayment() )
                .addDateRow( R.string.account_detail_payment_due_date, accountDetail.nextPaymentDueDate() )
                .addCurrencyRow( R.string.account_detail_principal_and_interest, accountDetail.principalAndInterestAmount() )
                .addCurrencyRow( R.string.account_detail_homeowners_insurance, accountDetail.homeownersInsurancePayment() )
                .addCurrencyRow( R.string.account_detail_tax, accountDetail.taxPaymentDue() )
                .addCurrencyRow( R.string.account_detail_escrow, accountDetail.shortageAmount() );

      // With isMobileMonpEnabled on, the last payment is labelled last monthly paid and carries a
      // tooltip.
      if ( isMobileMONPEnabled )
      {
         rowBuilder.addCurrencyRowWithNote( R.string.account_detail_last_monthly_paid_amount,
                                             accountDetail.lastPaymentAmount(),
                                             getString( R.string.account_detail_last_monthly_paid_amount_tooltip_msg ) )
                   .addDateRow( R.string.account_detail_last_monthly_paid_date, accountDetail.lastPaymentDate() );
      }
      else
      {
         rowBuilder.addCurrencyRow( R.string.account_detail_last_payment_amount, accountDetail.lastPaymentAmount() )
                   .addDateRow( R.string.account_detail_last_payment_date, accountDetail.lastPaymentDate() );
      }

      // The mortgage rate comes from interestRate rather than currentInterestRate, which the other
      // loan row sets use.
      rowBuilder.addInterestRow( R.string.account_detail_current_interest_rate,
                                     accountDetail.interestRateConverter( accountDetail.interestRate() ) )
                .addDateRow( R.string.account_detail_loan_origination_date, accountDetail.originationDate() )
                .addCurrencyRow( R.string.account_detail_original_loan_amount, accountDetail.originalLoanAmount() )
                .addDateRow( R.string.account_detail_maturity_date, accountDetail.maturityDate() )
                .addDividerRow()
                .addTitleRow( R.string.account_detail_year_to_date_totals )
                .addCurrencyRow( R.string.account_detail_principal_paid, accountDetail.principalPaidYearToDate() )
                .addCurrencyRow( R.string.account_detail_interest_paid, accountDetail.interestPaidYearToDate() )
                .addCurrencyRow( R.string.account_detail_property_taxes_paid, accountDetail.propertyTaxesPaidYearToDate() )
                .addCurrencyRow( R.string.account_detail_hazard_insurance_paid, accountDetail.hazardInsurancePaidYearToDate() )
                .addCurrencyRow( R.string.account_detail_mortgage_insurance_premium_paid,
                               accountDetail.mortgageInsurancePremiumYearToDate() );
   }

   @Override
   public void showMerchantTile (@NonNull MerchantTileDataModel merchantTileDataModel)
   {
      // The tile is filled and made tappable only when the model reports all needed data;
      // otherwise it is hidden.
      if ( merchantTileDataModel.hasAllNecessaryData() )
      {
         merchantFeatureRow.setVisibility( VISIBLE );
         merchantFeatureRow.setOnClickListener( view -> onMerchantTileClicked( merchantTileDataModel, view ) );
         merchantFeatureRow.setFeatureInfoTitle( merchantTileDataModel.getTitle() );
         merchantFeatureRow.setFeatureInfoText( merchantTileDataModel.getDescription() );
         merchantFeatureRow.setLeftIconView( merchantTileDataModel.getIcon() );
      }
      else
      {
         merchantFeatureRow.setVisibility( GONE );
      }
   }

   public final void addHelocRows (AccountDetailViewBuilder rowBuilder,
                                   AccountDetail accountDetail,
                                   Account account)
   {
      boolean isMobileMONPEnabled = SessionStorage.getInstance().isMobileMonpEnabled();

      // For accounts where isHelocAccount is true, the first row is principal balance (current
      // balance with a note) and the later principal row gets null. For other revolving accounts
      // the first row is balance (adjusted payoff amount, no note) and the later principal row
      // shows the current balance.
      String principalBalanceHelocInfo = account.isHelocAccount() ? getContext().getString( R.string.heloc_current_principal_balance_info ) : null;
      String helocCurrentIRInfo = account.isHelocAccount() ? getContext().getString( R.string.heloc_current_interest_rate_info ) : null;
      int principalBalanceKey = account.isHelocAccount() ?
                                R.string.account_detail_principal_balance : R.string.account_detail_balance;
      BigDecimal principalBalanceValue = account.isHelocAccount() ?
                                         accountDetail.currentBalance() : accountDetail.adjustedPayoffAmount();
      BigDecimal principalBalanceValue2 = !account.isHelocAccount() ?
                                          accountDetail.currentBalance() : null;
      rowBuilder.addCurrencyRowWithNote( principalBalanceKey,
                                          principalBalanceValue,
                                          principalBalanceHelocInfo )
                .addCurrencyRow( R.string.account_detail_next_payment_due_amount, accountDetail.nextPaymentAmount() )
                .addDateRow( R.string.account_detail_next_payment_due_date, accountDetail.nextPaymentDueDate() )
                .addCurrencyRow( R.string.account_detail_available_credit, accountDetail.availableCredit() )
                .addCurrencyRow( R.string.account_detail_principal_balance, principalBalanceValue2 )
                .addCurrencyRow( R.string.account_detail_credit_limit, accountDetail.maxCreditLimit() )
                .addInterestRowWithNote( R.string.account_detail_current_interest_rate,
                                                accountDetail.interestRateConverter( accountDetail.currentInterestRate() ),
                                                helocCurrentIRInfo )
                .addCurrencyRow( R.string.account_detail_interest_paid_year_to_date, accountDetail.interestPaidYearToDate() )
                .addCurrencyRow( R.string.account_detail_interest_paid_last_year, accountDetail.interestPaidLastYear() )
                .addDateRow( R.string.account_detail_original_note_date, accountDetail.originalNoteDate() );

      // When isMobileMonpEnabled and isHelocAccount are both true, last-minimum-paid rows with a
      // tooltip are added; otherwise the standard last payment rows are added.
      boolean helocAccount = isMobileMONPEnabled && account.isHelocAccount();
      if ( helocAccount )
      {
         rowBuilder.addCurrencyRowWithNote( R.string.account_detail_last_minimum_paid_amount,
                                             accountDetail.lastPaymentAmount(),
                                             getString( R.string.account_detail_last_minimum_paid_amount_tooltip_msg ) )
                   .addDateRow( R.string.account_detail_last_minimum_paid_date, accountDetail.lastPaymentDate() );
      }
      else
      {
         rowBuilder.addCurrencyRow( R.string.account_detail_last_payment_amount, accountDetail.lastPaymentAmount() )
                   .addDateRow( R.string.account_detail_last_payment_date, accountDetail.lastPaymentDate() );
      }
   }

   @Override
   public void showNoTransactions ()
   {
      showTransactionsMessage( noTransactionsMessage );
   }

   public final void onMyOffersClicked (GenericDialog dialog)
   {
      // Opens the shop right away when propositions are loaded. Otherwise it shows a loading
      // notice and asks the presenter to load the offers.
      if ( ShopState.getInstance().isPropositionsLoaded() )
      {
         openShopPage();
      }
      else
      {
         setNotice( getContext().getString( R.string.shop_pnc_offers_loading ) );
         presenter.loadShopOffers();
      }
   }

   @CallSuper
   public void init ()
   {
      // Inflates the layout attached to this view, then binds the fields. bindViews must follow
      // inflation because it reads the binding.
      binding = AccountDetailViewBinding.inflate( LayoutInflater.from( getContext() ), this, true );
      bindViews();
      // The title color comes from a theme attribute, with a fixed color as fallback.
      titleTextColor = ThemeUtils.resolveColor( getContext(), R.attr.title_view_text_color, ThemeColors.TITLE_TEXT );
      this.linkColor = ContextCompat.getColor( getContext(), R.color.pnc_blue_base );
      // Keys must match the payment instruction text exactly for getFdrLabel to find them.
      fdrLabelMap.put( "Fixed Amount",
                       new Pair<>( getContext().getString( R.string.account_detail_fdr_auto_pay_fixed_amount ),
                                   getContext().getString( R.string.fdr_fixed_amount_option ) ) );
      fdrLabelMap.put( "Minimum Payment Due",
                       new Pair<>( getContext().getString( R.string.account_detail_fdr_auto_pay_min_pay_due ),
                                   getContext().getString( R.string.fdr_minimum_payment_option ) ) );
      fdrLabelMap.put( "Last Statement Balance",
                       new Pair<>( getContext().getString( R.string.account_detail_fdr_auto_pay_last_st_bal ),
                                   getContext().getString( R.string.fdr_statement_balance_option ) ) );
      chevronTintColor = ThemeUtils.resolveColor( getContext(), R.attr.chevronArrowTintColor, ThemeColors.CHEVRON_TINT );
      // The routing number, account actions and payment history chevrons share the theme tint.
      DrawableUtils.tint( chevronTintColor, binding.accountRoutingNumberChevron.getDrawable() );
      DrawableUtils.tint( chevronTintColor, actionsIcon.getDrawable() );
      DrawableUtils.tint( chevronTintColor, paymentHistoryChevron.getDrawable() );
      showMoreButton.setOnClickListener( view -> onViewMoreClicked( view ) );
      seeAllButton.setOnClickListener( view -> onSeeAllClicked( view ) );
      balanceRow.setOnClickListener( view -> onAccountActionsClicked( view ) );
      paymentHistoryLayout.setOnClickListener( view -> onPaymentHistoryClicked( view ) );
      aclsContainer.setOnClickListener( view -> onManageExternalAccountsClicked( view ) );
      // The account actions row starts hidden until updateAccountActions shows it for the loaded
      // account type.
      balanceRow.setVisibility( GONE );
      dangerDayBanner.setVisibility( GONE );
      // The return-to-checklist button is shown only when the onboarding status asks for it;
      // nothing here hides it again.
      if ( PncpayOnboadringStatusKt.isReturnToChecklistVisible() )
      {
         pncPayButton.setVisibility( VISIBLE );
      }
      merchantServiceTile.setOnClickListener( view -> onMerchantServicesClicked( view ) );
      menuBar.populateMenu( ProductNavItem.class );
      // The payment, options and checklist buttons are wired through the binding rather than
      // through the cached fields.
      binding.makePayment.setOnClickListener( this::onMakePaymentClicked );
      binding.accountDetailCashFlowWebView.setOnClickListener( this::onOptionsClicked );
      binding.accountDetailsReturnChecklist.setOnClickListener( this::onOnboardingClicked );
      bannerHelper = DialogManager.dialogFactory();
      binding.accountRoutingNumberCard.setOnClickListener( view -> onRoutingNumberClicked( view ) );
   }

   @Override
   public void showTransactionsUnavailable ()
   {
      showTransactionsMessage( serviceUnavailableMessage );
      // Hides the see-all button that showTransactionsMessage has just made visible.
      seeAllButton.setVisibility( GONE );
   }

   public final void onTransactionClicked (AccountDetail accountDetail,
                                           AccountTransaction accountTransaction,
                                           View view)
   {
      presenter.openTransactionDetail( accountDetail, accountTransaction );
   }

   public final void openSavingsFeeSchedule ()
   {
      // Opens the high-yield fee schedule document in the web view page, titled with the accounts
      // string.
      Navigator.get().forward()
               .page( PluginRegistry.getPlugin( PncWebViewFragment.class ) )
               .withData( PncWebViewPageData.create( getResources().getString( R.string.accounts ),
                                                     "https://www.bank.example/content/dam/bank-com/pdf/personal/Savings/High_Yield_Savings_Fee_Schedule.pdf",
                                                     true,
                                                     Boolean.TRUE,
                                                     false, null, false ) )
               .go();
   }

   @Override
   public void openVirtualWalletBalance (@NonNull Account account,
                                         @NonNull VirtualWalletBalance virtualWalletBalance,
                                         String line1Text)
   {
      // Acts only while the account detail page is current. It marks a refresh as pending and
      // opens the balance modal after POST_DELAY_MILLIS. new Handler() binds to the calling
      // thread's looper, so the call must come from a thread that has one, such as the main
      // thread.
      if ( NavigationEngine.getInstance().getCurrentPage() instanceof AccountDetailFragment )
      {
         AppSessionState.getInstance().setRefreshPending( true );
         new Handler().postDelayed( () -> openVirtualWalletDetailsDelayed( virtualWalletBalance, account, line1Text ),
                                    POST_DELAY_MILLIS );
      }
   }

   public final void onOffersClicked (View view)
   {
      presenter.openAccountInsights( pageData );
   }

   @Override
   public void showNoEligiblePaymentAccount ()
   {
      // Offers the shop as the positive action and a plain OK as the negative one. The dialog is
      // stored in dialogErrorHolder for dismissErrorDialog.
      dialogErrorHolder = new GenericDialog.Builder( getContext() ).setMessageRes( R.string.no_eligible_payment_account )
                                                                   .setPositiveButton( R.string.my_offers_products,
                                                                                       dialog -> onMyOffersClicked( dialog ) )
                                                                   .setNegativeButton( com.qualevik.fidosdklib.R.string.ok, null )
                                                                   .setCancelable( false )
                                                                   .setCanceledOnTouchOutside( false )
                                                                   .setButtonMode( 1 )
                                                                   .build();
   }

   @Override
   public void setLoading (boolean loading)
   {
      // Loading state is handled by the shared view helper for this view.
      ViewHelper.setLoading( this, loading );
   }

   @Override
   public void setPresenter (@NonNull AccountDetailContract.AccountDetailPresenterView presenter)
   {
      this.presenter = presenter;
   }

   public void setUpAccountCategory (Account account)
   {
      // The enrollment check gets true when cash flow insight is switched on by the config or by
      // the user preference. When the account is not enrolled nothing is touched, so the card
      // keeps its earlier visibility.
      if ( account.isCfoEnrolled( AppConfigManager.getInstance().getConfig().isCashFlowInsightSwitchEnabled()
                                  || AppPreferences.isCashFlowInsightEnabled() ) )
      {
         cashFlowCard.setVisibility( VISIBLE );
         // The web view button and divider show only with isMobileMonpEnabled off and enrollment
         // exactly TRUE. Otherwise the button is removed and the divider becomes INVISIBLE, which
         // keeps its space in the layout.
         if ( !SessionStorage.getInstance().isMobileMonpEnabled() && Boolean.TRUE.equals( account.cfoEnrolled() ) )
         {
            cashFlowButton.setVisibility( VISIBLE );
            cashFlowDivider.setVisibility( VISIBLE );
         }
         else
         {
            cashFlowButton.setVisibility( GONE );
            cashFlowDivider.setVisibility( INVISIBLE );
         }
         // The tile shows its loader until a later cash flow callback replaces it.
         cashFlowTile.showLoading();
         presenter.loadCashFlow();
      }
   }

   @Override
   public boolean isDetailsExpanded ()
   {
      // -1 is the value onShowMore sets, meaning every row is displayed.
      return transactionsExpandable.getDisplayChildCount() == -1;
   }

   public void onMakePaymentClicked (@NonNull View view)
   {
      // Mortgages are checked first, then any other non-card type. Cards use the card payment only
      // when internal transfers are enabled; otherwise they get a payments-unavailable dialog
      // stored for dismissErrorDialog.
      if ( accountType.equals( "MORTGAGE" ) )
      {
         presenter.makeMortgagePayment( pageData.getAccount() );
      }
      else if ( !accountType.equals( "CREDIT_CARD" ) )
      {
         presenter.makePayment();
      }
      else if ( AppConfigManager.getInstance().getConfig().isInternalTransfersEnabled() )
      {
         presenter.makeCreditCardPayment();
      }
      else
      {
         dialogErrorHolder = new GenericDialog.Builder( getContext() )
                                              .setTitleRes( R.string.payments_unavailable )
                                              .setTitleLayoutType( 1 )
                                              .setMessageRes( R.string.mbl_general_service_unavailable )
                                              .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, null )
                                              .setCancelable( false )
                                              .setCanceledOnTouchOutside( false )
                                              .setButtonMode( 1 )
                                              .build();
      }
   }

   @Override
   public void showDangerDays (@NonNull VirtualWalletBalance virtualWalletBalance)
   {
      // Hiding first resets the banner before it is shown again with the new balance and click
      // handler.
      dangerDayBanner.hide();
      dangerDayBanner.showBanner( virtualWalletBalance, view -> onDangerDayClicked( virtualWalletBalance, view ) );
   }

   @Override
   public void hideOffersCard ()
   {
      offersCard.setVisibility( GONE );
   }

   @Override
   public void showBanner (Boolean show)
   {
      // A null value counts as false.
      bannerHelper.onStateChanged( getContext(), Boolean.TRUE.equals( show ) );
   }

   public final void onDangerDayClicked (VirtualWalletBalance virtualWalletBalance,
                                         View view)
   {
      // The handler uses the account ID for the current wallet type together with the stored page
      // data.
      new DangerDayBalanceHandler( dangerDayBanner, pageData.getAccount().getAccountId( walletType ), pageData )
         .handle( virtualWalletBalance, FlowInitiators.FlowOrigin.ACCOUNT_DETAILS );
   }

   @Override
   public void showCashFlow (@NonNull CashFlowDetailsModel cashFlowResponse,
                             float x,
                             float y)
   {
      // Passes the coordinates to the tile unchanged; the tooltip message is the response's
      // current month.
      cashFlowTile.updateCashFlow( cashFlowResponse.getCashFlowDetails(), x, y );
      cashFlowTile.setToolTipMessage( cashFlowResponse.getCurrentMonth() );
   }

   @Override
   public void showTransactionList (@NonNull AccountDetail accountDetail,
                                    @NonNull List<AccountTransaction> accountTransactions,
                                    boolean isPendingTxn)
   {
      // There are three cases. An empty certificate list hides the card; any other empty list
      // shows a no-transactions label and hides see-all; a non-empty list shows up to three rows
      // and shows see-all only beyond three. For example, five transactions give three rows with
      // see-all, and two give two rows without it.
      this.transactionsCard.getTitleView().setTypeface( Typeface.DEFAULT_BOLD );
      this.transactionsCard.getTitleView().setTextColor( titleTextColor );
      transactionsContainer.removeAllViews();
      boolean empty = accountTransactions.isEmpty();
      int visibility = GONE;
      View target;
      if ( empty && "CERTIFIED_DEPOSIT".equals( accountDetail.type() ) )
      {
         target = this.transactionsCard;
      }
      else if ( accountTransactions.isEmpty() )
      {
         this.transactionsCard.setVisibility( VISIBLE );
         TextView noData = (TextView) LayoutInflater.from( getContext() )
                                                    .inflate( R.layout.transactions_label,
                                                              transactionsContainer,
                                                              false );
         noData.setText( noTransactionsMessage );
         transactionsContainer.addView( noData );
         target = seeAllButton;
      }
      else
      {
         this.transactionsCard.setVisibility( VISIBLE );
         for ( int i = 0; i < Math.min( MAX_PREVIEW_ITEMS, accountTransactions.size() ); i++ )
         {
            addTransactionRow( transactionsContainer, accountDetail, accountTransactions.get( i ), isPendingTxn );
         }
         target = seeAllButton;
         if ( accountTransactions.size() > MAX_PREVIEW_ITEMS )
         {
            visibility = VISIBLE;
         }
      }
      // target is GONE unless the non-empty branch found more than MAX_PREVIEW_ITEMS transactions.
      target.setVisibility( visibility );
      updateShowMoreButton();
   }

   @Override
   public void showCashFlowMessage (int message)
   {
      // message is a string resource ID, resolved through getString here.
      cashFlowTile.showMessage( getString( message ) );
   }

   public final void onFdrAutoPayClicked (FdrAutoPay fdrAutoPay,
                                          View view)
   {
      // Builds the info dialog for the auto-pay record captured when showFdrAutoPay set the
      // listener.
      showFdrAutoPayInfoDialog( fdrAutoPay );
   }

   public final void showMortgageError (String title,
                                        String message)
   {
      // Uses an icon title layout and a different button style from the other dialogs. The button
      // closes it through GenericDialog::dismiss, and back or outside touches cannot.
      new GenericDialog.Builder( getContext() ).setTitle( title )
                                               .setTitleLayoutType( 0 )
                                               .setIconRes( R.drawable.ic_mortgage_attention )
                                               .setIconDescriptionRes( R.string.mortgage_unable_to_account_service_unavailable_attention_image )
                                               .setIconWidthRes( R.dimen.width_height_96 )
                                               .setIconHeightRes( R.dimen.width_height_96 )
                                               .setIconMarginTopRes( R.dimen.padding_margin_8 )
                                               .setIconMarginBottomRes( R.dimen.padding_margin_8 )
                                               .setIconGravity( Gravity.CENTER )
                                               .setMessage( message )
                                               .setPositiveButton( R.string.mortgage_unable_to_account_service_unavailable_button_title,
                                                                   GenericDialog::dismiss )
                                               .setButtonStyle( 0 )
                                               .setButtonMode( 0 )
                                               .setCancelable( false )
                                               .setCanceledOnTouchOutside( false )
                                               .build();
   }

   @Override
   public void showPrimaryButton ()
   {
      // Makes the payment button visible whatever the checks in setAccountDetails decided.
      primaryActionButton.setVisibility( VISIBLE );
   }
}
