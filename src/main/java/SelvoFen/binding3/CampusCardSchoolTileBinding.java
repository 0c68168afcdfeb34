/*
 * Wraps the inflated school tile layout and exposes typed references to its root, its arrow icon
 * and its school name text. The inflate methods turn the layout resource into a view tree and pass
 * it to bind, which looks up each required child in a fixed order. bind either builds the binding
 * or throws, naming the first id it cannot find. The root RelativeLayout is stored twice, as root
 * and as container.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public final class CampusCardSchoolTileBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout root;

    @androidx.annotation.NonNull
    public final RelativeLayout container;

    @androidx.annotation.NonNull
    public final ImageView arrowIcon;

    @androidx.annotation.NonNull
    public final TextView schoolName;

    public CampusCardSchoolTileBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull RelativeLayout container,
            @androidx.annotation.NonNull ImageView arrowIcon, @androidx.annotation.NonNull TextView schoolName) {
        this.root = rootView;
        this.container = container;
        this.arrowIcon = arrowIcon;
        this.schoolName = schoolName;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static CampusCardSchoolTileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CampusCardSchoolTileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply the root's layout
        // parameters while attaching is done by hand below. attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.pncpay_campus_card_school_tile_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CampusCardSchoolTileBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The root must be a RelativeLayout, or this cast throws ClassCastException before any
            // child lookup runs.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.right_arrow_icon;
            ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.school_name;
            TextView schoolName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (schoolName == null) {
                break missingId;
            }

            return new CampusCardSchoolTileBinding(container, container, arrowIcon, schoolName);
        }
        // id still holds the value set just before the break, e.g. R.id.school_name when the arrow
        // icon was found but the name text was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
