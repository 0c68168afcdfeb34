/*
 * Binds a card list item to seven child views found by id, using plain view binding with no
 * variables or rebinds. bind() checks each id in a fixed order and throws as soon as one is
 * absent. The inflate overloads create layout vw_sr_item_layout and then run bind() on its root.
 * The root must be a CardView, because bind() casts it and getRoot() returns that type.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SrItemBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView activityMenuIcon;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final RelativeLayout childContainer;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView transferAccountDescriptionText;

    @NonNull
    public final ImageView statusIcon;

    public SrItemBinding(@NonNull CardView rootView, @NonNull ImageView activityMenuIcon, @NonNull TextView amountText, @NonNull RelativeLayout childContainer, @NonNull TextView descriptionText, @NonNull TextView titleText, @NonNull TextView transferAccountDescriptionText, @NonNull ImageView statusIcon) {
        this.rootView = rootView;
        this.activityMenuIcon = activityMenuIcon;
        this.amountText = amountText;
        this.childContainer = childContainer;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.transferAccountDescriptionText = transferAccountDescriptionText;
        this.statusIcon = statusIcon;
    }

    @NonNull
    public static SrItemBinding bind(@NonNull View rootView) {
        // i always holds the id being looked up, so when a lookup returns null the exception names
        // that first missing view. Ids after it are never checked.
        int i = R.id.activityMenuIv;
        ImageView activityMenuIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.activityMenuIv);
        if (activityMenuIcon != null) {
            i = R.id.amount_text_view;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.amount_text_view);
            if (amountText != null) {
                i = R.id.childView;
                RelativeLayout childContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.childView);
                if (childContainer != null) {
                    i = R.id.description_text_view;
                    TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.description_text_view);
                    if (descriptionText != null) {
                        i = R.id.title_text_view;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text_view);
                        if (titleText != null) {
                            i = R.id.transfer_account_description_text_view;
                            TextView transferAccountDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.transfer_account_description_text_view);
                            if (transferAccountDescriptionText != null) {
                                i = R.id.vw_sr_icon;
                                ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vw_sr_icon);
                                if (statusIcon != null) {
                                    // Reached only when all seven lookups succeeded. The cast
                                    // throws ClassCastException if the root is not a CardView.
                                    return new SrItemBinding((CardView) rootView, activityMenuIcon, amountText, childContainer, descriptionText, titleText, transferAccountDescriptionText, statusIcon);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored id into its resource name. A layout missing
        // amount_text_view therefore fails with that id's name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static SrItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no layout parameters from a parent and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SrItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so parent only supplies layout parameters. The root is
        // added afterwards only when attachToParent is true, and then parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.vw_sr_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
