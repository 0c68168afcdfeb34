package com.sytarix.mbl.android.module.paze.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.module.paze.PazeResources;

/**
 * Typed handle on the paze_eligible_card_section layout. Its four child views are final fields,
 * fixed at construction. PazeEligibleCardSectionBindingImpl adds the dirty-flag handling.
 */
public abstract class PazeEligibleCardSectionBinding extends ViewDataBinding {
    @NonNull
    public final CardView actionView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * The int goes straight to ViewDataBinding. The four views must already be resolved from the
     * inflated layout, because the fields are non-null and never reassigned.
     */
    public PazeEligibleCardSectionBinding(Object obj, View view, int i, CardView cardView2, RecyclerView recyclerView2, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.cardView = cardView2;
        this.recyclerView = recyclerView2;
        this.textView = appCompatTextView;
        this.imageView = appCompatImageView;
    }

    /**
     * Uses the default binding component. The cast holds only for views inflated from
     * paze_eligible_card_section.
     */
    public static PazeEligibleCardSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PazeEligibleCardSectionBinding bind(@NonNull View view, @Nullable Object obj) {
        return (PazeEligibleCardSectionBinding) ViewDataBinding.bind(obj, view, PazeResources.Layout2.paze_eligible_card_section);
    }

    @NonNull
    public static PazeEligibleCardSectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PazeEligibleCardSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (PazeEligibleCardSectionBinding) ViewDataBinding.inflateInternal(layoutInflater, PazeResources.Layout2.paze_eligible_card_section, viewGroup, z, obj);
    }

    @NonNull
    public static PazeEligibleCardSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PazeEligibleCardSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (PazeEligibleCardSectionBinding) ViewDataBinding.inflateInternal(layoutInflater, PazeResources.Layout2.paze_eligible_card_section, null, false, obj);
    }
}
