/*
 * Holds typed references into a help-center banner card with a CardView root: the banner row, its
 * arrow and dot images, and its title and message texts. inflate builds the tree from the banner
 * layout and passes it to bind. bind requires all five children and otherwise throws, naming the
 * first one missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HelpCenterBannerMessageBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final RelativeLayout banner;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView orangeDotImage;

    public HelpCenterBannerMessageBinding(@NonNull CardView root,
                                          @NonNull RelativeLayout banner,
                                          @NonNull AppCompatImageView arrowImage,
                                          @NonNull TextView messageText,
                                          @NonNull TextView titleText,
                                          @NonNull AppCompatImageView orangeDotImage) {
        this.root = root;
        this.banner = banner;
        this.arrowImage = arrowImage;
        this.messageText = messageText;
        this.titleText = titleText;
        this.orangeDotImage = orangeDotImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static HelpCenterBannerMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HelpCenterBannerMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The root is attached afterwards by addView when
        // asked, so a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.help_center_banner_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HelpCenterBannerMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The five lookups run in the order banner, arrow, message, title, dot. id is set just
            // before each one, so a null result leaves the block with that ID and later views are
            // not searched. For instance, with the title absent the message names the title ID
            // even if the dot is also missing.
            id = R.id.banner;
            RelativeLayout banner = ViewBindings.findChildViewById(rootView, R.id.banner);
            if (banner != null) {
                id = R.id.lp_banner_arrow;
                AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, R.id.lp_banner_arrow);
                if (arrowImage != null) {
                    id = R.id.lp_banner_message;
                    TextView messageText = ViewBindings.findChildViewById(rootView, R.id.lp_banner_message);
                    if (messageText != null) {
                        id = R.id.lp_banner_title;
                        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.lp_banner_title);
                        if (titleText != null) {
                            id = R.id.lp_orange_dot;
                            AppCompatImageView orangeDotImage = ViewBindings.findChildViewById(rootView, R.id.lp_orange_dot);
                            if (orangeDotImage != null) {

                                // Casting the root throws ClassCastException when the layout's
                                // root is not a CardView.
                                return new HelpCenterBannerMessageBinding((CardView) rootView, banner, arrowImage,
                                        messageText, titleText, orangeDotImage);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName yields the full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
