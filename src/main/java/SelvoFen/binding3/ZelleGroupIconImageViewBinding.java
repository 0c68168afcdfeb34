package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.CircularImageView;

/**
 * The layout's only view is the root itself, so primaryIcon and rootView always refer to the same
 * CircularImageView.
 */
public final class ZelleGroupIconImageViewBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final CircularImageView primaryIcon;
    @SelvoFen.W.O
    public final CircularImageView rootView;

    public ZelleGroupIconImageViewBinding(@SelvoFen.W.O CircularImageView circularImageView, @SelvoFen.W.O CircularImageView circularImageView2) {
        this.rootView = circularImageView;
        this.primaryIcon = circularImageView2;
    }

    @SelvoFen.W.O
    public static ZelleGroupIconImageViewBinding bind(@SelvoFen.W.O View view) {
        // A null view throws with the message "rootView". A view of another type fails at the cast
        // instead.
        if (view != null) {
            CircularImageView circularImageView = (CircularImageView) view;
            return new ZelleGroupIconImageViewBinding(circularImageView, circularImageView);
        }
        throw new NullPointerException("rootView");
    }

    @SelvoFen.W.O
    public static ZelleGroupIconImageViewBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when z is false, since addView is called on it otherwise.
     */
    @SelvoFen.W.O
    public static ZelleGroupIconImageViewBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.zelle_group_icon_image_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @SelvoFen.W.O
    public CircularImageView getRoot() {
        return this.rootView;
    }
}
