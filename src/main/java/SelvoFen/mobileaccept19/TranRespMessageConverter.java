package SelvoFen.mobileaccept19;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.xmltag.XmlValueType;

public final class TranRespMessageConverter extends Lambda<MobileAcceptTaskStatusXmlResult> implements Function2<MobileAcceptTaskStatusXmlResult, String, MobileAcceptTaskStatusXmlResult> {
    public static final TranRespMessageConverter INSTANCE = new TranRespMessageConverter();

    public TranRespMessageConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final MobileAcceptTaskStatusXmlResult invoke(@NotNull MobileAcceptTaskStatusXmlResult $this$null, @NotNull String it) {
        String convert;
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        convert = XmlValueType.StringParser.INSTANCE.convert(it);
        // Mask 29 is 0b11101. Set bits keep the receiver's value, so only the second position
        // takes the parsed string. The false passed first is ignored.
        return MobileAcceptTaskStatusXmlResult.copy$default($this$null, false, convert, null, null, null, 29, null);
    }
}
