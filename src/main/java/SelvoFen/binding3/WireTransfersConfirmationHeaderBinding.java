/*
 * Binds a header made of a LinearLayout, one ImageView and two TextViews into a single object with
 * typed fields. bind checks the image first, then text one, then text two. Each lookup updates i
 * before it runs, so a missing child yields a NullPointerException carrying exactly that ID's
 * resource name. inflate uses the inflater only to create the view tree and leaves the lookups to
 * bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class WireTransfersConfirmationHeaderBinding implements ViewBinding {

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView headerTextOne;

    @NonNull
    public final TextView headerTextTwo;

    public WireTransfersConfirmationHeaderBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootLayout = linearLayout;
        this.headerImage = imageView;
        this.headerTextOne = textView;
        this.headerTextTwo = textView2;
    }

    @NonNull
    public static WireTransfersConfirmationHeaderBinding bind(@NonNull View view) {
        // For example, if the image and first text exist but the second does not, i ends at the
        // text_view_two ID and that name appears in the message.
        int i = R.id.wire_transfers_international_confirmation_header_include_image_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.wire_transfers_international_confirmation_header_include_image_view);
        if (imageView != null) {
            i = R.id.wire_transfers_international_confirmation_header_include_text_view_one;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.wire_transfers_international_confirmation_header_include_text_view_one);
            if (textView != null) {
                i = R.id.wire_transfers_international_confirmation_header_include_text_view_two;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.wire_transfers_international_confirmation_header_include_text_view_two);
                if (textView2 != null) {
                    // The passed-in view is reused as rootLayout, so getRoot returns the view
                    // given to bind.
                    return new WireTransfersConfirmationHeaderBinding((LinearLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WireTransfersConfirmationHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Builds with no parent and no attach step, leaving placement of the header to the caller.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static WireTransfersConfirmationHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the new header itself rather than the parent,
        // which bind needs as its root. Attaching happens in the next step, and only when z is
        // true.
        View inflate = layoutInflater.inflate(R.layout.wire_transfers_international_confirmation_header_include_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
