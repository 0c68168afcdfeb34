/*
 * Drives a virtual wallet account detail screen. It receives page data from the view and decides
 * whether to draw it, reload its activity or report the cache as unavailable. It then feeds the
 * view balances, interest tiers, recent transactions, account numbers, payments and offers. Most
 * flows are asynchronous: a request starts while a progress dialog or loading state shows, and an
 * observer callback then replaces the shared accountPageData, mirrors it into AccountState and
 * tells the view what to render. Most methods dereference accountPageData without checks, so
 * showMessage must run first. Session storage being enabled switches several calls between
 * contract ids and account ids and between newer repositories and older API calls.
 */
package SelvoFen.VirtualWalletActivity;

import static SelvoFen.session.SessionStorageKt.getSessionStorage;

import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.AccountData.VirtualWalletBalanceObserver;
import SelvoFen.VirtualWalletActivity.VirtualWalletDetailContract.AccountDetailPresenter;
import SelvoFen.VirtualWalletActivity.VirtualWalletDetailContract.AccountDetailView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import SelvoFen.accountcache.AccountDetailCache;
import SelvoFen.accountcache.AccountDetailObserver;
import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.vwallet.AccountState;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.analytics4.AccountAnalyticsHelper;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.cca.payment.CcaPaymentApi;
import SelvoFen.pncpay.checklist.OnboardingRepository;
import SelvoFen.transferdestinations.TransferDestinationsSource;
import SelvoFen.errors2.NetworkException;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.lowcashmode2.LcmHelper;
import SelvoFen.utilities.MdmContractHolder;
import SelvoFen.navigation.PageData;
import SelvoFen.offers2.OffersUtil;
import SelvoFen.otp6.OtpHandler;
import SelvoFen.otp6.OtpListener;
import SelvoFen.Otp2.OtpPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.paymenthistory5.PaymentHistoryFragment;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.CcPaymentRoute;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.transferflow.TransferFlows;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import SelvoFen.vwactivity.AccountActivityObserver;
import SelvoFen.vwactivity.AccountActivityRequests;
import SelvoFen.vwactivity.RecentTransactionsObserver;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountRoutingInfoRepositoryImpl;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountDocsAndStatementsRepositoryImpl;
import com.sytarix.mbl.android.module.accounts.model.AccountNumbersPageData;
import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;
import com.sytarix.mbl.android.module.cca.model.eligibility.CCAEligibilityViewData;
import com.sytarix.mbl.android.module.cca.model.eligibility.CCAPaymentParameters;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.DocumentsEligibleAccountPair;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAInterestRate;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAccountActivity;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAccountActivityResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWRecentTransactions;
import com.sytarix.mbl.android.module.models.account.model.vw.VWRecentTransactionsResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.tile.LcmTileStatusType;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.otp.model.shared.OtpValidationTransactionData;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingFreeBalanceCheckListData;
import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData;
import com.sytarix.mbl.functionality.ux.account.numbers.AccountActionsPage;
import com.sytarix.mbl.functionality.ux.account.cca.ui.paymentworksheet.MakePaymentFragment;
import com.sytarix.mbl.vwallet.model.VWAccountDetailPageData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class VirtualWalletAccountDetailPresenter implements AccountDetailPresenter {

    /**
     * Balances below this threshold skip the tier lookup in showInterestRates and show the default
     * interest description. For example, 0.99 shows the default, while 1.00 continues on to the
     * tiers.
     */
    public static final BigDecimal MIN_BALANCE = new BigDecimal( "1.00" );
    @NonNull
    public final AccountDetailView        view;
    @NonNull
    public       TransferDestinationsSource destinationRepository;
    public final CcaPaymentApi              ccaEligibilityService;
    /**
     * Set by showWalletActivity from the activity response: balanceAmount for CREDIT,
     * availableBalance for the other types. It is later passed to the account numbers page, where
     * null becomes 0.00.
     */
    public       BigDecimal                 availableBalance;
    /**
     * Written by refreshActivity's success callback just before it rebuilds accountPageData from
     * it.
     */
    public       VWAccountActivityResponse  activityResponse;
    /**
     * Current page state. showMessage, refreshActivity and hideRefreshing replace it whole instead
     * of mutating it, and each replacement is also stored in AccountState.
     */
    public       VWAccountDetailPageData    accountPageData;
    @VisibleForTesting
    public Disposable disposable;

    public VirtualWalletAccountDetailPresenter( @NonNull AccountDetailView view, CcaPaymentApi ccaEligibilityService,
                                                TransferDestinationsSource destinationRepository ) {
        this.view = view;
        this.ccaEligibilityService = ccaEligibilityService;
        this.destinationRepository = destinationRepository;
        // The view is given this presenter as soon as the presenter is built.
        view.setPresenter( this );
    }

    public static Boolean isSessionStorageEnabled() {
        // Session storage is read on every call, so a change takes effect on the next request that
        // checks it.
        return getSessionStorage().isEnabled();
    }

    /**
     * Passed as the completion callback to MdmContractHolder.initialize in showLoading, and
     * forwards to the payment history page.
     */
    public static void navigateToOffers() {
        NavigationEngine
                .newAction()
                .asForward()
                .withToPageControllerClass( PaymentHistoryFragment.class )
                .navigate();
    }

    @Override
    public void showContent() {
        // Does nothing until showMessage has supplied page data.
        if ( accountPageData != null ) {
            refreshActivity( accountPageData );
        }
    }

    /**
     * Opens the account numbers page once eligibility is known. With session storage enabled,
     * StatementsEligibilityCallback examines the repository result. Otherwise the older endpoint's
     * list is not inspected, and on both success and error the page uses the detail's own
     * statementsActivated and statementsEligible flags.
     */
    public final void checkStatementsEligibility( AccountDetail accountDetail ) {
        Single observable;
        if ( getSessionStorage().isEnabled() ) {
            // Results are observed on the Android main thread because the callbacks touch the
            // view.
            observable = new AccountDocsAndStatementsRepositoryImpl( ApiClient.getInstance() )
                                  .fetchR2SOnlineDocumentsStatementsEligibleAccounts()
                                  .observeOn( AndroidSchedulers.mainThread() );
            observable.subscribe( new StatementsEligibilityCallback( this, accountDetail ) );
            // Returning here keeps the older endpoint from also being subscribed.
            return;
        }
        observable = ApiClient.getInstance().apiExtended().getDocumentsEligibleAccounts().observeOn(
                AndroidSchedulers.mainThread() );
        observable.subscribe( new LoggingSingleObserver< List< DocumentsEligibleAccountPair > >() {
            @Override
            public void onSuccess( @NonNull List< DocumentsEligibleAccountPair > documentsEligibleAccountPair ) {
                view.hideProgressDialog();
                showAccountNumbers( VirtualWalletAccountDetailPresenter.this, accountDetail,
                                    accountDetail.statementsActivated(), accountDetail.statementsEligible() );
            }

            @Override
            public void onError( Throwable e ) {
                view.hideProgressDialog();
                UndeliverableErrorLogger.logUndeliverable( e );
                showAccountNumbers( VirtualWalletAccountDetailPresenter.this, accountDetail,
                                    accountDetail.statementsActivated(), accountDetail.statementsEligible() );
            }
        } );
    }

    /**
     * Shows the progress dialog and loads the account detail through AccountDetailCache. On
     * success the dialog stays up until checkStatementsEligibility's callbacks close it. On error
     * it is closed and the generic unavailable dialog is shown.
     */
    public final void loadAccountNumbers( final VirtualWalletAccount account ) {
        view.showProgressDialog( null );
        AccountDetailCache.subscribeWithOption( account.getAccountIdentifier(), account.route(),
                                                account.contractId(), account.accountType(), new
                                                        AccountDetailObserver() {
                                                            @Override
                                                            public void onDetailLoaded( AccountDetail detail ) {
                                                                loadStatementEligibility(
                                                                        VirtualWalletAccountDetailPresenter.this,
                                                                        detail );
                                                            }

                                                            @Override
                                                            public void onDetailError( Throwable error ) {
                                                                view.hideProgressDialog();
                                                                UndeliverableErrorLogger.logUndeliverable( error );
                                                                view.showAccountErrorDialog(
                                                                        R.string.general_unavailable_error );
                                                            }
                                                        } );
    }

    // 1: account cache is stale, 2: balance differs from the cached one and activity must be reloaded,
    // 0: the page data can be shown as is.
    public final int determineLoadStrategy( VWAccountDetailPageData pageData ) {
        // The cache check comes first, so a stale cache yields 1 even when the balance has also
        // changed.
        if ( !AccountsCacheProvider.getAccountsCache().isCacheValid() ) {
            return 1;
        } else if ( hasBalanceChanged( pageData ) ) {
            return 2;
        }
        return 0;
    }

    /**
     * Fetches the free-balance checklist. handleOnboardingResponse stores the pending accounts and
     * may open the modal, while handleBalanceError only closes the dialog and logs.
     */
    public final void loadBalanceThenShow( @NonNull Account account, @NonNull VirtualWalletBalance balance ) {
        view.showProgressDialog( null );
        OnboardingRepository.INSTANCE.fetchFreeBalanceChecklist(
                response -> handleOnboardingResponse( account, balance, response ),
                error -> handleBalanceError( error )
        );
    }

    public final void showAccountDetail( VWAccountDetailPageData pageData ) {
        // Activity and balances are drawn before the recent transactions list.
        showWalletActivity( pageData );
        view.showRecentTransactions( pageData );
    }

    public final void showWalletActivity( VWAccountDetailPageData pageData ) {
        // With no type, no activity is drawn, availableBalance is left unchanged and
        // setupAccountActions is skipped. The header update below still runs and itself skips a
        // null type.
        if ( pageData.vwType() != null ) {
            view.setupAccountActions( pageData.vwType() );
            switch ( pageData.vwType() ) {
                case SPEND:
                    // SPEND, GROWTH and RESERVE all take availableBalance. Only SPEND also starts
                    // the live balance subscription, and only GROWTH draws the transfer and
                    // interest sections.
                    availableBalance = pageData.accountActivityResponse().availableBalance();
                    view.showSpendAccountActivity( pageData.accountActivityResponse() );
                    showAvailableBalance( availableBalance );
                    break;
                case GROWTH:
                    availableBalance = pageData.accountActivityResponse().availableBalance();
                    view.showGrowthAccountActivity( pageData.accountActivityResponse() );
                    showGrowthDetails( pageData );
                    break;
                case RESERVE:
                    availableBalance = pageData.accountActivityResponse().availableBalance();
                    view.showReserveAccountActivity( pageData.accountActivityResponse() );
                    break;
                case CREDIT:
                    // CREDIT accounts use balanceAmount as their balance instead of
                    // availableBalance.
                    availableBalance = pageData.accountActivityResponse().balanceAmount();
                    view.showCreditAccountActivity( pageData.accountActivityResponse() );
                    break;
                default:
                    // Any other type shows the unavailable dialog, but the header update below
                    // still runs.
                    view.showAccountErrorDialog( R.string.general_unavailable_error );
                    break;
            }
        }
        updateAccountHeader( pageData );
    }

    public final void updateAccountHeader( VWAccountDetailPageData pageData ) {
        // Type, account id and title must all be present before the account is published to
        // AccountState and the widget bar is drawn.
        if ( pageData.vwType() != null && pageData.accountId() != null && pageData.accountTitle() != null ) {
            AccountState.getInstance().setAccount( pageData.account() );
            view.showWidgetBar( pageData );
        }
    }

    public final void showUnavailableError() {
        view.showAccountErrorDialog( R.string.general_unavailable_error );
    }

    public final void loadAccountDetail( VWAccountDetailPageData pageData ) {
        // Strategy 2 reloads activity instead of drawing a stale balance, 1 shows the unavailable
        // dialog, and 0 falls through to draw the page as it is.
        int strategy = determineLoadStrategy( pageData );
        switch ( strategy ) {
            case 2:
                refreshActivity( pageData );
                return;
            case 1:
                showUnavailableError();
                return;
            default:
                break;
        }
        showAccountDetail( pageData );
    }

    /**
     * Reloads activity for the given page data. On success it stores rebuilt page data and calls
     * hideRefreshing, which fetches recent transactions and finally draws the page. Missing data
     * at any step is reported through handleError with a NetworkException, which closes the dialog
     * and shows the unavailable message.
     */
    public final void refreshActivity( VWAccountDetailPageData pageData ) {
        if ( pageData != null ) {
            view.showAccountsLoading();
            VirtualWalletCacheManager.refreshAccountActivity();
            AccountActivityRequests
                    .fetchAccountActivity( pageData.accountId(),
                                           pageData.account().getContractId( accountPageData.vwType() ),
                                           pageData.vwType(), new AccountActivityObserver() {
                                @Override
                                public void onFailure( Throwable throwable ) {
                                    handleError( VirtualWalletAccountDetailPresenter.this, throwable );
                                }

                                @Override
                                public void onSuccess( VWAccountActivity data ) {
                                    if ( data != null ) {
                                        VirtualWalletAccountDetailPresenter presenter = VirtualWalletAccountDetailPresenter.this;
                                        // CREDIT reads creditCardActivity. Every other type,
                                        // including a null type, reads accountActivity.
                                        presenter.activityResponse =
                                                ( pageData.vwType() == null || pageData.vwType() != VirtualWalletAccount.Type.CREDIT ) ?
                                                        data.accountActivity() :
                                                        data.creditCardActivity();
                                        if ( presenter.activityResponse == null || pageData.accountId() == null ) {
                                            handleError( VirtualWalletAccountDetailPresenter.this,
                                                         new NetworkException() );
                                            return;
                                        }
                                        VirtualWalletAccountDetailPresenter owner = VirtualWalletAccountDetailPresenter.this;
                                        // The page data is rebuilt from the request's values with
                                        // only the activity response replaced. Recent transactions
                                        // and paging values carry over until hideRefreshing
                                        // replaces them.
                                        owner.accountPageData = VWAccountDetailPageData
                                                .create( pageData.accountId(), pageData.account(),
                                                         pageData.accountTitle(),
                                                         pageData.vwType(), owner.activityResponse,
                                                         pageData.recentTransactions(),
                                                         pageData.interestRateData(), pageData.nextPageToken(),
                                                         pageData.nextPageNumber() );
                                        AccountState.getInstance()
                                                    .setPageData( VirtualWalletAccountDetailPresenter.this.accountPageData );
                                        // Chains into hideRefreshing, which fetches recent
                                        // transactions for the page data just stored.
                                        VirtualWalletAccountDetailPresenter.this.hideRefreshing();
                                        return;
                                    }
                                    handleError( VirtualWalletAccountDetailPresenter.this, new NetworkException() );
                                }
                            } );
        }
    }

    public final boolean hasActiveLcmStatus( VirtualWalletAccount account ) {
        // True only when a status exists and is not the none status. A null status counts as
        // inactive.
        return ( account.getLcmStatus() == null || LcmTileStatusType.Companion.isNone( account.getLcmStatus() ) ) ? false : true;
    }

    public final boolean hasBalanceChanged( @NonNull VWAccountDetailPageData pageData ) {
        // Compares the fresh activity balance with the balance of the cached wallet account that
        // has the same id.
        VirtualWalletAccount account = AccountUtils.findVirtualWalletByAccountId( pageData.accountId() );
        BigDecimal cachedBalance = account.balance();
        VWAccountActivityResponse accountActivityResponse = pageData.accountActivityResponse();
        // A missing response or type means no change, so loadAccountDetail draws the page as it
        // is.
        if ( accountActivityResponse == null || pageData.vwType() == null ) {
            return false;
        }
        switch ( pageData.vwType() ) {
            case SPEND:
            case GROWTH:
            case RESERVE:
                // compareTo ignores scale, so 25.5 against a cached 25.50 counts as unchanged,
                // while 25.49 against 25.50 counts as changed. A null fresh balance also counts as
                // unchanged.
                return accountActivityResponse.availableBalance() != null &&
                       accountActivityResponse.availableBalance().compareTo( cachedBalance ) != 0;
            case CREDIT:
                return accountActivityResponse.balanceAmount() != null &&
                       accountActivityResponse.balanceAmount().compareTo( cachedBalance ) != 0;
            default:
                return false;
        }
    }

    @Override
    public void hideRecentTransactions() {
        // Looks up the cached Account for the page's account id. It shows the low cash mode tile
        // when the spend account has an active status, and otherwise hides the alert tiles.
        Account detail = AccountsCacheProvider.getAccountsCache().getAccountWithId( accountPageData.accountId() );
        if ( hasActiveLcmStatus( detail.spend() ) ) {
            view.showLowCashModeTile( LcmHelper.findLcmAccount( detail ) );
        } else {
            view.hideAlertTiles();
        }
    }

    @Override
    public void showBalanceAlerts( VirtualWalletBalance balance ) {
        // Danger days count only when the flag is set and both the from and to dates are present.
        boolean hasDangerDays = balance.hasDangerDays() && balance.fromDangerDayDate() != null
                                && balance.toDangerDayDate() != null;
        Account detail = AccountsCacheProvider.getAccountsCache().getAccountWithId( accountPageData.accountId() );
        boolean hasLcm = hasActiveLcmStatus( detail.spend() );
        // Both conditions together get the combined tile, and each alone gets its own tile. For
        // example, danger days with no active low cash status show the danger day tile, and
        // neither condition hides all alert tiles.
        if ( hasDangerDays && hasLcm ) {
            view.showLowCashModeBalanceTile( balance, LcmHelper.findLcmAccount( detail ) );
        } else if ( hasDangerDays ) {
            view.showDangerDayTile( balance, detail );
        } else if ( hasLcm ) {
            view.showLowCashModeTile( LcmHelper.findLcmAccount( detail ) );
        } else {
            view.hideAlertTiles();
        }
    }

    @Override
    public void showRecentTransactions() {
        // Loads account numbers for the wallet sub-account that matches the page's type.
        loadAccountNumbers( accountPageData.account().getVirtualWalletAccount( accountPageData.vwType() ) );
    }

    @Override
    public void hideRefreshing() {
        if ( accountPageData != null ) {
            AccountActivityRequests.cancelRecentTransactions();
            // The request uses the sub-account's contract id, an empty string for the filter
            // argument and the page number already held in accountPageData.
            AccountActivityRequests
                    .fetchFilteredRecentTransactions( accountPageData.accountId(),
                                                      accountPageData.account()
                                                                     .getVirtualWalletAccount( accountPageData.vwType() )
                                                                     .contractId(),
                                                      "", accountPageData.nextPageNumber(),
                                                      accountPageData.vwType(),
                                                      new RecentTransactionsObserver() {
                                                          @Override
                                                          public void onSuccess(
                                                                  VWRecentTransactionsResponse recentTransactionResponse
                                                          ) {
                                                              // The dialog is closed on every outcome, including a
                                                              // null response.
                                                              view.hideProgressDialog();
                                                              if ( recentTransactionResponse != null ) {
                                                                  String nextPageToken = recentTransactionResponse.nextPageToken();
                                                                  // CREDIT reads creditCardTransactions, and every
                                                                  // other type, including null, reads transactions.
                                                                  VWRecentTransactions recentTransactions =
                                                                          ( accountPageData.vwType() != null && accountPageData.vwType() == VirtualWalletAccount.Type.CREDIT ) ?
                                                                                  recentTransactionResponse.creditCardTransactions() :
                                                                                  recentTransactionResponse.transactions();
                                                                  if ( accountPageData.accountId() != null ) {
                                                                      // The new page data keeps everything from the stored
                                                                      // one except recent transactions and the next-page
                                                                      // token, which come from this response.
                                                                      VWAccountDetailPageData pageData = VWAccountDetailPageData
                                                                              .create( accountPageData.accountId(),
                                                                                       accountPageData.account(),
                                                                                       accountPageData.accountTitle(),
                                                                                       accountPageData.vwType(),
                                                                                       accountPageData.accountActivityResponse(),
                                                                                       recentTransactions,
                                                                                       accountPageData.interestRateData(),
                                                                                       nextPageToken,
                                                                                       accountPageData.nextPageNumber() );
                                                                      accountPageData = pageData;
                                                                      AccountState.getInstance().setPageData( pageData );
                                                                      // The page is drawn through showAccountDetail only
                                                                      // once both the activity and the transactions are in
                                                                      // place.
                                                                      showAccountPageData( VirtualWalletAccountDetailPresenter.this,
                                                                                           pageData );
                                                                      return;
                                                                  }
                                                                  handleError( VirtualWalletAccountDetailPresenter.this,
                                                                               new NetworkException() );
                                                                  return;
                                                              }
                                                              // A null response is logged as a NetworkException
                                                              // before the unavailable dialog is shown.
                                                              UndeliverableErrorLogger
                                                                      .logUndeliverable( new NetworkException() );
                                                              view.showAccountErrorDialog( R.string.general_unavailable_error );
                                                          }

                                                          @Override
                                                          public void onFailure( Throwable error ) {
                                                              view.hideProgressDialog();
                                                              UndeliverableErrorLogger.logUndeliverable( error );
                                                              view.showAccountErrorDialog( R.string.general_unavailable_error );
                                                          }
                                                      } );
        }
    }

    @Override
    public void showMessage( @NonNull PageData pageData ) {
        // Entry point for page data. If AccountState reports the details as already loaded, the
        // flag is cleared and only recent transactions are refetched. Otherwise loadAccountDetail
        // chooses between drawing, refreshing and erroring.
        if ( pageData instanceof VWAccountDetailPageData ) {
            accountPageData = ( VWAccountDetailPageData ) pageData;
            AccountState.getInstance().setPageData( accountPageData );
            if ( AccountState.getInstance().isDetailsLoaded() ) {
                AccountState.getInstance().setDetailsLoaded( false );
                view.showAccountsLoading();
                hideRefreshing();
            } else {
                loadAccountDetail( accountPageData );
            }
            // The analytics code is resolved on both branches, after loading has started.
            AccountAnalyticsHelper.resolveSpscCode( accountPageData.account(), accountPageData.vwType() );
            return;
        }
        // Any page data that is not VWAccountDetailPageData, including null, fails with
        // AssertionError.
        throw new AssertionError( "!(pageData instanceof VWAccountDetailPageData): " + pageData );
    }

    @Override
    public void showPageData( VWAccountDetailPageData pageData ) {
        // The SPEND check uses the stored page data's type, while the fallback balance comes from
        // the given page data.
        if ( accountPageData.vwType() != null && accountPageData.vwType() == VirtualWalletAccount.Type.SPEND ) {
            showAvailableBalance( pageData.accountActivityResponse().availableBalance() );
        }
    }

    @Override
    public void showFooter() {
        // Forwards the current page data to the full recent transactions page with an enter
        // animation.
        NavigationEngine
                .newAction()
                .asForward()
                .withToPageControllerClass( RecentTransactionsFragment.class )
                .withPageData( accountPageData )
                .withEnterAnimationFlag( true )
                .navigate();
    }

    /**
     * Called with the OTP transaction id through otpListener. It fetches routing info for the
     * current wallet sub-account and, on success, passes it to the view with the account title
     * upper-cased. On failure the error is mapped to a message and shown in a dialog.
     */
    @Override
    public void showAccountTitle( @NonNull String transactionId ) {
        view.showProgress();
        AccountRoutingInfoRepositoryImpl repo =
                new AccountRoutingInfoRepositoryImpl( ApiClient.getInstance(), () -> isSessionStorageEnabled() );

        String accountId =
                accountPageData.account().getAccountId( accountPageData.vwType() );

        repo.getAccountRoutingInfo(
                accountId, transactionId,
                accountPageData.account().getContractId( accountPageData.vwType() )
        ).subscribe( new LoggingSingleObserver<AccountRoutingInfo>() {
            @Override public void onSuccess( AccountRoutingInfo response ) {
                // The title is read through the static accessor from the current accountPageData
                // at callback time, not when the request started.
                view.showAccountNumbers( response, getAccountPageData( VirtualWalletAccountDetailPresenter.this ).accountTitle( ).toString( ).toUpperCase( ) );
            }

            @Override public void onError( Throwable e ) {
                view.hideProgressDialog();
                UndeliverableErrorLogger.logUndeliverable( e );
                final PncError pncError = ErrorMapper.fromThrowableDefaultContext( e );
                view.showMessageDialog( pncError.getMessage() );

            }
        } );
    }

    /**
     * Builds the payment target for the credit card. Display order falls back to 0 when absent.
     * The label is the CREDIT wallet title for virtual wallet accounts and the generic display
     * label otherwise. The balance is the activity's balanceAmount, and "CREDIT_CARD" is used as
     * both the balance label key and the type.
     */
    public final TransferDestination buildCreditCardDestination() {
        int displayOrder = accountPageData.account().displayOrder() != null
                ? accountPageData.account().displayOrder() : 0;
        NavigationEngine.getInstance().getActivity();
        return TransferDestination
                .create( accountPageData.accountId(), accountPageData.account().virtualWalletId(), null,
                         accountPageData.account().isVirtualWallet() ? ModelViewUtil
                                 .getVirtualWalletTitle( VirtualWalletAccount.Type.CREDIT,
                                                         accountPageData.account() ) : ModelViewUtil
                                 .getAccountDisplayLabel( accountPageData.account() ), null,
                         accountPageData.accountActivityResponse().balanceAmount(),
                         ModelViewUtil.getBalanceLabel( "CREDIT_CARD" ), displayOrder,
                         "CREDIT_CARD" );
    }

    @Override
    public void showSelectedActivity( SpendingBudgetActivity activity ) {
        // Only pinned activities open their detail, and null or unpinned ones are ignored.
        if ( activity != null && activity.isPinned() ) {
            view.showTransactionDetail( activity );
        }
    }

    @Override
    public void showActivityItem( @NonNull OtpHandler otpHandler, boolean isBbvaAccount ) {
        // Verification results come back through otpListener, whose transaction data callback
        // continues with showAccountTitle.
        otpHandler.startOtpVerification( otpListener, isBbvaAccount );
    }

    @Override
    public void hideLoading() {
        // Loads the "MyOffers" offers and then calls showOffers, which closes the dialog and
        // navigates to the shop.
        OffersUtil.loadOffers( "MyOffers", () -> showOffers() );
    }

    @Override
    public void showLoading() {
        Account account = accountPageData.account();
        final String contractId;
        // A null or empty contract id falls back to the page's account id. showEmptyState uses the
        // same rule.
        if ( account.contractId() != null && !account.contractId().isEmpty() ) {
            contractId = account.contractId();
        } else {
            contractId = accountPageData.accountId();
        }
        MdmContractHolder.initialize( contractId, () -> navigateToOffers() );
    }

    @Override
    public void dispose() {
        // The field is read once into a local for the null and disposed checks.
        Disposable disposable = this.disposable;
        if ( disposable != null && !disposable.isDisposed() ) {
            this.disposable.dispose();
        }
    }

    /**
     * Only the STANDARD and HIGHER yields have rates shown. With showDetails false only the
     * standard rate is shown. With true, the full view gets a flag that is set only for HIGHER.
     * Any other yield, such as an empty string, shows the unavailable text for the month.
     */
    public final void showInterestRate( VWAAInterestRate interestRate, String accountType, String currentMonth,
                                        boolean showDetails ) {
        if ( accountType.equals( "STANDARD" ) || accountType.equals( "HIGHER" ) ) {
            if ( !showDetails ) {
                view.showStandardInterestRate( interestRate );
            } else
                view.showInterestRate( interestRate, currentMonth, accountType.equals( "HIGHER" ) );
        } else {
            view.showInterestUnavailable( currentMonth );
        }
    }

    public final void showInterestRates( VWAccountDetailPageData accountPageData ) {
        // The month name is formatted with the default locale from today's date. For example, a
        // date in March gives "March" in an English locale.
        String currentMonth = DateTimeFormatter.ofPattern( "MMMM" ).format( LocalDate.now() );
        List< VWAAInterestRate > interestRates = accountPageData.interestRateData().getInterestRates();
        String accountType = accountPageData.interestRateData().getInterestRateYield();
        // No rates, an empty list, or a rate that the accounts cache reports as containing null
        // all show the unavailable state before the balance is even read.
        if ( interestRates == null || interestRates.isEmpty() || AccountsCacheProvider
                .getAccountsCache().vaaInterestRateContainsNull( interestRates ) ) {
            view.showInterestUnavailable( currentMonth );
            return;
        }
        BigDecimal availableBalance = accountPageData.interestRateData().getAvailableBalance();
        // Compares MIN_BALANCE with the balance. A balance of 0.50 makes the result positive, so
        // the default description is shown and no tier is looked up.
        if ( MIN_BALANCE.compareTo( availableBalance ) > 0 ) {
            view.showDefaultInterestDescription();
            return;
        }
        if ( interestRates.size() == 1 ) {
            // A single tier is shown in compact form, without checking the balance against its
            // limits.
            showInterestRate( interestRates.get( 0 ), accountType, currentMonth, false );
            return;
        }
        VWAAInterestRate interestRate = null;
        // Bounds are inclusive. With tiers 0–1000 and 1000–5000, a balance of exactly 1000 matches
        // the first tier in the list.
        for ( VWAAInterestRate interestRateItem : interestRates ) {
            if ( availableBalance.compareTo( interestRateItem.getLowerLimitBalance() ) >= 0 && availableBalance
                    .compareTo( interestRateItem.getUpperLimitBalance() ) <= 0 ) {
                // When the match is the last tier in the list, it is replaced by a new rate built
                // from its higher rate, lower limit and standard rate, with null as the fourth
                // argument.
                if ( interestRates.get( interestRates.size() - 1 ).equals( interestRateItem ) ) {
                    interestRate = new VWAAInterestRate(
                            interestRateItem.getHigherInterestRate(),
                            interestRateItem.getLowerLimitBalance(), interestRateItem.getStdInterestRate(),
                            null
                    );
                } else {
                    interestRate = interestRateItem;
                }
            }
            // The check sits inside the loop, so the first matching tier wins. The detailed flag
            // is true here because lists of size zero and one have already returned.
            if ( interestRate != null ) {
                showInterestRate( interestRate, accountType, currentMonth, interestRates.size() > 1 );
                return;
            }
        }
        // Reached when the balance falls outside every tier, for example 6000 with tiers up to
        // 5000.
        view.showInterestUnavailable( currentMonth );
    }

    public final void showGrowthInterest( VWAccountDetailPageData accountPageData ) {
        // A null remaining-transactions count shows the unavailable state instead of the count.
        if ( accountPageData.interestRateData().getGrowthAccountCount().getRemainingTransactions() != null ) {
            view.showTransfersRemaining( accountPageData );
        } else {
            view.showTransfersUnavailable();
        }
    }

    public final void showGrowthDetails( VWAccountDetailPageData pageData ) {
        // The transfers layout is shown before its contents and the interest section are filled.
        view.showTransfersLayout();
        showGrowthInterest( pageData );
        showInterestRates( pageData );
    }

    public final void showOffers() {
        view.hideProgressDialog();
        view.navigateToShop();
    }

    /**
     * Starts a credit card payment. With session storage enabled and an account id present, CCA
     * eligibility for the contract supplies both destinations and the payment parameters.
     * Otherwise the transfer destinations map is loaded, and the sources are what TransferFlows
     * finds for a locally built credit card destination. Errors on either path go to
     * handleLoadError.
     */
    @Override
    public void showEmptyState() {
        view.showProgressDialog( null );
        Single observable;
        if ( isSessionStorageEnabled() && accountPageData.accountId() != null ) {
            Account account = accountPageData.account();
            String contractId =
                    account.contractId() != null && !account.contractId().isEmpty() ? account.contractId() :
                            accountPageData.accountId();
            observable =
                    ccaEligibilityService.getEligibility( contractId ).observeOn( AndroidSchedulers.mainThread() );
            observable.subscribe( new LoggingSingleObserver< CCAEligibilityViewData >() {
                @Override
                public void onSuccess( CCAEligibilityViewData ccaEligibilityData ) {
                    view.hideProgressDialog();
                    // A null result or an empty list of from-accounts means there is nothing to
                    // pay from.
                    if ( ccaEligibilityData == null || ccaEligibilityData.getFromAccounts().isEmpty() ) {
                        view.showNoEligiblePaymentAccount();
                        return;
                    }
                    TransferDestination toAccount = ccaEligibilityData.getToAccount();
                    List< TransferDestination > fromAccounts = ccaEligibilityData.getFromAccounts();
                    openMakePayment( toAccount, fromAccounts, ccaEligibilityData.getPaymentParameters() );
                }

                @Override
                public void onError( Throwable e ) {
                    handleEligibilityError( VirtualWalletAccountDetailPresenter.this, e );
                }
            } );
            return;
        }
        observable = destinationRepository.observeDestinations().observeOn( AndroidSchedulers.mainThread() );
        observable.subscribe(
                new LoggingSingleObserver< Map< TransferDestination, List< TransferDestination > > >() {
                    @Override
                    public void onSuccess(
                            @NonNull Map< TransferDestination, List< TransferDestination > > destinations ) {
                        view.hideProgressDialog();
                        // An empty destinations map shows the same message as the eligibility
                        // path.
                        if ( destinations.isEmpty() ) {
                            view.showNoEligiblePaymentAccount();
                            return;
                        }
                        TransferDestination toAccount = getToAccountDestination( VirtualWalletAccountDetailPresenter.this );
                        List< TransferDestination > fromAccounts =
                                TransferFlows.findParentDestinations( destinations, toAccount );
                        // The older path has no payment parameters, so null is passed.
                        openMakePayment( toAccount, fromAccounts, null );
                    }

                    @Override
                    public void onError( Throwable e ) {
                        handleEligibilityError( VirtualWalletAccountDetailPresenter.this, e );
                    }
                }
        );
    }

    /**
     * Fills the make-payment page data from the current activity's balance, minimum amount due and
     * last statement balance, with a one-time frequency. It records this detail page as the entry
     * page, then navigates forward.
     */
    @VisibleForTesting
    public void openMakePayment( TransferDestination toAccount, List< TransferDestination > fromAccounts,
                                 @Nullable CCAPaymentParameters paymentParameters
    ) {
        CcaMakePaymentPageData pageData = new CcaMakePaymentPageData( toAccount, fromAccounts,
                                                                      Frequency.ONE_TIME_ONLY, null,
                                                                      accountPageData.accountActivityResponse()
                                                                                     .balanceAmount(),
                                                                      accountPageData.accountActivityResponse()
                                                                                     .minAmountDue(),
                                                                      accountPageData.accountActivityResponse()
                                                                                     .lastStatementBalance()
        );
        // Account details and payment parameters are copied in only when session storage is
        // enabled.
        if ( getSessionStorage().isEnabled() ) {
            pageData.updateAccountDetails( toAccount, fromAccounts );
            pageData.setPaymentParameters( paymentParameters );
        }
        if ( accountPageData.accountActivityResponse().paymentDueDate() != null ) {
            // The due date string must be an ISO-8601 date-time with an offset, or
            // OffsetDateTime.parse throws DateTimeParseException.
            pageData.setPaymentDueDate( OffsetDateTime.parse( accountPageData.accountActivityResponse().paymentDueDate() ) );
        }
        pageData.setEntryPageControllerToMakePayment( AccountDetailFragment.class.getSimpleName() );
        // The payment date is the current instant in the America/New_York zone, whatever the
        // device's own zone is.
        pageData.setPaymentDate( OffsetDateTime.now( ZoneId.of( "America/New_York" ) ) );
        NavigationEngine.newAction().asForward()
                        .withToPageControllerClass( MakePaymentFragment.class )
                        .withPageData( pageData )
                        .navigate();
    }

    /**
     * Only the transaction data callback does anything. It continues with showAccountTitle using
     * the validated transaction id, and every other callback is empty.
     */
    public OtpListener otpListener = new OtpListener() {
        @Override
        public void onError() {
        }

        @Override
        public void onConfirmed() {

        }

        @Override
        public void onError( Throwable throwable ) {

        }

        @Override
        public void onAuthResponse( AuthResponse authResponse ) {

        }

        @Override
        public void onTransactionData( OtpValidationTransactionData transactionData ) {
            showAccountTitle( transactionData.getTransactionId() );
        }

        @Override
        public void onOtpPage( @NonNull OtpPage otpPage ) {
        }
    };

    /**
     * Shared error path for the activity and transactions flows: closes the dialog, logs the error
     * and shows the generic unavailable dialog.
     */
    public final void showError( Throwable throwable ) {
        view.hideProgressDialog();
        UndeliverableErrorLogger.logUndeliverable( throwable );
        view.showAccountErrorDialog( R.string.general_unavailable_error );
    }

    /**
     * Session storage decides whether the contract id or the account id is shown, and that one
     * value fills both account number parameters. The title falls back to an empty string and the
     * balance to 0.00 when they are not loaded. The constructor takes the activation flag before
     * the online statements flag.
     */
    public final void showAccountNumbersPage( AccountDetail detail, boolean showOnlineStatementsLink,
                                              boolean showAccountActivationLink ) {
        final String accountNumber = getSessionStorage().isEnabled() ? accountPageData.account().getContractId( accountPageData.vwType() )
                : accountPageData.account().getAccountId( accountPageData.vwType() );
        String title =
                ( accountPageData.accountTitle() != null ? accountPageData.accountTitle().toString() : "" );
        BigDecimal avlBal =
                ( availableBalance == null ? new BigDecimal( "0.00" ) : availableBalance );
        VirtualWalletAccount.Type vwType =  accountPageData.vwType();
        VirtualWalletAccount account = accountPageData.account().getVirtualWalletAccount( vwType );
        AccountNumbersPageData accountNumbersPageData =
                new AccountNumbersPageData( title, avlBal, accountNumber, detail.type(),
                                            showAccountActivationLink, showOnlineStatementsLink,
                                            detail.linkCampusCardEligible(), accountNumber,
                                            account.route() );
        NavigationEngine.newAction().asForward()
                        .withPageData( accountNumbersPageData )
                        .withToPageControllerClass( AccountActionsPage.class )
                        .navigate();
    }

    /**
     * Records the service-unavailable analytics state through dismissError before showing the
     * mapped error.
     */
    public final void handleLoadError( Throwable throwable ) {
        view.hideProgressDialog();
        dismissError();
        UndeliverableErrorLogger.logUndeliverable( throwable );
        view.showError( ErrorMapper.fromThrowable( PNCApplication.getInstance(), throwable ) );
    }

    public final void dismissError() {
        // Only tracks an analytics state and does not change the view.
        AdobeAnalytics.trackState( CcPaymentRoute.serviceUnavailable( null ) );
    }

    public final void handleBalanceError( Throwable e ) {
        view.hideProgressDialog();
        UndeliverableErrorLogger.logUndeliverable( e );
    }

    /**
     * Stores the pending accounts for the session, so that later loadBalanceForAccount calls skip
     * the request. The modal opens only when a pending account name exists for the current page's
     * account id.
     */
    public final void handleOnboardingResponse(
            Account account, VirtualWalletBalance balance, ResponseDto<PncpayOnboardingFreeBalanceCheckListData> response
    ) {
        view.hideProgressDialog();
        if ( response != null && response.getData() != null ) {
            AppSessionState.getInstance().setPncpayPendingAccounts( response.getData().getPendingAccounts() );
            String accountName = AccountUtils.findPendingAccountName( accountPageData.accountId() );
            if ( accountName != null ) {
                view.openFreeBalanceModal( account, balance, accountName );
            }
        }
    }

    public final void loadBalanceForAccount( @NonNull Account account, @NonNull VirtualWalletBalance balance ) {
        // Free balance applies only when the feature is enabled for the spend account's type, with
        // null passed when there is no spend account. Pending accounts are fetched at most until
        // they are cached: a null cache triggers loadBalanceThenShow, and otherwise the cached
        // list decides whether the modal opens.
        if ( AccountUtils.isFreeBalanceFeatureEnabled( account.spend() != null ? account.spend().accountType() : null ) ) {
            if ( AppSessionState.getInstance().getPncpayPendingAccounts() == null ) {
                loadBalanceThenShow( account, balance );
                return;
            }
            String accountName = AccountUtils.findPendingAccountName( accountPageData.accountId() );
            if ( accountName != null ) {
                view.openFreeBalanceModal( accountPageData.account(), balance, accountName );
            }
        }
    }

    @Override
    public void showAvailableBalance( final BigDecimal availableBalance ) {
        // The live balance is always looked up for the wallet's SPEND sub-account, by contract id
        // or account id depending on session storage.
        String accountId = getSessionStorage().isEnabled() ?
                accountPageData.account().getContractId( VirtualWalletAccount.Type.SPEND ) :
                accountPageData.account().getAccountId( VirtualWalletAccount.Type.SPEND );
        VirtualWalletBalanceCache
                .subscribeBalance( accountId, new VirtualWalletBalanceObserver() {
                    @Override
                    public void onBalanceFailure( Throwable throwable ) {
                        UndeliverableErrorLogger.logUndeliverable( throwable );
                        // On failure the view falls back to the balance passed into this method.
                        view.showAvailableBalance( availableBalance );
                    }

                    @Override
                    public void onBalanceSuccess( VirtualWalletBalance balance ) {
                        view.showFreeBalance( accountPageData.account(), balance );
                        // A successful live balance also gives the free balance modal a chance to
                        // open.
                        loadBalanceForAccount( accountPageData.account(), balance );
                    }
                } );
    }

    /**
     * statementsActivated becomes showOnlineStatementsLink and statementsEligible becomes
     * showAccountActivationLink.
     */
    public static void showAccountNumbers( VirtualWalletAccountDetailPresenter presenter, AccountDetail accountDetail,
                                           boolean statementsActivated, boolean statementsEligible ) {
        presenter.showAccountNumbersPage( accountDetail, statementsActivated, statementsEligible );
    }

    /**
     * Static forwarders like this one let the anonymous observers and
     * StatementsEligibilityCallback reach presenter methods with an explicit instance.
     */
    public static void handleError( VirtualWalletAccountDetailPresenter presenter, Throwable throwable ) {
        presenter.showError( throwable );
    }

    public static void showAccountPageData( VirtualWalletAccountDetailPresenter presenter, VWAccountDetailPageData pageData ) {
        presenter.showAccountDetail( pageData );
    }

    public static void handleEligibilityError( VirtualWalletAccountDetailPresenter presenter, Throwable throwable ) {
        presenter.handleLoadError( throwable );
    }

    public static TransferDestination getToAccountDestination( VirtualWalletAccountDetailPresenter presenter ) {
        return presenter.buildCreditCardDestination();
    }

    public static VWAccountDetailPageData getAccountPageData( VirtualWalletAccountDetailPresenter presenter ) {
        return presenter.accountPageData;
    }

    /**
     * Called from loadAccountNumbers once the account detail has loaded, and the progress dialog
     * is still open at that point.
     */
    public static void loadStatementEligibility( VirtualWalletAccountDetailPresenter presenter, AccountDetail accountDetail ) {
        presenter.checkStatementsEligibility( accountDetail );
    }
}
