/*
 * Holds direct references to the views of the generic_dialog_view layout so callers can reach them
 * without repeated ID lookups. Both inflate methods build the view tree from that layout, may add
 * it to a parent, and then hand the root to bind. bind finds each required descendant by its
 * resource ID in a fixed order and passes them all to the constructor. If any lookup returns null,
 * bind stops at that view and throws a NullPointerException naming its resource. A binding made
 * through bind therefore has all nineteen final fields set, and the references never change
 * afterwards.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.FadingEdgeScrollView;

/**
 * Implements ViewBinding so that getRoot exposes the top view; every field is public and final and
 * is set once in the constructor.
 */
public final class GenericDialogBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The layout's top view. bind casts the view it is given to ConstraintLayout, so a root of
     * another type fails with ClassCastException during bind rather than later, at use.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout bottomViewContainer;

    /**
     * The four RippleButton fields come from the IDs button_extra, button_negative, button_neutral
     * and button_positive. bind looks them up in that order, so when several are absent the error
     * names button_extra.
     */
    @androidx.annotation.NonNull
    public final RippleButton buttonExtra;

    @androidx.annotation.NonNull
    public final RippleButton buttonNegative;

    @androidx.annotation.NonNull
    public final RippleButton buttonNeutral;

    @androidx.annotation.NonNull
    public final RippleButton buttonPositive;

    @androidx.annotation.NonNull
    public final LinearLayout buttonsContainer;

    @androidx.annotation.NonNull
    public final ImageView fadingEdgeBottomDivider;

    @androidx.annotation.NonNull
    public final TextView footer;

    @androidx.annotation.NonNull
    public final LinearLayout genericDialogCustomBottomViewContainer;

    @androidx.annotation.NonNull
    public final LinearLayout genericDialogCustomViewContainer;

    @androidx.annotation.NonNull
    public final LinearLayout genericDialogMessageBodyContainer;

    /**
     * bind casts the view found under generic_dialog_message_container to FadingEdgeScrollView, so
     * a different widget under that ID throws ClassCastException in bind.
     */
    @androidx.annotation.NonNull
    public final FadingEdgeScrollView genericDialogMessageContainer;

    @androidx.annotation.NonNull
    public final TextView genericDialogMessageText;

    @androidx.annotation.NonNull
    public final ImageView genericDialogMessageTopIcon;

    @androidx.annotation.NonNull
    public final WebView genericDialogMessageWebview;

    @androidx.annotation.NonNull
    public final ProgressBar genericDialogProgressBar;

    @androidx.annotation.NonNull
    public final TextView genericDialogProgressBarMessageText;

    @androidx.annotation.NonNull
    public final LinearLayout genericDialogProgressContainer;

    /**
     * Stores the given views as they are, with no lookups or null checks. The NonNull annotations
     * are not enforced here, so only instances made through bind are sure to hold non-null views.
     */
    public GenericDialogBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull LinearLayout bottomViewContainer, @androidx.annotation.NonNull RippleButton buttonExtra,
            @androidx.annotation.NonNull RippleButton buttonNegative, @androidx.annotation.NonNull RippleButton buttonNeutral,
            @androidx.annotation.NonNull RippleButton buttonPositive, @androidx.annotation.NonNull LinearLayout buttonsContainer,
            @androidx.annotation.NonNull ImageView fadingEdgeBottomDivider, @androidx.annotation.NonNull TextView footer,
            @androidx.annotation.NonNull LinearLayout genericDialogCustomBottomViewContainer,
            @androidx.annotation.NonNull LinearLayout genericDialogCustomViewContainer,
            @androidx.annotation.NonNull LinearLayout genericDialogMessageBodyContainer,
            @androidx.annotation.NonNull FadingEdgeScrollView genericDialogMessageContainer,
            @androidx.annotation.NonNull TextView genericDialogMessageText,
            @androidx.annotation.NonNull ImageView genericDialogMessageTopIcon,
            @androidx.annotation.NonNull WebView genericDialogMessageWebview,
            @androidx.annotation.NonNull ProgressBar genericDialogProgressBar,
            @androidx.annotation.NonNull TextView genericDialogProgressBarMessageText,
            @androidx.annotation.NonNull LinearLayout genericDialogProgressContainer) {
        this.rootView = rootView;
        this.bottomViewContainer = bottomViewContainer;
        this.buttonExtra = buttonExtra;
        this.buttonNegative = buttonNegative;
        this.buttonNeutral = buttonNeutral;
        this.buttonPositive = buttonPositive;
        this.buttonsContainer = buttonsContainer;
        this.fadingEdgeBottomDivider = fadingEdgeBottomDivider;
        this.footer = footer;
        this.genericDialogCustomBottomViewContainer = genericDialogCustomBottomViewContainer;
        this.genericDialogCustomViewContainer = genericDialogCustomViewContainer;
        this.genericDialogMessageBodyContainer = genericDialogMessageBodyContainer;
        this.genericDialogMessageContainer = genericDialogMessageContainer;
        this.genericDialogMessageText = genericDialogMessageText;
        this.genericDialogMessageTopIcon = genericDialogMessageTopIcon;
        this.genericDialogMessageWebview = genericDialogMessageWebview;
        this.genericDialogProgressBar = genericDialogProgressBar;
        this.genericDialogProgressBarMessageText = genericDialogProgressBarMessageText;
        this.genericDialogProgressContainer = genericDialogProgressContainer;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed to the constructor, which is the view inflate
        // produced or the view given to bind.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static GenericDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent and false, so no parent layout params are generated for the root and
        // the tree stays unattached; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GenericDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true. A given parent only
        // supplies layout params for the root, and the add happens on the next lines, so the
        // returned view is always the layout root rather than parent.
        View root = inflater.inflate(R.layout.generic_dialog_view, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach and starts from the inflated root, so the lookups search
        // only the layout's own tree, not the rest of parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static GenericDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each missing view breaks out with its ID for the error below.
        int id;
        // A break leaves the block and skips the return. Control reaches the code after the block
        // only when a lookup has failed, and id then holds the ID of the first view that was not
        // found.
        missingId: {
            // Each step writes id before its lookup, so the order of the steps decides which ID
            // the error reports. For example, if both footer and button_extra are absent, the
            // break happens at button_extra and only that name is reported.
            id = R.id.bottom_view_container;
            // findChildViewById searches the descendants of rootView. The cast assumes the matched
            // view is a LinearLayout, so a view of another type under this ID throws
            // ClassCastException instead of the missing-view error.
            LinearLayout bottomViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomViewContainer == null) {
                break missingId;
            }

            id = R.id.button_extra;
            RippleButton buttonExtra = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonExtra == null) {
                break missingId;
            }

            id = R.id.button_negative;
            RippleButton buttonNegative = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonNegative == null) {
                break missingId;
            }

            id = R.id.button_neutral;
            RippleButton buttonNeutral = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonNeutral == null) {
                break missingId;
            }

            id = R.id.button_positive;
            RippleButton buttonPositive = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonPositive == null) {
                break missingId;
            }

            id = R.id.buttons_container;
            LinearLayout buttonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.fadingEdgeBottomDivider;
            ImageView fadingEdgeBottomDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fadingEdgeBottomDivider == null) {
                break missingId;
            }

            id = R.id.footer;
            TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.generic_dialog_custom_bottom_view_container;
            LinearLayout genericDialogCustomBottomViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (genericDialogCustomBottomViewContainer == null) {
                break missingId;
            }

            id = R.id.generic_dialog_custom_view_container;
            LinearLayout genericDialogCustomViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (genericDialogCustomViewContainer == null) {
                break missingId;
            }

            id = R.id.generic_dialog_message_body_container;
            LinearLayout genericDialogMessageBodyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (genericDialogMessageBodyContainer == null) {
                break missingId;
            }

            id = R.id.generic_dialog_message_container;
            FadingEdgeScrollView genericDialogMessageContainer = (FadingEdgeScrollView) ViewBindings.findChildViewById(rootView, id);
            if (genericDialogMessageContainer == null) {
                break missingId;
            }

            id = R.id.generic_dialog_message_text;
            TextView genericDialogMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (genericDialogMessageText == null) {
                break missingId;
            }

            id = R.id.generic_dialog_message_top_icon;
            ImageView genericDialogMessageTopIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (genericDialogMessageTopIcon == null) {
                break missingId;
            }

            id = R.id.generic_dialog_message_webview;
            WebView genericDialogMessageWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (genericDialogMessageWebview == null) {
                break missingId;
            }

            id = R.id.generic_dialog_progress_bar;
            ProgressBar genericDialogProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (genericDialogProgressBar == null) {
                break missingId;
            }

            id = R.id.generic_dialog_progress_bar_message_text;
            TextView genericDialogProgressBarMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (genericDialogProgressBarMessageText == null) {
                break missingId;
            }

            id = R.id.generic_dialog_progress_container;
            LinearLayout genericDialogProgressContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (genericDialogProgressContainer == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded. rootView itself is cast here,
            // last, so a root of the wrong type shows up only after every child was found.
            return new GenericDialogBinding((ConstraintLayout) rootView, bottomViewContainer,
                    buttonExtra, buttonNegative, buttonNeutral, buttonPositive, buttonsContainer,
                    fadingEdgeBottomDivider, footer, genericDialogCustomBottomViewContainer,
                    genericDialogCustomViewContainer, genericDialogMessageBodyContainer,
                    genericDialogMessageContainer, genericDialogMessageText,
                    genericDialogMessageTopIcon, genericDialogMessageWebview,
                    genericDialogProgressBar, genericDialogProgressBarMessageText,
                    genericDialogProgressContainer);
        }
        // Turns the numeric ID into its full resource name, of the form package:id/name, for the
        // message. getResourceName throws Resources.NotFoundException if the ID is not in
        // rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding object has been created at this point, so a failed bind leaves nothing partly
        // bound behind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
