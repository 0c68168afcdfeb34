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
 * Typed handle on the paze_enrolled_card_section layout. Card, recycler, text and image views are
 * final fields set once at construction. PazeEnrolledCardSectionBindingImpl adds the dirty-flag
 * handling.
 */
public abstract class PazeEnrolledCardSectionBinding extends ViewDataBinding {
    @NonNull
    public final CardView actionView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * The int goes straight to ViewDataBinding. The four views must be resolved beforehand,
     * because the fields are non-null and never reassigned.
     */
    public PazeEnrolledCardSectionBinding(Object obj, View view, int i, CardView cardView2, RecyclerView recyclerView2, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.cardView = cardView2;
        this.recyclerView = recyclerView2;
        this.textView = appCompatTextView;
        this.imageView = appCompatImageView;
    }

    /**
     * Uses the default binding component. The cast holds only for views inflated from
     * paze_enrolled_card_section.
     */
    public static PazeEnrolledCardSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PazeEnrolledCardSectionBinding bind(@NonNull View view, @Nullable Object obj) {
        return (PazeEnrolledCardSectionBinding) ViewDataBinding.bind(obj, view, PazeResources.Layout2.paze_enrolled_card_section);
    }

    @NonNull
    public static PazeEnrolledCardSectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PazeEnrolledCardSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PazeEnrolledCardSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (PazeEnrolledCardSectionBinding) ViewDataBinding.inflateInternal(layoutInflater, PazeResources.Layout2.paze_enrolled_card_section, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static PazeEnrolledCardSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (PazeEnrolledCardSectionBinding) ViewDataBinding.inflateInternal(layoutInflater, PazeResources.Layout2.paze_enrolled_card_section, null, false, obj);
    }
}
