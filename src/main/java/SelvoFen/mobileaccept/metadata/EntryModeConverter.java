/*
 * Turns an XML text value into an entry mode through that type's parseFromString and returns a
 * copy of the given PaymentMetaData in which only the fifth copy position is replaced;
 * PaymentMetaDataField uses it for ENTRY_MODE.
 */
package SelvoFen.mobileaccept.metadata;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData;

public final class EntryModeConverter extends Lambda<PaymentMetaData> implements
        Function2<PaymentMetaData, String, PaymentMetaData> {

    public static final EntryModeConverter INSTANCE = new EntryModeConverter();

    public EntryModeConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final PaymentMetaData invoke(@NotNull PaymentMetaData $this$null, @NotNull String it) {
        // A null argument throws a NullPointerException naming it, before any parsing.
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");

        // 32751 is 32767 minus 16, so bit 4 is the only clear bit and only the entry mode in the
        // fifth position is applied; the other positions keep the receiver's values.
        return PaymentMetaData.copyDefaults(
                $this$null,
                null,
                null,
                0,
                null,
                MobileAcceptApiTaskResultData.Payment.MetaData.EntryMode.Companion.parseFromString(it),
                null,
                null,
                0,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                32751, null
        );
    }

}
