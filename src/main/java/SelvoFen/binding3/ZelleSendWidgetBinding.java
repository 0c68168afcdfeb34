/*
 * Binds the Zelle send widget layout: a RelativeLayout root holding a logo image and a send widget
 * linear layout. inflate builds the tree and hands it to bind, which finds the two children by id
 * and returns the binding, or throws with the name of the first missing one.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 *  The Zelle Send Widget Binding
 *
 */

public final class ZelleSendWidgetBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final LinearLayout layoutSendWidget;
    /**
     * Refers to the same object as rootView, since bind casts the root once more for this field.
     */
    @NonNull
    public final RelativeLayout rootRelativeLayout;

    public ZelleSendWidgetBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ImageView imgLogo, @NonNull LinearLayout layoutSendWidget,
                                   @NonNull RelativeLayout rootRelativeLayout) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.layoutSendWidget = layoutSendWidget;
        this.rootRelativeLayout = rootRelativeLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZelleSendWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false, so parent only supplies layout params; a true
     * attachToParent adds the root afterward and needs a non-null parent.
     */
    @NonNull
    public static ZelleSendWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zelle_send_widget_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZelleSendWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Only two children are looked up by id; the root itself is not, and a root that is not a
        // RelativeLayout makes the casts below throw ClassCastException.
        missingId:
        {
            id = R.id.img_logo;
            ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.layout_send_widget;
            LinearLayout layoutSendWidget = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSendWidget == null) {
                break missingId;
            }

            RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

            return new ZelleSendWidgetBinding((RelativeLayout) rootView, imgLogo, layoutSendWidget,
                    rootRelativeLayout);
        }
        // For example, a layout lacking layout_send_widget leaves id at R.id.layout_send_widget,
        // and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
