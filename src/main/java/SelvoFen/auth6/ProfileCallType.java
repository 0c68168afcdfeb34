/*
 * Names four profile calls, a legacy and an outer variant each of customer info and user config,
 * and decides whether a map of call outcomes counts as success. The checker reads the shared
 * SessionStorage state on every call to choose which variant matters, so SessionStorage must be
 * initialized before either check runs. The static customerInfoSuccessful and userConfigSuccessful
 * methods only forward to the Companion instance.
 */
package SelvoFen.auth6;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import SelvoFen.session.SessionStorage;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.Map;

public enum ProfileCallType {
    CUSTOMER_INFO_LEGACY,
    CUSTOMER_INFO_OUTER,
    USER_CONFIG_LEGACY,
    USER_CONFIG_OUTER;

    @NotNull
    public static final CallResultChecker Companion = new CallResultChecker(null);

    @JvmStatic
    public static final boolean customerInfoSuccessful(@NotNull Map<ProfileCallType, Boolean> map) {
        return Companion.isCustomerInfoSuccessful(map);
    }

    @JvmStatic
    public static final boolean userConfigSuccessful(@NotNull Map<ProfileCallType, Boolean> map) {
        return Companion.isUserConfigSuccessful(map);
    }

    public static final class CallResultChecker {
        public CallResultChecker() {}

        @JvmStatic
        public final boolean isCustomerInfoSuccessful(
                @NotNull Map<ProfileCallType, Boolean> callMap
        ) {
            Intrinsics.checkNotNullParameter(callMap, "callMap");
            // A token refresh in progress selects the OUTER customer-info entry; otherwise the
            // LEGACY entry is used.
            boolean isRefreshing = SessionStorage.SHARED
                    .requireInitializedState()
                    .isTokenRefreshing();
            ProfileCallType callType = isRefreshing
                    ? ProfileCallType.CUSTOMER_INFO_OUTER
                    : ProfileCallType.CUSTOMER_INFO_LEGACY;
            // A missing key or a null value counts as failure, because only a stored true compares
            // equal. For example, {CUSTOMER_INFO_LEGACY=true} gives true when no refresh is
            // running but false during a refresh.
            return Intrinsics.areEqual(callMap.get(callType), true);
        }

        @JvmStatic
        public final boolean isUserConfigSuccessful(
                @NotNull Map<ProfileCallType, Boolean> callMap
        ) {
            Intrinsics.checkNotNullParameter(callMap, "callMap");
            // The user-config choice depends on isModernSession, not on the refresh flag, so the
            // two checks can select different variants within the same session.
            boolean isModernSession = SessionStorage.SHARED
                    .requireInitializedState()
                    .isModernSession();
            ProfileCallType callType = isModernSession
                    ? ProfileCallType.USER_CONFIG_OUTER
                    : ProfileCallType.USER_CONFIG_LEGACY;
            return Intrinsics.areEqual(callMap.get(callType), true);
        }

        /**
         * Ignores its marker argument and delegates to the no-arg constructor; the Companion field
         * is built through it with null.
         */
        public CallResultChecker(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public static EnumEntries<ProfileCallType> getEntries() {
        return entries;
    }

    /**
     * Built once from values() when the class loads; getEntries returns this shared list.
     */
    private static final EnumEntries<ProfileCallType> entries = EnumEntriesKt.enumEntries(values());
}
