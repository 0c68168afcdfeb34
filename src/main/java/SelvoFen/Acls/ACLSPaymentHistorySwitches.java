/*
 * Exposes the payment history feature switch as a single enum constant whose name and enabled
 * state are copied from its Feature when the enum class is initialized. The static methods forward
 * to the Companion, which scans values() to collect enabled switches, to test whether any is
 * enabled, or to render all switches as text through toString(). With one constant, each query
 * reduces to that constant's enabled flag as read at class initialization; a later change to the
 * Feature is not reflected.
 */
package SelvoFen.Acls;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.sytarix.mbl.functionality.model.configfeatures.Feature;

import java.util.ArrayList;
import java.util.List;

public enum ACLSPaymentHistorySwitches {
    /**
     * Mask 6 sets bits 2 and 4, so the null name and false flag are ignored and the Feature
     * supplies both values.
     */
    ILAPaymentHistory(Feature.MBL_ACLS_PAYMENT_HISTORY, null, false, 6, null);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries( values() );

    @NotNull
    private final Feature featureSwitch;
    @NotNull
    private final String      switchName;
    /**
     * Final copy of the Feature's state. Every query in this enum reads this field instead of the
     * Feature.
     */
    private final boolean     isEnabled;

    @NotNull
    public static final Companion Companion = new Companion( null );

    ACLSPaymentHistorySwitches( Feature featureSwitch,
                                String switchName,
                                boolean isEnabled ) {
        this.featureSwitch = featureSwitch;
        this.switchName = switchName;
        this.isEnabled = isEnabled;
    }

    // Bit 2 of the mask takes the feature's name, bit 4 the feature's own enabled state.
    ACLSPaymentHistorySwitches( Feature feature,
                                String switchName,
                                boolean isEnabled,
                                int mask,
                                DefaultConstructorMarker marker ) {
        this( feature,
              ( mask & 2 ) != 0 ? feature.name() : switchName,
              ( mask & 4 ) != 0 ? feature.isEnabled() : isEnabled );
    }

    @JvmStatic
    @NotNull
    public static final List<ACLSPaymentHistorySwitches> allEnabledSwitches() {
        return Companion.allEnabledSwitches();
    }

    @JvmStatic
    public static final boolean anySwitchIsEnabled() {
        return Companion.anySwitchIsEnabled();
    }

    @NotNull
    public static EnumEntries<ACLSPaymentHistorySwitches> getEntries() {
        return $ENTRIES;
    }

    private String getState() {
        // Supplies the State part of toString(): ENABLED for true, DISABLED for false.
        return isEnabled ? "ENABLED" : "DISABLED";
    }

    @JvmStatic
    @NotNull
    public static final String getSwitchStateAsString() {
        return Companion.getSwitchStateAsString();
    }

    public final boolean isEnabled() {
        return isEnabled;
    }

    @Override
    @NotNull
    public String toString() {
        // For example, an enabled switch prints ACLSSwitch|Name:, then the Feature's name, then
        // |State: ENABLED.
        return "ACLSSwitch|Name: " + switchName + "|State: " + getState();
    }

    /**
     * Container companion for {@link ACLSPaymentHistorySwitches}
     */
    @SourceDebugExtension( { "SMAP\nACLSPaymentHistorySwitches.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ACLSPaymentHistorySwitches.kt\ncom/pnc/mbl/functionality/ux/account/acls/framework/configuration/ACLSPaymentHistorySwitches$Companion\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,29:1\n12474#2,2:30\n3792#2:32\n4307#2,2:33\n*S KotlinDebug\n*F\n+ 1 ACLSPaymentHistorySwitches.kt\ncom/pnc/mbl/functionality/ux/account/acls/framework/configuration/ACLSPaymentHistorySwitches$Companion\n*L\n22#1:30,2\n24#1:32\n24#1:33,2\n*E\n" } )
    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns a list of all enabled {@link ACLSPaymentHistorySwitches}
         *
         * @return a list of all enabled {@link ACLSPaymentHistorySwitches}
         */
        @JvmStatic
        @NotNull
        public final List<ACLSPaymentHistorySwitches> allEnabledSwitches() {
            ACLSPaymentHistorySwitches[] switches = values();
            // Builds a new ArrayList on each call. It is empty when ILAPaymentHistory is disabled
            // and otherwise holds just that constant.
            List<ACLSPaymentHistorySwitches> result = new ArrayList<>();
            for( ACLSPaymentHistorySwitches s : switches ) {
                if( s.isEnabled() ) {
                    result.add( s );
                }
            }
            return result;
        }

        /**
         * Returns whether any of the switches is enabled.
         *
         * @return true if one or more of the switches are enabled, false if all are disabled.
         */
        @JvmStatic
        public final boolean anySwitchIsEnabled() {
            ACLSPaymentHistorySwitches[] switches = values();
            boolean result = false;
            // With one constant, the result equals ILAPaymentHistory.isEnabled(), and the loop
            // runs at most once.
            for( ACLSPaymentHistorySwitches s : switches ) {
                if( s.isEnabled() ) {
                    result = true;
                    break;
                }
            }
            return result;
        }

        /**
         * Returns a string for ACLSPaymentHistorySwitches state
         *
         * @return a string for ACLSPaymentHistorySwitches state
         */
        @JvmStatic
        @NotNull
        public final String getSwitchStateAsString() {
            // Uses a newline separator, no prefix or postfix, no limit and a null transform. With
            // a single constant, the result is that constant's toString() with no newline at all.
            return ArraysKt.joinToString( values(), "\n", "", "", -1, "...", null );
        }

        // Delegates to the no-arg constructor; the marker argument is ignored.
        public Companion( DefaultConstructorMarker marker ) {
            this();
        }
    }

}
