/*
 * Turns the text of an activation-message XML element into a new MobileAcceptInstantiationResult
 * that changes only the message. It is the converter behind
 * MobileAcceptResultField.ACTIVATION_RESULT_MSG and receives the result built so far plus the raw
 * string.
 */
package SelvoFen.instantiation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class ActivationMessageConverter extends Lambda<MobileAcceptInstantiationResult> implements Function2<MobileAcceptInstantiationResult, String, MobileAcceptInstantiationResult> {
    public static final ActivationMessageConverter INSTANCE = new ActivationMessageConverter();

    public ActivationMessageConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final MobileAcceptInstantiationResult invoke(@NotNull MobileAcceptInstantiationResult mobileAcceptInstantiationResult, @NotNull String str) {
        Intrinsics.checkNotNullParameter(mobileAcceptInstantiationResult, "$this$null");
        Intrinsics.checkNotNullParameter(str, "it");
        // Mask 1 tells copy$default to keep the existing activationResult, so the false passed
        // here is never used. The string goes through StringParser before it becomes the new
        // message.
        return MobileAcceptInstantiationResult.copy$default(mobileAcceptInstantiationResult, false, (String) XmlValueType.StringParser.INSTANCE.convert(str), 1, null);
    }
}
