/*
 * Gives a typed base for a data-binding item layout that shows one RateRow inside a RelativeLayout
 * with title and subtitle texts. It extends ViewDataBinding rather than ViewBinding, so a concrete
 * subclass implements setViewModel. All inflate and bind overloads go to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the vw_aa_growth_interest_slab_item
 * layout. The overloads without a component argument supply DataBindingUtil.getDefaultComponent.
 */
package SelvoFen.binding3;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import SelvoFen.interestslab.RateRow;

import com.sytarix.ecommerce.mobile.R;

public abstract class GrowthInterestSlabItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Marked Bindable so changes can be tracked by the data-binding runtime. It is read through
     * getViewModel and written only through the abstract setViewModel, and it stays null until a
     * value is set.
     */
    @Bindable
    public RateRow viewModel;

    /**
     * The binding component, root and local field count are passed unchanged to the
     * ViewDataBinding constructor. Only the three child views are stored here.
     */
    public GrowthInterestSlabItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                         final RelativeLayout container, final AppCompatTextView titleText,
                                         final AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Accepts null. How a new RateRow is stored and applied to the views is left to the
     * implementing subclass.
     */
    public abstract void setViewModel(@Nullable RateRow viewModel);

    @Nullable
    public RateRow getViewModel() {
        return viewModel;
    }

    @NonNull
    public static GrowthInterestSlabItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, through the deprecated overload that takes an explicit
        // component, passing it the default component.
        return GrowthInterestSlabItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GrowthInterestSlabItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                        @Nullable final ViewGroup root, final boolean attachToRoot) {
        return GrowthInterestSlabItemBinding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take the binding component directly. The non-deprecated ones differ
     * only in supplying the default component.
     */
    @Deprecated
    @NonNull
    public static GrowthInterestSlabItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                        @Nullable final ViewGroup root, final boolean attachToRoot,
                                                        @Nullable final Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vw_aa_growth_interest_slab_item, root, attachToRoot,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GrowthInterestSlabItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                        @Nullable final Object bindingComponent) {
        // Same as the four-argument overload with a null root and attachToRoot false, so the view
        // is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vw_aa_growth_interest_slab_item, null, false,
                bindingComponent);
    }

    public static GrowthInterestSlabItemBinding bind(@NonNull final View view) {
        return GrowthInterestSlabItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GrowthInterestSlabItemBinding bind(@NonNull final View view,
                                                     @Nullable final Object bindingComponent) {
        // The cast is needed because the inherited bind helper returns the general ViewDataBinding
        // type. The layout id passed here must match the layout the view came from.
        return (GrowthInterestSlabItemBinding) bind(bindingComponent, view, R.layout.vw_aa_growth_interest_slab_item);
    }
}
