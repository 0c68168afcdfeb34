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
        // Mask 15 is 0b01111. Set bits keep the receiver's value, so only the fifth position takes
        // the parsed time. The false passed first is ignored.
        return MobileAcceptTaskStatusXmlResult.copy$default($this$null, false, null, null, null, convert, 15, null);
    }
}
