/*
 * Opens the make-payment worksheet for a selected payment card. It first matches the card to a
 * cached account by card identifier. Depending on the session feature flag, it then asks either
 * the card payment API for eligibility or the transfer destination source for all destinations,
 * and uses the result as the to- and from-accounts. The view's loading indicator is switched on at
 * the start and off on every outcome; an empty result shows the empty state and a failure shows a
 * mapped error. The same flag also decides whether the worksheet receives payment parameters.
 */
package com.sytarix.mbl.pncpay.ui.cardhub;

import SelvoFen.api2.ErrorMapper;
import SelvoFen.cca.payment.CcaPaymentApi;
import SelvoFen.dates.DateTimeUtils;
import SelvoFen.transferdestinations.TransferDestinationsSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorage;
import SelvoFen.text.StringUtils;
import SelvoFen.transferflow.TransferFlows;

import com.sytarix.mbl.android.module.cca.model.eligibility.CCAEligibilityViewData;
import com.sytarix.mbl.android.module.cca.model.eligibility.CCAPaymentParameters;
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData;
import com.sytarix.mbl.functionality.ux.account.cca.ui.paymentworksheet.MakePaymentFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.time.OffsetDateTime;
import java.time.ZoneId;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@SourceDebugExtension("SMAP\nPncpayCardDetailsPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PncpayCardDetailsPresenter.kt\ncom/pnc/mbl/pncpay/ui/cardhub/PncpayCardDetailsPresenter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,198:1\n1#2:199\n*E\n")
public final class PncpayCardDetailsPresenter implements CardHubContract.PaymentCardCallback {

    /**
     * Receives the loading, empty-state and error updates from every path in onCardSelected.
     */
    @NotNull
    public final CardHubContract.CardHubView view;

    @NotNull
    public final CcaPaymentApi repository;

    @NotNull
    public final TransferDestinationsSource transferEligibilityService;

    /**
     * Each argument is null-checked and throws at construction, so the fields are non-null from
     * then on.
     */
    public PncpayCardDetailsPresenter(@NotNull CardHubContract.CardHubView view, @NotNull CcaPaymentApi ccaPaymentApi, @NotNull TransferDestinationsSource transferDestinationsSource) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(ccaPaymentApi, "repository");
        Intrinsics.checkNotNullParameter(transferDestinationsSource, "transferEligibilityService");
        this.view = view;
        this.repository = ccaPaymentApi;
        this.transferEligibilityService = transferDestinationsSource;
    }

    /**
     * Loading is shown first. If no cached account matches, findAccountForCard has already turned
     * loading off, so the early return leaves no spinner.
     */
    @Override
    public void onCardSelected(@NotNull final PncpayPaymentCard pncpayPaymentCard) {
        Intrinsics.checkNotNullParameter(pncpayPaymentCard, "card");
        this.view.showLoading(true);
        final Account findAccountForCard = findAccountForCard(pncpayPaymentCard);
        if (findAccountForCard == null) {
            return;
        }
        if (SessionStorage.SHARED.getSettings().isFeatureEnabled()) {
            // Prefers the account's contract id and falls back to its id; checkNotNull throws if
            // both are null.
            String contractId = findAccountForCard.contractId();
            if (contractId == null) {
                contractId = findAccountForCard.id();
            }
            Intrinsics.checkNotNull(contractId);
            this.repository.getEligibility(contractId).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSingleObserver<CCAEligibilityViewData>() {
                @Override
                public void onSuccess(@NotNull CCAEligibilityViewData cCAEligibilityViewData) {
                    Intrinsics.checkNotNullParameter(cCAEligibilityViewData, "eligiblePageData");
                    PncpayCardDetailsPresenter.this.view.showLoading(false);
                    // An empty from-accounts list means there is nothing to pay from, so the empty
                    // state is shown instead of the worksheet.
                    if (!cCAEligibilityViewData.getFromAccounts().isEmpty()) {
                        PncpayCardDetailsPresenter.this.navigateToPaymentWorksheet(cCAEligibilityViewData.getToAccount(), cCAEligibilityViewData.getFromAccounts(), cCAEligibilityViewData.getPaymentParameters(), pncpayPaymentCard);
                    } else {
                        PncpayCardDetailsPresenter.this.view.showEmptyState();
                    }
                }

                @Override
                public void onError(@NotNull Throwable th) {
                    Intrinsics.checkNotNullParameter(th, "e");
                    PncpayCardDetailsPresenter.this.view.showLoading(false);
                    UndeliverableErrorLogger.logUndeliverable(th);
                    PncpayCardDetailsPresenter.this.view.showError(ErrorMapper.fromThrowable(PNCApplication.getInstance(), th));
                }
            });
        } else {
            this.transferEligibilityService.observeDestinations().observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSingleObserver<Map<TransferDestination, ? extends List<? extends TransferDestination>>>() {
                @Override
                public void onSuccess(@NotNull Map<TransferDestination, ? extends List<? extends TransferDestination>> map) {
                    Intrinsics.checkNotNullParameter(map, "accountListMap");
                    PncpayCardDetailsPresenter.this.view.showLoading(false);
                    // An empty destinations map shows the empty state. Otherwise the parent
                    // destinations of this card's account become the from-accounts, and no payment
                    // parameters exist on this path.
                    if (!map.isEmpty()) {
                        TransferDestination destination = PncpayCardDetailsPresenter.this.buildTransferDestination(findAccountForCard);
                        // The map is cast through a raw Map to match the helper's parameter type;
                        // its entries are used unchanged.
                        List<TransferDestination> transferDestinations = TransferFlows.findParentDestinations((Map<TransferDestination, List<TransferDestination>>) (Map) map, destination);
                        Intrinsics.checkNotNullExpressionValue(transferDestinations, "findParentDestinations(...)");
                        PncpayCardDetailsPresenter.this.navigateToPaymentWorksheet(destination, transferDestinations, null, pncpayPaymentCard);
                        return;
                    }
                    PncpayCardDetailsPresenter.this.view.showEmptyState();
                }

                @Override
                public void onError(@NotNull Throwable th) {
                    Intrinsics.checkNotNullParameter(th, "e");
                    PncpayCardDetailsPresenter.this.view.showLoading(false);
                    UndeliverableErrorLogger.logUndeliverable(th);
                    PncpayCardDetailsPresenter.this.view.showError(ErrorMapper.fromThrowable(PNCApplication.getInstance(), th));
                }
            });
        }
    }

    /**
     * Scans the cached accounts in order and returns the first whose derived card id matches the
     * card's id, compared through textEquals with true as its third argument. On a miss it turns
     * loading off before returning null, because the caller returns without any further view
     * update.
     */
    public final Account findAccountForCard(PncpayPaymentCard pncpayPaymentCard) {
        for (Account account : AccountsCache.Companion.getInstance().getAccounts()) {
            if (StringUtils.textEquals(pncpayPaymentCard.getCardId(), getAccountCardId(account), true)) {
                return account;
            }
        }
        this.view.showLoading(false);
        return null;
    }

    /**
     * For a virtual wallet account the credit sub-account supplies the id: its contract id if
     * non-empty, else its id, else null when there is no credit part. Any other account uses its
     * own contract id if non-empty, else its id. For example, a contract id of "" with an id of
     * "123" yields "123".
     */
    public final String getAccountCardId(Account account) {
        if (isVirtualWalletAccount(account)) {
            if (account.credit() == null) {
                return null;
            }
            VirtualWalletAccount credit = account.credit();
            if (credit != null) {
                String contractId = credit.contractId();
                if (contractId != null) {
                    if (contractId.length() <= 0) {
                        contractId = null;
                    }
                    if (contractId != null) {
                        return contractId;
                    }
                }
            }
            VirtualWalletAccount credit2 = account.credit();
            if (credit2 != null) {
                return credit2.id();
            }
            return null;
        }
        String contractId2 = account.contractId();
        if (contractId2 != null) {
            if (contractId2.length() <= 0) {
                contractId2 = null;
            }
            if (contractId2 != null) {
                return contractId2;
            }
        }
        return account.id();
    }

    /**
     * Decides by the account-type string rather than by the account's isVirtualWallet method.
     */
    public final boolean isVirtualWalletAccount(Account account) {
        return StringUtils.textEquals("VIRTUAL_WALLET", account.accountType(), true);
    }

    /**
     * Display order defaults to 0 when missing. For a virtual wallet, the id, title and balance
     * all come from the credit sub-account, which must exist or checkNotNull throws. The name with
     * last five digits fills two of the create arguments.
     */
    public final TransferDestination buildTransferDestination(Account account) {
        Number displayOrder = account.displayOrder();
        if (displayOrder == null) {
            displayOrder = 0;
        }
        int intValue = displayOrder.intValue();
        String id = account.id();
        String accountDisplayLabel = ModelViewUtil.getAccountDisplayLabel(account);
        BigDecimal balance = account.balance();
        if (account.isVirtualWallet()) {
            VirtualWalletAccount credit = account.credit();
            Intrinsics.checkNotNull(credit);
            id = credit.id();
            accountDisplayLabel = ModelViewUtil.getVirtualWalletTitle(VirtualWalletAccount.Type.CREDIT, account);
            VirtualWalletAccount credit2 = account.credit();
            Intrinsics.checkNotNull(credit2);
            balance = credit2.balance();
        }
        TransferDestination create = TransferDestination.create(id, account.virtualWalletId(), ModelViewUtil.getAccountNameWithLast5(account), accountDisplayLabel, ModelViewUtil.getAccountNameWithLast5(account), balance, ModelViewUtil.getBalanceLabel(account.accountType()), intValue, account.accountType());
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }

    /**
     * Uses one-time frequency and a minimum due date that is converted, or null. Missing card
     * balance, minimum due and statement balance amounts become zero, though the amount wrappers
     * themselves must be non-null. Only when the feature flag is on are the account details
     * refreshed and the eligibility parameters attached; on the other path those parameters are
     * null.
     */
    public final void navigateToPaymentWorksheet(TransferDestination transferDestination, List<? extends TransferDestination> list, CCAPaymentParameters cCAPaymentParameters, PncpayPaymentCard pncpayPaymentCard) {
        BigDecimal cardBalance;
        BigDecimal minPaymentDue;
        BigDecimal lastStatementBalance;
        CcaMakePaymentPageData ccaMakePaymentPageData = new CcaMakePaymentPageData(transferDestination, (List) list, Frequency.ONE_TIME_ONLY, DateTimeUtils.toOffsetDateTimeOrNull(pncpayPaymentCard.getMinPaymentDueDate()), (cardBalance = pncpayPaymentCard.getCardBalance().getAmount()) == null ? new BigDecimal(0) : cardBalance, (minPaymentDue = pncpayPaymentCard.getMinPaymentDue().getAmount()) == null ? new BigDecimal(0) : minPaymentDue, (lastStatementBalance = pncpayPaymentCard.getLastStatementBalance().getAmount()) == null ? new BigDecimal(0) : lastStatementBalance);
        if (SessionStorage.SHARED.getSettings().isFeatureEnabled()) {
            ccaMakePaymentPageData.updateAccountDetails(transferDestination, (List) list);
            ccaMakePaymentPageData.setPaymentParameters(cCAPaymentParameters);
        }
        // The payment date is the current moment in the America/New_York time zone, not the
        // device's zone.
        ccaMakePaymentPageData.setPaymentDate(OffsetDateTime.now(ZoneId.of("America/New_York")));
        // Records CardHubFragment's simple class name as the worksheet's entry controller.
        ccaMakePaymentPageData.setEntryPageControllerToMakePayment(CardHubFragment.class.getSimpleName());
        NavigationEngine.newAction().forward().target(MakePaymentFragment.class).withData(ccaMakePaymentPageData).start();
    }
}
