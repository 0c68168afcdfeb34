/*
 * Declares the typed binding for the review_field_tile layout, bound to a PaymentAccountTileModel.
 * It holds the ReviewFieldTile view, two dividers, three buttons and the bindings of five included
 * layouts: a ButtonTextBinding summary, two LabelValueBinding rows, a PaymentDueTileBinding detail
 * section and a ConstraintTextPairBinding note. Callers get an instance from a static factory and
 * push data with setViewModel, which a subclass implements. The factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.sytarix.mbl.android.component.ui.R;
import com.sytarix.mbl.android.component.ui.tile.reviewfield.ReviewFieldTile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.tiles.PaymentAccountTileModel;

public abstract class ReviewFieldTileBinding extends ViewDataBinding {

    @NonNull
    public final ReviewFieldTile reviewFieldTile;

    @NonNull
    public final MaterialDivider topDivider;

    @NonNull
    public final MaterialDivider bottomDivider;

    @NonNull
    public final ButtonTextBinding summarySection;

    /**
     * These are two separate LabelValueBinding rows, each with its own label and value texts and
     * its own view model field.
     */
    @NonNull
    public final LabelValueBinding labelRowOne;

    @NonNull
    public final LabelValueBinding labelRowTwo;

    @NonNull
    public final PaymentDueTileBinding detailSection;

    @NonNull
    public final ConstraintTextPairBinding noteSection;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialButton tertiaryButton;

    /**
     * Holds the last model given to setViewModel, or null until then; getViewModel returns it
     * unchanged.
     */
    @Bindable
    public PaymentAccountTileModel mViewModel;

    /**
     * The eleven views and bindings are stored as given. The local field count goes to
     * ViewDataBinding, which reserves that many observable slots.
     */
    public ReviewFieldTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ReviewFieldTile reviewFieldTile,
            MaterialDivider topDivider, MaterialDivider bottomDivider,
            ButtonTextBinding summarySection,
            LabelValueBinding labelRowOne,
            LabelValueBinding labelRowTwo,
            PaymentDueTileBinding detailSection,
            ConstraintTextPairBinding noteSection,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            MaterialButton tertiaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewFieldTile = reviewFieldTile;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.summarySection = summarySection;
        this.labelRowOne = labelRowOne;
        this.labelRowTwo = labelRowTwo;
        this.detailSection = detailSection;
        this.noteSection = noteSection;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    public abstract void setViewModel(
            @Nullable PaymentAccountTileModel viewModel);

    @Nullable
    public PaymentAccountTileModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ReviewFieldTileBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewFieldTileBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithParentAndComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewFieldTileBinding inflateViewWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // Casting the result throws ClassCastException if review_field_tile is bound to another
        // class.
        return (ReviewFieldTileBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.review_field_tile, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ReviewFieldTileBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (ReviewFieldTileBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.review_field_tile, null, false, _bindingComponent);
    }

    public static ReviewFieldTileBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewFieldTileBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Returns the binding for a root view that is already inflated from review_field_tile.
        return (ReviewFieldTileBinding) ViewDataBinding.bind(_bindingComponent, view,
                R.layout.review_field_tile);
    }
}
