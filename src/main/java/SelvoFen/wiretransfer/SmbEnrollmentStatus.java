/*
 * Defines three enrollment statuses: PENDING, NOT_APPROVED and DECLINED. Each constant wraps its
 * own anonymous SmbEnrollmentInfo, which holds an icon resource id, a title resource id and a
 * message resource id in final fields. The enum's own SmbEnrollmentInfo methods forward to that
 * wrapped object, so callers get per-status resources through one interface. getEntries returns
 * the constants in declaration order.
 */
package SelvoFen.wiretransfer;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.sytarix.ecommerce.mobile.R;

/*
* Different Wire Transfer SMB statuses
* */
public enum SmbEnrollmentStatus implements SmbEnrollmentInfo {
    /**
     * PENDING is the only status with the pending icon, and its ids are read from final fields
     * fixed when the constant is created.
     */
    PENDING((SmbEnrollmentInfo) new SmbEnrollmentInfo() {
            // icon associated with this status
            public final int drawableRes = R.drawable.ic_wire_pending_icon;
            // title message for user
            public final int titleRes = R.string.wire_enrollment_pending_text;
            // Info message for user which explains current status
            public final int messageRes = R.string.wire_smb_pending_enrollment_message;
        @Override
            public int getWireTransferStatusDrawable() {
                return this.drawableRes;
            }
        @Override
            public int getGetWireTransferSmbEnrollmentSubTitle() {
                return this.titleRes;
            }
        @Override
            public int getGetWireTransferSmbEnrollmentMessage() {
                return this.messageRes;
            }
    }),
     /**
      * NOT_APPROVED uses the same cancel icon as DECLINED, so only its title and message ids tell
      * the two apart on screen.
      */
     NOT_APPROVED((SmbEnrollmentInfo) new SmbEnrollmentInfo() {
            // icon associated with this status
            public final int drawableRes = R.drawable.ic_wire_cancel_icon;

            // title message for user
            public final int titleRes = R.string.wire_smb_not_approved_title;

            // Info message for user which explains current status
            public final int messageRes = R.string.wire_smb_not_approved_message;
        @Override
        public int getWireTransferStatusDrawable() {
                return this.drawableRes;
            }
        @Override
            public int getGetWireTransferSmbEnrollmentSubTitle() {
                return this.titleRes;
            }
        @Override
            public int getGetWireTransferSmbEnrollmentMessage() {
                return this.messageRes;
            }
    }),
    /**
     * DECLINED is declared last, so it is the final element of the list returned by getEntries.
     */
    DECLINED((SmbEnrollmentInfo) new SmbEnrollmentInfo() {
        // icon associated with this status
        public final int drawableRes = R.drawable.ic_wire_cancel_icon;

        // title message for user
        public final int titleRes = R.string.wire_smb_not_declined_title;

        // Info message for user which explains current status
        public final int messageRes = R.string.wire_smb_not_declined_message;
        @Override
        public int getWireTransferStatusDrawable() {
            return this.drawableRes;
        }
        @Override
        public int getGetWireTransferSmbEnrollmentSubTitle() {
            return this.titleRes;
        }
        @Override
        public int getGetWireTransferSmbEnrollmentMessage() {
            return this.messageRes;
        }
    });
    @NotNull
    public static EnumEntries<SmbEnrollmentStatus> getEntries() {
        return ENTRIES;
    }

    /**
     * Enum constants are always created before other static fields, so values() already holds
     * PENDING, NOT_APPROVED and DECLINED in order when this list is built, even though getEntries
     * is declared above it.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final SmbEnrollmentInfo wireTransferSmallBusinessEnrollment;

    /**
     * The info object is kept for the constant's lifetime and backs all three getters below. To
     * change a status's resources, edit that constant's anonymous class rather than these
     * forwarding methods.
     */
    SmbEnrollmentStatus(SmbEnrollmentInfo info ) {
        this.wireTransferSmallBusinessEnrollment = info;
    }

    @StringRes
    @NonNull
    @Override
    public  int getGetWireTransferSmbEnrollmentMessage() {
        return wireTransferSmallBusinessEnrollment.getGetWireTransferSmbEnrollmentMessage();
    }

    @StringRes
    @NonNull
    @Override
    public int getGetWireTransferSmbEnrollmentSubTitle() {
        return wireTransferSmallBusinessEnrollment.getGetWireTransferSmbEnrollmentSubTitle();
    }

    @DrawableRes
    @NonNull
    @Override
    public int getWireTransferStatusDrawable() {
        return wireTransferSmallBusinessEnrollment.getWireTransferStatusDrawable();
    }
}
