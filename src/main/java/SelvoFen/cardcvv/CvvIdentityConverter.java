/*
 * A shared two-argument function that returns the given CardCvvResult unchanged and ignores the
 * tag text. CardCvvField uses it as its fallback converter.
 */
package SelvoFen.cardcvv;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CvvIdentityConverter extends Lambda<CardCvvResult> implements Function2<CardCvvResult, String, CardCvvResult> {
    public static final CvvIdentityConverter INSTANCE;

    static {
        INSTANCE = new CvvIdentityConverter();
    }

    public CvvIdentityConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final CardCvvResult invoke(@NotNull CardCvvResult current, @NotNull String it) {
        // Both arguments must be non-null even though the text is never read.
        Intrinsics.checkNotNullParameter(current, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        return current;
    }
}
