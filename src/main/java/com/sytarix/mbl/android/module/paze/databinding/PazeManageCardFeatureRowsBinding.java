/*
 * Base binding for R.layout.paze_manage_card_feature_rows that holds twelve child views plus the
 * root ConstraintLayout as rowLayout. The concrete subclass reads them from a mapped array and
 * passes them in constructor order, which differs from the field declaration order. The static
 * factories follow the other data bindings in this package: overloads without a component add
 * DataBindingUtil.getDefaultComponent(), and the others delegate to ViewDataBinding with this
 * layout id and cast the result. The manage-card fragment binding reaches this class as
 * featureRowsBinding for its included rows.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.paze.R;

public abstract class PazeManageCardFeatureRowsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView badgeText;

    /**
     * dividerBottom, dividerMiddle and dividerTop are typed as plain View, so only View methods
     * are available on them.
     */
    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noteText;

    /**
     * The root of the layout, not a child looked up by id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    /**
     * This parameter order is the contract with the subclass's super call. Many parameters share
     * the TextView type, so swapping two would still compile but bind the wrong views.
     */
    public PazeManageCardFeatureRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView titleText,
            androidx.appcompat.widget.AppCompatTextView subtitleText,
            androidx.appcompat.widget.AppCompatImageView iconImage,
            androidx.appcompat.widget.AppCompatTextView labelText,
            androidx.appcompat.widget.AppCompatTextView valueText,
            androidx.appcompat.widget.AppCompatTextView detailText,
            androidx.appcompat.widget.AppCompatTextView noteText,
            androidx.appcompat.widget.AppCompatTextView actionText,
            androidx.constraintlayout.widget.ConstraintLayout rowLayout,
            androidx.appcompat.widget.AppCompatTextView badgeText, View dividerTop, View dividerMiddle,
            View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.actionText = actionText;
        this.rowLayout = rowLayout;
        this.badgeText = badgeText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

    @NonNull
    public static PazeManageCardFeatureRowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PazeManageCardFeatureRowsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // No parent and no attach, so the root has no container layout params until it is added
        // somewhere.
        return (PazeManageCardFeatureRowsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.paze_manage_card_feature_rows, null, false, _bindingComponent);
    }

    @NonNull
    public static PazeManageCardFeatureRowsBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PazeManageCardFeatureRowsBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With a parent and attachToRoot true, the library attaches the inflated tree to root; the
        // binding still wraps this layout's own views.
        return (PazeManageCardFeatureRowsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.paze_manage_card_feature_rows, root, attachToRoot, _bindingComponent);
    }

    public static PazeManageCardFeatureRowsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PazeManageCardFeatureRowsBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Binds a view tree already inflated from this layout; the layout id selects the binding
        // class.
        return (PazeManageCardFeatureRowsBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.paze_manage_card_feature_rows);
    }
}
