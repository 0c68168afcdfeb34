/*
 * Builds a typed holder for the large pod view. The pod's heading and image are plain views, and
 * its body text blocks and disclosure are WebViews. Either inflate method builds the view from its
 * layout and passes it to bind, which looks up twelve required child views by id, in the same
 * order as the fields. If a lookup returns null, bind stops and throws a NullPointerException
 * naming that id. Otherwise it builds the holder with the root cast to ConstraintLayout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopAemLargePodBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Each of these body fields is a separate WebView, so content must be loaded into each one on
     * its own. bind only finds them and loads nothing.
     */
    @NonNull
    public final WebView largePodBodyAfterBorderedBox;

    @NonNull
    public final WebView largePodBodyAfterGreybox;

    @NonNull
    public final WebView largePodBodyBeforeGreybox;

    @NonNull
    public final WebView largePodBodyBorderedBox;

    @NonNull
    public final WebView largePodBodyGreybox;

    /**
     * The card views hold the grey box and bordered box bodies. They are bound as well as the
     * WebViews, so a caller can act on a whole box, not just its content.
     */
    @NonNull
    public final CardView largePodBodyGreyboxCardView;

    @NonNull
    public final CardView largePodBorderBoxCardView;

    /**
     * VerticalButtons comes from the app's UI component library. bind only checks that this view
     * exists and does not configure it.
     */
    @NonNull
    public final VerticalButtons largePodButtons;

    @NonNull
    public final WebView largePodDisclosure;

    @NonNull
    public final AppCompatTextView largePodHeading;

    @NonNull
    public final AppCompatImageView largePodImage;

    /**
     * The ScrollView is found by its id, like the others. The root ConstraintLayout is not looked
     * up, because bind receives it directly.
     */
    @NonNull
    public final ScrollView scrollViewLargePod;

    /**
     * All twelve child references are stored as they are. Only bind checks that they are not null.
     */
    public ShopAemLargePodBinding(@NonNull ConstraintLayout root,
            @NonNull WebView largePodBodyAfterBorderedBox,
            @NonNull WebView largePodBodyAfterGreybox,
            @NonNull WebView largePodBodyBeforeGreybox,
            @NonNull WebView largePodBodyBorderedBox, @NonNull WebView largePodBodyGreybox,
            @NonNull CardView largePodBodyGreyboxCardView,
            @NonNull CardView largePodBorderBoxCardView,
            @NonNull VerticalButtons largePodButtons, @NonNull WebView largePodDisclosure,
            @NonNull AppCompatTextView largePodHeading,
            @NonNull AppCompatImageView largePodImage,
            @NonNull ScrollView scrollViewLargePod) {
        this.root = root;
        this.largePodBodyAfterBorderedBox = largePodBodyAfterBorderedBox;
        this.largePodBodyAfterGreybox = largePodBodyAfterGreybox;
        this.largePodBodyBeforeGreybox = largePodBodyBeforeGreybox;
        this.largePodBodyBorderedBox = largePodBodyBorderedBox;
        this.largePodBodyGreybox = largePodBodyGreybox;
        this.largePodBodyGreyboxCardView = largePodBodyGreyboxCardView;
        this.largePodBorderBoxCardView = largePodBorderBoxCardView;
        this.largePodButtons = largePodButtons;
        this.largePodDisclosure = largePodDisclosure;
        this.largePodHeading = largePodHeading;
        this.largePodImage = largePodImage;
        this.scrollViewLargePod = scrollViewLargePod;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShopAemLargePodBinding inflate(@NonNull LayoutInflater inflater) {
        // Used when the caller attaches the view itself. With no parent, the root's layout params
        // are not applied during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopAemLargePodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the pod's own root. Adding it by hand
        // when asked keeps bind working on that root.
        View root = inflater.inflate(R.layout.shop_aem_large_pod_view, parent, false);
        if (attachToParent) {
            // Adding happens only when attachToParent is true, so that case needs a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopAemLargePodBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. The error path after the block uses it to name
        // the view that was not found.
        int id;
        // Any null lookup breaks out of this block to the error path. A full pass returns the
        // holder from inside it.
        missingId: {
            // The order of these checks decides which id is reported. If the first two WebViews
            // are both missing, only large_pod_body_after_bordered_box is named.
            id = R.id.large_pod_body_after_bordered_box;
            WebView largePodBodyAfterBorderedBox = ViewBindings.findChildViewById(rootView, id);
            if (largePodBodyAfterBorderedBox == null) {
                break missingId;
            }

            id = R.id.large_pod_body_after_greybox;
            WebView largePodBodyAfterGreybox = ViewBindings.findChildViewById(rootView, id);
            if (largePodBodyAfterGreybox == null) {
                break missingId;
            }

            id = R.id.large_pod_body_before_greybox;
            WebView largePodBodyBeforeGreybox = ViewBindings.findChildViewById(rootView, id);
            if (largePodBodyBeforeGreybox == null) {
                break missingId;
            }

            id = R.id.large_pod_body_bordered_box;
            WebView largePodBodyBorderedBox = ViewBindings.findChildViewById(rootView, id);
            if (largePodBodyBorderedBox == null) {
                break missingId;
            }

            id = R.id.large_pod_body_greybox;
            WebView largePodBodyGreybox = ViewBindings.findChildViewById(rootView, id);
            if (largePodBodyGreybox == null) {
                break missingId;
            }

            id = R.id.large_pod_body_greybox_cardview;
            CardView largePodBodyGreyboxCardView = ViewBindings.findChildViewById(rootView, id);
            if (largePodBodyGreyboxCardView == null) {
                break missingId;
            }

            // The id uses mixed case, large_pod_borderBox_cardview, unlike the others. It must
            // match the layout exactly as written here.
            id = R.id.large_pod_borderBox_cardview;
            CardView largePodBorderBoxCardView = ViewBindings.findChildViewById(rootView, id);
            if (largePodBorderBoxCardView == null) {
                break missingId;
            }

            id = R.id.large_pod_buttons;
            VerticalButtons largePodButtons = ViewBindings.findChildViewById(rootView, id);
            if (largePodButtons == null) {
                break missingId;
            }

            id = R.id.large_pod_disclosure;
            WebView largePodDisclosure = ViewBindings.findChildViewById(rootView, id);
            if (largePodDisclosure == null) {
                break missingId;
            }

            id = R.id.large_pod_heading;
            AppCompatTextView largePodHeading = ViewBindings.findChildViewById(rootView, id);
            if (largePodHeading == null) {
                break missingId;
            }

            id = R.id.large_pod_image;
            AppCompatImageView largePodImage = ViewBindings.findChildViewById(rootView, id);
            if (largePodImage == null) {
                break missingId;
            }

            id = R.id.scrollViewLargePod;
            ScrollView scrollViewLargePod = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewLargePod == null) {
                break missingId;
            }

            // Runs only when all twelve views were found. The cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new ShopAemLargePodBinding((ConstraintLayout) rootView,
                    largePodBodyAfterBorderedBox, largePodBodyAfterGreybox,
                    largePodBodyBeforeGreybox, largePodBodyBorderedBox, largePodBodyGreybox,
                    largePodBodyGreyboxCardView, largePodBorderBoxCardView, largePodButtons,
                    largePodDisclosure, largePodHeading, largePodImage, scrollViewLargePod);
        }
        // Turns the stored id into its full resource name so the message names the view that is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
