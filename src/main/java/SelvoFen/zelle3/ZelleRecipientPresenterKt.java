/*
 * Applies defaults for onUpdate. Each set bit of mask i (1, 2 or 4) replaces the matching argument
 * with null before the call is forwarded. For example, mask 5 nulls the text and the pair but
 * keeps the Unit.
 */
package SelvoFen.zelle3;

import kotlin.Pair;
import kotlin.Unit;

public final class ZelleRecipientPresenterKt {
    public static void onUpdate$default(ZelleRecipientContract.ZelleRecipientPresenter zelleRecipientPresenter, CharSequence charSequence, Unit unit, Pair pair, int i, Object obj) {
        // A non-null last argument marks a super call with defaults, which is rejected.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onUpdate");
        }
        if ((i & 1) != 0) {
            charSequence = null;
        }
        if ((i & 2) != 0) {
            unit = null;
        }
        if ((i & 4) != 0) {
            pair = null;
        }
        zelleRecipientPresenter.onUpdate(charSequence, unit, pair);
    }
}
