/*
 * Declares the data-binding holder for the profile info section layout, with typed access to a
 * title, an icon, two cards and two RecyclerViews. The subclass fills these fields from views it
 * maps by id. Every inflate and bind overload resolves through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with profileInfoSectionLayout, and overloads without a component use
 * DataBindingUtil's default one.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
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

public abstract class PazeProfileInfoSectionBinding extends ViewDataBinding {
    @NonNull
    public final CardView actionView;
    @NonNull
    public final RecyclerView firstRecycler;
    /**
     * Receives the titleText constructor argument, taken from the slot of the profileTitle id.
     */
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final RecyclerView secondRecycler;

    /**
     * Parameter names differ from field names: firstCard goes to actionView and titleText goes to
     * titleView, while the other four match.
     */
    public PazeProfileInfoSectionBinding(Object component, View parent, int id,
                                         CardView firstCard,
                                         RecyclerView firstRecycler,
                                         AppCompatTextView titleText,
                                         AppCompatImageView iconImage,
                                         CardView secondCard,
                                         RecyclerView secondRecycler) {
        super(component, parent, id);
        this.actionView = firstCard;
        this.firstRecycler = firstRecycler;
        this.titleView = titleText;
        this.iconImage = iconImage;
        this.secondCard = secondCard;
        this.secondRecycler = secondRecycler;
    }

    @NonNull
    public static PazeProfileInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PazeProfileInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PazeProfileInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // Inflates into root only when attachToRoot is true, then casts the binding the library
        // maps to this layout.
        return (PazeProfileInfoSectionBinding) ViewDataBinding.inflateInternal(inflater, PazeResources.Layout.profileInfoSectionLayout,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PazeProfileInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PazeProfileInfoSectionBinding) ViewDataBinding.inflateInternal(inflater, PazeResources.Layout.profileInfoSectionLayout, null, false, component);
    }

    public static PazeProfileInfoSectionBinding bind(@NonNull View view) {
        // Binds an already inflated view, so no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PazeProfileInfoSectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (PazeProfileInfoSectionBinding) ViewDataBinding.bind(component, view, PazeResources.Layout.profileInfoSectionLayout);
    }


}
