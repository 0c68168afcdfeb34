/*
 * Declares the typed holder for a data-binding layout. It exposes header text, a nested tile
 * binding, two cards, a links layout, an icon, a scroll view and a helpful-links row as public
 * final fields. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource, and the library then builds the concrete
 * subclass for that layout. This abstract class only stores the views its subclass passes in, and
 * the overloads without a component supply DataBindingUtil's default component.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.sytarix.mbl.android.module.paze.PazeResources;
import com.sytarix.mbl.android.module.paze.ui.PazeHelpfulLinksRow;

public abstract class PazeNoEligibleCardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView headerText;
    /**
     * A nested binding for an included layout rather than a plain view, so its own fields give
     * access to that layout's children.
     */
    @NonNull
    public final PazeFrequentQuestionsTileBinding tileBinding;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final CardView pazeNavigationHeader;
    @NonNull
    public final LinearLayout linksLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final PazeHelpfulLinksRow helpfulLinks;

    /**
     * Parameter and field names don't all match. The binding argument lands in tileBinding and
     * secondCard lands in pazeNavigationHeader, so check the subclass's argument order before
     * renaming anything here.
     */
    public PazeNoEligibleCardFragmentBinding(Object component, View parent, int id,
                                             AppCompatTextView headerText,
                                             PazeFrequentQuestionsTileBinding binding, CardView firstCard,
                                             CardView secondCard,
                                             LinearLayout linksLayout,
                                             AppCompatImageView iconImage,
                                             NestedScrollView contentScroll,
                                             PazeHelpfulLinksRow helpfulLinks) {
        // Hands the component and root view to ViewDataBinding before any field is set, so the
        // root is in place for the library.
        super(component, parent, id);
        this.headerText = headerText;
        this.tileBinding = binding;
        this.firstCard = firstCard;
        this.pazeNavigationHeader = secondCard;
        this.linksLayout = linksLayout;
        this.iconImage = iconImage;
        this.contentScroll = contentScroll;
        this.helpfulLinks = helpfulLinks;
    }

    @NonNull
    public static PazeNoEligibleCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The root has no parent layout params
        // until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PazeNoEligibleCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PazeNoEligibleCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding the library maps to that layout. The cast relies on that mapping
        // producing this class or a subclass.
        return (PazeNoEligibleCardFragmentBinding) ViewDataBinding.inflateInternal(inflater, PazeResources.Layout.noEligibleCardFragmentLayout,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PazeNoEligibleCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and no attaching.
        return (PazeNoEligibleCardFragmentBinding) ViewDataBinding.inflateInternal(inflater, PazeResources.Layout.noEligibleCardFragmentLayout, null, false, component);
    }

    public static PazeNoEligibleCardFragmentBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PazeNoEligibleCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout resource passed here tells the library which binding class to build for the
        // given view.
        return (PazeNoEligibleCardFragmentBinding) ViewDataBinding.bind(component, view, PazeResources.Layout.noEligibleCardFragmentLayout);
    }


}
