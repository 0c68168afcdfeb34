/*
 * Turns an XML text value into a terminal prompt response through that type's parseFromString and
 * returns a copy of the given PaymentMetaData in which only the fourth copy position is replaced,
 * for CC_TERMINAL_PROMPT_RESP.
 */
package SelvoFen.mobileaccept.metadata;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData;

public final class CcTerminalPromptRespConverter extends Lambda<PaymentMetaData> implements
        Function2<PaymentMetaData, String, PaymentMetaData> {

    public static final CcTerminalPromptRespConverter INSTANCE = new CcTerminalPromptRespConverter();

    public CcTerminalPromptRespConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final PaymentMetaData invoke(@NotNull PaymentMetaData $this$null, @NotNull String it) {
        // A null argument throws a NullPointerException naming it, before any parsing.
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");

        // 32759 is 32767 minus 8, so bit 3 is the only clear bit and only the parsed prompt
        // response is applied; no XmlValueType parser is involved here.
        return PaymentMetaData.copyDefaults(
                $this$null,
                null,
                null,
                0,
                MobileAcceptApiTaskResultData.Payment.MetaData.TerminalPromptResponse.Companion.parseFromString(it),
                null, null, null,
                0,
                null,
                null, null, null, null, null, null,
                32759, null
        );
    }

}
