/*
 * Keeps two fixed lists of error-code strings from the wire international transfers outer API, one
 * for transfer errors and one for other errors, on a singleton whose getters return the shared
 * static lists. A code can be sorted into a group by a membership test against either list, and no
 * code appears in both.
 */
package SelvoFen.externaltransfer.otpflow;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class WireErrorCodes {
    @NotNull
    public static final WireErrorCodes INSTANCE = new WireErrorCodes();
    /**
     * Holds ten consecutive codes, 1023 through 1032, all with the same service prefix.
     */
    @NotNull
    public static final List<String> TRANSFER_ERROR_CODES = CollectionsKt.listOf(new String[]{"mbf.mbf-wire-international-transfers-outer-api.1023", "mbf.mbf-wire-international-transfers-outer-api.1024", "mbf.mbf-wire-international-transfers-outer-api.1025", "mbf.mbf-wire-international-transfers-outer-api.1026", "mbf.mbf-wire-international-transfers-outer-api.1027", "mbf.mbf-wire-international-transfers-outer-api.1028", "mbf.mbf-wire-international-transfers-outer-api.1029", "mbf.mbf-wire-international-transfers-outer-api.1030", "mbf.mbf-wire-international-transfers-outer-api.1031", "mbf.mbf-wire-international-transfers-outer-api.1032"});
    /**
     * Holds eighteen codes: 9999 plus a non-contiguous set from 1001 to 1033. Codes 1007, 1009,
     * 1012 and 1016 to 1018 are in neither list, so a membership test puts such a code in no
     * group.
     */
    @NotNull
    public static final List<String> OTHER_ERROR_CODES = CollectionsKt.listOf(new String[]{"mbf.mbf-wire-international-transfers-outer-api.9999", "mbf.mbf-wire-international-transfers-outer-api.1001", "mbf.mbf-wire-international-transfers-outer-api.1002", "mbf.mbf-wire-international-transfers-outer-api.1003", "mbf.mbf-wire-international-transfers-outer-api.1004", "mbf.mbf-wire-international-transfers-outer-api.1005", "mbf.mbf-wire-international-transfers-outer-api.1006", "mbf.mbf-wire-international-transfers-outer-api.1008", "mbf.mbf-wire-international-transfers-outer-api.1010", "mbf.mbf-wire-international-transfers-outer-api.1011", "mbf.mbf-wire-international-transfers-outer-api.1013", "mbf.mbf-wire-international-transfers-outer-api.1014", "mbf.mbf-wire-international-transfers-outer-api.1015", "mbf.mbf-wire-international-transfers-outer-api.1019", "mbf.mbf-wire-international-transfers-outer-api.1020", "mbf.mbf-wire-international-transfers-outer-api.1021", "mbf.mbf-wire-international-transfers-outer-api.1022", "mbf.mbf-wire-international-transfers-outer-api.1033"});

    /**
     * Gives instance access to the static list, and each call returns that same list object.
     */
    @NotNull
    public final List<String> getOtherErrorCodes() {
        return OTHER_ERROR_CODES;
    }

    @NotNull
    public final List<String> getTransferErrorCodes() {
        return TRANSFER_ERROR_CODES;
    }
}
