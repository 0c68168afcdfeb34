/*
 * Binds the layout pncpay_css_income_capture_tile_view without looking up any child views. bind
 * only checks for null, casts the root and stores that one view as both rootView and layout.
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

public final class PncpayCssIncomeCaptureTileBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    
    /**
     * This is the same object as rootView, cast once in bind.
     */
    @NonNull
    public final RelativeLayout layout;
    
    public PncpayCssIncomeCaptureTileBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layout) {
        this.rootView = rootView;
        this.layout = layout;
    }
    
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static PncpayCssIncomeCaptureTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static PncpayCssIncomeCaptureTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent. addView
        // below attaches the view only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.pncpay_css_income_capture_tile_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static PncpayCssIncomeCaptureTileBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass both casts below, since casting null succeeds,
        // and the binding would hold null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // With no lookups there is no missing-id path. A root that is not a RelativeLayout is the
        // only failure after the null check, and it throws a ClassCastException.
        RelativeLayout layout = (RelativeLayout) rootView;
        
        return new PncpayCssIncomeCaptureTileBinding((RelativeLayout) rootView, layout);
    }
}
