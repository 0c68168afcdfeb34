/*
 * Linkify match filter that keeps a match only when SymbolChecks.hasPhoneCharAt is true both at
 * the index just before the match start and at the match end index.
 */
package SelvoFen.linkify;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.auth3.SymbolChecks;

import android.text.util.Linkify;

public final class BoundaryMatchFilter implements Linkify.MatchFilter {
    @Override
    public boolean acceptMatch(@NotNull CharSequence charSequence, int i, int i2) {
        Intrinsics.checkParameterIsNotNull(charSequence, "s");
        return SymbolChecks.hasPhoneCharAt(charSequence, i - 1) && SymbolChecks.hasPhoneCharAt(charSequence, i2);
    }
}
