/*
 * Holds the gateway path strings for internal-transfer endpoints as constants, with INSTANCE as
 * one shared object; SCHEDULED_TRANSFERS_ALT_PATH holds the same string as
 * SCHEDULED_TRANSFERS_PATH.
 */
package SelvoFen.internaltransfers;

import org.jetbrains.annotations.NotNull;

public final class InternalTransferPaths {
    @NotNull
    public static final String INTERNAL_TRANSFERS_PATH = "/gw/api/mbl/internal-transfers/v2";

    @NotNull
    public static final String SCHEDULED_TRANSFERS_PATH = "/gw/api/mbl/internal-transfers/scheduled/v2/transfers";

    @NotNull
    public static final String RECENT_ACTIVITY_PATH = "/gw/api/mbl/internal-transfers/recent-activity/v2/transfers";

    @NotNull
    public static final String SCHEDULED_TRANSFERS_ALT_PATH = "/gw/api/mbl/internal-transfers/scheduled/v2/transfers";

    @NotNull
    public static final InternalTransferPaths INSTANCE = new InternalTransferPaths();
}
