package SelvoFen.linkify;

import SelvoFen.HI.L;
import org.jetbrains.annotations.NotNull;
import SelvoFen.auth3.SymbolChecks;

import android.text.util.Linkify;

public final class BoundaryMatchFilter implements Linkify.MatchFilter {
    @Override
    public boolean acceptMatch(@NotNull CharSequence charSequence, int i, int i2) {
        L.q(charSequence, "s");
        // Checks the character just before the match (i - 1) and the one at i2, the exclusive end.
        return SymbolChecks.hasPhoneCharAt(charSequence, i - 1) && SymbolChecks.hasPhoneCharAt(charSequence, i2);
    }
}
