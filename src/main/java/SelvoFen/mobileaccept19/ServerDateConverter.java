package SelvoFen.mobileaccept19;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.xmltag.XmlValueType;

import java.time.LocalDate;

public final class ServerDateConverter extends Lambda<MobileAcceptTaskStatusXmlResult> implements Function2<MobileAcceptTaskStatusXmlResult, String, MobileAcceptTaskStatusXmlResult> {
    public static final ServerDateConverter INSTANCE = new ServerDateConverter();

    public ServerDateConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final MobileAcceptTaskStatusXmlResult invoke(@NotNull MobileAcceptTaskStatusXmlResult $this$null, @NotNull String it) {
        LocalDate convert;
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        convert = XmlValueType.LocalDateParser.INSTANCE.convert(it);
        // Only this field takes the parsed value; the others keep the receiver's.
        return $this$null.copy($this$null.getTranSuccess(), $this$null.getTranRespMessage(), $this$null.getRespType(), convert, $this$null.getServerTime());
    }
}
