/*
 * Computes every ViewState value. Each int method compares the state with a singleton through
 * Intrinsics.areEqual (equals) and returns 0 or 8. The enabled test and the state's own start
 * visibility feed into the other results, so the methods form a small chain rather than a lookup
 * table.
 */
package SelvoFen.visibility;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.IntRange;
import androidx.annotation.CallSuper;
import org.jetbrains.annotations.NotNull;

public final class VisibilityHelper {
    @IntRange(from = 0L, to = 8L)
    @CallSuper
    public static final int alignmentFlags(ViewState viewState) {
        // For any state other than Compact, this calls back into getStartVisibility, which calls
        // enabledVisibility and then isEnabled. None of these calls alignmentFlags, so no loop
        // forms.
        return Intrinsics.areEqual(viewState, ViewState.Compact.INSTANCE) ? 8 : viewState.getStartVisibility();
    }

    @IntRange(from = 0L, to = 8L)
    @CallSuper
    public static final int compactVisibility(ViewState viewState) {
        return Intrinsics.areEqual(viewState, ViewState.Compact.INSTANCE) ? 0 : 8;
    }

    @IntRange(from = 0L, to = 8L)
    @CallSuper
    public static final int enabledVisibility(ViewState viewState) {
        return viewState.isEnabled() ? 0 : 8;
    }

    @NotNull
    public static final String getName(ViewState viewState) {
        String simpleName = viewState.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        return simpleName;
    }

    public static final boolean isVariantOrCompact(ViewState viewState) {
        return (viewState instanceof ViewState.Variant) || Intrinsics.areEqual(viewState, ViewState.Compact.INSTANCE);
    }

    @IntRange(from = 0L, to = 8L)
    @CallSuper
    public static final int narrowCenterVisibility(ViewState viewState) {
        return Intrinsics.areEqual(viewState, ViewState.Variant.Narrow.INSTANCE) ? 0 : 8;
    }

    @IntRange(from = 0L, to = 8L)
    @CallSuper
    public static final int wideEndVisibility(ViewState viewState) {
        return Intrinsics.areEqual(viewState, ViewState.Variant.Wide.INSTANCE) ? 0 : 8;
    }

    @IntRange(from = 0L, to = 8L)
    @CallSuper
    public static final int wideVisibility(ViewState viewState) {
        // Uses the same test as wideEndVisibility, so the top and end values always match.
        return Intrinsics.areEqual(viewState, ViewState.Variant.Wide.INSTANCE) ? 0 : 8;
    }
}
