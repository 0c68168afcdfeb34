/*
 * Binds the split-confirmation layout, a ConstraintLayout root with a memo text, a header text, a
 * RecyclerView, an instruction text and two RippleButtons. inflate creates the view and optionally
 * attaches it, then bind resolves the six children by ID in a fixed order. bind returns a binding
 * only if all six exist and otherwise throws with the name of the first missing ID. getRoot
 * returns the root that was passed to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class ZelleSplitConfirmationBinding implements ViewBinding {
    @Nonnull
    public final AppCompatTextView headerWithAmount;
    @Nonnull
    public final RippleButton confirmAllDoneButton;
    @Nonnull
    public final RippleButton createGroupButton;
    @Nonnull
    public final AppCompatTextView memoZelleSplit;
    @Nonnull
    public final RecyclerView recycler;
    @Nonnull
    public final ConstraintLayout rootView;
    @Nonnull
    public final AppCompatTextView sendInstructions;

    /**
     * Parameters come in lookup order, not field declaration order. Three AppCompatTextView and
     * two RippleButton arguments share types, so swapping two of them still compiles and quietly
     * puts views in the wrong fields.
     */
    public ZelleSplitConfirmationBinding(@Nonnull ConstraintLayout constraintLayout, @Nonnull AppCompatTextView memoZelleSplit, @Nonnull AppCompatTextView headerWithAmount, @Nonnull RecyclerView recycler, @Nonnull AppCompatTextView sendInstructions, @Nonnull RippleButton createGroupButton, @Nonnull RippleButton confirmAllDoneButton) {
        this.rootView = constraintLayout;
        this.memoZelleSplit = memoZelleSplit;
        this.headerWithAmount = headerWithAmount;
        this.recycler = recycler;
        this.sendInstructions = sendInstructions;
        this.createGroupButton = createGroupButton;
        this.confirmAllDoneButton = confirmAllDoneButton;
    }

    @Nonnull
    public static ZelleSplitConfirmationBinding bind(@Nonnull View view) {
        int i = R.id.memo_zelle_split;
        AppCompatTextView memoZelleSplit = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.memo_zelle_split);
        if (memoZelleSplit != null) {
            i = R.id.zelle_confirm_split_main_header_with_amount;
            AppCompatTextView headerWithAmount = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.zelle_confirm_split_main_header_with_amount);
            if (headerWithAmount != null) {
                i = R.id.zelle_confirm_split_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.zelle_confirm_split_recycler);
                if (recyclerView != null) {
                    i = R.id.zelle_confirm_split_send_instructions;
                    AppCompatTextView sendInstructions = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.zelle_confirm_split_send_instructions);
                    if (sendInstructions != null) {
                        i = R.id.zelle_create_group_btn;
                        RippleButton createGroupButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.zelle_create_group_btn);
                        if (createGroupButton != null) {
                            i = R.id.zelle_split_confirm_all_done;
                            RippleButton confirmAllDoneButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.zelle_split_confirm_all_done);
                            if (confirmAllDoneButton != null) {
                                return new ZelleSplitConfirmationBinding((ConstraintLayout) view, memoZelleSplit, headerWithAmount, recyclerView, sendInstructions, createGroupButton, confirmAllDoneButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns i into a readable
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Nonnull
    public static ZelleSplitConfirmationBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Nonnull
    public static ZelleSplitConfirmationBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout parameters here; with z true, viewGroup must be non-null
        // for addView to work.
        View inflate = layoutInflater.inflate(R.layout.zelle_split_confirmation, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @Nonnull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
