/*
 * Validates the amount entered for a wire transfer against the selected account's balance and
 * available wire limit, builds the purpose list, stores the entered wire details, shows the
 * account's free balance and sends analytics. Almost all data comes through the base presenter:
 * its repository model supplies the selected account, the domestic and person flags and the wire
 * details, and its validation model supplies limit metadata. Until setBasePresenter is called,
 * those lookups yield null, false or an empty list. setBasePresenter reports analytics at once, so
 * the repository model must already hold a non-null person flag. Results go to the view as error
 * messages, the review screen or free balance text, and balance subscriptions share one
 * CompositeDisposable that resetWireForm clears.
 */
package SelvoFen.WireAmountInfo;

import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.AccountData.VirtualWalletBalanceObserver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.StringCompanionObject;
import SelvoFen.Helpers.DateUtils;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.analytics.TransferRoutes;
import SelvoFen.externaltransfer.otpflow.WireTransferContract;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.TransfersRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import com.sytarix.analytics.AnalyticsTracker;
import SelvoFen.wire.WireTransferApi;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAccountsAndMetaData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@SourceDebugExtension({"SMAP\nWireAmountInfoPagePresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WireAmountInfoPagePresenter.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/initiation/adapterviews/amountinfo/WireAmountInfoPagePresenter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,227:1\n1#2:228\n*E\n"})
public final class WireAmountInfoPagePresenter implements SelvoFen.WireAmountInfo.WireTransferContract.WireTransferPresenter {

    // Page view that receives loading state, error messages, free balance text and review
    // navigation, and also supplies the Context used to resolve strings.
    @NotNull
    public final WireAmountInfoPageView view;

    // Holds the free balance subscriptions so resetWireForm can cancel them together; clear()
    // keeps the container usable for later subscriptions.
    @NotNull
    public final CompositeDisposable disposables;

    // Shared wire flow presenter that owns the repository and validation models; every lookup in
    // this class goes through it and falls back to null or false while it is unset.
    @Nullable
    public WireTransferContract.WireTransferPresenter basePresenter;

    public WireAmountInfoPagePresenter(@NotNull WireAmountInfoPageView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.disposables = new CompositeDisposable();
    }

    // Shows the loading state and subscribes to the cached balance of the selected account; each
    // callback turns the loading state off again.
    public final void fetchVirtualWalletBalance() {
        this.view.setLoadingForVW(true);
        WireTransferEligibleAccount selectedAccount = getSelectedAccount();
        if (selectedAccount != null) {
            // Adding the subscription to disposables is what lets resetWireForm stop a pending
            // balance callback from reaching the view.
            this.disposables.add(VirtualWalletBalanceCache.subscribeBalance(selectedAccount.getAccountId(), new VirtualWalletBalanceObserver() {
                @Override
                public void onBalanceFailure(@NotNull Throwable throwable) {
                    Intrinsics.checkNotNullParameter(throwable, "throwable");
                    WireAmountInfoPagePresenter.this.getView().setLoadingForVW(false);
                    // Failures are only logged; no error text is shown and the free balance text
                    // stays as it was.
                    UndeliverableErrorLogger.logUndeliverable(throwable);
                }

                @Override
                public void onBalanceSuccess(@NotNull VirtualWalletBalance balance) {
                    Intrinsics.checkNotNullParameter(balance, "balance");
                    WireAmountInfoPagePresenter.this.getView().setLoadingForVW(false);
                    // Fills the free balance string resource with the month-day date and the
                    // currency-formatted free balance, parses it as HTML and keeps only the plain
                    // text.
                    WireAmountInfoPagePresenter.this.getView().setVWFreeBalanceText(TextFormatter.fromHtml(WireAmountInfoPagePresenter.this.getView().getFormattedString(R.string.wires_free_balance_text, DateUtils.getMonthDayFormatter().format(balance.toFreeBalanceDate()), ModelViewUtil.formatBalanceCurrency(balance.freeBalance()))).toString());
                }
            }));
        }
    }

    // Returns null when the first value is null; otherwise returns the smallest of the three, e.g.
    // (5, 3, 7) gives 3.
    public final BigDecimal minOfThree(BigDecimal bigDecimal, BigDecimal bigDecimal2, BigDecimal bigDecimal3) {
        if (bigDecimal != null) {
            BigDecimal min = bigDecimal.min(bigDecimal2);
            if (min != null) {
                return min.min(bigDecimal3);
            }
            return null;
        }
        return null;
    }

    // Returns the first value when it is less than or equal to the second, so a tie returns the
    // first; e.g. daily 1000 and monthly 800 give 800.
    public final BigDecimal minOfTwo(BigDecimal bigDecimal, BigDecimal bigDecimal2) {
        return (bigDecimal.compareTo(bigDecimal2) < 0 || bigDecimal.compareTo(bigDecimal2) <= 0) ? bigDecimal : bigDecimal2;
    }

    @Override
    public boolean isWireValid() {
        WireTransferEligibleAccount selectedAccount;
        WireTransferRepositoryModel repositoryModel;
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        // Any missing link in the chain from base presenter to selected account makes the result
        // false; otherwise the wealth flag of that account decides.
        if (wireTransferPresenter != null && (repositoryModel = wireTransferPresenter.getRepositoryModel()) != null && (selectedAccount = repositoryModel.getSelectedAccount()) != null) {
            return selectedAccount.isWealthAccount();
        }
        return false;
    }

    @Override
    public void resetWireForm() {
        // Cancels outstanding balance subscriptions without touching the view or the repository
        // model.
        this.disposables.clear();
    }

    @Override
    public boolean isFeeWaived() {
        // Reads customer info from the app-wide session; business-only users count as fee waived,
        // and missing customer info means not waived.
        CustomerInfoResponse customerInfo = AppSessionState.getInstance().getCustomerInfo();
        if (customerInfo != null) {
            return customerInfo.isBusinessOnlyUser();
        }
        return false;
    }

    @Override
    @Nullable
    public WireTransferRepositoryModel.WireDetails getWireDetails() {
        WireTransferRepositoryModel repositoryModel = getRepositoryModel();
        if (repositoryModel != null) {
            return repositoryModel.getWireDetails();
        }
        return null;
    }

    @Override
    @Nullable
    public WireTransferAccountsAndMetaData.MetaData getMetaData() {
        WireTransferApi validationModel;
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        // Metadata comes from the validation model, not the repository model, so it is null until
        // the base presenter has a validation model.
        if (wireTransferPresenter != null && (validationModel = wireTransferPresenter.getValidationModel()) != null) {
            return validationModel.getMetaData();
        }
        return null;
    }

    @Override
    @NotNull
    public Boolean isAmountAllowed(@NotNull BigDecimal amountEnteredValue) {
        WireTransferRepositoryModel repositoryModel;
        WireTransferEligibleAccount selectedAccount;
        // Rules are checked in order: below the minimum, equal to the balance, above the balance,
        // then above the available limit; the first match decides the result and what the view
        // shows.
        Intrinsics.checkNotNullParameter(amountEnteredValue, "amountEnteredValue");
        getMetaData();
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        BigDecimal bigDecimal = null;
        BigDecimal balance = (wireTransferPresenter == null || (repositoryModel = wireTransferPresenter.getRepositoryModel()) == null || (selectedAccount = repositoryModel.getSelectedAccount()) == null) ? null : selectedAccount.getBalance();
        // The minimum is 0.01 built from a string, so the comparison is exact; e.g. 0.005 fails
        // here and shows the less-than-limit error.
        if (new BigDecimal(String.valueOf(0.01d)).compareTo(amountEnteredValue) > 0) {
            WireAmountInfoPageView wireAmountInfoPageView = this.view;
            String string = wireAmountInfoPageView.getContext().getString(R.string.wire_amount_info_error_less_than_limit);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            wireAmountInfoPageView.showErrorMessage(string);
            return Boolean.FALSE;
        }
        BigDecimal wireAmount = getWireAmount();
        WireTransferContract.WireTransferPresenter wireTransferPresenter2 = this.basePresenter;
        WireTransferApi validationModel = wireTransferPresenter2 != null ? wireTransferPresenter2.getValidationModel() : null;
        // Amount left after the fee: with no validation model, or an initialized one, it is the
        // whole balance; otherwise the fee from getWireAmount is subtracted, e.g. balance 500 and
        // fee 25 give 475.
        if (validationModel == null || validationModel.isInitialized()) {
            bigDecimal = balance;
        } else if (balance != null) {
            bigDecimal = balance.subtract(wireAmount);
        }
        // An amount equal to the balance and within the limit opens the review screen straight
        // away.
        if (amountEnteredValue.compareTo(balance) == 0 && (getWireFee() == null || amountEnteredValue.compareTo(getWireFee()) <= 0)) {
            this.view.showReviewScreen();
            return Boolean.TRUE;
        }
        // An amount above the balance reports the remaining amount worked out above, clamped at
        // zero; e.g. with 475 remaining, entering 600 shows 475 in the error.
        if (amountEnteredValue.compareTo(balance) > 0) {
            BigDecimal ZERO = BigDecimal.ZERO;
            // A missing or non-positive remaining amount, e.g. balance 20 and fee 25 giving -5, is
            // shown as zero.
            if (bigDecimal == null || bigDecimal.compareTo(ZERO) <= 0) {
                bigDecimal = ZERO;
            }
            WireAmountInfoPageView wireAmountInfoPageView2 = this.view;
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String string2 = wireAmountInfoPageView2.getContext().getString(R.string.wire_amount_info_error_greater_than_limit, ModelViewUtil.formatBalanceCurrency(bigDecimal));
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String format = String.format(string2, Arrays.copyOf(new Object[0], 0));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            wireAmountInfoPageView2.showErrorMessage(format);
            return Boolean.FALSE;
        } else if (getWireFee() != null && amountEnteredValue.compareTo(getWireFee()) > 0) {
            BigDecimal ZERO2 = BigDecimal.ZERO;
            BigDecimal wireFee2 = getWireFee();
            // A non-positive limit is shown as zero in the message.
            if (wireFee2 == null || wireFee2.compareTo(ZERO2) <= 0) {
                wireFee2 = ZERO2;
            }
            WireAmountInfoPageView wireAmountInfoPageView3 = this.view;
            StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
            String string3 = wireAmountInfoPageView3.getContext().getString(R.string.wire_amount_info_error_greater_than_limit, ModelViewUtil.formatBalanceCurrency(wireFee2));
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            String format2 = String.format(string3, Arrays.copyOf(new Object[0], 0));
            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            wireAmountInfoPageView3.showErrorMessage(format2);
            return Boolean.FALSE;
        } else {
            // No limit known, or an amount within both balance and limit, moves on to review.
            this.view.showReviewScreen();
            return Boolean.TRUE;
        }
    }

    @Override
    @NotNull
    public List<WireTransferAccountsAndMetaData.PurposeList> getPurposeList() {
        WireTransferAccountsAndMetaData.Purpose purpose;
        Boolean isPerson;
        List<WireTransferAccountsAndMetaData.PurposeList> consumer;
        List<WireTransferAccountsAndMetaData.PurposeList> arrayList = new ArrayList<>();
        // Domestic wires take purposes from the domestic metadata and all others from the
        // international metadata.
        WireTransferAccountsAndMetaData.MetaData metaData = getMetaData();
        if (isEditMode()) {
            WireTransferAccountsAndMetaData.Info domestic = metaData != null ? metaData.getDomestic() : null;
            purpose = domestic != null ? domestic.getPurpose() : null;
        } else {
            WireTransferAccountsAndMetaData.Info international = metaData != null ? metaData.getInternational() : null;
            purpose = international != null ? international.getPurpose() : null;
        }
        if (purpose != null) {
            WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
            WireTransferRepositoryModel repositoryModel = wireTransferPresenter != null ? wireTransferPresenter.getRepositoryModel() : null;
            if (repositoryModel != null) {
                isPerson = repositoryModel.isPerson();
            } else {
                isPerson = null;
            }
            // The list stays empty when metadata, purpose, repository model or person flag is
            // missing; a person flag of true picks consumer purposes and false picks business
            // purposes.
            if (isPerson != null) {
                if (Intrinsics.areEqual(isPerson, Boolean.TRUE)) {
                    consumer = purpose.getConsumer();
                } else {
                    consumer = purpose.getBusiness();
                }
                arrayList.addAll(consumer);
            }
        }
        return arrayList;
    }

    @Override
    public void onNextClicked() {
        // Closing the dialog is left to the base presenter; nothing happens while it is unset.
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        if (wireTransferPresenter != null) {
            wireTransferPresenter.dismissDialog();
        }
    }

    @Override
    public void onBackClicked() {
        // Clearing errors is left to the base presenter; nothing happens while it is unset.
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        if (wireTransferPresenter != null) {
            wireTransferPresenter.clearErrors();
        }
    }

    // Fee of the selected account for the current wire type (domestic or international).
    @Override
    @Nullable
    public BigDecimal getWireAmount() {
        WireTransferEligibleAccount.Info info;
        // Returns null when no account is selected or the account has no entry for the current
        // wire type.
        if (isEditMode()) {
            WireTransferEligibleAccount selectedAccount = getSelectedAccount();
            if (selectedAccount == null || (info = selectedAccount.getDomestic()) == null) {
                return null;
            }
        } else {
            WireTransferEligibleAccount selectedAccount2 = getSelectedAccount();
            if (selectedAccount2 == null || (info = selectedAccount2.getInternational()) == null) {
                return null;
            }
        }
        return info.getFeeAmount();
    }

    @Override
    public boolean isEditMode() {
        WireTransferRepositoryModel repositoryModel = getRepositoryModel();
        // True only when the repository model exists and reports a domestic wire; every branch on
        // this method here chooses domestic data over international data.
        return repositoryModel != null && repositoryModel.isDomestic();
    }

    @Override
    public void onReviewClicked() {
        // Sends the memo action route with a null argument; no state in this class changes.
        AnalyticsTracker.trackAction(TransferRoutes.wireMemo(null));
    }

    @Override
    public void onSubmitClicked() {
        WireTransferEligibleAccount selectedAccount = getSelectedAccount();
        String str = null;
        // The free balance is fetched only when the feature is on for the selected account's type
        // and the account has a non-null id.
        if (AccountUtils.isFreeBalanceFeatureEnabled(selectedAccount != null ? selectedAccount.getAccountType() : null)) {
            WireTransferEligibleAccount selectedAccount2 = getSelectedAccount();
            if (selectedAccount2 != null) {
                str = selectedAccount2.getAccountId();
            }
            if (str != null) {
                fetchVirtualWalletBalance();
            }
        }
    }

    @Override
    @Nullable
    public WireTransferEligibleAccount getSelectedAccount() {
        WireTransferRepositoryModel repositoryModel = getRepositoryModel();
        if (repositoryModel != null) {
            return repositoryModel.getSelectedAccount();
        }
        return null;
    }

    @NotNull
    public final WireAmountInfoPageView getView() {
        return this.view;
    }

    @Override
    public void setBasePresenter(@Nullable WireTransferContract.WireTransferPresenter wireTransferPresenter) {
        // The field is set before tracking because trackWireInfo reads the repository model
        // through it; passing null makes the person flag check in trackWireInfo throw.
        this.basePresenter = wireTransferPresenter;
        trackWireInfo();
    }

    // Available limit: the lower of the daily and monthly limits for domestic wires, the daily limit for international ones.
    @Override
    @Nullable
    public BigDecimal getWireFee() {
        WireTransferAccountsAndMetaData.Limit daily;
        BigDecimal bigDecimal = null;
        // Domestic wires need both the daily and monthly available limits; if either is missing
        // the result is null, e.g. daily 5000 and monthly 3000 give 3000, but daily 5000 with no
        // monthly gives null.
        if (isEditMode()) {
            WireTransferAccountsAndMetaData.MetaData metaData = getMetaData();
            WireTransferAccountsAndMetaData.Info domestic = metaData != null ? metaData.getDomestic() : null;
            BigDecimal dailyLimit = (domestic == null || (daily = domestic.getDaily()) == null) ? null : daily.getAvailableLimit();
            WireTransferAccountsAndMetaData.MetaData metaData2 = getMetaData();
            WireTransferAccountsAndMetaData.Info domestic2 = metaData2 != null ? metaData2.getDomestic() : null;
            WireTransferAccountsAndMetaData.Limit monthly = domestic2 != null ? domestic2.getMonthly() : null;
            BigDecimal monthlyLimit = monthly != null ? monthly.getAvailableLimit() : null;
            if (dailyLimit != null && monthlyLimit != null) {
                bigDecimal = minOfTwo(dailyLimit, monthlyLimit);
            }
        } else {
            // International wires use only the daily available limit from the validation model's
            // metadata, and get null when any part of it is missing.
            WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
            if (wireTransferPresenter != null) {
                WireTransferApi validationModel = wireTransferPresenter.getValidationModel();
                WireTransferAccountsAndMetaData.MetaData metaData3 = validationModel != null ? validationModel.getMetaData() : null;
                WireTransferAccountsAndMetaData.Info international = metaData3 != null ? metaData3.getInternational() : null;
                WireTransferAccountsAndMetaData.Limit daily2 = international != null ? international.getDaily() : null;
                if (daily2 != null) {
                    bigDecimal = daily2.getAvailableLimit();
                }
            }
        }
        return bigDecimal;
    }

    // Every selected account, domestic flag and wire details lookup in this class goes through
    // here, so all of them are null while the base presenter is unset.
    public final WireTransferRepositoryModel getRepositoryModel() {
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        if (wireTransferPresenter != null) {
            return wireTransferPresenter.getRepositoryModel();
        }
        return null;
    }

    @Override
    public void populateWireDetails(@Nullable BigDecimal bigDecimal, @Nullable OffsetDateTime offsetDateTime, @Nullable String notes, @Nullable String purposeNameOfTransfer, @Nullable String str, @Nullable String str2) {
        // Replaces any earlier wire details with a new object; without a repository model the call
        // does nothing.
        WireTransferRepositoryModel repositoryModel = getRepositoryModel();
        if (repositoryModel != null) {
            // Only the last two strings are trimmed; amount, date, notes and purpose are stored
            // exactly as passed.
            WireTransferRepositoryModel.WireDetails wireDetails = new WireTransferRepositoryModel.WireDetails(bigDecimal, offsetDateTime, notes, purposeNameOfTransfer, str != null ? StringsKt.trim(str).toString() : null, str2 != null ? StringsKt.trim(str2).toString() : null);
            repositoryModel.setWireDetails(wireDetails);
        }
    }

    // Builds one analytics value from the fee waiver, the repository model's code and the person
    // flag, then reports the enter-amount state for consumer or business.
    public final void trackWireInfo() {
        WireTransferRepositoryModel repositoryModel;
        WireTransferRepositoryModel repositoryModel2;
        WireTransferRepositoryModel repositoryModel3;
        HashMap hashMap = new HashMap();
        // The customer type is "sb" for business-only users and "con" otherwise, while the
        // recipient type below is "con" for a person and "sb" otherwise.
        String str = isFeeWaived() ? "sb" : "con";
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.basePresenter;
        String str2 = null;
        Boolean isPerson = (wireTransferPresenter == null || (repositoryModel2 = wireTransferPresenter.getRepositoryModel()) == null) ? null : repositoryModel2.isPerson();
        // Throws when the base presenter, repository model or person flag is missing, so tracking
        // requires all three.
        Intrinsics.checkNotNull(isPerson);
        String str3 = isPerson.booleanValue() ? "con" : "sb";
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        Object[] objArr = new Object[3];
        objArr[0] = str;
        WireTransferContract.WireTransferPresenter wireTransferPresenter2 = this.basePresenter;
        if (wireTransferPresenter2 != null && (repositoryModel = wireTransferPresenter2.getRepositoryModel()) != null) {
            str2 = repositoryModel.getSpsCode();
        }
        objArr[1] = str2;
        objArr[2] = str3;
        // A missing code is formatted as the text "null", e.g. "ct=con||spsc=null||rt=sb||".
        String format = String.format("ct=%s||spsc=%s||rt=%s||", Arrays.copyOf(objArr, 3));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        hashMap.put("wireInfo", format);
        WireTransferContract.WireTransferPresenter wireTransferPresenter3 = this.basePresenter;
        Boolean isPerson2 = (wireTransferPresenter3 == null || (repositoryModel3 = wireTransferPresenter3.getRepositoryModel()) == null) ? null : repositoryModel3.isPerson();
        Intrinsics.checkNotNull(isPerson2);
        // The person flag is read and checked a second time to choose between the consumer and
        // business routes, and both receive the same map.
        AnalyticsTracker.trackState(isPerson2.booleanValue() ? TransfersRoute.wireEnterAmountConsumer(hashMap) : TransfersRoute.wireEnterAmountBusiness(hashMap));
    }
}
