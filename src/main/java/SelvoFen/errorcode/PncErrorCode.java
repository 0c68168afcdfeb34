/*
 * Maps server error-code strings to string resource IDs for user messages. register, or the
 * companion's registerAll, passes every code and resource pair to ErrorMessagesRegistry.
 * fromPncError goes the other way: it resolves a PncError to its constant by comparing code
 * strings, and returns null when nothing matches.
 */
package SelvoFen.errorcode;

import SelvoFen.errormessages.ErrorMessageResources.ErrorMessageStrings;

import androidx.annotation.StringRes;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum PncErrorCode {
    CUSTOMER_MBL_0100("mbl.customer.0100", ErrorMessageStrings.mblCustomer0100),
    CUSTOMER_MBL_0101("mbl.customer.0101", ErrorMessageStrings.mblCustomer0101),
    CUSTOMER_MBL_0103("mbl.customer.0103", ErrorMessageStrings.mblCustomer0103),
    CUSTOMER_MBL_0111("mbl.customer.0111", ErrorMessageStrings.mblCustomer0111),
    CUSTOMER_MBL_0112("mbl.customer.0112", ErrorMessageStrings.mblCustomer0112),
    CUSTOMER_MBL_0113("mbl.customer.0113", ErrorMessageStrings.mblCustomer0113),
    CUSTOMER_MBL_0200("mbl.customer.0200", ErrorMessageStrings.mblCustomer0200),
    CUSTOMER_MBL_0201("mbl.customer.0201", ErrorMessageStrings.mblCustomer0201),
    CUSTOMER_MBL_9998("mbl.customer.9998", ErrorMessageStrings.mblCustomer9998),
    CUSTOMER_MBL_9999("mbl.customer.9999", ErrorMessageStrings.mblCustomer9999),
    CUSTOMER_MBL_0000("mbl.customer.0000", ErrorMessageStrings.mblCustomer0000),
    CUSTOMER_MBF_0111("mbf.customer_security_profile.0111", ErrorMessageStrings.mbfSecurityProfile0111),
    CUSTOMER_MBF_0104("mbf.customer_security_profile.0104", ErrorMessageStrings.mbfSecurityProfile0104),
    CUSTOMER_MBF_0105("mbf.customer_security_profile.0105", ErrorMessageStrings.mbfSecurityProfile0105),
    CUSTOMER_MBF_0107("mbf.customer_security_profile.0107", ErrorMessageStrings.mbfSecurityProfile0107),
    CUSTOMER_MBF_9999("mbf.customer_security_profile.9999", ErrorMessageStrings.mbfSecurityProfile9999),
    CUSTOMER_MBF_0112("mbf.customer_security_profile.0112", ErrorMessageStrings.mbfSecurityProfile0112),
    CUSTOMER_MBF_0113("mbf.customer_security_profile.0113", ErrorMessageStrings.mbfSecurityProfile0113);

    private static final EnumEntries $ENTRIES;
    @NotNull
    public static final ErrorCodeCompanion Companion;
    @NotNull
    private final String errorCode;
    private final int errorMessageRegisterResource;

    static {
        // Static blocks run in textual order after the constants are built, so Companion is set
        // here and $ENTRIES in the later block.
        Companion = new ErrorCodeCompanion(null);
    }

    /**
     * errorCode is the exact string compared with PncError.getCode(); the int is a string resource
     * ID.
     */
    private PncErrorCode(String errorCode, @StringRes int errorMessageRegisterResource) {
        this.errorCode = errorCode;
        this.errorMessageRegisterResource = errorMessageRegisterResource;
    }

    @NotNull
    public static EnumEntries<PncErrorCode> getEntries() {
        return PncErrorCode.$ENTRIES;
    }

    @JvmStatic
    public static final void register() {
        // Because of JvmStatic, Java code can call PncErrorCode.register() directly instead of
        // going through Companion.
        PncErrorCode.Companion.registerAll();
    }

    @NotNull
    public final String getErrorCode() {
        return this.errorCode;
    }

    public final int getErrorMessageRegisterResource() {
        return this.errorMessageRegisterResource;
    }

    static {
        // Fills getEntries' list from values() in declaration order.
        $ENTRIES = EnumEntriesKt.enumEntries(PncErrorCode.values());
    }

    @SourceDebugExtension("SMAP\nUpdateUserIdErrorCode.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UpdateUserIdErrorCode.kt\ncom/pnc/mbl/android/module/changeuserid/error/UpdateUserIdErrorCode$Companion\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,49:1\n8541#2,2:50\n8801#2,4:52\n*S KotlinDebug\n*F\n+ 1 UpdateUserIdErrorCode.kt\ncom/pnc/mbl/android/module/changeuserid/error/UpdateUserIdErrorCode$Companion\n*L\n44#1:50,2\n44#1:52,4\n*E\n")
    public static final class ErrorCodeCompanion {
        public ErrorCodeCompanion() {
        }

        // Looks up the constant whose error code matches the error's code.
        @Nullable
        public final PncErrorCode fromPncError(@NotNull PncError pncError) {
            // A null PncError is rejected with an exception before any lookup.
            Intrinsics.checkNotNullParameter(pncError, "pncError");
            PncErrorCode[] codes = PncErrorCode.values();
            // With 18 constants, mapCapacity gives (int)(18 / 0.75 + 1) = 25, which is already
            // above the floor of 16. The map therefore holds every code without resizing.
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(codes.length), 16);
            Map<String, PncErrorCode> map = new LinkedHashMap<>(capacity);
            // Every code string in the constants is distinct, so no put overwrites another; if two
            // codes were equal, the later constant would win.
            for (PncErrorCode code : codes) {
                map.put(code.getErrorCode(), code);
            }
            // The map is rebuilt on every call. An unknown code, or a null from getCode, yields
            // null.
            return map.get(pncError.getCode());
        }

        @JvmStatic
        public final void registerAll() {
            // Registers each constant once, in declaration order, pairing its code string with its
            // message resource.
            for (PncErrorCode code : PncErrorCode.values()) {
                ErrorMessagesRegistry.registerCustomMessage(code.getErrorCode(), code.getErrorMessageRegisterResource());
            }
        }

        /**
         * Used by the static initializer to create Companion.
         */
        public ErrorCodeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
