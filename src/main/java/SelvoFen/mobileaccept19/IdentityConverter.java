package SelvoFen.mobileaccept19;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityConverter extends Lambda<MobileAcceptTaskStatusXmlResult> implements Function2<MobileAcceptTaskStatusXmlResult, String, MobileAcceptTaskStatusXmlResult> {
    public static final IdentityConverter INSTANCE = new IdentityConverter();

    public IdentityConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final MobileAcceptTaskStatusXmlResult invoke(@NotNull MobileAcceptTaskStatusXmlResult $this$null, @NotNull String it) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        return $this$null;
    }
}
