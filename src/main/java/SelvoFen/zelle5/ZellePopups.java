/*
 * Defines the storage keys for two one-time popups and a Named descriptor for each, whose getName
 * returns that key. ZelleStateStoreImpl passes these descriptors in its AppStorage read and write
 * requests for the popup-shown flags.
 */
package SelvoFen.zelle5;

import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;
import SelvoFen.preferences3.Named;

public final class ZellePopups {

    @NotNull
    public static final ZellePopups INSTANCE = new ZellePopups();

    @NotNull
    public static final String marketingPopup = "ZELLE_MARKETING_POPUP";

    @JvmField
    @NotNull
    public static final Named marketingPopupDescriptor = new Named() {
        @NotNull
        public final String popupName = ZellePopups.marketingPopup;

        @Override
        @NotNull
        public String getName() {
            return this.popupName;
        }
    };

    @NotNull
    public static final String readyContactsPopup = "ZELLE_READY_CONTACTS_POPUP";

    @JvmField
    @NotNull
    public static final Named readyContactsPopupDescriptor = new Named() {
        @NotNull
        public final String popupName = ZellePopups.readyContactsPopup;

        @Override
        @NotNull
        public String getName() {
            return this.popupName;
        }
    };
}
