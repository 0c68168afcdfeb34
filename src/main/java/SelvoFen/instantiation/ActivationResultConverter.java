/*
 * Applies the parsed value of an activation-result XML element to a
 * MobileAcceptInstantiationResult. It is the converter behind
 * MobileAcceptResultField.ACTIVATION_RESULT.
 */
package SelvoFen.instantiation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.xmltag.XmlValueType;

public final class ActivationResultConverter extends Lambda<MobileAcceptInstantiationResult> implements Function2<MobileAcceptInstantiationResult, String, MobileAcceptInstantiationResult> {
    public static final ActivationResultConverter INSTANCE = new ActivationResultConverter();

    public ActivationResultConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final MobileAcceptInstantiationResult invoke(@NotNull MobileAcceptInstantiationResult mobileAcceptInstantiationResult, @NotNull String str) {
        Intrinsics.checkNotNullParameter(mobileAcceptInstantiationResult, "$this$null");
        Intrinsics.checkNotNullParameter(str, "it");
        // The parser output is cast to Boolean and unboxed. Mask 2 makes copy$default keep the
        // existing message, so the null passed in its place is never used.
        return MobileAcceptInstantiationResult.copy$default(mobileAcceptInstantiationResult, ((Boolean) XmlValueType.BooleanParser.INSTANCE.convert(str)).booleanValue(), null, 2, null);
    }
}
