/*
 * Exposes three payment feature switches as enum constants, each tied to a Feature whose name and
 * enabled state are copied into the constant when the enum class is initialized. The static
 * methods on the enum forward to the Companion, which scans values() in declaration order to list
 * the enabled switches, to report whether any is enabled, or to join every switch's toString()
 * into one newline-separated report. The enabled flag is read only once, at class initialization,
 * so later changes to a Feature are not seen by any method here.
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

public enum ACLSMakePaymentSwitches {
    /**
     * Each constant passes mask 6, which sets both bits 2 and 4. The null name and false flag
     * given here are therefore discarded and replaced by the Feature's own name() and isEnabled().
     */
    ILA(Feature.ACLS_PAYMENTS_PPO_ILA_ON_US_SAME_DAY, null, false, 6, null),
    UIL(Feature.ACLS_PAYMENTS_PPO_UIL_ON_US_SAME_DAY, null, false, 6, null),
    ACLS(Feature.ACLS_PAYMENTS_ON_US, null, false, 6, null);

    /**
     * Backs getEntries(). It is built once from values() during class initialization, after all
     * three constants exist.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries( values() );

    @NotNull
    private final Feature featureSwitch;
    @NotNull
    private final String      switchName;
    /**
     * Fixed at construction. isEnabled(), getState() and every Companion scan read this copy and
     * never ask the Feature again.
     */
    private final boolean     isEnabled;

    @NotNull
    public static final Companion Companion = new Companion( null );

    ACLSMakePaymentSwitches( Feature featureSwitch,
                             String switchName,
                             boolean isEnabled ) {
        this.featureSwitch = featureSwitch;
        this.switchName = switchName;
        this.isEnabled = isEnabled;
    }

    // Bit 2 of the mask takes the feature's name, bit 4 the feature's own enabled state.
    ACLSMakePaymentSwitches( Feature feature,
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
    public static final List<ACLSMakePaymentSwitches> allEnabledSwitches() {
        return Companion.allEnabledSwitches();
    }

    @JvmStatic
    public static final boolean anySwitchIsEnabled() {
        return Companion.anySwitchIsEnabled();
    }

    @NotNull
    public static EnumEntries<ACLSMakePaymentSwitches> getEntries() {
        return $ENTRIES;
    }

    /**
     * Supplies the word after State: in toString(); true maps to ENABLED and false to DISABLED.
     */
    private String getState() {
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
        // For example, a switch whose Feature was enabled at initialization renders as
        // ACLSSwitch|Name:, then the Feature's name, then |State: ENABLED.
        return "ACLSSwitch|Name: " + switchName + "|State: " + getState();
    }

    /**
     * Container companion for {@link ACLSMakePaymentSwitches}
     */
    @SourceDebugExtension( { "SMAP\nACLSMakePaymentSwitches.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ACLSMakePaymentSwitches.kt\ncom/pnc/mbl/functionality/ux/account/acls/framework/configuration/ACLSMakePaymentSwitches$Companion\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,34:1\n12474#2,2:35\n3792#2:37\n4307#2,2:38\n*S KotlinDebug\n*F\n+ 1 ACLSMakePaymentSwitches.kt\ncom/pnc/mbl/functionality/ux/account/acls/framework/configuration/ACLSMakePaymentSwitches$Companion\n*L\n28#1:35,2\n30#1:37\n30#1:38,2\n*E\n" } )
    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns a list of all enabled {@link ACLSMakePaymentSwitches}
         *
         * @return a list of all enabled {@link ACLSMakePaymentSwitches}
         */
        @JvmStatic
        @NotNull
        public final List<ACLSMakePaymentSwitches> allEnabledSwitches() {
            // Returns a fresh ArrayList in declaration order on every call, so callers may modify
            // it. If no switch is enabled, the list is empty, never null.
            ACLSMakePaymentSwitches[] switches = values();
            List<ACLSMakePaymentSwitches> result = new ArrayList<>();
            for( ACLSMakePaymentSwitches s : switches ) {
                if( s.isEnabled() ) {
                    result.add( s );
                }
            }
            return result;
        }

        /**
         * Whether ACLS payments are available at all: the same as anySwitchIsEnabled().
         */
        public final boolean isAvailable() {
            return anySwitchIsEnabled();
        }

        /**
         * Returns whether any of the switches is enabled.
         *
         * @return true if one or more of the switches are enabled, false if all are disabled.
         */
        @JvmStatic
        public final boolean anySwitchIsEnabled() {
            ACLSMakePaymentSwitches[] switches = values();
            boolean result = false;
            for( ACLSMakePaymentSwitches s : switches ) {
                // Stops at the first enabled switch and returns false only after all three are
                // checked. Example: if only ACLS is enabled, the loop checks ILA, UIL and ACLS,
                // then returns true.
                if( s.isEnabled() ) {
                    result = true;
                    break;
                }
            }
            return result;
        }

        /**
         * Returns a string for ACLSMakePaymentSwitches state
         *
         * @return a string for ACLSMakePaymentSwitches state
         */
        @JvmStatic
        @NotNull
        public final String getSwitchStateAsString() {
            // Uses separator "\n", an empty prefix and postfix, and limit -1, so there is no
            // truncation and "..." is never added. The null transform makes each element
            // contribute its toString(). Three switches give three lines with no trailing newline.
            return ArraysKt.joinToString( values(), "\n", "", "", -1, "...", null );
        }

        // Delegates to the no-arg constructor; the marker argument is ignored.
        public Companion( DefaultConstructorMarker marker ) {
            this();
        }
    }

}
