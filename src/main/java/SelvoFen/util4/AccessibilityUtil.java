/*
 * Helpers that set how views appear to accessibility services. The companion holds the work, and
 * the outer class's static methods pass their calls straight to it. Three delegates set node info
 * again each time a view's node is built: a blank role description, click ability that matches a
 * flag, or collection sizes. Because a view holds only one delegate, these helpers replace each
 * other, and the last one applied wins. Amounts become content descriptions with the minus sign
 * replaced by a "negative" template. EditTextSelection stops the selection and paste menus on a
 * text field.
 */
package SelvoFen.util4;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.Helpers.MathUtils;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.math.BigDecimal;

public final class AccessibilityUtil {
    @NotNull
    public static final AccessibilityUtilCompanion Companion = new AccessibilityUtilCompanion(null);

    @SourceDebugExtension({"SMAP\nAccessibilityUtil.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AccessibilityUtil.kt\ncom/pnc/mbl/functionality/ux/util/AccessibilityUtil$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,136:1\n1#2:137\n*E\n"})
    public static final class AccessibilityUtilCompanion {
        // Puts a single space as the role description so no spoken role is read. It is attached
        // with ViewCompat, and applied every time the node info is built.
        public static final class EmptyDescriptionDelegate extends AccessibilityDelegateCompat {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NotNull View view, @NotNull AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
                Intrinsics.checkNotNullParameter(view, "host");
                Intrinsics.checkNotNullParameter(accessibilityNodeInfoCompat, "info");
                // The default info is filled in first so the blank role description written next
                // overrides it.
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setRoleDescription(" ");
            }
        }

        public static final class ClickableDelegate extends View.AccessibilityDelegate {
            public final boolean clickable;

            public ClickableDelegate(boolean z) {
                this.clickable = z;
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(@NotNull View view, @NotNull AccessibilityNodeInfo accessibilityNodeInfo) {
                Intrinsics.checkNotNullParameter(view, "host");
                Intrinsics.checkNotNullParameter(accessibilityNodeInfo, "info");
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // The click action is added or removed so the action list agrees with the
                // clickable flag set on the next lines. It is applied again on every node rebuild
                // and does not follow the view's own clickable state.
                if (this.clickable) {
                    accessibilityNodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                } else {
                    accessibilityNodeInfo.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                }
                accessibilityNodeInfo.setClickable(this.clickable);
            }
        }

        public static final class CollectionInfoDelegate extends View.AccessibilityDelegate {
            public final int columnCount;
            public final boolean hierarchical;
            public final int rowCount;

            public CollectionInfoDelegate(int i, int i2, boolean z) {
                this.rowCount = i;
                this.columnCount = i2;
                this.hierarchical = z;
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(@NotNull View view, @NotNull AccessibilityNodeInfo accessibilityNodeInfo) {
                Intrinsics.checkNotNullParameter(view, "host");
                Intrinsics.checkNotNullParameter(accessibilityNodeInfo, "info");
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // The sizes are fixed when the delegate is built. Changing the row count later
                // means calling setCollectionInfo again.
                accessibilityNodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(this.rowCount, this.columnCount, this.hierarchical));
            }
        }

        public AccessibilityUtilCompanion() {
        }

        public /* synthetic */ AccessibilityUtilCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static /* synthetic */ void setNonInteractive$default(AccessibilityUtilCompanion accessibilityUtilCompanion, View view, boolean z, int i, Object obj) {
            // Mask bit 2 marks the flag as omitted, so it defaults to true and the view stays
            // important for accessibility.
            if ((i & 2) != 0) {
                z = true;
            }
            accessibilityUtilCompanion.setNonInteractive(view, z);
        }

        @JvmStatic
        public final void setNonInteractive(@androidx.annotation.NonNull @NotNull View view, @androidx.annotation.NonNull boolean z) {
            Intrinsics.checkNotNullParameter(view, "view");
            // The view is made unfocusable and unclickable, while the flag decides visibility to
            // accessibility: 1 is IMPORTANT_FOR_ACCESSIBILITY_YES and 2 is NO.
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
            view.setClickable(false);
            view.setImportantForAccessibility(z ? 1 : 2);
        }

        @JvmStatic
        public final void clearAccessibilityText(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            // Replaces any delegate already on the view, including a clickable or collection
            // delegate.
            ViewCompat.setAccessibilityDelegate(view, new EmptyDescriptionDelegate());
        }

        @JvmStatic
        public final void setAmountDescriptionFromText(@NotNull View view, @NotNull String str) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(str, "balanceAmount");
            BigDecimal parseCurrencyAmount = ModelViewUtil.parseCurrencyAmount(str);
            // If the text does not parse, nothing changes and any earlier content description
            // stays.
            if (parseCurrencyAmount != null) {
                AccessibilityUtil.Companion.setAmountDescription(view, parseCurrencyAmount);
            }
        }

        @JvmStatic
        public final void setAmountDescription(@NotNull View view, @NotNull BigDecimal bigDecimal) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(bigDecimal, "balanceAmount");
            String formatBalanceCurrency = ModelViewUtil.formatBalanceCurrency(bigDecimal);
            Intrinsics.checkNotNullExpressionValue(formatBalanceCurrency, "formatCurrency(...)");
            // Every "-" is removed, not just a leading one. For example, "-$5.00" becomes "$5.00",
            // and the sign is spoken through the negative template instead.
            String replace$default = StringsKt.replace(formatBalanceCurrency, "-", "", false);
            // A negative amount puts the unsigned text into the negative_amount template. Other
            // amounts use the unsigned text directly.
            view.setContentDescription(MathUtils.isNegative(bigDecimal) ? view.getContext().getString(R.string.negative_amount, replace$default) : replace$default);
        }

        @JvmStatic
        public final void setClickableDelegate(@NotNull View view, boolean z) {
            Intrinsics.checkNotNullParameter(view, "view");
            // Uses the platform delegate setter. Like the other helpers it replaces the view's
            // single delegate.
            view.setAccessibilityDelegate(new ClickableDelegate(z));
        }

        public static /* synthetic */ void setCollectionInfo$default(AccessibilityUtilCompanion accessibilityUtilCompanion, View view, int i, int i2, boolean z, int i3, Object obj) {
            // Mask bit 4 defaults the column count to 1, and bit 8 defaults hierarchical to false.
            // For example, rows 5 with mask 12 gives a flat 5-by-1 collection.
            if ((i3 & 4) != 0) {
                i2 = 1;
            }
            if ((i3 & 8) != 0) {
                z = false;
            }
            accessibilityUtilCompanion.setCollectionInfo(view, i, i2, z);
        }

        @JvmStatic
        public final void setCollectionInfo(@NotNull View view, int i, int i2, boolean z) {
            Intrinsics.checkNotNullParameter(view, "parentView");
            // The parent is made important for accessibility so its node, with the collection
            // info, is reported to services.
            view.setImportantForAccessibility(1);
            view.setAccessibilityDelegate(new CollectionInfoDelegate(i, i2, z));
        }
    }

    /**
     * The outer static methods only pass calls to Companion, so a change to a companion signature
     * must be matched here.
     */
    @JvmStatic
    public static final void setNonInteractive(@androidx.annotation.NonNull @NotNull View view, @androidx.annotation.NonNull boolean z) {
        Companion.setNonInteractive(view, z);
    }

    /** Announces the error text from the view (SelvoFen.accessibility.AccessibilityUtils.announceError). */
    public static final void announceError(@NotNull String errorMessage, @NotNull View view) {
        // The given message and view are passed on unchanged. What is announced is decided by that
        // helper.
        SelvoFen.accessibility.AccessibilityUtils.announceError(errorMessage, view);
    }

    @JvmStatic
    public static final void clearAccessibilityText(@NotNull View view) {
        Companion.clearAccessibilityText(view);
    }

    @JvmStatic
    public static final void setAmountDescriptionFromText(@NotNull View view, @NotNull String str) {
        Companion.setAmountDescriptionFromText(view, str);
    }

    @JvmStatic
    public static final void setAmountDescription(@NotNull View view, @NotNull BigDecimal bigDecimal) {
        Companion.setAmountDescription(view, bigDecimal);
    }

    @JvmStatic
    public static final void setClickableDelegate(@NotNull View view, boolean z) {
        Companion.setClickableDelegate(view, z);
    }

    @JvmStatic
    public static final void setCollectionInfo(@NotNull View view, int i, int i2, boolean z) {
        Companion.setCollectionInfo(view, i, i2, z);
    }

    /** Keeps a field's text from being selected, copied or pasted (the confirm-user-id field). */
    public static final class EditTextSelection {

        /**
         * Private so the class is used only through its static method.
         */
        private EditTextSelection() {
        }

        public static void disable(@NotNull android.widget.EditText editText) {
            // Turning off long press and selectable text stops the user starting a selection.
            editText.setLongClickable(false);
            editText.setTextIsSelectable(false);
            // Returning false from onCreateActionMode cancels the action mode, so no cut, copy or
            // paste menu is shown.
            android.view.ActionMode.Callback noMenu = new android.view.ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(android.view.ActionMode mode, android.view.Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(android.view.ActionMode mode, android.view.Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(android.view.ActionMode mode, android.view.MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(android.view.ActionMode mode) {
                }
            };
            editText.setCustomSelectionActionModeCallback(noMenu);
            // The same callback also covers the insertion handle's paste menu, which the selection
            // callback alone does not block.
            editText.setCustomInsertionActionModeCallback(noMenu);
        }
    }
}
