/*
 * Builds the bill-pay flow model as one reactive chain: load eligible accounts, choose a
 * destination, load payees, then emit the filled PayFlowModel. Accounts and payees are taken from
 * the model when it already holds a non-empty collection; otherwise they are requested from one
 * shared BillPayServiceHandler. Load failures are turned into BillPayException through toPncError,
 * and empty results become BillPayException from keyed error messages. The static methods forward
 * to a single helper instance. The synchronized keyword, on both the outer class and the helper,
 * only guards building the Single, not its later run.
 */
package SelvoFen.billpay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.billpay21.BillPayServiceHandler;
import SelvoFen.api2.ErrorMapper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.eligiblebillpayaccount.EligibleBillPayAccount;
import com.sytarix.mbl.android.module.models.error.CustomErrorMessage;
import com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

public final class BillPayFlowDataProvider {
    @NotNull
    public static final BillPayFlowHelper companion = new BillPayFlowHelper(null);
    /**
     * One handler is shared by every flow. loadAccounts and loadPayees fall back to it when the
     * model holds nothing.
     */
    @NotNull
    public static final BillPayServiceHandler flowCache = new BillPayServiceHandler();
    /**
     * These keys are looked up in ErrorMessagesRegistry by createError. AccountsMapper uses the
     * no-accounts key and PayeesMapper the no-payees key.
     */
    @NotNull
    public static final String noAccountsErrorKey = "mbl.billpay.0008";
    @NotNull
    public static final String noPayeesErrorKey = "mbl.billpay.0003";

    public static final BillPayServiceHandler getFlowCache() {
        return flowCache;
    }

    @NotNull
    @JvmStatic
    public static final synchronized Single<PayFlowModel> getPayFlow() {
        return companion.getPayFlow();
    }

    @NotNull
    @JvmStatic
    public static final synchronized Single<PayFlowModel> fetchPayFlow(@NotNull PayFlowModel payFlowModel) {
        return companion.fetchPayFlow(payFlowModel);
    }

    /**
     * Static entry point to the same conversion the two error mappers use.
     */
    @JvmStatic
    @Nullable
    public static final synchronized PncError toPncError(@NotNull Throwable throwable) {
        return companion.toPncError(throwable);
    }

    public static final class BillPayFlowHelper {

        public BillPayFlowHelper() {
        }

        public BillPayFlowHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The error's code is the key itself. Its message is the localized string registered for
         * that key, or an empty string when the registry has no entry for it.
         */
        public final PncError createError(String key) {
            CustomErrorMessage customErrorMessageByKey = ErrorMessagesRegistry.getCustomErrorMessageByKey(key);
            String message = "";
            if (customErrorMessageByKey != null) {
                String string = PNCApplication.getInstance().getString(customErrorMessageByKey.getCustomErrorMessage());
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                message = string;
            }
            // The cause is left out (null).
            return PncError.create(key, message);
        }

        @NotNull
        @JvmStatic
        public final synchronized Single<PayFlowModel> getPayFlow() {
            return fetchPayFlow(new PayFlowModel());
        }

        @NotNull
        @JvmStatic
        public final synchronized Single<PayFlowModel> fetchPayFlow(@NotNull PayFlowModel payFlowModel) {
            Single<PayFlowModel> single;
            Intrinsics.checkNotNullParameter(payFlowModel, "billPayFlowModel");
            // Order matters here. The accounts error mapper sits before AccountsMapper, so it only
            // sees account-load failures. Errors raised inside AccountsMapper, such as the
            // empty-map BillPayException and payee-load failures, flow on to the later
            // PayeesErrorMapper, which passes BillPayException through unchanged.
            Single flatMap = loadAccounts(payFlowModel).onErrorResumeNext(AccountsErrorMapper.INSTANCE).flatMap(new AccountsMapper(payFlowModel));
            // From here on, the payee error mapping and PayeesMapper run on the Android main
            // thread, so PayeesMapper writes the payees to the model on that thread.
            Single observeOn = flatMap.observeOn(AndroidSchedulers.mainThread());
            Single onErrorResumeNext = observeOn.onErrorResumeNext(PayeesErrorMapper.INSTANCE);
            // PayeesMapper stores the payees on the same model and emits it. It fails with the
            // no-payees error when the list is empty.
            single = onErrorResumeNext.flatMap(new PayeesMapper(payFlowModel));
            Intrinsics.checkNotNullExpressionValue(single, "flatMap(...)");
            return single;
        }

        public final Single<Map<EligibleBillPayAccount, TransferDestination>> loadAccounts(PayFlowModel payFlowModel) {
            Single<Map<EligibleBillPayAccount, TransferDestination>> single;
            Map<EligibleBillPayAccount, TransferDestination> eligibleAccounts = payFlowModel.getEligibleAccounts();
            // Null and empty both count as not loaded. An empty account map is therefore requested
            // again rather than failing here; AccountsMapper only rejects an empty result after
            // the fetch.
            if (eligibleAccounts == null || eligibleAccounts.isEmpty()) {
                // A model that already holds accounts skips this request and replays them. That
                // happens, for example, when the same model is passed to fetchPayFlow again after
                // AccountsMapper has stored them.
                single = BillPayFlowDataProvider.getFlowCache().getEligibleAccounts(payFlowModel);
            } else {
                Map<EligibleBillPayAccount, TransferDestination> eligibleAccounts2 = payFlowModel.getEligibleAccounts();
                Intrinsics.checkNotNull(eligibleAccounts2);
                single = Single.just(eligibleAccounts2);
                Intrinsics.checkNotNullExpressionValue(single, "just(...)");
            }
            return single;
        }

        public final Single<List<BillPayPayee>> loadPayees(PayFlowModel payFlowModel) {
            Single<List<BillPayPayee>> single;
            List<BillPayPayee> payees = payFlowModel.getPayees();
            // Payees follow the same rule: null or empty triggers a request through the flow
            // cache, and a non-empty list is emitted without one.
            if (payees == null || payees.isEmpty()) {
                single = BillPayFlowDataProvider.getFlowCache().getPayeeList(payFlowModel);
            } else {
                single = Single.just(payFlowModel.getPayees());
                Intrinsics.checkNotNullExpressionValue(single, "just(...)");
            }
            return single;
        }

        @JvmStatic
        @Nullable
        public final synchronized PncError toPncError(@NotNull Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "throwable");
            // Mapping uses the application context. Both error mappers respond to a null result by
            // re-emitting the original throwable unchanged.
            return ErrorMapper.fromThrowable(PNCApplication.getInstance().getApplicationContext(), throwable);
        }
    }
}
