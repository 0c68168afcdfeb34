/*
 * A shared two-argument function that sets the cvvRespText of a CardCvvResult from a tag's text.
 * CVV_RESP_TEXT uses it as its converter.
 */
package SelvoFen.cardcvv;

import SelvoFen.xmltag.XmlValueType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CvvRespTextConverter extends Lambda<CardCvvResult> implements Function2<CardCvvResult, String, CardCvvResult> {
    public static final CvvRespTextConverter INSTANCE;

    static {
        INSTANCE = new CvvRespTextConverter();
    }

    public CvvRespTextConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final CardCvvResult invoke(@NotNull CardCvvResult current, @NotNull String it) {
        Intrinsics.checkNotNullParameter(current, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // The text is parsed by StringParser and cast to String. Mask 1 keeps the current cvvResp,
        // so a current ("M", "") becomes ("M", parsed).
        return CardCvvResult.copyDefaults(current, null, (String) XmlValueType.StringParser.INSTANCE.convert(it), 1, null);
    }
}
