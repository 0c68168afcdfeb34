package SelvoFen.mobileaccept19;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.xmltag.XmlValueType;

public final class TranSuccessConverter extends Lambda<MobileAcceptTaskStatusXmlResult> implements Function2<MobileAcceptTaskStatusXmlResult, String, MobileAcceptTaskStatusXmlResult> {
    public static final TranSuccessConverter INSTANCE = new TranSuccessConverter();

    public TranSuccessConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final MobileAcceptTaskStatusXmlResult invoke(@NotNull MobileAcceptTaskStatusXmlResult $this$null, @NotNull String it) {
        Boolean convert;
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        convert = XmlValueType.BooleanParser.INSTANCE.convert(it);
        // Mask 30 is 0b11110. Only bit 0 is clear, so only the first position takes the parsed
        // Boolean. Every other field keeps the receiver's value.
        return MobileAcceptTaskStatusXmlResult.copy$default($this$null, convert, null, null, null, null, 30, null);
    }
}
