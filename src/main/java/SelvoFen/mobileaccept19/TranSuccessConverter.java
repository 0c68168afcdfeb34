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
        // Only this field takes the parsed value; the others keep the receiver's.
        return $this$null.copy(convert, $this$null.getTranRespMessage(), $this$null.getRespType(), $this$null.getServerDate(), $this$null.getServerTime());
    }
}
