/*
 * Gives typed access to a reward item laid out under a RelativeLayout: an image and a status text.
 * inflate builds the item from its layout resource, and bind resolves both children, throwing with
 * the resource name of the first missing one.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public final class PaybackRewardItemBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final RelativeLayout root;

    @androidx.annotation.NonNull
    public final ImageView offerImage;

    @androidx.annotation.NonNull
    public final TextView offerStatus;

    public PaybackRewardItemBinding(@androidx.annotation.NonNull RelativeLayout relativeLayout, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull TextView textView) {
        this.root = relativeLayout;
        this.offerImage = imageView;
        this.offerStatus = textView;
    }

    @androidx.annotation.NonNull
    public static PaybackRewardItemBinding bind(@androidx.annotation.NonNull View view) {
        // The image is looked up before the status text. id is reassigned between them, so a
        // failure after finding the image reports the status id rather than the image id.
        int id = R.id.offer_image;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.offer_image);
        if (imageView != null) {
            id = R.id.offer_status;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.offer_status);
            if (textView != null) {
                // Once both children are found, the root view must be a RelativeLayout or the cast
                // throws.
                return new PaybackRewardItemBinding((RelativeLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static PaybackRewardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PaybackRewardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the new view takes layout parameters from viewGroup without
        // being added to it. The block below adds it only when z is true.
        View inflate = layoutInflater.inflate(R.layout.payback_reward_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
