package SelvoFen.mobileaccept19;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.xmltag.XmlValueType;

public final class RespTypeConverter extends Lambda<MobileAcceptTaskStatusXmlResult> implements Function2<MobileAcceptTaskStatusXmlResult, String, MobileAcceptTaskStatusXmlResult> {
    public static final RespTypeConverter INSTANCE = new RespTypeConverter();

    public RespTypeConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final MobileAcceptTaskStatusXmlResult invoke(@NotNull MobileAcceptTaskStatusXmlResult $this$null, @NotNull String it) {
        String convert;
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        convert = XmlValueType.StringParser.INSTANCE.convert(it);
        // Mask 27 is 0b11011. Set bits keep the receiver's value, so only the third position takes
        // the parsed string. The false passed first is ignored.
        return MobileAcceptTaskStatusXmlResult.copy$default($this$null, false, null, convert, null, null, 27, null);
    }
}
