/*
 * Kotlin one-argument function that receives a limits response and passes the formatted daily and
 * monthly limits, in that order, to a two-string callback. invoke casts its argument and returns
 * Unit, as a Function1 must.
 */
package SelvoFen.rfp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import SelvoFen.billpay2.BillPayUtils;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.billpay.response.CheckLimitsResponse;

public final class LimitsSuccessHandler extends Lambda implements Function1 {
    public final Function2<String, String, Unit> onSuccess;

    public LimitsSuccessHandler(Function2<? super String, ? super String, Unit> biValueCallback) {
        super(1);
        this.onSuccess = (Function2<String, String, Unit>) biValueCallback;
    }

    @Override
    public Object invoke(Object obj) {
        handleLimits((ResponseDto<CheckLimitsResponse>) ((ResponseDto) obj));
        return Unit.INSTANCE;
    }

    /**
     * Reads both limits straight from getData(), formats each with BillPayUtils.formatCurrency and
     * makes one callback with both strings.
     */
    public final void handleLimits(@NotNull ResponseDto<CheckLimitsResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        BillPayUtils billPayUtils = BillPayUtils.INSTANCE;
        String formatCurrency = billPayUtils.formatCurrency(responseDto.getData().getDailyLimit());
        String formatCurrency2 = billPayUtils.formatCurrency(responseDto.getData().getMonthlyLimit());
        this.onSuccess.invoke(formatCurrency, formatCurrency2);
    }
}
