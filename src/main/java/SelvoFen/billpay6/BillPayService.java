package SelvoFen.billpay6;

import SelvoFen.functions.BiValueCallback;
import SelvoFen.functions.Function1;
import SelvoFen.chat.Consumer2;
import SelvoFen.accordion2.SelectableAccordionItem;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;
import SelvoFen.tuple.Pair2;
import SelvoFen.base.Unit;
import SelvoFen.http.ApiResponse;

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

/**
 * Calls come in three styles: a returned Single, a returned Disposable, or void with callbacks
 * only. Void calls give the caller nothing to cancel with.
 */
public interface BillPayService {

    /**
     * The list is both emitted by the Single and passed to cb, so callers may react in either
     * place.
     */
    @NonNull2
    Single<List<SelectableAccordionItem<Pair2<AccountForRFP, TransferDestination>>>>
    fetchRfpAccounts(@NonNull2 BiValueCallback<? super String, ? super String, String> getResourceString,
                     @NonNull2 Function1<? super List<SelectableAccordionItem<Pair2<AccountForRFP, TransferDestination>>>,
                             Unit> cb,
                     @NonNull2 String url,
                     @NonNull2 RfpState state);

    void fetchRecurringPayments(@NonNull2 RfpState state, @NonNull2 String paymentType, @NonNull2 String payeeId,
                                @NonNull2 Function1<? super List<? extends RecurringPayment>, Unit> cb,
                                @NonNull2 Function1<? super Throwable, Unit> onError);

    /**
     * The caller owns the returned Disposable and must dispose it to stop the callbacks after
     * leaving the screen.
     */
    @NonNull2
    Disposable addPayee(@NonNull2 AddPayeeDetailRequest payeeDetail, @NonNull2 Function1<? super AddPayeeResponse, Unit> onSuccess,
                        @NonNull2 Function1<? super Throwable, Unit> onError, @NonNull2 RfpState state);

    @NonNull2
    Single<List<BillPayPayee>> getPayeeList(@NonNull2 RfpState state);

    /**
     * Both callbacks are nullable, so either outcome may be ignored.
     */
    void fetchPayees(@NonNull2 RfpState state, @Nullable2 Consumer2<List<BillPayPayee>> cb,
                     @Nullable2 Consumer2<Throwable> errorCb);

    @NonNull2
    Disposable searchPayees(@NonNull2 RfpState state, @NonNull2 String text,
                            @NonNull2 Function1<? super List<? extends SearchPayee>, Unit> onSuccess,
                            @NonNull2 Function1<? super Throwable, Unit> onError);

    /**
     * On success the result arrives as a pair of strings.
     */
    void submitPayment(@NonNull2 SubmitPaymentRequest paymentRequest,
                       @NonNull2 Function1<? super Pair<String, String>, Unit> onSuccess,
                       @NonNull2 Function1<? super Throwable, Unit> onError, @NonNull2 RfpState state);

    void modifyPayment(@NonNull2 RfpState state, @NonNull2 ModifyPaymentRequest request,
                       @NonNull2 Function1<? super ApiResponse<ResponseBody>, Unit> onSuccess,
                       @NonNull2 Function1<? super Throwable, Unit> onError);

    @NonNull2
    Disposable uploadEBill(@NonNull2 String billId, @NonNull2 FileEBillRequest request,
                           @NonNull2 Function1<? super ApiResponse<ResponseBody>, Unit> onSuccess,
                           @NonNull2 Function1<? super Throwable, Unit> onError, @NonNull2 RfpState state);

    @NonNull2
    Disposable fetchRfpReference(@NonNull2 RfpState state, @NonNull2 Function1<? super String, Unit> onSuccess,
                                 @NonNull2 Function1<? super Throwable, Unit> onError);

    @NonNull2
    Single<Map<EligibleBillPayAccount, TransferDestination>> getEligibleAccounts(@NonNull2 RfpState state);

    @NonNull2
    Single<ResponseDto<RecentRFPPaymentsResponse>> getRecentRfpPayments();

    /**
     * Errors here arrive as PncError rather than Throwable, as they also do for submitRfp and
     * declineRfp.
     */
    @NonNull2
    Disposable checkLimits(@NonNull2 Function1<? super ResponseDto<CheckLimitsResponse>, Unit> onSuccess,
                           @NonNull2 Function1<? super PncError, Unit> onError);

    void submitRfp(@NonNull2 SubmitRFPRequest request, @NonNull2 Function1<? super ResponseDto<SubmitRFPResponse>,
            Unit> onSuccess,
                   @NonNull2 Function1<? super PncError, Unit> onError, @NonNull2 RfpState state);

    void modifyRecurringPayment(@NonNull2 RfpState state, @NonNull2 ModifyRecurringPaymentRequest request,
                                @NonNull2 Function1<? super ApiResponse<ResponseBody>, Unit> onSuccess,
                                @NonNull2 Function1<? super Throwable, Unit> onError);

    @NonNull2
    Single<ResponseDto<RealTimePaymentRemindersResponse>> getRealTimePaymentReminders();

    void deleteReminder(@NonNull2 String id, @NonNull2 Function1<? super ApiResponse<ResponseBody>, Unit> onSuccess,
                        @NonNull2 Function1<? super Throwable, Unit> onError, @NonNull2 RfpState state);

    void downloadEBill(@NonNull2 String billId,
                       @NonNull2 Function1<? super ApiResponse<ResponseBody>, Unit> onSuccess,
                       @NonNull2 Function1<? super Throwable, Unit> onError, @NonNull2 RfpState state);

    /**
     * Results come from the Single and also go to the nullable callbacks, so a caller using both
     * sees each result twice.
     */
    @NonNull2
    Single<List<BillPayPayment>> getPayments(@Nullable2 Consumer2<List<BillPayPayment>> onSuccess,
                                             @Nullable2 Consumer2<Throwable> onError, @NonNull2 RfpState state);

    @NonNull2
    Single<ResponseDto<BillpayRemindersOuter>> getBillpayReminders();

    @NonNull2
    Disposable fetchPayeeGroups(@NonNull2 Function1<? super List<PayeeGroupResponse>, Unit> onSuccess,
                                @NonNull2 Function1<? super Throwable, Unit> onError, @NonNull2 RfpState state);

    @NonNull2
    Single<BillPayReminders> getBillPayReminders();

    /**
     * The annotation only silences the lint warning about an unused Rx result; it has no effect at
     * runtime.
     */
    @SuppressLint("CheckResult")
    void declineRfp(@NonNull2 DeclineRFPRequest request, @NonNull2 Function1<? super ResponseDto<DeclineRFPResponse>,
            Unit> onSuccess,
                    @NonNull2 Function1<? super PncError, Unit> onError, @NonNull2 RfpState state);

}
