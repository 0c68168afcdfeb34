/*
 * Wraps a single-view layout whose root is itself a CircularImageView, so there are no child
 * lookups. bind only checks for null and casts. The one view is stored as both rootView and
 * primaryIcon. inflate creates the view unattached and can add it to a parent before binding.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.CircularImageView;

public final class ZelleGroupIconImageViewBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final CircularImageView primaryIcon;
    @androidx.annotation.NonNull
    public final CircularImageView rootView;

    public ZelleGroupIconImageViewBinding(@androidx.annotation.NonNull CircularImageView circularImageView, @androidx.annotation.NonNull CircularImageView circularImageView2) {
        this.rootView = circularImageView;
        this.primaryIcon = circularImageView2;
    }

    @androidx.annotation.NonNull
    public static ZelleGroupIconImageViewBinding bind(@androidx.annotation.NonNull View view) {
        // A null view throws a NullPointerException with the message rootView. A non-null view
        // that is not a CircularImageView throws a ClassCastException at the cast.
        if (view != null) {
            CircularImageView circularImageView = (CircularImageView) view;
            return new ZelleGroupIconImageViewBinding(circularImageView, circularImageView);
        }
        throw new NullPointerException("rootView");
    }

    @androidx.annotation.NonNull
    public static ZelleGroupIconImageViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ZelleGroupIconImageViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // With z true, a null viewGroup throws on addView.
        View inflate = layoutInflater.inflate(R.layout.zelle_group_icon_image_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public CircularImageView getRoot() {
        return this.rootView;
    }
}
