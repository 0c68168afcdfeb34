/*
 * Wraps the savings list title layout: it inflates the layout or accepts an already inflated view,
 * looks up the single header text view, and returns an object holding the root LinearLayout and
 * that header. Both inflate overloads end in bind, so every instance goes through the same lookup
 * and fails the same way when the header is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class MoneyBarSavingsListTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView titleHeader;

    public MoneyBarSavingsListTitleBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView titleHeader) {
        this.rootView = rootView;
        this.titleHeader = titleHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoneyBarSavingsListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoneyBarSavingsListTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given the parent but told not to attach, so the parent only supplies
        // layout parameters and the attach is done by hand below. When attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.vw_money_bar_savings_list_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoneyBarSavingsListTitleBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing child is reported by name.
        int id;
        // A failed lookup breaks out of this block to the throw below, so only a found header
        // reaches the return.
        missingId: {
            id = R.id.saving_list_title_header;
            AppCompatTextView titleHeader = ViewBindings.findChildViewById(rootView, id);
            if (titleHeader == null) {
                break missingId;
            }

            return new MoneyBarSavingsListTitleBinding((LinearLayout) rootView, titleHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
