/*
 * Routes log records from the Mobile Accept SDK into the app's own logging. tempusLog maps the
 * record's integer severity to a LogLevel through LogLevelLookup. It writes a four-line message
 * through Timber under the tag "MobileAccept.SDK.Log" at that level's Android priority. It then
 * sends the record's name, data and level name to Glassbox as a "MOBILE_ACCEPT_SDK_LOG" event.
 * LogLevel holds two numbers per level: the SDK's severity code and the priority handed to Timber.
 */
package SelvoFen.mobileaccept.logging;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.JvmOverloads;
import kotlin.TuplesKt;
import kotlin.text.StringsKt;
import timber.log.Timber;

import java.util.function.Supplier;

import selvofen.mobileproducts.mobilelibrary.TTLoggingProtocol;
import selvofen.mobileproducts.mobilelibrary.Utility.TTLog;

import com.sytarix.mbl.android.lib.glassbox.GlassboxComponent;

@SourceDebugExtension({"SMAP\nMobileAcceptSdkLoggingProtocol.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptSdkLoggingProtocol.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/internal/sdk/logging/MobileAcceptSdkLoggingProtocol\n+ 2 TimberExtensions.kt\ncom/pnc/mbl/android/lib/timber/TimberExtensionsKt\n*L\n1#1,77:1\n19#2:78\n19#2:79\n*S KotlinDebug\n*F\n+ 1 MobileAcceptSdkLoggingProtocol.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/internal/sdk/logging/MobileAcceptSdkLoggingProtocol\n*L\n46#1:78\n56#1:79\n*E\n"})
public final class MobileAcceptSdkLogger implements TTLoggingProtocol {
    // Single shared instance; the class has no instance fields, so every caller can use the same
    // object.
    @NotNull
    public static final MobileAcceptSdkLogger INSTANCE = new MobileAcceptSdkLogger();

    public static final String formatSeverityLog(LogLevel logLevel, TTLog tTLog) {
        Intrinsics.checkNotNullParameter(logLevel, "$this_run");
        Intrinsics.checkNotNullParameter(tTLog, "$ttLog");
        String eventName = tTLog.eventName;
        String eventData = tTLog.eventData;
        // trimMargin drops the blank first and last lines and strips everything up to and
        // including each "|", leaving the Mobile Accept SDK Log, Severity, Name and Data lines;
        // Severity here is the enum constant's name, such as INFO.
        return StringsKt.trimMargin("\n                        | Mobile Accept SDK Log\n                        | Severity: " + logLevel
                + "\n                        | Name: " + eventName + "\n                        | Data: " + eventData
                + "\n                        ", "|");
    }

    public static final String formatSummaryLog(TTLog tTLog) {
        Intrinsics.checkNotNullParameter(tTLog, "$ttLog");
        // Same layout as formatSeverityLog, but Severity is the SDK's integer code as received, so
        // a WARN record shows 1 and a STATUS record shows 98.
        return StringsKt.trimMargin("\n                        | Mobile Accept SDK Log\n                        | Severity: "
                + tTLog.logSeverity + "\n                        | Name: " + tTLog.eventName
                + "\n                        | Data: " + tTLog.eventData + "\n                        ", "|");
    }

    @Override // selvofen.mobileproducts.mobilelibrary.TTLoggingProtocol
    public void tempusLog(@NotNull TTLog tTLog) {
        Intrinsics.checkNotNullParameter(tTLog, "ttLog");
        LogLevel.LogLevelLookup lookup = LogLevel.Companion;
        // Any code not in the table comes back as DEBUG, e.g. 7 becomes DEBUG, so it takes the
        // first branch and is logged at priority 3 with "Severity: DEBUG".
        LogLevel fromSdkLogLevel = lookup.fromSdkLogLevel(tTLog.logSeverity);
        // INFO and DEBUG report the mapped level name, all others the raw SDK severity
        switch (fromSdkLogLevel) {
            case INFO:
            case DEBUG:
                int logLevel = fromSdkLogLevel.getLogLevel$tempus_lib_pncRelease();
                Supplier supplier = () -> formatSeverityLog(fromSdkLogLevel, tTLog);
                // The supplier is called straight away, so Timber receives the finished string.
                Timber.tag("MobileAccept.SDK.Log").log(logLevel, (String) supplier.get());
                break;
            default:
                // Example: code 1 gives WARN, Timber priority 5, and a message whose Severity line
                // reads 1; code 98 gives STATUS at priority 3 with Severity 98.
                int logLevel2 = fromSdkLogLevel.getLogLevel$tempus_lib_pncRelease();
                Supplier supplier2 = () -> formatSummaryLog(tTLog);
                Timber.tag("MobileAccept.SDK.Log").log(logLevel2, (String) supplier2.get());
                break;
        }
        // The severity is looked up again here and sent by enum name, so Glassbox gets a level
        // name (DEBUG for unmapped codes) even when the Timber message shows the raw code.
        GlassboxComponent.provider.get().logEvent("MOBILE_ACCEPT_SDK_LOG", MapsKt.mapOf(TuplesKt.to("SEVERITY", lookup.fromSdkLogLevel(tTLog.logSeverity).name()), TuplesKt.to("NAME", tTLog.eventName), TuplesKt.to("DATA", tTLog.eventData)));
    }

    /**
     * Defines the available log level options for Mobile Accept Pay Library
     */
    public enum LogLevel {
        /**
         * First number is the SDK's severity code, second the priority passed to Timber, which
         * follows android.util.Log: 2 verbose, 3 debug, 4 info, 5 warn, 6 error.
         */
        INFO(0, 4),
        WARN(1, 5),
        CRITICAL(2, 6),
        STATUS(98, 3),
        DEBUG(99, 3),
        PERFORMANCE(5, 2),
        /**
         * Goes through the synthetic constructor with mask 2, so the 0 is replaced by the default
         * priority 3; its code Integer.MIN_VALUE matches only when the SDK sends exactly that
         * value.
         */
        UNKNOWN(Integer.MIN_VALUE, 0, 2, null);

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        @NotNull
        public static final LogLevelLookup Companion = new LogLevelLookup((DefaultConstructorMarker) null);

        private final int logLevel;
        private final int sdkLogLevel;

        LogLevel(int i, int i2) {
            this.sdkLogLevel = i;
            this.logLevel = i2;
        }

        /* synthetic */ LogLevel(int i, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 of the mask means the priority was omitted, and it defaults to 3 (debug).
            this(i, (i3 & 2) != 0 ? 3 : i2);
        }

        @NotNull
        public static EnumEntries<LogLevel> getEntries() {
            return $ENTRIES;
        }

        public final int getLogLevel$tempus_lib_pncRelease() {
            return this.logLevel;
        }

        public final int getSdkLogLevel$tempus_lib_pncRelease() {
            return this.sdkLogLevel;
        }

        @SourceDebugExtension({"SMAP\nMobileAcceptSdkLoggingProtocol.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptSdkLoggingProtocol.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/internal/sdk/logging/MobileAcceptSdkLoggingProtocol$LogLevel$Companion\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,77:1\n1282#2,2:78\n*S KotlinDebug\n*F\n+ 1 MobileAcceptSdkLoggingProtocol.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/internal/sdk/logging/MobileAcceptSdkLoggingProtocol$LogLevel$Companion\n*L\n38#1:78,2\n*E\n"})
        public static final class LogLevelLookup {
            public LogLevelLookup() {
            }

            public /* synthetic */ LogLevelLookup(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            // Bit 1 of the mask means no code was supplied, so 99 is used, which resolves to
            // DEBUG.
            public static LogLevel fromSdkLogLevel$default(LogLevelLookup logLevelLookup, int i, int i2, Object obj) {
                if ((i2 & 1) != 0) {
                    i = 99;
                }
                return logLevelLookup.fromSdkLogLevel(i);
            }

            @JvmOverloads
            @NotNull
            public final LogLevel fromSdkLogLevel(int i) {
                LogLevel logLevel;
                LogLevel[] values = LogLevel.values();
                int length = values.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        logLevel = null;
                        break;
                    }
                    logLevel = values[i2];
                    if (logLevel.getSdkLogLevel$tempus_lib_pncRelease() == i) {
                        break;
                    }
                    i2++;
                }
                return logLevel == null ? LogLevel.DEBUG : logLevel;
            }

            @JvmOverloads
            @NotNull
            public final LogLevel defaultLevel() {
                // Passes mask 1, so the lookup runs with code 99 and returns DEBUG.
                return fromSdkLogLevel$default(this, 0, 1, (Object) null);
            }
        }
    }
}
