package SelvoFen.mobileaccept19;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.xmltag.XmlValueType;

import java.time.LocalTime;

public final class ServerTimeConverter extends Lambda<MobileAcceptTaskStatusXmlResult> implements Function2<MobileAcceptTaskStatusXmlResult, String, MobileAcceptTaskStatusXmlResult> {
    public static final ServerTimeConverter INSTANCE = new ServerTimeConverter();

    public ServerTimeConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final MobileAcceptTaskStatusXmlResult invoke(@NotNull MobileAcceptTaskStatusXmlResult $this$null, @NotNull String it) {
        LocalTime convert;
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        convert = XmlValueType.LocalTimeParser.INSTANCE.convert(it);
        // Only this field takes the parsed value; the others keep the receiver's.
        return $this$null.copy($this$null.getTranSuccess(), $this$null.getTranRespMessage(), $this$null.getRespType(), $this$null.getServerDate(), convert);
    }
}
