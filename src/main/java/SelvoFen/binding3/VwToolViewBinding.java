/*
 * Binds a tool tile: an image and a title inside a LinearLayout root. inflate inflates the layout
 * unattached, optionally adds it to the parent, then calls bind. bind finds the image and the
 * title by ID and throws a NullPointerException naming the first missing one. The root is cast
 * rather than looked up and stored as both rootView and toolContainer.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VwToolViewBinding implements ViewBinding {
    @NonNull

    public final LinearLayout rootView;

    @NonNull

    public final ImageView vwToolImage;

    /**
     * Holds the root itself when built by bind. The constructor parameter feeding it is named
     * rootLayout.
     */
    @NonNull

    public final LinearLayout toolContainer;

    @NonNull

    public final TextView vwToolTitle;

    public VwToolViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView vwToolImage, @NonNull LinearLayout rootLayout, @NonNull TextView vwToolTitle) {
        this.rootView = rootView;
        this.vwToolImage = vwToolImage;
        this.toolContainer = rootLayout;
        this.vwToolTitle = vwToolTitle;
    }

    @NonNull

    public static VwToolViewBinding bind(@NonNull View rootView) {
        int id = R.id.vw_tool_image;
        ImageView vwToolImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (vwToolImage != null) {
            // The cast runs after the image is found but before the title lookup. A
            // non-LinearLayout root throws ClassCastException only once the image exists.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.vw_tool_title;
            TextView vwToolTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vwToolTitle != null) {
                // The same root object fills both the first and third arguments.
                return new VwToolViewBinding(rootLayout, vwToolImage, rootLayout, vwToolTitle);
            }
        }
        // id holds the ID last assigned. Example: if the image is found but vw_tool_title is not,
        // the message names vw_tool_title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull

    public static VwToolViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static VwToolViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the result is this layout's root, then appends it to the parent
        // only on request.
        View root = inflater.inflate(R.layout.vw_tool_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding

    @NonNull

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
