/*
 * Wraps the inflated pncpay_card_settings_wallet_tileview layout and holds its LinearLayout root
 * plus 26 child views of mixed types. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up each child by ID in a fixed order and then passes all of them, in
 * constructor order, to build the binding. If any lookup fails, bind stops and throws with that
 * view's resource name, so no partly filled binding is ever returned from bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View binding for the pncpay_card_settings_wallet_tileview layout.
 */
public final class WalletTileBinding implements ViewBinding {
    /**
     * The layout root; getRoot returns it, and bind casts the given view to this type.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Every view field is final and set once by the constructor. When built through bind, none is
     * null, because the constructor runs only after all 26 lookups succeed.
     */
    @NonNull
    public final AppCompatTextView pazeTileAddButton;

    @NonNull
    public final RippleButton activateButton;

    @NonNull
    public final AppCompatTextView activeText;

    @NonNull
    public final AppCompatImageView addToAndroidPayImage;

    /**
     * Typed as a plain TextView, unlike most text fields here, so only TextView members are
     * reachable through it.
     */
    @NonNull
    public final TextView addToButton;

    @NonNull
    public final LinearLayout addToPncPayLayout;

    @NonNull
    public final AppCompatTextView addToPncPayText;

    @NonNull
    public final LinearLayout addToWalletView;

    /**
     * Typed as RelativeLayout; its lookup in bind casts to this type.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AppCompatTextView deviceCountText;

    @NonNull
    public final LinearLayout editIconView;

    @NonNull
    public final LinearLayout inactiveLayout;

    @NonNull
    public final AppCompatTextView inactiveText;

    /**
     * A DotLoadingBar from the shared UI components; its lookup is typed to that class.
     */
    @NonNull
    public final DotLoadingBar loader;

    @NonNull
    public final LinearLayout logoLayout;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final AppCompatTextView logoText;

    /**
     * Held as a plain View, so its lookup accepts any view class under that ID.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final AppCompatTextView setDefaultButton;

    @NonNull
    public final AppCompatTextView setDefaultText;

    @NonNull
    public final LinearLayout statusContainer;

    @NonNull
    public final LinearLayout suspendedLayout;

    @NonNull
    public final AppCompatImageView suspendedHelpIcon;

    @NonNull
    public final AppCompatTextView suspendedText;

    @NonNull
    public final AppCompatImageView editIconImage;

    /**
     * The view with ID textView3 is bound as an AppCompatImageView, so a view of another class
     * under that ID makes bind throw ClassCastException.
     */
    @NonNull
    public final AppCompatImageView textView3Image;

    /**
     * Many parameters share a type, such as AppCompatTextView, LinearLayout and
     * AppCompatImageView. Swapping two of the same type still compiles but wires the wrong views,
     * so the order must match the call at the end of bind.
     */
    public WalletTileBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView pazeTileAddButton, @NonNull RippleButton activateButton,
            @NonNull AppCompatTextView activeText, @NonNull AppCompatImageView addToAndroidPayImage,
            @NonNull TextView addToButton, @NonNull LinearLayout addToPncPayLayout,
            @NonNull AppCompatTextView addToPncPayText, @NonNull LinearLayout addToWalletView,
            @NonNull RelativeLayout container, @NonNull AppCompatTextView deviceCountText,
            @NonNull LinearLayout editIconView, @NonNull LinearLayout inactiveLayout,
            @NonNull AppCompatTextView inactiveText, @NonNull DotLoadingBar loader,
            @NonNull LinearLayout logoLayout, @NonNull AppCompatImageView logoImage,
            @NonNull AppCompatTextView logoText, @NonNull View separator,
            @NonNull AppCompatTextView setDefaultButton, @NonNull AppCompatTextView setDefaultText,
            @NonNull LinearLayout statusContainer, @NonNull LinearLayout suspendedLayout,
            @NonNull AppCompatImageView suspendedHelpIcon, @NonNull AppCompatTextView suspendedText,
            @NonNull AppCompatImageView editIconImage, @NonNull AppCompatImageView textView3Image) {
        this.rootView = rootView;
        this.pazeTileAddButton = pazeTileAddButton;
        this.activateButton = activateButton;
        this.activeText = activeText;
        this.addToAndroidPayImage = addToAndroidPayImage;
        this.addToButton = addToButton;
        this.addToPncPayLayout = addToPncPayLayout;
        this.addToPncPayText = addToPncPayText;
        this.addToWalletView = addToWalletView;
        this.container = container;
        this.deviceCountText = deviceCountText;
        this.editIconView = editIconView;
        this.inactiveLayout = inactiveLayout;
        this.inactiveText = inactiveText;
        this.loader = loader;
        this.logoLayout = logoLayout;
        this.logoImage = logoImage;
        this.logoText = logoText;
        this.separator = separator;
        this.setDefaultButton = setDefaultButton;
        this.setDefaultText = setDefaultText;
        this.statusContainer = statusContainer;
        this.suspendedLayout = suspendedLayout;
        this.suspendedHelpIcon = suspendedHelpIcon;
        this.suspendedText = suspendedText;
        this.editIconImage = editIconImage;
        this.textView3Image = textView3Image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletTileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params while returning
        // the root itself, which bind needs. attachToParent true requires a non-null parent,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.pncpay_card_settings_wallet_tileview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletTileBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, and id still
        // holds the ID that was not found. Reaching the return inside the block means all 26
        // lookups succeeded.
        missingId: {
            id = R.id.css_paze_tile_add_btn;
            // findChildViewById is generic, so the declared local type sets the cast. A view of
            // another class under this ID throws ClassCastException at the assignment rather than
            // reaching the missing-view path.
            AppCompatTextView pazeTileAddButton = ViewBindings.findChildViewById(rootView, id);
            if (pazeTileAddButton == null) {
                break missingId;
            }

            id = R.id.css_wallet_tile_activate_button;
            // Bound as the shared RippleButton class, so the layout must use that class or a
            // subclass under this ID.
            RippleButton activateButton = ViewBindings.findChildViewById(rootView, id);
            if (activateButton == null) {
                break missingId;
            }

            id = R.id.css_wallet_tile_active_txt;
            AppCompatTextView activeText = ViewBindings.findChildViewById(rootView, id);
            if (activeText == null) {
                break missingId;
            }

            id = R.id.css_wallet_tile_add_to_android_pay;
            // Image lookups like this one need an AppCompatImageView or a subclass under the ID.
            AppCompatImageView addToAndroidPayImage = ViewBindings.findChildViewById(rootView, id);
            if (addToAndroidPayImage == null) {
                break missingId;
            }

            id = R.id.css_wallet_tile_add_to_btn;
            TextView addToButton = ViewBindings.findChildViewById(rootView, id);
            if (addToButton == null) {
                break missingId;
            }

            id = R.id.css_wallet_tile_add_to_pnc_pay;
            LinearLayout addToPncPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (addToPncPayLayout == null) {
                break missingId;
            }

            id = R.id.css_wallet_tile_add_to_pnc_pay_tv;
            AppCompatTextView addToPncPayText = ViewBindings.findChildViewById(rootView, id);
            if (addToPncPayText == null) {
                break missingId;
            }

            id = R.id.css_wallet_tile_add_to_wallet_view;
            LinearLayout addToWalletView = ViewBindings.findChildViewById(rootView, id);
            if (addToWalletView == null) {
                break missingId;
            }

            // The container is a RelativeLayout, unlike the LinearLayout groups around it; its
            // declared type must match the layout.
            id = R.id.css_wallet_tile_container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.css_wallet_tile_device_count_textview;
            AppCompatTextView deviceCountText = ViewBindings.findChildViewById(rootView, id);
            if (deviceCountText == null) {
                break missingId;
            }

            id = R.id.css_wallet_tile_edit_icon_view;
            LinearLayout editIconView = ViewBindings.findChildViewById(rootView, id);
            if (editIconView == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several views are missing only the first is
            // reported. For example, if both css_wallet_tile_inactive and textView3 are absent,
            // the message names css_wallet_tile_inactive.
            id = R.id.css_wallet_tile_inactive;
            LinearLayout inactiveLayout = ViewBindings.findChildViewById(rootView, id);
            if (inactiveLayout == null) {
                break missingId;
            }

            id = R.id.css_wallet_tile_inactive_txt;
            AppCompatTextView inactiveText = ViewBindings.findChildViewById(rootView, id);
            if (inactiveText == null) {
                break missingId;
            }

            id = R.id.css_wallet_tile_loader;
            // A null result here, as with every lookup, means no view with this ID exists under
            // the root.
            DotLoadingBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.css_wallet_tile_logo;
            LinearLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
            if (logoLayout == null) {
                break missingId;
            }

            id = R.id.css_wallet_tile_logo_image_view;
            AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.css_wallet_tile_logo_text_view;
            AppCompatTextView logoText = ViewBindings.findChildViewById(rootView, id);
            if (logoText == null) {
                break missingId;
            }

            id = R.id.css_wallet_tile_seperator;
            // Declared as a plain View, so this lookup cannot fail on type, only on absence.
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.css_wallet_tile_set_default_btn;
            AppCompatTextView setDefaultButton = ViewBindings.findChildViewById(rootView, id);
            if (setDefaultButton == null) {
                break missingId;
            }

            id = R.id.css_wallet_tile_set_default_txt;
            AppCompatTextView setDefaultText = ViewBindings.findChildViewById(rootView, id);
            if (setDefaultText == null) {
                break missingId;
            }

            id = R.id.css_wallet_tile_status_container;
            LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
            if (statusContainer == null) {
                break missingId;
            }

            id = R.id.css_wallet_tile_suspended;
            LinearLayout suspendedLayout = ViewBindings.findChildViewById(rootView, id);
            if (suspendedLayout == null) {
                break missingId;
            }

            id = R.id.css_wallet_tile_suspended_help_icon;
            AppCompatImageView suspendedHelpIcon = ViewBindings.findChildViewById(rootView, id);
            if (suspendedHelpIcon == null) {
                break missingId;
            }

            id = R.id.css_wallet_tile_suspended_txt;
            AppCompatTextView suspendedText = ViewBindings.findChildViewById(rootView, id);
            if (suspendedText == null) {
                break missingId;
            }

            // These last two IDs do not share the css_wallet_tile_ prefix, yet they are just as
            // required; a layout without them fails bind.
            id = R.id.editIconImageView;
            AppCompatImageView editIconImage = ViewBindings.findChildViewById(rootView, id);
            if (editIconImage == null) {
                break missingId;
            }

            id = R.id.textView3;
            AppCompatImageView textView3Image = ViewBindings.findChildViewById(rootView, id);
            if (textView3Image == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so any other root type throws ClassCastException.
            // The argument order mirrors the constructor's parameter order exactly.
            return new WalletTileBinding((LinearLayout) rootView, pazeTileAddButton, activateButton,
                    activeText, addToAndroidPayImage, addToButton, addToPncPayLayout,
                    addToPncPayText, addToWalletView, container, deviceCountText, editIconView,
                    inactiveLayout, inactiveText, loader, logoLayout, logoImage, logoText,
                    separator, setDefaultButton, setDefaultText, statusContainer, suspendedLayout,
                    suspendedHelpIcon, suspendedText, editIconImage, textView3Image);
        }
        // Resolves the numeric ID of the first missing view to its full resource name for the
        // message.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
