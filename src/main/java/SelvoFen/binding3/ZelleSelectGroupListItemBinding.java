/*
 * Provides typed fields for one row of a group selection list: a RelativeLayout root with an
 * ellipses button, a circular group icon inside its own RelativeLayout, a group name text and a
 * name image. inflate builds the row from its layout, and bind looks up the five children by id.
 * bind returns a binding only when all five exist; otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.CircularImageView;

public final class ZelleSelectGroupListItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final ImageButton ellipsesButton;

    @androidx.annotation.NonNull
    public final CircularImageView groupIcon;

    @androidx.annotation.NonNull
    public final RelativeLayout groupIconLayout;

    @androidx.annotation.NonNull
    public final TextView groupName;

    @androidx.annotation.NonNull
    public final ImageView groupNameImage;

    public ZelleSelectGroupListItemBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull ImageButton ellipsesButton, @androidx.annotation.NonNull CircularImageView groupIcon,
            @androidx.annotation.NonNull RelativeLayout groupIconLayout, @androidx.annotation.NonNull TextView groupName,
            @androidx.annotation.NonNull ImageView groupNameImage) {
        this.rootView = rootView;
        this.ellipsesButton = ellipsesButton;
        this.groupIcon = groupIcon;
        this.groupIconLayout = groupIconLayout;
        this.groupName = groupName;
        this.groupNameImage = groupNameImage;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ZelleSelectGroupListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ZelleSelectGroupListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Rows are inflated with attachToRoot false so the root, not parent, comes back for bind;
        // parent, when given, supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.zelle_select_group_list_item, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ZelleSelectGroupListItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to the single throw below with id set to
        // the lookup that failed. For example, a row missing only zelle_select_group_name exits
        // here with id equal to that id, after the button, icon and icon layout were found.
        missingId: {
            id = R.id.zelle_select_group_ellipses_button;
            ImageButton ellipsesButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (ellipsesButton == null) {
                break missingId;
            }

            id = R.id.zelle_select_group_icon;
            // The icon and its containing layout are each looked up from rootView, so neither
            // lookup depends on the other's result.
            CircularImageView groupIcon = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
            if (groupIcon == null) {
                break missingId;
            }

            id = R.id.zelle_select_group_icon_layout;
            RelativeLayout groupIconLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupIconLayout == null) {
                break missingId;
            }

            id = R.id.zelle_select_group_name;
            TextView groupName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (groupName == null) {
                break missingId;
            }

            id = R.id.zelle_select_group_name_image_view;
            ImageView groupNameImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (groupNameImage == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only after all five children are found, so a
            // missing child is reported before a wrong root type.
            return new ZelleSelectGroupListItemBinding((RelativeLayout) rootView, ellipsesButton,
                    groupIcon, groupIconLayout, groupName, groupNameImage);
        }
        // The resource name turns the numeric id into a readable name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
