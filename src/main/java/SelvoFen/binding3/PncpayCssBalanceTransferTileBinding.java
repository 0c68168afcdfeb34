/*
 * View binding for a balance transfer tile whose layout binds no child views by id. The root
 * RelativeLayout serves as both rootView and tileContainer. inflate inflates the layout detached,
 * optionally adds it to a parent, then binds it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PncpayCssBalanceTransferTileBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout tileContainer;

    public PncpayCssBalanceTransferTileBinding(@NonNull RelativeLayout rootView2, @NonNull RelativeLayout tileContainer2) {
        this.rootView = rootView2;
        this.tileContainer = tileContainer2;
    }

    @NonNull
    public static PncpayCssBalanceTransferTileBinding bind(@NonNull View rootView2) {
        // A null root throws a NullPointerException named rootView. A root that is not a
        // RelativeLayout fails the cast instead.
        if (rootView2 != null) {
            RelativeLayout relativeLayout = (RelativeLayout) rootView2;
            // The same object is passed twice, so tileContainer and rootView are always the same
            // view.
            return new PncpayCssBalanceTransferTileBinding(relativeLayout, relativeLayout);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static PncpayCssBalanceTransferTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PncpayCssBalanceTransferTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind gets the tile's root rather than the parent, and layout
        // params still come from parent when one is given.
        View root = inflater.inflate(R.layout.pncpay_css_balance_transfer_tile, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
