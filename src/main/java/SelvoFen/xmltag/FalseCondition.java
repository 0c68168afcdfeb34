/*
 * A one-argument predicate over XmlEntity that rejects a null argument and otherwise always
 * answers false; its shared INSTANCE is what XmlTag's defaulting overload uses when no alternative
 * condition is given.
 */
package SelvoFen.xmltag;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept.xml.XmlEntity;

@SourceDebugExtension({"SMAP\nMobileAcceptSdkXmlTagEnum.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptSdkXmlTagEnum.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/internal/sdk/xml/tag/MobileAcceptSdkXmlTagEnum$matchesXmlParserResult$1\n*L\n1#1,80:1\n*E\n"})
public final class FalseCondition extends Lambda<Boolean> implements Function1<XmlEntity, Boolean> {
    public static final FalseCondition INSTANCE = new FalseCondition();

    public FalseCondition() {
        // The 1 passed to Lambda is the arity, matching Function1's single parameter.
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull final XmlEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return false;
    }
}
