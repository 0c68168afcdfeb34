/*
 * Binds the money bar error body layout: a CardView root with a single required AutoResizeTextView
 * child. The inflate methods create the view detached, add it to parent only when asked, and pass
 * it to bind. bind casts the root first, then checks the one child and throws a
 * NullPointerException naming its ID if it is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.AutoResizeTextView;

/**
 * Represents the layout for {@code vw_money_bar_error_body_layout.xml}.
 */
public final class MoneyBarErrorBodyBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    /**
     * The same object as root, because both are the cast rootView.
     */
    @NonNull
    public final CardView layout;

    @NonNull
    public final AutoResizeTextView valueText;

    public MoneyBarErrorBodyBinding(@NonNull CardView root, @NonNull CardView layout,
                                    @NonNull AutoResizeTextView valueText) {
        this.root = root;
        this.layout = layout;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static MoneyBarErrorBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, /* parent= */ null, /* attach= */ false);
    }

    @NonNull
    public static MoneyBarErrorBodyBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attach) {
        // attachToRoot is false, so the inflated CardView itself is returned and bound. Attaching,
        // when requested, happens through addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.vw_money_bar_error_body_layout, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoneyBarErrorBodyBinding bind(@NonNull View rootView) {
        // The cast comes before the child lookup, so a root of the wrong type fails with
        // ClassCastException even when valueTextView exists.
        CardView layout = (CardView) rootView;

        int id = R.id.valueTextView;
        AutoResizeTextView valueText = ViewBindings.findChildViewById(rootView, id);
        // With only one required child, no labeled block is needed and the error is built inline.
        // The message ends in id/valueTextView.
        if (valueText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new MoneyBarErrorBodyBinding((CardView) rootView, layout, valueText);
    }
}
