/*
 * Linkify match filter of the same shape, using SymbolChecks.hasUrlCharAt: a match is kept only
 * when that check holds at start minus one and at the end index.
 */
package SelvoFen.linkify;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.auth3.SymbolChecks;

import android.text.util.Linkify;

public final class SecondaryBoundaryMatchFilter implements Linkify.MatchFilter {
    @Override
    public boolean acceptMatch(@NotNull CharSequence charSequence, int i, int i2) {
        Intrinsics.checkParameterIsNotNull(charSequence, "s");
        return SymbolChecks.hasUrlCharAt(charSequence, i - 1) && SymbolChecks.hasUrlCharAt(charSequence, i2);
    }
}
