/*
 * Binds help_page_ucr_view, which has a LinearLayout root holding an ImageView banner_image and a
 * TextView ucr_color_text. inflate creates the tree and calls bind. bind looks up the two children
 * in order and builds the binding only when both exist.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HelpPageUcrBinding implements ViewBinding {
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView ucrColorText;

    public HelpPageUcrBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage, @NonNull TextView ucrColorText) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.ucrColorText = ucrColorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HelpPageUcrBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the exception can name the first missing view. For
        // example, if banner_image is found but ucr_color_text is not, id has already moved on to
        // ucr_color_text and the message names that id.
        int id = R.id.banner_image;
        ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.banner_image);
        if (bannerImage != null) {
            id = R.id.ucr_color_text;
            TextView ucrColorText = (TextView) ViewBindings.findChildViewById(rootView, R.id.ucr_color_text);
            if (ucrColorText != null) {
                // The root is cast only after both children are found, so a root that is not a
                // LinearLayout surfaces as a ClassCastException only at this point.
                return new HelpPageUcrBinding((LinearLayout) rootView, bannerImage, ucrColorText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static HelpPageUcrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HelpPageUcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, optionally added to the parent, and then always
        // validated by bind.
        View root = inflater.inflate(R.layout.help_page_ucr_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
