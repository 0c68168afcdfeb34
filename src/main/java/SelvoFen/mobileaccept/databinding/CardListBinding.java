/*
 * Abstract binding for the card_list layout that exposes its card, recycler and title views and a
 * bindable title string, with setTitle left to a subclass. Each static helper forwards to
 * bindWithComponent or inflateWithAttachAndComponent, which call the library with
 * R.layout.card_list. The default-component overloads differ only in passing
 * DataBindingUtil.getDefaultComponent().
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardListBinding extends ViewDataBinding  {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * getTitle returns this exactly as stored; CardListItemBinding.setTitle writes it and flags
     * the title view for the next rebind.
     */
    @Bindable
    public String title;

    /**
     * Subclasses call this once the views are mapped; CardListItemBinding passes 0 local fields
     * because it observes no LiveData or observable fields.
     */
    public CardListBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CardView cardView,
            RecyclerView recyclerView,
            AppCompatTextView titleView) {
        super(
                _bindingComponent,
                _root,
                _localFieldCount);
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    public abstract void setTitle(@Nullable String title) ;

    /**
     * Binds an already inflated view using the default component.
     */
    public static CardListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view using the given component.
     */
    @Deprecated
    public static CardListBinding bindWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast presumes view is the root of card_list, so the mapper builds a CardListBinding
        // subclass for it.
        return (CardListBinding) androidx.databinding.ViewDataBinding.bind(
                _bindingComponent,
                view,
                R.layout.card_list);
    }

    /**
     * Inflates using the given inflater and the default component.
     */
    @NonNull
    public static CardListBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which in turn inflates with a null parent and no
        // attachment.
        return inflateWithComponent(
                inflater,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into the given parent using the default component.
     */
    @NonNull
    public static CardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Honours the caller's parent and attach flag; when attachToRoot is true, the view is
        // added to root before the binding is returned.
        return inflateWithAttachAndComponent(
                inflater,
                root,
                attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent using the given component.
     */
    @Deprecated
    @NonNull
    public static CardListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return inflateWithAttachAndComponent(inflater, null, false, _bindingComponent);
    }

    /**
     * Inflates into the given parent using the given component.
     */
    @Deprecated
    @NonNull
    public static CardListBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // Every inflate path ends here; R.layout.card_list fixes which binding class the library
        // instantiates.
        return (CardListBinding)inflateInternal(
                inflater,
                R.layout.card_list,
                root,
                attachToRoot,
                _bindingComponent);
    }
}
