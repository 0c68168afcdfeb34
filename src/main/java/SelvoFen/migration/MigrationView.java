/*
 * Constraint layout that inflates the ripple-buttons layout into itself and wires its buttons to
 * the shared MigrationActions from MigrationPage.Companion. The primary button opens the
 * find-branch URL using the context given to the constructor, and the secondary button signs out.
 * The subtitle is marked as an accessibility heading.
 */
package SelvoFen.migration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.binding.RippleButtonsBinding;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MigrationView extends ConstraintLayout {
    @NotNull
    public final MigrationActions actions = MigrationPage.Companion.getActions();
    @NotNull
    public final RippleButtonsBinding binding;

    public MigrationView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing this with attach set to true adds the inflated views directly as children of
        // this layout.
        RippleButtonsBinding inflateWithParent = RippleButtonsBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflateWithParent, "inflate(...)");
        inflateWithParent.secondaryButton.setOnClickListener(view -> {
            signOutClick(MigrationView.this, view);
        });
        inflateWithParent.primaryButton.setOnClickListener(view -> {
            openFindBranchClick(MigrationView.this, context, view);
        });
        ViewCompat.setAccessibilityHeading(inflateWithParent.subtitleText, true);
        this.binding = inflateWithParent;
    }

    /**
     * Uses the constructor's captured context rather than getContext(); both handlers only forward
     * to the shared actions.
     */
    public static final void openFindBranchClick(MigrationView this$0, Context context, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        this$0.actions.openFindBranch(context);
    }

    public static final void signOutClick(MigrationView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.actions.signOut();
    }

    public MigrationView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The mask marks omitted arguments: when bit 2 is set, as in mask 2, the attribute set is
        // replaced with null whatever value was passed.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
