/*
 * Declares the data-binding type for the card_item layout, with typed fields for the card, its two
 * images and its four text views, plus a bindable item of type TileDataWrapper. The class is
 * abstract: an implementing subclass supplies setItem and fills the view fields through the
 * constructor. The static bind and inflate methods let ViewDataBinding build that subclass from
 * the layout ID and then cast it back to this type. The non-deprecated overloads take the default
 * binding component from DataBindingUtil, and the deprecated ones accept an explicit component.
 */
package SelvoFen.binding5;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import SelvoFen.Pf.TileDataWrapper;

public abstract class CardItemBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final MaterialCardView cardView;
    @androidx.annotation.NonNull
    public final AppCompatImageView iconImage;
    @androidx.annotation.NonNull
    public final AppCompatImageView imageView;
    @androidx.annotation.NonNull
    public final MaterialTextView labelText;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final MaterialTextView subtitleText;
    @androidx.annotation.NonNull
    public final MaterialTextView titleText;
    /**
     * Returned by getItem; the Bindable annotation registers it as a property that layout
     * expressions can observe.
     */
    @androidx.databinding.Bindable
    public TileDataWrapper item;
    @androidx.annotation.NonNull
    public final MaterialTextView valueText;

    /**
     * Implemented by the subclass, which decides how a new item reaches the views; null is
     * accepted.
     */
    public abstract void setItem(@androidx.annotation.Nullable TileDataWrapper tileDataWrapper);

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * view arguments arrive already resolved, so this constructor only stores them.
     */
    public CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, MaterialTextView titleText, MaterialCardView cardView, ConstraintLayout rootLayout, MaterialTextView subtitleText, AppCompatImageView iconImage, MaterialTextView labelText, MaterialTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @androidx.annotation.Nullable
    public TileDataWrapper getItem() {
        return this.item;
    }

    public static CardItemBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardItemBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the card_item layout ID, which builds the
        // concrete subclass for the view; the cast narrows the result to this type.
        return (CardItemBinding2) ViewDataBinding.bind(component, view, com.sytarix.mbl.android.component.ui.R.layout.card_item);
    }

    @androidx.annotation.NonNull
    public static CardItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CardItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Unlike the view bindings, attachToRoot is passed straight through to inflateInternal rather than
        // handled by an addView here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static CardItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate overload ends here or in the two-argument overload below. inflateInternal
        // inflates card_item and builds the binding in one step, so there is no separate bind call
        // as there is in the view bindings.
        return (CardItemBinding2) ViewDataBinding.inflateInternal(inflater, com.sytarix.mbl.android.component.ui.R.layout.card_item, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static CardItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as the four-argument overload called with no parent and no attach, so the root
        // receives no layout parameters from a parent.
        return (CardItemBinding2) ViewDataBinding.inflateInternal(inflater, com.sytarix.mbl.android.component.ui.R.layout.card_item, null, false, component);
    }
}
