/*
 * Declares the bill-pay and request-for-payment operations: payee lookup, payment submission and
 * changes, eBill upload and download, reminders and limit checks. Results come back in three ways:
 * a returned Single that the caller subscribes to, a returned Disposable alongside callbacks, or a
 * void method that reports only through its callbacks. Most operations also take the shared
 * RfpState, so implementations can read or fill in the flow's current selections. Error callbacks
 * receive either a Throwable or a PncError depending on the operation, so callers must match the
 * right type.
 */
package SelvoFen.billpay6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import SelvoFen.Common.Consumer2;
import androidx.core.util.Consumer;
import SelvoFen.accordion2.SelectableAccordionItem;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import kotlin.Unit;
import retrofit2.Response;

import android.annotation.SuppressLint;
import android.util.Pair;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.billpay.model.request.BillpayRemindersOuter;
import com.sytarix.mbl.android.module.billpay.model.request.FileEBillRequest;
import com.sytarix.mbl.android.module.models.app.model.pay.AddPayeeDetailRequest;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminders;
import com.sytarix.mbl.android.module.models.billpay.RecurringPayment;
import com.sytarix.mbl.android.module.models.billpay.eligiblebillpayaccount.EligibleBillPayAccount;
import com.sytarix.mbl.android.module.models.billpay.request.DeclineRFPRequest;
import com.sytarix.mbl.android.module.models.billpay.request.ModifyPaymentRequest;
import com.sytarix.mbl.android.module.models.billpay.request.ModifyRecurringPaymentRequest;
import com.sytarix.mbl.android.module.models.billpay.request.SubmitPaymentRequest;
import com.sytarix.mbl.android.module.models.billpay.request.SubmitRFPRequest;
import com.sytarix.mbl.android.module.models.billpay.response.AccountForRFP;
import com.sytarix.mbl.android.module.models.billpay.response.AddPayeeResponse;
import com.sytarix.mbl.android.module.models.billpay.response.CheckLimitsResponse;
import com.sytarix.mbl.android.module.models.billpay.response.DeclineRFPResponse;
import com.sytarix.mbl.android.module.models.billpay.response.PayeeGroupResponse;
import com.sytarix.mbl.android.module.models.billpay.response.RealTimePaymentRemindersResponse;
import com.sytarix.mbl.android.module.models.billpay.response.RecentRFPPaymentsResponse;
import com.sytarix.mbl.android.module.models.billpay.response.SearchPayee;
import com.sytarix.mbl.android.module.models.billpay.response.SubmitRFPResponse;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public interface BillPayService {

    /**
     * Returns a Single and also takes a callback of the same list type. getResourceString maps two
     * strings to one. Each item pairs an AccountForRFP with a TransferDestination in a
     * kotlin.Pair, not the android.util.Pair that submitPayment uses.
     */
    @Nonnull
    Single<List<SelectableAccordionItem<kotlin.Pair<AccountForRFP, TransferDestination>>>>
    fetchRfpAccounts(@Nonnull Function2<? super String, ? super String, String> getResourceString,
                     @Nonnull Function1<? super List<SelectableAccordionItem<kotlin.Pair<AccountForRFP, TransferDestination>>>,
                             Unit> cb,
                     @Nonnull String url,
                     @Nonnull RfpState state);

    /**
     * Void with callbacks, so the caller gets no handle to dispose of the lookup; the result
     * arrives only through cb or onError.
     */
    void fetchRecurringPayments(@Nonnull RfpState state, @Nonnull String paymentType, @Nonnull String payeeId,
                                @Nonnull Function1<? super List<? extends RecurringPayment>, Unit> cb,
                                @Nonnull Function1<? super Throwable, Unit> onError);

    /**
     * The returned Disposable is the caller's handle on the running request and can be disposed
     * when the result is no longer wanted.
     */
    @Nonnull
    Disposable addPayee(@Nonnull AddPayeeDetailRequest payeeDetail, @Nonnull Function1<? super AddPayeeResponse, Unit> onSuccess,
                        @Nonnull Function1<? super Throwable, Unit> onError, @Nonnull RfpState state);

    /**
     * Returns the payee list as a Single, in contrast to fetchPayees, which reports through
     * consumers.
     */
    @Nonnull
    Single<List<BillPayPayee>> getPayeeList(@Nonnull RfpState state);

    /**
     * Both consumers are nullable, so a caller may pass null for either.
     */
    void fetchPayees(@Nonnull RfpState state, @Nullable Consumer<List<BillPayPayee>> cb,
                     @Nullable Consumer<Throwable> errorCb);

    /**
     * text is the search query. Matches arrive as SearchPayee items rather than full BillPayPayee
     * records.
     */
    @Nonnull
    Disposable searchPayees(@Nonnull RfpState state, @Nonnull String text,
                            @Nonnull Function1<? super List<? extends SearchPayee>, Unit> onSuccess,
                            @Nonnull Function1<? super Throwable, Unit> onError);

    /**
     * onSuccess receives an android.util.Pair of two strings rather than a response object.
     */
    void submitPayment(@Nonnull SubmitPaymentRequest paymentRequest,
                       @Nonnull Function1<? super Pair<String, String>, Unit> onSuccess,
                       @Nonnull Function1<? super Throwable, Unit> onError, @Nonnull RfpState state);

    /**
     * Success delivers the raw Retrofit Response, so the caller reads the status code and body
     * itself. The same holds for uploadEBill, modifyRecurringPayment, deleteReminder and
     * downloadEBill.
     */
    void modifyPayment(@Nonnull RfpState state, @Nonnull ModifyPaymentRequest request,
                       @Nonnull Function1<? super Response<ResponseBody>, Unit> onSuccess,
                       @Nonnull Function1<? super Throwable, Unit> onError);

    @Nonnull
    Disposable uploadEBill(@Nonnull String billId, @Nonnull FileEBillRequest request,
                           @Nonnull Function1<? super Response<ResponseBody>, Unit> onSuccess,
                           @Nonnull Function1<? super Throwable, Unit> onError, @Nonnull RfpState state);

    /**
     * onSuccess receives the reference as a single String.
     */
    @Nonnull
    Disposable fetchRfpReference(@Nonnull RfpState state, @Nonnull Function1<? super String, Unit> onSuccess,
                                 @Nonnull Function1<? super Throwable, Unit> onError);

    /**
     * The map is keyed by EligibleBillPayAccount, so lookups depend on that class's equals and
     * hashCode.
     */
    @Nonnull
    Single<Map<EligibleBillPayAccount, TransferDestination>> getEligibleAccounts(@Nonnull RfpState state);

    /**
     * This is one of five operations that take no RfpState. The result keeps the ResponseDto
     * wrapper rather than unwrapping its payload.
     */
    @Nonnull
    Single<ResponseDto<RecentRFPPaymentsResponse>> getRecentRfpPayments();

    /**
     * Failures arrive as PncError rather than Throwable, as they do in submitRfp and declineRfp.
     */
    @Nonnull
    Disposable checkLimits(@Nonnull Function1<? super ResponseDto<CheckLimitsResponse>, Unit> onSuccess,
                           @Nonnull Function1<? super PncError, Unit> onError);

    void submitRfp(@Nonnull SubmitRFPRequest request, @Nonnull Function1<? super ResponseDto<SubmitRFPResponse>,
            Unit> onSuccess,
                   @Nonnull Function1<? super PncError, Unit> onError, @Nonnull RfpState state);

    void modifyRecurringPayment(@Nonnull RfpState state, @Nonnull ModifyRecurringPaymentRequest request,
                                @Nonnull Function1<? super Response<ResponseBody>, Unit> onSuccess,
                                @Nonnull Function1<? super Throwable, Unit> onError);

    @Nonnull
    Single<ResponseDto<RealTimePaymentRemindersResponse>> getRealTimePaymentReminders();

    void deleteReminder(@Nonnull String id, @Nonnull Function1<? super Response<ResponseBody>, Unit> onSuccess,
                        @Nonnull Function1<? super Throwable, Unit> onError, @Nonnull RfpState state);

    /**
     * The delivered Response carries an OkHttp ResponseBody that the caller owns; OkHttp bodies
     * should be closed after reading.
     */
    void downloadEBill(@Nonnull String billId,
                       @Nonnull Function1<? super Response<ResponseBody>, Unit> onSuccess,
                       @Nonnull Function1<? super Throwable, Unit> onError, @Nonnull RfpState state);

    /**
     * Takes nullable consumers and also returns a Single, so a caller can observe the result
     * either way.
     */
    @Nonnull
    Single<List<BillPayPayment>> getPayments(@Nullable Consumer<List<BillPayPayment>> onSuccess,
                                             @Nullable Consumer<Throwable> onError, @Nonnull RfpState state);

    /**
     * Not the same as getBillPayReminders below. The names differ only in the case of one letter,
     * and this one keeps the ResponseDto wrapper around BillpayRemindersOuter.
     */
    @Nonnull
    Single<ResponseDto<BillpayRemindersOuter>> getBillpayReminders();

    @Nonnull
    Disposable fetchPayeeGroups(@Nonnull Function1<? super List<PayeeGroupResponse>, Unit> onSuccess,
                                @Nonnull Function1<? super Throwable, Unit> onError, @Nonnull RfpState state);

    /**
     * Returns BillPayReminders directly, without the ResponseDto wrapper that getBillpayReminders
     * keeps.
     */
    @Nonnull
    Single<BillPayReminders> getBillPayReminders();

    /**
     * The annotation silences Android lint's CheckResult warning for this declaration. Failures
     * arrive as PncError.
     */
    @SuppressLint("CheckResult")
    void declineRfp(@Nonnull DeclineRFPRequest request, @Nonnull Function1<? super ResponseDto<DeclineRFPResponse>,
            Unit> onSuccess,
                    @Nonnull Function1<? super PncError, Unit> onError, @Nonnull RfpState state);

}
