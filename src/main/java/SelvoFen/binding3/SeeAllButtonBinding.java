/*
 * Binds a small LinearLayout item holding a RippleButton and a separator View. inflate creates the
 * layout and bind looks up both children by id. bind returns the binding only when both exist, and
 * otherwise throws with the missing id's name.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class SeeAllButtonBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    @androidx.annotation.NonNull
    public final RippleButton seeAllButton;

    /**
     * Plain View type, so any view class may carry R.id.separator_view.
     */
    @androidx.annotation.NonNull
    public final View separatorView;

    public SeeAllButtonBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull RippleButton seeAllButton,
            @androidx.annotation.NonNull View separatorView) {
        this.root = rootView;
        this.seeAllButton = seeAllButton;
        this.separatorView = separatorView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SeeAllButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SeeAllButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so bind receives this item's LinearLayout, not the parent it is
        // later added to.
        View root = inflater.inflate(R.layout.vw_aa_see_all_button_item, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SeeAllButtonBinding bind(@androidx.annotation.NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported
        int id = R.id.account_detail_transactions_see_all;
        // The button is found under R.id.account_detail_transactions_see_all, not an id matching
        // the field name, and layouts reusing this binding must keep that id.
        RippleButton seeAllButton = ViewBindings.findChildViewById(rootView, R.id.account_detail_transactions_see_all);
        if (seeAllButton != null) {
            id = R.id.separator_view;
            View separatorView = ViewBindings.findChildViewById(rootView, R.id.separator_view);
            if (separatorView != null) {
                return new SeeAllButtonBinding((LinearLayout) rootView, seeAllButton, separatorView);
            }
        }
        // With the button present but the separator missing, id is R.id.separator_view when the
        // message is built.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
