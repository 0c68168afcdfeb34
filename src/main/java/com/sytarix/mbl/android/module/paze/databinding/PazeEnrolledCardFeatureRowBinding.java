/*
 * Binding for one enrolled-card row built from the paze_enrolled_card_feature_row layout. It holds
 * typed fields for the row's icon, three texts, chevron and container, plus a bindable
 * EnrolledPazeCard item whose values fill those views. setItem is abstract, so the subclass both
 * stores the item and schedules the rebind that copies its data into the views. The static bind
 * and inflate overloads reach ViewDataBinding with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.paze.PazeResources;
import com.sytarix.mbl.android.module.paze.internal.ui.hub.PazeCard2.EnrolledPazeCard;

/**
 * Abstract; callers get the concrete row binding through bind or inflate.
 */
public abstract class PazeEnrolledCardFeatureRowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView statusText;

    /**
     * The chevron is the one view here that the row's rebind never writes.
     */
    @NonNull
    public final AppCompatImageView chevronImage;

    /**
     * The row's root container; the rebind writes the card's summary to it as its content
     * description.
     */
    @NonNull
    public final ConstraintLayout rowLayout;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Written by setItem. When it is null, the next rebind clears the row's texts and sets the
     * status color to 0.
     */
    @Bindable
    public EnrolledPazeCard item;

    /**
     * Parameters are in the order icon, description, status, chevron, row, title. The subclass
     * passes its array slots 1, 2, 4, 5, 0 and 3 in that order.
     */
    public PazeEnrolledCardFeatureRowBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.iconImage = appCompatImageView;
        this.descriptionText = appCompatTextView;
        this.statusText = appCompatTextView2;
        this.chevronImage = appCompatImageView2;
        this.rowLayout = constraintLayout;
        this.titleText = appCompatTextView3;
    }

    /**
     * Binds with the current default component, which may be null.
     */
    public static PazeEnrolledCardFeatureRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PazeEnrolledCardFeatureRowBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must come from paze_enrolled_card_feature_row, because the binding is resolved
        // by this layout id before the cast.
        return (PazeEnrolledCardFeatureRowBinding) ViewDataBinding.bind(obj, view, PazeResources.Layout2.paze_enrolled_card_feature_row);
    }

    @NonNull
    public static PazeEnrolledCardFeatureRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached, with no parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public EnrolledPazeCard getItem() {
        // Returns the last value given to setItem; reading it does not trigger a rebind.
        return this.item;
    }

    @NonNull
    public static PazeEnrolledCardFeatureRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup supplies layout params, and it becomes the parent only when the flag is true.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * An implementation must store the item and request a rebind. Assigning the public field
     * directly updates neither the dirty flags nor the views.
     */
    public abstract void setItem(@Nullable EnrolledPazeCard enrolledPazeCard);

    @NonNull
    @Deprecated
    public static PazeEnrolledCardFeatureRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Inflates through ViewDataBinding so the returned binding is already mapped to the new
        // views.
        return (PazeEnrolledCardFeatureRowBinding) ViewDataBinding.inflateInternal(layoutInflater, PazeResources.Layout2.paze_enrolled_card_feature_row, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static PazeEnrolledCardFeatureRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Null parent and false: the root comes back detached, without parent layout params.
        return (PazeEnrolledCardFeatureRowBinding) ViewDataBinding.inflateInternal(layoutInflater, PazeResources.Layout2.paze_enrolled_card_feature_row, null, false, obj);
    }
}
