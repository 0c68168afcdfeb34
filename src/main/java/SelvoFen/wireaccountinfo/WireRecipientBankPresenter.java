/*
 * Drives the recipient bank step of a wire transfer. A routing number from the view is looked up
 * through the base presenter's validation model, and the response is cached with that number, so
 * entering the same number again redisplays it without a request. Shared state comes from the base
 * wire presenter given to setBasePresenter; before that call the getters return null or false and
 * lookups are skipped. Selecting an eligible account subscribes to its free balance, and these
 * subscriptions sit in one CompositeDisposable that clearSubscriptions empties. Analytics payloads
 * are built from the repository model's person flag, code and the validation model's initialized
 * flag.
 */
package SelvoFen.wireaccountinfo;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.AccountData.VirtualWalletBalanceObserver;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.analytics.TransferRoutes;
import SelvoFen.externaltransfer.otpflow.WireTransferContract;
import SelvoFen.wire.WireTransferApi;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.routes.TransfersRoute;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientBankInfoResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public final class WireRecipientBankPresenter implements RecipientBankContract.RecipientBankPresenter {

    @NotNull
    public final RecipientBankContract.RecipientBankView view;
    /**
     * Null until setBasePresenter; every access checks it first.
     */
    @Nullable
    public WireTransferContract.WireTransferPresenter wireTransferPresenter;

    @NotNull
    public final CompositeDisposable subscriptions;

    /**
     * Last successful lookup response. It is cleared before each new lookup and stored alongside
     * the address in setRecipientBankInfo.
     */
    @Nullable
    public WireRecipientBankInfoResponse recipientBankInfo;

    /**
     * Routing number that produced recipientBankInfo. It is written only on success, so a failed
     * lookup keeps the old number while the response is null, and the next entry of that number
     * requests again.
     */
    @Nullable
    public String routingNumber;

    public WireRecipientBankPresenter(@NotNull RecipientBankContract.RecipientBankView view) {
        this.view = view;
        subscriptions = new CompositeDisposable();
    }

    @Override
    @Nullable
    public WireTransferRepositoryModel.RecipientBankInfo getRecipientBankInfo() {
        WireTransferContract.WireTransferPresenter presenter = this.wireTransferPresenter;
        if (presenter != null) {
            WireTransferRepositoryModel model = presenter.getRepositoryModel();
            if (model != null) {
                return model.getRecipientBankInfo();
            }
        }
        return null;
    }

    @Override
    @Nullable
    public WireTransferEligibleAccount getSelectedAccount() {
        WireTransferContract.WireTransferPresenter presenter = this.wireTransferPresenter;
        if (presenter != null) {
            WireTransferRepositoryModel model = presenter.getRepositoryModel();
            if (model != null) {
                return model.getSelectedAccount();
            }
        }
        return null;
    }

    @Override
    public String getRecipientBankStatus() {
        return WireTransferUtils.getDefaultRoutingStatus(this);
    }

    @Override
    public void onAccountSelected(@Nullable WireTransferEligibleAccount account) {
        // Evaluated null-safely. A null account passes a null type to the feature check and has no
        // id, so nothing loads; an account whose id is null is skipped as well.
        if (AccountUtils.isFreeBalanceFeatureEnabled(account != null ? account.getAccountType() : null)
                && (account != null ? account.getAccountId() : null) != null) {
            loadBalance(account.getAccountId());
        }
    }

    @Override
    public void clearSubscriptions() {
        subscriptions.clear();
    }

    @Override
    public void clearRecipientBank() {
        WireTransferUtils.resetPresenter(this);
    }

    @Override
    public void onRoutingNumberEntered(@NotNull final String routingNumber) {
        // If the user enters the same routing number twice, show the existing bank info
        String previousRoutingNumber = this.routingNumber;
        if (previousRoutingNumber != null && routingNumber.equals(previousRoutingNumber)) {
            WireRecipientBankInfoResponse existingInfo = this.recipientBankInfo;
            if (existingInfo != null) {
                view.showRecipientBankInfo(existingInfo);
                return;
            }
        }
        // Cleared before the request, so that while the request is pending or after it fails,
        // setRecipientBankInfo stores no response from the previous number.
        this.recipientBankInfo = null;
        WireTransferContract.WireTransferPresenter presenter = this.wireTransferPresenter;
        // Without a base presenter or validation model the lookup is skipped and the view is left
        // unchanged, with no loading shown.
        if (presenter != null) {
            WireTransferApi validationModel = presenter.getValidationModel();
            if (validationModel != null) {
                view.setLoading(true);
                validationModel.getWireRecipientBankInfo(routingNumber,
                    new Function1<WireRecipientBankInfoResponse, Unit>() {
                        @Override
                        public Unit invoke(WireRecipientBankInfoResponse response) {
                            getView().setLoading(false);
                            getView().showRecipientBankInfo(response);
                            // Stores the response with the routingNumber parameter captured by
                            // this callback, pairing the response with the number that produced
                            // it.
                            recipientBankInfo = response;
                            WireRecipientBankPresenter.this.routingNumber = routingNumber;
                            return Unit.INSTANCE;
                        }
                    },
                    new Function1<PncError, Unit>() {
                        @Override
                        public Unit invoke(PncError error) {
                            getView().setLoading(false);
                            getView().hideLoadingIndicator();
                            // The two known codes each send the routing-reset action and a
                            // specific message; for example, NON_WIRE_CODE shows
                            // routing_number_non_wire. Any other code, including null, shows the
                            // raw error message plus the generic error.
                            if (RecipientBankContract.ROUTING_NOT_FOUND_CODE.equals(error.getCode())) {
                                trackRoutingReset();
                                getView().showRoutingError(R.string.routing_number_not_found);
                            } else if (RecipientBankContract.NON_WIRE_CODE.equals(error.getCode())) {
                                trackRoutingReset();
                                getView().showRoutingError(R.string.routing_number_non_wire);
                            } else {
                                getView().showErrorMessage(error.getMessage());
                                getView().showGenericError();
                            }
                            return Unit.INSTANCE;
                        }
                    });
            }
        }
    }

    @Override
    public void setRecipientBankInfo(
        @Nullable String bankName,
        @Nullable String bankAddress,
        @Nullable String bankCity,
        @Nullable String bankState,
        @Nullable String bankZip
    ) {
        WireTransferContract.WireTransferPresenter presenter = this.wireTransferPresenter;
        WireTransferRepositoryModel model;
        if (presenter != null) {
            model = presenter.getRepositoryModel();
        } else {
            model = null;
        }
        // Without a repository model the entered address is dropped; otherwise the current lookup
        // response, possibly null, is stored with it.
        if (model != null) {
            // The seventh argument, whether a saved recipient was selected, is false here
            model.setRecipientBankInfo(new WireTransferRepositoryModel.RecipientBankInfo(bankName, bankAddress,
                    bankCity, bankState, recipientBankInfo, bankZip, false));
        }
    }

    @Override
    public void onNextClicked() {
        view.clearErrors();
        WireTransferContract.WireTransferPresenter presenter = this.wireTransferPresenter;
        if (presenter != null) {
            presenter.dismissDialog();
        }
    }

    @Override
    public void onBackClicked() {
        view.clearErrors();
        WireTransferContract.WireTransferPresenter presenter = this.wireTransferPresenter;
        if (presenter != null) {
            presenter.clearErrors();
        }
    }

    @Override
    public boolean isDomestic() {
        WireTransferContract.WireTransferPresenter presenter = this.wireTransferPresenter;
        if (presenter != null) {
            WireTransferRepositoryModel model = presenter.getRepositoryModel();
            if (model != null) {
                return model.isDomestic();
            }
        }
        return false;
    }

    @Override
    public void setBasePresenter(@Nullable WireTransferContract.WireTransferPresenter basePresenter) {
        this.wireTransferPresenter = basePresenter;
        WireTransferRepositoryModel model;
        Boolean isPerson;
        // Any missing presenter or model, or a null isPerson, falls through to
        // trackWireInfoDomestic; only an explicit TRUE selects the person tracking.
        if (basePresenter != null && (model = basePresenter.getRepositoryModel()) != null) {
            isPerson = model.isPerson();
        } else {
            isPerson = null;
        }
        if (Boolean.TRUE.equals(isPerson)) {
            trackWireInfoPerson();
        } else {
            trackWireInfoDomestic();
        }
    }

    /**
     * Each call adds another subscription without dropping earlier ones, so several selected
     * accounts stay subscribed until clearSubscriptions.
     */
    public final void loadBalance(String accountId) {
        view.setLoadingForVW(true);
        subscriptions.add(VirtualWalletBalanceCache.subscribeBalance(accountId, new VirtualWalletBalanceObserver() {
            @Override
            public void onBalanceSuccess(@NotNull VirtualWalletBalance balance) {
                getView().setLoadingForVW(false);
                // Formats the free-balance date as month and day and the amount as currency,
                // inserts both into the string resource, passes the result through
                // TextFormatter.fromHtml and keeps only its string form.
                getView().setVWFreeBalanceText(
                    TextFormatter.fromHtml(
                        getView().getString(
                            R.string.wires_free_balance_text,
                            DateUtils2.getMonthDayFormatter()
                                .format(balance.toFreeBalanceDate()),
                            ModelViewUtil.formatBalanceCurrency(balance.freeBalance())
                        )
                    ).toString()
                );
            }

            @Override
            public void onBalanceFailure(@NotNull Throwable throwable) {
                // Failure only ends the loading state and logs the error; no text is set, so any
                // earlier free-balance text remains.
                getView().setLoadingForVW(false);
                UndeliverableErrorLogger.logUndeliverable(throwable);
            }
        }));
    }

    /**
     * Returns "sb" only when the validation model reports initialized as TRUE; a missing
     * presenter, a missing model or a null flag gives "con".
     */
    public final String getAccountTypeCode() {
        WireTransferContract.WireTransferPresenter presenter = this.wireTransferPresenter;
        WireTransferApi validationModel;
        Boolean initialized;
        if (presenter != null && (validationModel = presenter.getValidationModel()) != null) {
            initialized = validationModel.isInitialized();
        } else {
            initialized = null;
        }
        return Boolean.TRUE.equals(initialized) ? "sb" : "con";
    }

    /**
     * Uses the opposite mapping on a different flag: isPerson TRUE gives "con", anything else
     * gives "sb".
     */
    public final String getPersonCode() {
        WireTransferContract.WireTransferPresenter presenter = this.wireTransferPresenter;
        WireTransferRepositoryModel model;
        Boolean isPerson;
        if (presenter != null && (model = presenter.getRepositoryModel()) != null) {
            isPerson = model.isPerson();
        } else {
            isPerson = null;
        }
        return Boolean.TRUE.equals(isPerson) ? "con" : "sb";
    }

    @NotNull
    public final RecipientBankContract.RecipientBankView getView() {
        return view;
    }

    public final void trackWireInfoDomestic() {
        Map<String, Object> contextData = new HashMap<>();
        String accountTypeCode = getAccountTypeCode();
        WireTransferContract.WireTransferPresenter presenter = this.wireTransferPresenter;
        WireTransferRepositoryModel model;
        String spsCode;
        if (presenter != null && (model = presenter.getRepositoryModel()) != null) {
            spsCode = model.getSpsCode();
        } else {
            spsCode = null;
        }
        // For example, initialized TRUE, spsCode "A1" and isPerson FALSE give
        // "ct=sb||spsc=A1||rt=sb||". A missing model prints spsc=null, because String.format
        // renders null as "null".
        contextData.put("wireInfo", String.format("ct=%s||spsc=%s||rt=%s||",
                accountTypeCode, spsCode, getPersonCode()));
        AdobeAnalytics.trackState(TransfersRoute.wireEnterRecipientBankBusiness(contextData));
    }

    public final void trackWireInfoPerson() {
        Map<String, Object> contextData = new HashMap<>();
        String accountTypeCode = getAccountTypeCode();
        WireTransferContract.WireTransferPresenter presenter = this.wireTransferPresenter;
        WireTransferRepositoryModel model;
        String spsCode;
        if (presenter != null && (model = presenter.getRepositoryModel()) != null) {
            spsCode = model.getSpsCode();
        } else {
            spsCode = null;
        }
        // Builds the same context data as trackWireInfoDomestic; the two differ only in the
        // consumer route.
        contextData.put("wireInfo", String.format("ct=%s||spsc=%s||rt=%s||",
                accountTypeCode, spsCode, getPersonCode()));
        AdobeAnalytics.trackState(TransfersRoute.wireEnterRecipientBankConsumer(contextData));
    }

    public final void trackRoutingReset() {
        // Called for both known routing error codes, before the matching message is shown.
        AdobeAnalytics.trackAction(TransferRoutes.wireBankNotFound(null));
    }
}
