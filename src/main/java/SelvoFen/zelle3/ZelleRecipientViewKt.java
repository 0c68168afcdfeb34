/*
 * Applies defaults for update. Bits 1, 2, 4 and 8 of mask i null the first string, the destination
 * list, the second string and the flag in that order, and then the call is forwarded. Mask 15
 * sends all nulls.
 */
package SelvoFen.zelle3;

import java.util.List;

public final class ZelleRecipientViewKt {
    public static void update$default(ZelleRecipientContract.ZelleRecipientView zelleRecipientView, String str, List list, String str2, Boolean bool, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: update");
        }
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            list = null;
        }
        if ((i & 4) != 0) {
            str2 = null;
        }
        if ((i & 8) != 0) {
            bool = null;
        }
        zelleRecipientView.update(str, list, str2, bool);
    }
}
