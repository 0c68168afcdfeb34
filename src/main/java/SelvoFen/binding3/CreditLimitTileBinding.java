/*
 * Wraps the manage credit limit tile layout, whose RelativeLayout root exposes no child views by
 * ID. inflate and inflateAndAttach inflate without attaching, optionally add the view to parent,
 * then call bind, which only null-checks and casts the root.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;

/**
 * Represents the layout for the manage credit limit tile view.
 */
public final class CreditLimitTileBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * The same object as root, because bind passes the cast rootView for both.
     */
    @NonNull
    public final RelativeLayout layout;

    public CreditLimitTileBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout layout) {
        this.root = root;
        this.layout = layout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CreditLimitTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, /* parent= */ null, /* attach= */ false);
    }

    @NonNull
    public static CreditLimitTileBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attach) {
        // attachToRoot is false, so parent only supplies layout parameters and the returned view
        // is the layout root rather than parent.
        View root = inflater.inflate(R.layout.pncpay_css_manage_credit_limit_tile_view, parent, false);
        // attach true requires a non-null parent. inflate passes attach false, so it never reaches
        // addView with a null parent.
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreditLimitTileBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a RelativeLayout.
        RelativeLayout layout = (RelativeLayout) rootView;
        return new CreditLimitTileBinding((RelativeLayout) rootView, layout);
    }
}
