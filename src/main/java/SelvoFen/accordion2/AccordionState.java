/*
 * Enumerates the display states of an expandable section. Each state pairs a string resource with
 * a function that turns a Context into readable state text. When no function is supplied, the
 * four-argument constructor installs a StateDescriptionResolver over the same resource, so
 * getResText().invoke(context) returns that resource's string. The lookup object derives a state
 * from a FeatureToggle. A disabled toggle wins over everything; otherwise the collapsed flag picks
 * COLLAPSED or EXPANDED. NONE is never returned by the lookup.
 */
package SelvoFen.accordion2;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import SelvoFen.toggle2.FeatureToggle;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import android.content.Context;

import com.sytarix.mbl.android.module.uicomponents.R;

public enum AccordionState {
    /**
     * Each constant passes a null function with mask 2, and that bit selects the resource-backed
     * resolver.
     */
    EXPANDED(R.string.stateExpanded, null, 2, null),
    COLLAPSED(R.string.stateCollapsed, null, 2, null),
    NONE(R.string.stateNone, null, 2, null),
    DISABLED(R.string.stateDisabled, null, 2, null);
    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries<AccordionState> $ENTRIES = EnumEntriesKt.enumEntries(AccordionState.values());
    @NotNull
    public static final AccordionStateLookup Companion = new AccordionStateLookup(null);
    private final int stateDescriptionStringRes;
    @NotNull
    private final Function1<Context, String> resText;

    private AccordionState(@NonNull @StringRes int i, @NonNull Function1<? super Context, String> function1) {
        this.stateDescriptionStringRes = i;
        this.resText = (Function1<Context, String>) function1;
    }

    // Without a text provider, the state description string resource is resolved.
    private AccordionState(int i, Function1 function1, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is tested: a mask without it keeps the given function as is, even when it is
        // null.
        this(i, (mask & 2) != 0 ? new StateDescriptionResolver(i) : function1);
    }

    @NotNull
    public static EnumEntries<AccordionState> getEntries() {
        return $ENTRIES;
    }


    @NotNull
    public final Function1<Context, String> getResText() {
        return this.resText;
    }
    public final int getStateDescriptionStringRes() {
        return this.stateDescriptionStringRes;
    }
    @JvmStatic
    @NotNull
    public static final AccordionState stateFromExpandableLinearLayout(@NonNull @NotNull FeatureToggle featureToggle) {
        return Companion.fromObserver(featureToggle);
    }

    public static final class AccordionStateLookup {
        public AccordionStateLookup() {
        }

        @JvmStatic
        @NotNull
        public final AccordionState fromObserver(@NonNull @NotNull FeatureToggle expandableLinearLayoutObserver) {
            Intrinsics.checkNotNullParameter(expandableLinearLayoutObserver, "expandableLinearLayoutObserver");
            // Disabled is checked first, so isCollapsed is never consulted for a disabled toggle.
            if (!expandableLinearLayoutObserver.isEnabled()) {
                return AccordionState.DISABLED;
            }
            return expandableLinearLayoutObserver.isCollapsed() ? AccordionState.COLLAPSED : AccordionState.EXPANDED;
        }

        public AccordionStateLookup(DefaultConstructorMarker marker) {
            this();
        }
    }
}
