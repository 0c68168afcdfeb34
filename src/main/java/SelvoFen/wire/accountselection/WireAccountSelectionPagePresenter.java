/*
 * Drives the wire transfer account selection page. It builds the selectable account rows, checks
 * the chosen account's balance against the wire fee, shows fee and limit content, and works out
 * the available transfer limit. Nearly every query reads through basePresenter, which
 * setBasePresenter must supply first; until then the checks return false or null and
 * getAccountItems returns an empty list. Virtual wallet balance lookups run as subscriptions. Row
 * lookups go into the composite, while the selection lookup is held on its own so that a new
 * selection can cancel it. onDestroy ends both kinds, and all UI output goes to the view field.
 */
package SelvoFen.wire.accountselection;

import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.accordion2.SelectableAccordionItem;
import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.TransferRoutes;
import SelvoFen.externaltransfer.otpflow.WireTransferContract;
import kotlin.Pair;
import kotlin.Unit;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.routes.TransfersRoute;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.wire.WireTransferApi;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireFeeAndLimitsResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAccountsAndMetaData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WireAccountSelectionPagePresenter implements SelvoFen.wire.accountselection.WireTransferContract.WireTransferView {

    /**
     * Shared flow presenter that holds the validation model (customer flags, metadata, eligible
     * accounts, fee requests) and the repository model (direction, selected account). It stays
     * null until setBasePresenter runs.
     */
    public WireTransferContract.WireTransferPresenter basePresenter;

    /**
     * Subscription for the balance lookup of the selected account only; it is replaced on each
     * qualifying selection and cancelled through disposeBalanceRequest.
     */
    public Disposable balanceDisposable;

    /**
     * The view whose loading indicator was last shown by onAccountSelected, kept so the next
     * selection can hide it before starting another lookup.
     */
    public PncAccordionDefaultSelectionView<?> loadingSelectionView;

    /**
     * Receives all UI calls (dialogs, errors, loading, continue button); the balance callbacks
     * also read strings through it via getView.
     */
    public final SelvoFen.wire.accountselection.WireTransferContract.WireTransferPresenter view;

    /**
     * Holds the per-row balance subscriptions from loadVirtualWalletBalances; onDestroy clears it.
     */
    public final CompositeDisposable disposables;

    public WireAccountSelectionPagePresenter(SelvoFen.wire.accountselection.WireTransferContract.WireTransferPresenter view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Success callback target for loadFeesAndLimits; it only forwards the response to
     * showFeeLimits.
     */
    public static final void onFeeLimitsLoaded(WireAccountSelectionPagePresenter presenter, WireFeeAndLimitsResponse response) {
        presenter.showFeeLimits(response);
    }

    public final void trackBalanceTooLow() {
        AdobeAnalytics.trackAction(TransferRoutes.wireBalanceTooLow(null));
    }

    public final void trackPageLoad() {
        Map<String, Object> map = new HashMap<>();
        // A small-business-only user is tagged "sb" and anyone else "con", so the value sent is
        // "ct=sb||" or "ct=con||".
        String customerType = isSmallBusiness() ? "sb" : "con";
        String wireInfo = String.format("ct=%s||", customerType);
        map.put("wireInfo", wireInfo);
        // The page state tracked depends on the transfer direction held in the repository model.
        AdobeAnalytics.trackState(isDomestic() ? TransfersRoute.wireSelectAccount(map) : TransfersRoute.internationalSelectAccount(map));
    }

    @Override
    public boolean isWealthClient() {
        WireTransferContract.WireTransferPresenter basePresenter = this.basePresenter;
        boolean result = false;
        if (basePresenter != null) {
            WireTransferApi validationModel = basePresenter.getValidationModel();
            // True only when both presenters' models are present and the validation model reports
            // a wealth customer.
            if (validationModel != null && validationModel.isWealthCustomer()) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public boolean isSmallBusiness() {
        WireTransferContract.WireTransferPresenter basePresenter = this.basePresenter;
        if (basePresenter != null) {
            WireTransferApi validationModel = basePresenter.getValidationModel();
            if (validationModel != null) {
                return validationModel.isBusinessOnlyUser();
            }
        }
        return false;
    }

    @Override
    public boolean isWealthAccountSelected() {
        // Reads the selection stored in the repository model, so it reflects the last
        // setSelectedAccount call and not the account passed to validateSelectedAccount.
        WireTransferContract.WireTransferPresenter basePresenter = this.basePresenter;
        boolean result = false;
        if (basePresenter != null) {
            WireTransferRepositoryModel model = basePresenter.getRepositoryModel();
            if (model != null) {
                WireTransferEligibleAccount selectedAccount = model.getSelectedAccount();
                if (selectedAccount != null && selectedAccount.isWealthAccount()) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public void onDestroy() {
        // Cancels the selection lookup first, then clears the row lookups, so no callback updates
        // views after the page is destroyed.
        disposeBalanceRequest();
        disposables.clear();
    }

    public final void showFeeLimits(WireFeeAndLimitsResponse response) {
        Pair<String, String> content;
        // A null response goes straight to the content-unavailable message under the popup title.
        if (response != null) {
            CharSequence domesticLimits;
            // Branches are tried in order and the first with non-empty text wins. Small-business
            // domestic limits are checked without checking the direction, then wealth domestic,
            // general domestic, wealth international and general international. For example, a
            // domestic wealth client who is not business-only gets the wealth domestic text when
            // it is present, otherwise the general domestic text.
            if (isSmallBusiness() && (domesticLimits = response.getSmbFeeLimitsContent().getDomesticLimits()) != null
                    && domesticLimits.length() != 0) {
                String title = WalletUtils.getFormattedString(R.string.fee_limit_title);
                String limits = response.getSmbFeeLimitsContent().getDomesticLimits();
                content = new Pair<>(title, limits);
            } else {
                CharSequence wealthDomesticLimits;
                if (isDomestic() && isWealthClient() && (wealthDomesticLimits = response.getWealthFeeLimitsContent().getDomesticLimits()) != null
                        && wealthDomesticLimits.length() != 0) {
                    String title = WalletUtils.getFormattedString(R.string.fee_limit_title);
                    String limits = response.getWealthFeeLimitsContent().getDomesticLimits();
                    content = new Pair<>(title, limits);
                } else {
                    CharSequence feeDomesticLimits;
                    if (isDomestic() && (feeDomesticLimits = response.getFeeLimitsContent().getDomesticLimits()) != null
                            && feeDomesticLimits.length() != 0) {
                        String title = WalletUtils.getFormattedString(R.string.fee_limit_title);
                        String limits = response.getFeeLimitsContent().getDomesticLimits();
                        content = new Pair<>(title, limits);
                    } else {
                        CharSequence wealthInternationalLimits;
                        if (!isDomestic() && isWealthClient() && (wealthInternationalLimits = response.getWealthFeeLimitsContent().getInternationalLimits())
                                != null && wealthInternationalLimits.length() != 0) {
                            String title = WalletUtils.getFormattedString(R.string.wire_international_transfer_limits);
                            String limits = response.getWealthFeeLimitsContent().getInternationalLimits();
                            content = new Pair<>(title, limits);
                        } else {
                            CharSequence feeInternationalLimits;
                            if (!isDomestic() && (feeInternationalLimits = response.getFeeLimitsContent().getInternationalLimits())
                                    != null && feeInternationalLimits.length() != 0) {
                                String title = WalletUtils.getFormattedString(R.string.wire_international_transfer_limits);
                                String limits = response.getFeeLimitsContent().getInternationalLimits();
                                content = new Pair<>(title, limits);
                            } else {
                                CharSequence popupInternationalLimits;
                                if (!isDomestic() && (popupInternationalLimits = response.getFeeLimitsContent()
                                        .getInternationalLimits()) != null && popupInternationalLimits.length() != 0) {
                                    String title = WalletUtils.getFormattedString(R.string.wire_fees_limit_popup);
                                    String limits = response.getFeeLimitsContent()
                                            .getInternationalLimits();
                                    content = new Pair<>(title, limits);
                                } else {
                                    // Used when no limits text matches the direction and customer
                                    // type, so the dialog still opens, with the unavailable
                                    // message.
                                    String title = WalletUtils.getFormattedString(R.string.wire_fees_limit_popup);
                                    String message = this.view.getString(R.string.wire_transfer_content_unavailable);
                                    content = new Pair<>(title, message);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            String title = WalletUtils.getFormattedString(R.string.wire_fees_limit_popup);
            String message = this.view.getString(R.string.wire_transfer_content_unavailable);
            content = new Pair<>(title, message);
        }
        String title = content.getFirst();
        String message = content.getSecond();
        SelvoFen.wire.accountselection.WireTransferContract.WireTransferPresenter view = this.view;
        // Every path reaches this call, so the dialog always opens, even when there is no data.
        view.showFeeLimitsDialog(title, message);
    }

    public final void disposeBalanceRequest() {
        Disposable balanceDisposable = this.balanceDisposable;
        // Only a live subscription is disposed; calling this again or before any lookup does
        // nothing.
        if (balanceDisposable != null && !balanceDisposable.isDisposed()) {
            Disposable currentDisposable = this.balanceDisposable;
            if (currentDisposable != null) {
                currentDisposable.dispose();
            }
        }
    }

    @Override
    public BigDecimal getAvailableLimit() {
        // Returns null whenever a needed piece of metadata is missing, so callers must handle
        // having no limit.
        boolean isDomestic = isDomestic();
        BigDecimal limit = null;
        if (isDomestic) {
            // Domestic wires are capped by the lower of the daily and monthly available limits.
            WireTransferContract.WireTransferPresenter basePresenter = this.basePresenter;
            WireTransferApi validationModel;
            WireTransferAccountsAndMetaData.MetaData data;
            WireTransferAccountsAndMetaData.Info domestic;
            WireTransferAccountsAndMetaData.Limit daily;
            BigDecimal availableLimit;
            if (basePresenter != null && (validationModel = basePresenter.getValidationModel()) != null && (data = validationModel.getMetaData()) != null
                    && (domestic = data.getDomestic()) != null && (daily = domestic.getDaily()) != null) {
                availableLimit = daily.getAvailableLimit();
            } else {
                availableLimit = null;
            }
            WireTransferContract.WireTransferPresenter basePresenter1 = this.basePresenter;
            WireTransferApi validationModel1;
            WireTransferAccountsAndMetaData.MetaData data1;
            WireTransferAccountsAndMetaData.Info domestic1;
            WireTransferAccountsAndMetaData.Limit monthly;
            BigDecimal availableLimit1;
            if (basePresenter1 != null && (validationModel1 = basePresenter1.getValidationModel()) != null && (data1 = validationModel1.getMetaData()) != null
                    && (domestic1 = data1.getDomestic()) != null && (monthly = domestic1.getMonthly()) != null) {
                availableLimit1 = monthly.getAvailableLimit();
            } else {
                availableLimit1 = null;
            }
            // Both limits must be known; if either daily or monthly is missing the result is null,
            // not the one that is known. Example: daily 5000 and monthly 20000 give 5000.
            if (availableLimit != null && availableLimit1 != null) {
                limit = minOf(availableLimit, availableLimit1);
            }
        } else {
            // International wires use only the daily available limit; no monthly cap is applied.
            WireTransferContract.WireTransferPresenter basePresenter = this.basePresenter;
            if (basePresenter != null) {
                WireTransferApi validationModel = basePresenter.getValidationModel();
                if (validationModel != null) {
                    WireTransferAccountsAndMetaData.MetaData data = validationModel.getMetaData();
                    if (data != null) {
                        WireTransferAccountsAndMetaData.Info international = data.getInternational();
                        if (international != null) {
                            WireTransferAccountsAndMetaData.Limit daily = international.getDaily();
                            if (daily != null) {
                                limit = daily.getAvailableLimit();
                            }
                        }
                    }
                }
            }
        }
        return limit;
    }

    @Override
    public void goToNextPage() {
        WireTransferContract.WireTransferPresenter basePresenter = this.basePresenter;
        if (basePresenter != null) {
            basePresenter.goToNextPage();
        }
    }

    @Override
    public void goToPreviousPage() {
        // Backing out of this page only clears errors on the shared presenter; it does no
        // navigation here.
        WireTransferContract.WireTransferPresenter basePresenter = this.basePresenter;
        if (basePresenter != null) {
            basePresenter.clearErrors();
        }
    }

    @Override
    public boolean isDomestic() {
        WireTransferContract.WireTransferPresenter basePresenter = this.basePresenter;
        boolean result = false;
        if (basePresenter != null) {
            WireTransferRepositoryModel model = basePresenter.getRepositoryModel();
            if (model != null && model.isDomestic()) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public void exitToTransfers() {
        WireTransferContract.WireTransferPresenter basePresenter = this.basePresenter;
        if (basePresenter != null) {
            // The accounts model is cleared before leaving, so a later wire flow starts without
            // this flow's accounts and selection.
            basePresenter.clearAccountsModel();
        }
        NavigationEngine.Builder builder = NavigationEngine.builder();
        // Clears the back stack above the transfer landing screen and replaces the current screen
        // with it.
        builder.clearTop();
        builder.target(TransferLandingFragment.class);
        builder.replace(true);
        builder.start();
    }

    @Override
    public boolean hasSelectedAccount() {
        WireTransferContract.WireTransferPresenter basePresenter = this.basePresenter;
        WireTransferRepositoryModel model;
        WireTransferEligibleAccount selectedAccount;
        if (basePresenter != null && (model = basePresenter.getRepositoryModel()) != null) {
            selectedAccount = model.getSelectedAccount();
        } else {
            selectedAccount = null;
        }
        // False also when basePresenter or its repository model is missing, not only when nothing
        // is selected.
        return selectedAccount != null;
    }

    @Override
    public void setSelectedAccount(WireTransferEligibleAccount selectedAccount) {
        WireTransferContract.WireTransferPresenter basePresenter = this.basePresenter;
        WireTransferRepositoryModel model;
        if (basePresenter != null) {
            model = basePresenter.getRepositoryModel();
        } else {
            model = null;
        }
        // Without a repository model the selection is silently dropped.
        if (model != null) {
            model.setSelectedAccount(selectedAccount);
        }
    }

    @Override
    public void loadVirtualWalletBalances(List<SelectableAccordionItem<WireTransferEligibleAccount>> accounts) {
        for (SelectableAccordionItem<WireTransferEligibleAccount> item : accounts) {
            // Only spend-wallet accounts get a lookup; other rows keep their balance label. Each
            // lookup is added to the composite so onDestroy ends it.
            if (AccountUtils.isSpendWalletType(item.getValue().getAccountType())) {
                item.showLoading();
                disposables.add(VirtualWalletBalanceCache.subscribeBalance(item.getValue().getAccountId(), new VirtualWalletItemCallback(item, this)));
            }
        }
    }

    @Override
    public void validateSelectedAccount(WireTransferEligibleAccount wireTransferEligibleAccount) {
        // Domestic path. The domestic fee is compared with the balance; for example, a fee of 25
        // with a balance of 100 enables Continue, while a balance of 20 shows the error and
        // disables it.
        if (isDomestic()) {
            SelvoFen.wire.accountselection.WireTransferContract.WireTransferPresenter view;
            String message;
            // Fails when a non-business user has no balance, or when the known balance is at or
            // below the domestic fee. The message wording depends on whether the stored selection
            // is a wealth account.
            if (!isSmallBusiness() && wireTransferEligibleAccount.getBalance() == null
                    || wireTransferEligibleAccount.getBalance() != null && wireTransferEligibleAccount.getDomestic()
                    .getFeeAmount().compareTo(wireTransferEligibleAccount.getBalance()) >= 0) {
                trackBalanceTooLow();
                view = this.view;
                if (isWealthAccountSelected()) {
                    message = WalletUtils.getFormattedString(R.string.balance_too_low_message_wealth_account);
                } else {
                    message = WalletUtils.getFormattedString(R.string.balance_too_low_message);
                }
                view.showBalanceError(R.string.balance_too_low, message);
                this.view.setContinueEnabled(false);
                return;
            }
            // For a non-business user the balance cannot be null here, because that case returned
            // above. A business-only user with no balance skips this block and gets the error
            // below.
            if (!isSmallBusiness() || wireTransferEligibleAccount.getBalance() != null) {
                BigDecimal balance = wireTransferEligibleAccount.getBalance();
                // A balance that is zero or negative also ends in the generic balance error.
                if (balance.compareTo(BigDecimal.ZERO) > 0) {
                    this.view.setContinueEnabled(true);
                    return;
                }
            }
            trackBalanceTooLow();
            view = this.view;
            message = WalletUtils.getFormattedString(R.string.balance_too_low_message);
            view.showBalanceError(R.string.balance_too_low, message);
            this.view.setContinueEnabled(false);
            return;
        }
        // Only reached for international transfers, so this reads as: a null balance, or a balance
        // at or below the international fee, is rejected. The null check short-circuits before the
        // comparison.
        if (!isDomestic() && wireTransferEligibleAccount.getBalance() == null || wireTransferEligibleAccount.getInternational()
                .getFeeAmount().compareTo(wireTransferEligibleAccount.getBalance()) >= 0) {
            SelvoFen.wire.accountselection.WireTransferContract.WireTransferPresenter view = this.view;
            // The international message includes the fee amount as plain BigDecimal text, not
            // currency-formatted.
            String message = WalletUtils.getFormattedString(R.string.balance_too_low_message_international,
                    wireTransferEligibleAccount.getInternational().getFeeAmount().toString());
            view.showBalanceError(R.string.balance_too_low, message);
            this.view.setContinueEnabled(false);
            return;
        }
        this.view.setContinueEnabled(true);
    }

    @Override
    public void trackAccountSelectionAction() {
        AdobeAnalytics.trackAction(TransferRoutes.wireDomesticFeesAndLimits(null));
    }

    @Override
    public List<SelectableAccordionItem<WireTransferEligibleAccount>> getAccountItems() {
        List<SelectableAccordionItem<WireTransferEligibleAccount>> items = new ArrayList<>();
        WireTransferContract.WireTransferPresenter basePresenter = this.basePresenter;
        List<WireTransferEligibleAccount> eligibleAccounts = null;
        WireTransferApi validationModel;
        List<WireTransferEligibleAccount> accounts;
        // Returns an empty list, not null, when the validation model or its account list is
        // missing.
        if (basePresenter != null && (validationModel = basePresenter.getValidationModel()) != null) {
            accounts = validationModel.getEligibleAccounts();
        } else {
            accounts = null;
        }
        if (accounts != null) {
            WireTransferContract.WireTransferPresenter basePresenter1 = this.basePresenter;
            if (basePresenter1 != null) {
                WireTransferApi validationModel1 = basePresenter1.getValidationModel();
                if (validationModel1 != null) {
                    eligibleAccounts = validationModel1.getEligibleAccounts();
                }
            }
            // An account is listed only if it is eligible for the current direction, because each
            // eligibility check also requires the matching direction.
            for (WireTransferEligibleAccount account : eligibleAccounts) {
                if (!isDomesticEligible(account) && !isInternationalEligible(account)) {
                    continue;
                }
                String displayName = account.getDisplayName();
                // Detail text reads "<balance label>: <formatted balance>"; virtual wallet rows
                // may later have it replaced by VirtualWalletItemCallback.
                String detail = ModelViewUtil.getBalanceLabel(account.getAccountType()) + ": " + ModelViewUtil.formatBalanceCurrency(account.getBalance());
                items.add(new SelectableAccordionItem<>(displayName, detail, null, account, null, 16, null));
            }
        }
        return items;
    }

    @Override
    public void refreshFeesAndLimits(boolean silent) {
        boolean showError;
        // A silent refresh is skipped once the domestic-limits preference is set, and when it does
        // run, a failed request shows no error. A non-silent refresh always loads and reports
        // failures.
        if (silent) {
            if (AppPreferences.isWireTransferDomesticLimitsChecked()) {
                return;
            }
            showError = false;
        } else {
            showError = true;
        }
        loadFeesAndLimits(showError);
    }

    @Override
    public void setBasePresenter(WireTransferContract.WireTransferPresenter basePresenter) {
        // Setting the base presenter also records the page-load analytics. The direction and
        // customer type must therefore already be available in its models.
        this.basePresenter = basePresenter;
        trackPageLoad();
    }

    @Override
    public WireTransferAccountsAndMetaData.MetaData getMetaData() {
        WireTransferContract.WireTransferPresenter basePresenter = this.basePresenter;
        if (basePresenter != null) {
            WireTransferApi validationModel = basePresenter.getValidationModel();
            if (validationModel != null) {
                return validationModel.getMetaData();
            }
        }
        return null;
    }

    @Override
    public void onAccountSelected(WireTransferEligibleAccount wireTransferEligibleAccount,
            PncAccordionDefaultSelectionView<?> selectedView) {
        // Any earlier selection lookup is cancelled and its spinner hidden before the new
        // selection is handled, so only one selected view shows loading at a time.
        disposeBalanceRequest();
        PncAccordionDefaultSelectionView<?> loadingSelectionView = this.loadingSelectionView;
        if (loadingSelectionView != null) {
            loadingSelectionView.hideLoadingIndicator();
        }
        // Virtual wallet accounts without a free-balance line load it on selection.
        if (wireTransferEligibleAccount.isVirtualWallet() && AccountUtils.isSpendWalletType(wireTransferEligibleAccount.getAccountType())
                && TextFormatter.isEmpty(selectedView.getSubText2())) {
            selectedView.showLoadingIndicator();
            this.loadingSelectionView = selectedView;
            balanceDisposable = VirtualWalletBalanceCache.subscribeBalance(wireTransferEligibleAccount.getAccountId(), new VirtualWalletSubTextCallback(selectedView, this));
        }
    }

    // Returns the smaller of the two limits.
    public final BigDecimal minOf(BigDecimal first, BigDecimal second) {
        // When the two are equal, the first argument is returned. Example: 5000 and 20000 give
        // 5000.
        return first.compareTo(second) >= 0 && first.compareTo(second) > 0 ? second : first;
    }

    public final SelvoFen.wire.accountselection.WireTransferContract.WireTransferPresenter getView() {
        return view;
    }

    public final void loadFeesAndLimits(final boolean showError) {
        // Loading is switched on before checking basePresenter. Without a validation model, no
        // request is sent and nothing here switches loading off.
        view.setLoading(true);
        WireTransferContract.WireTransferPresenter basePresenter = this.basePresenter;
        if (basePresenter != null) {
            WireTransferApi validationModel = basePresenter.getValidationModel();
            if (validationModel != null) {
                validationModel.getWireFeesAndLimits((WireFeeAndLimitsResponse response) -> {
                    // Both callbacks turn loading off before anything else. On success the
                    // response goes through onFeeLimitsLoaded to the fee dialog; on failure the
                    // error message is shown only when showError is set.
                    WireAccountSelectionPagePresenter.this.getView().setLoading(false);
                    WireAccountSelectionPagePresenter.onFeeLimitsLoaded(WireAccountSelectionPagePresenter.this, response);
                    return Unit.INSTANCE;
                }, (PncError error) -> {
                    WireAccountSelectionPagePresenter.this.getView().setLoading(false);
                    if (showError) {
                        WireAccountSelectionPagePresenter.this.getView().showError(error.getMessage());
                    }
                    return Unit.INSTANCE;
                });
            }
        }
    }

    public final boolean isDomesticEligible(WireTransferEligibleAccount account) {
        WireTransferContract.WireTransferPresenter basePresenter = this.basePresenter;
        if (basePresenter != null) {
            WireTransferRepositoryModel model = basePresenter.getRepositoryModel();
            if (model != null) {
                boolean domestic = model.isDomestic();
                boolean eligible = true;
                // True only for a domestic transfer with the account's domestic eligibility flag
                // set; false whenever basePresenter or its model is missing.
                if (domestic && account.getDomestic().getEligibilityIndicator()) {
                    return eligible;
                }
            }
        }
        return false;
    }

    public final boolean isInternationalEligible(WireTransferEligibleAccount account) {
        WireTransferContract.WireTransferPresenter basePresenter = this.basePresenter;
        if (basePresenter != null) {
            WireTransferRepositoryModel model = basePresenter.getRepositoryModel();
            // The mirror of isDomesticEligible: it needs a non-domestic transfer and the account's
            // international eligibility flag.
            if (model != null && !model.isDomestic() && account.getInternational().getEligibilityIndicator()) {
                return true;
            }
        }
        return false;
    }
}
