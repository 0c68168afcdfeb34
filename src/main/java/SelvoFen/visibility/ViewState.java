/*
 * Four singleton states, Standard, Compact, and the Variant states Narrow and Wide, answer every
 * getter by passing themselves to VisibilityHelper. VisibilityHelper picks each value by comparing
 * the caller with these INSTANCE fields. The int getters return 0 or 8, the values of View.VISIBLE
 * and View.GONE, so their results fit View.setVisibility. The classes keep the default equals, so
 * only the INSTANCE objects match those comparisons, and a fresh new Compact() behaves exactly
 * like Standard.
 */
package SelvoFen.visibility;

import androidx.annotation.IntRange;
import androidx.annotation.CallSuper;
import org.jetbrains.annotations.NotNull;

public interface ViewState {

    /**
     * Standard is neither Compact nor a Variant, so isEnabled is false and every int getter
     * returns 8. Start is 8 because the state is disabled, and alignment then copies start.
     */
    public static final class Standard implements ViewState {
        @NotNull
        public static final Standard INSTANCE = new Standard();

        @Override // SelvoFen.visibility.ViewState
        public int getAlignmentFlags() {
            return VisibilityHelper.alignmentFlags(this);
        }

        @Override // SelvoFen.visibility.ViewState
        public int getBottomVisibility() {
            return VisibilityHelper.compactVisibility(this);
        }

        @Override // SelvoFen.visibility.ViewState
        public int getCenterVisibility() {
            return VisibilityHelper.narrowCenterVisibility(this);
        }

        @Override // SelvoFen.visibility.ViewState
        public int getEndVisibility() {
            return VisibilityHelper.wideEndVisibility(this);
        }

        @Override // SelvoFen.visibility.ViewState
        public String getName() {
            return VisibilityHelper.getName(this);
        }

        @Override // SelvoFen.visibility.ViewState
        public int getStartVisibility() {
            return VisibilityHelper.enabledVisibility(this);
        }

        @Override // SelvoFen.visibility.ViewState
        public int getTopVisibility() {
            return VisibilityHelper.wideVisibility(this);
        }

        @Override // SelvoFen.visibility.ViewState
        public boolean isEnabled() {
            return VisibilityHelper.isVariantOrCompact(this);
        }
    }

    /**
     * Enabled, with start 0 and bottom 0; Compact is the only state that shows bottom. Alignment
     * is forced to 8, and center, end and top are all 8.
     */
    public static final class Compact implements ViewState {
        @NotNull
        public static final Compact INSTANCE = new Compact();

        @Override // SelvoFen.visibility.ViewState
        public int getAlignmentFlags() {
            return VisibilityHelper.alignmentFlags(this);
        }

        @Override // SelvoFen.visibility.ViewState
        public int getBottomVisibility() {
            return VisibilityHelper.compactVisibility(this);
        }

        @Override // SelvoFen.visibility.ViewState
        public int getCenterVisibility() {
            return VisibilityHelper.narrowCenterVisibility(this);
        }

        @Override // SelvoFen.visibility.ViewState
        public int getEndVisibility() {
            return VisibilityHelper.wideEndVisibility(this);
        }

        @Override // SelvoFen.visibility.ViewState
        public String getName() {
            return VisibilityHelper.getName(this);
        }

        @Override // SelvoFen.visibility.ViewState
        public int getStartVisibility() {
            return VisibilityHelper.enabledVisibility(this);
        }

        @Override // SelvoFen.visibility.ViewState
        public int getTopVisibility() {
            return VisibilityHelper.wideVisibility(this);
        }

        @Override // SelvoFen.visibility.ViewState
        public boolean isEnabled() {
            return VisibilityHelper.isVariantOrCompact(this);
        }
    }

    /**
     * Any implementation of Variant counts as enabled through the instanceof check, even one other
     * than Narrow and Wide. Center, end and top still require the exact INSTANCE.
     */
    public interface Variant extends ViewState {

        /**
         * Enabled, so start is 0 and alignment copies it. Center is 0 because only Narrow shows
         * it, while end, top and bottom are 8.
         */
        public static final class Narrow implements Variant {
            @NotNull
            public static final Narrow INSTANCE = new Narrow();

            @Override // SelvoFen.visibility.ViewState
            public int getAlignmentFlags() {
                return VisibilityHelper.alignmentFlags(this);
            }

            @Override // SelvoFen.visibility.ViewState
            public int getBottomVisibility() {
                return VisibilityHelper.compactVisibility(this);
            }

            @Override // SelvoFen.visibility.ViewState
            public int getCenterVisibility() {
                return VisibilityHelper.narrowCenterVisibility(this);
            }

            @Override // SelvoFen.visibility.ViewState
            public int getEndVisibility() {
                return VisibilityHelper.wideEndVisibility(this);
            }

            @Override // SelvoFen.visibility.ViewState
            public String getName() {
                return VisibilityHelper.getName(this);
            }

            @Override // SelvoFen.visibility.ViewState
            public int getStartVisibility() {
                return VisibilityHelper.enabledVisibility(this);
            }

            @Override // SelvoFen.visibility.ViewState
            public int getTopVisibility() {
                return VisibilityHelper.wideVisibility(this);
            }

            @Override // SelvoFen.visibility.ViewState
            public boolean isEnabled() {
                return VisibilityHelper.isVariantOrCompact(this);
            }
        }

        /**
         * Enabled, with start and alignment 0. End and top are both 0 for Wide alone, while center
         * and bottom are 8.
         */
        public static final class Wide implements Variant {
            @NotNull
            public static final Wide INSTANCE = new Wide();

            @Override // SelvoFen.visibility.ViewState
            public int getAlignmentFlags() {
                return VisibilityHelper.alignmentFlags(this);
            }

            @Override // SelvoFen.visibility.ViewState
            public int getBottomVisibility() {
                return VisibilityHelper.compactVisibility(this);
            }

            @Override // SelvoFen.visibility.ViewState
            public int getCenterVisibility() {
                return VisibilityHelper.narrowCenterVisibility(this);
            }

            @Override // SelvoFen.visibility.ViewState
            public int getEndVisibility() {
                return VisibilityHelper.wideEndVisibility(this);
            }

            @Override // SelvoFen.visibility.ViewState
            public String getName() {
                return VisibilityHelper.getName(this);
            }

            @Override // SelvoFen.visibility.ViewState
            public int getStartVisibility() {
                return VisibilityHelper.enabledVisibility(this);
            }

            @Override // SelvoFen.visibility.ViewState
            public int getTopVisibility() {
                return VisibilityHelper.wideVisibility(this);
            }

            @Override // SelvoFen.visibility.ViewState
            public boolean isEnabled() {
                return VisibilityHelper.isVariantOrCompact(this);
            }
        }
    }

    @IntRange(from = 0L, to = 8L)
    @CallSuper
    int getAlignmentFlags();

    /**
     * Returns 0 only for Compact.
     */
    @IntRange(from = 0L, to = 8L)
    @CallSuper
    int getBottomVisibility();

    /**
     * Returns 0 only for Narrow.
     */
    @IntRange(from = 0L, to = 8L)
    @CallSuper
    int getCenterVisibility();

    /**
     * Returns 0 only for Wide.
     */
    @IntRange(from = 0L, to = 8L)
    @CallSuper
    int getEndVisibility();

    /**
     * The class's simple name, for example "Wide" for Variant.Wide.
     */
    @NotNull
    String getName();

    /**
     * Returns 0 when isEnabled is true, otherwise 8.
     */
    @IntRange(from = 0L, to = 8L)
    @CallSuper
    int getStartVisibility();

    /**
     * Returns 0 only for Wide, the same as the end visibility.
     */
    @IntRange(from = 0L, to = 8L)
    @CallSuper
    int getTopVisibility();

    /**
     * True for Compact and for any Variant.
     */
    boolean isEnabled();
}
