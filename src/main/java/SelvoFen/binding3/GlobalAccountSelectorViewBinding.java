/*
 * Binds an item selector layout made of an ImageButton, a FrameLayout and two TextViews. The
 * layout has no root of its own. Its only inflate method adds the layout's views straight into a
 * parent the caller supplies, and that parent becomes the binding's root.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class GlobalAccountSelectorViewBinding implements ViewBinding {
    /**
     * A plain View rather than a concrete layout type, because bind stores whatever view it is
     * given, with no cast.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageButton itemSelectorViewButton;

    @NonNull
    public final FrameLayout itemSelectorViewFrame;

    @NonNull
    public final TextView itemSelectorViewHint;

    @NonNull
    public final TextView itemSelectorViewLabel;

    public GlobalAccountSelectorViewBinding(@NonNull View rootView, @NonNull ImageButton itemSelectorViewButton,
            @NonNull FrameLayout itemSelectorViewFrame, @NonNull TextView itemSelectorViewHint,
            @NonNull TextView itemSelectorViewLabel) {
        this.rootView = rootView;
        this.itemSelectorViewButton = itemSelectorViewButton;
        this.itemSelectorViewFrame = itemSelectorViewFrame;
        this.itemSelectorViewHint = itemSelectorViewHint;
        this.itemSelectorViewLabel = itemSelectorViewLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GlobalAccountSelectorViewBinding bind(@NonNull View view) {
        // The four children are looked up in the order button, frame, hint, label. The first null
        // leaves id on that view, so the thrown message names it.
        int id = R.id.item_selector_view_button;
        ImageButton itemSelectorViewButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (itemSelectorViewButton != null) {
            id = R.id.item_selector_view_frame;
            FrameLayout itemSelectorViewFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (itemSelectorViewFrame != null) {
                id = R.id.item_selector_view_hint;
                TextView itemSelectorViewHint = (TextView) ViewBindings.findChildViewById(view, id);
                if (itemSelectorViewHint != null) {
                    id = R.id.item_selector_view_label;
                    TextView itemSelectorViewLabel = (TextView) ViewBindings.findChildViewById(view, id);
                    if (itemSelectorViewLabel != null) {
                        return new GlobalAccountSelectorViewBinding(view, itemSelectorViewButton,
                                itemSelectorViewFrame, itemSelectorViewHint, itemSelectorViewLabel);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static GlobalAccountSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checks parent explicitly despite the annotation, so a null parent fails at once with the
        // message parent instead of failing inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so bind then searches
        // parent's children and keeps parent itself as rootView.
        inflater.inflate(R.layout.global_account_selector_view, parent);
        return bind(parent);
    }
}
