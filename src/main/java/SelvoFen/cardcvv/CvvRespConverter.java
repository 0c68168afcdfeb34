/*
 * A shared two-argument function that sets the cvvResp of a CardCvvResult from a tag's text.
 * CVV_RESP uses it as its converter.
 */
package SelvoFen.cardcvv;

import SelvoFen.xmltag.XmlValueType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CvvRespConverter extends Lambda<CardCvvResult> implements Function2<CardCvvResult, String, CardCvvResult> {
    public static final CvvRespConverter INSTANCE;

    static {
        INSTANCE = new CvvRespConverter();
    }

    public CvvRespConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final CardCvvResult invoke(@NotNull CardCvvResult current, @NotNull String it) {
        Intrinsics.checkNotNullParameter(current, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // The text goes through StringParser and is cast to String. Mask 2 keeps the current
        // cvvRespText, so a current ("", "ok") becomes (parsed, "ok").
        return CardCvvResult.copyDefaults(current, (String) XmlValueType.StringParser.INSTANCE.convert(it), null, 2, null);
    }
}
