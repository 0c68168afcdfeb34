/*
 * Supplies payee details for bill payment as an RxJava Single, reading holiday data from one of
 * two APIs picked by the useV2Api flag set at construction. getPayeeDetails hands the ApiFactory
 * an API interface class plus a function object. That function issues the request and attaches a
 * mapper that turns the response into PayeeDetails. The mappers reach back into the repository
 * through the static accessors, so both paths end in createDetails or createDetailsFromResponse
 * and then formatHolidays. The returned Single is set to subscribe on the IO scheduler.
 */
package SelvoFen.billpay19;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.billpayapi.BillPayApi;
import SelvoFen.billpayapi.PayeeApi;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.billpay.model.BankHolidays;
import com.sytarix.mbl.android.module.models.billpay.response.PayeeHolidayDetails;
import com.sytarix.mbl.android.module.models.billpay.response.PayeeHolidayResponseOuter;
import com.sytarix.mbl.functionality.ux.pay.paymodifypayment.models.PayeeDetails;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SourceDebugExtension({"SMAP\nBillPayRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BillPayRepositoryImpl.kt\ncom/pnc/mbl/functionality/ux/pay/paymodifypayment/repository/BillPayRepositoryImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,71:1\n1549#2:72\n1620#2,3:73\n*S KotlinDebug\n*F\n+ 1 BillPayRepositoryImpl.kt\ncom/pnc/mbl/functionality/ux/pay/paymodifypayment/repository/BillPayRepositoryImpl\n*L\n64#1:72\n64#1:73,3\n*E\n"})
public final class BillPayRepositoryImpl implements PayeeRepository {

    @NotNull
    public final ApiFactory apiProvider;
    // Fixed for the repository's lifetime; true routes every lookup to PayeeApi's per-payee
    // holidays, false to BillPayApi's bank holidays.
    public final boolean useV2Api;

    public BillPayRepositoryImpl(@NotNull ApiFactory apiProvider, boolean useV2Api) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
        this.useV2Api = useV2Api;
    }

    // Accessors used by the response mapper functions.
    public static final PayeeDetails buildHolidayDetails(BillPayRepositoryImpl repo, List list) {
        return repo.createDetails(list);
    }

    public static final PayeeDetails buildResponseDetails(BillPayRepositoryImpl repo, ResponseDto responseDto, String payeeId) {
        return repo.createDetailsFromResponse(responseDto, payeeId);
    }

    // Static function object for the V2 path; it holds the payee id and repository so it can be
    // passed to executeCall and later invoked with the PayeeApi instance.
    public static final class PayeeDetailsCall extends Lambda<Single<PayeeDetails>> implements kotlin.jvm.functions.Function1<PayeeApi, Single<PayeeDetails>> {
        public final String payeeId;
        public final BillPayRepositoryImpl repo;

        public PayeeDetailsCall(String payeeId, BillPayRepositoryImpl repo) {
            super(1);
            this.payeeId = payeeId;
            this.repo = repo;
        }

        @Override
        @NotNull
        public final Single<PayeeDetails> invoke(@NotNull PayeeApi payeeApi) {
            // Rejects a null API with an exception before any request is built.
            Intrinsics.checkNotNullParameter(payeeApi, "$this$executeAgainstApi");
            // The payee id is used twice: once for the request, and again by the mapper to pick
            // that payee's entry out of the response.
            return payeeApi.getPayeeHolidays(this.payeeId).map(new HolidayResponseMapper(this.repo, this.payeeId));
        }

        /**
         * Adapts the RxJava Function interface: apply casts the raw argument to ResponseDto and
         * delegates to map.
         */
        public static final class HolidayResponseMapper<T, R> implements Function {
            public final BillPayRepositoryImpl repo;
            public final String payeeId;

            public HolidayResponseMapper(BillPayRepositoryImpl repo, String payeeId) {
                this.repo = repo;
                this.payeeId = payeeId;
            }

            @NotNull
            public final PayeeDetails map(@NotNull ResponseDto<PayeeHolidayResponseOuter> responseDto) {
                Intrinsics.checkNotNullParameter(responseDto, "it");
                return buildResponseDetails(this.repo, responseDto, this.payeeId);
            }

            @Override
            public Object apply(Object o) {
                return map((ResponseDto) o);
            }
        }
    }

    // Non-static inner class, so it captures the enclosing repository, which invoke passes on as
    // BillPayRepositoryImpl.this; the bank-holiday request takes no payee id.
    public final class PaymentEventHandler extends Lambda<Single<PayeeDetails>> implements kotlin.jvm.functions.Function1<BillPayApi, Single<PayeeDetails>> {

        /**
         * Inner mapper for the bank-holiday list; apply casts its argument to List before
         * delegating to map.
         */
        public final class HolidayListMapper<T, R> implements Function {
            public final BillPayRepositoryImpl repo;

            public HolidayListMapper(BillPayRepositoryImpl repo) {
                this.repo = repo;
            }

            @NotNull
            public final PayeeDetails map(@NotNull List<BankHolidays> list) {
                Intrinsics.checkNotNullParameter(list, "it");
                return buildHolidayDetails(this.repo, list);
            }

            @Override
            public Object apply(Object o) {
                return map((List) o);
            }
        }

        public PaymentEventHandler() {
            super(1);
        }

        @Override
        @NotNull
        public final Single<PayeeDetails> invoke(@NotNull BillPayApi billPayApi) {
            Intrinsics.checkNotNullParameter(billPayApi, "$this$executeAgainstApi");
            return billPayApi.getBankHolidays().map(new HolidayListMapper(BillPayRepositoryImpl.this));
        }
    }

    @Override
    @NotNull
    public Single<PayeeDetails> getPayeeDetails(@NotNull String payeeId) {
        Intrinsics.checkNotNullParameter(payeeId, "payeeId");
        // The V2 API returns holidays per payee; the legacy API returns bank holidays only.
        Single payeeDetailsSingle = ((Single) (this.useV2Api ? this.apiProvider.executeCall(PayeeApi.class, new PayeeDetailsCall(payeeId, this)) : this.apiProvider.executeCall(BillPayApi.class, new PaymentEventHandler()))).subscribeOn(Schedulers.io());
        // The ternary and subscribeOn yield a raw Single, so it is checked as non-null before
        // being returned as the annotated result.
        Intrinsics.checkNotNull(payeeDetailsSingle);
        return payeeDetailsSingle;
    }

    public final PayeeDetails createDetails(List<BankHolidays> list) {
        // Bank holidays carry no biller type, so it is always null on this path.
        return new PayeeDetails(null, formatHolidays(list));
    }

    public final PayeeDetails createDetailsFromResponse(ResponseDto<PayeeHolidayResponseOuter> responseDto, String str) {
        // Looks up only the requested payee's entry; when there is none, biller type becomes null
        // and formatHolidays receives null, giving an empty list.
        PayeeHolidayDetails payeeHolidayDetails = responseDto.getData().getPayeeDetail().get(str);
        return new PayeeDetails(payeeHolidayDetails != null ? payeeHolidayDetails.getBillerType() : null, formatHolidays(payeeHolidayDetails != null ? payeeHolidayDetails.getHolidayList() : null));
    }

    public final List<String> formatHolidays(List<BankHolidays> list) {
        // A null list yields an empty list rather than null, so callers always receive a list.
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        List $this$map$iv = list;
        // Presized to the input size; the fallback of 10 applies only to iterables that are not
        // collections, which a List never is.
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object item$iv$iv : $this$map$iv) {
            BankHolidays it = (BankHolidays) item$iv$iv;
            // One string per holiday in input order: three holidays give three formatted dates in
            // the same positions, using the formatter from DateUtils2.
            destination$iv$iv.add(DateUtils2.getNumericDateFormatter().format(it.date()));
        }
        return (List) destination$iv$iv;
    }
}
