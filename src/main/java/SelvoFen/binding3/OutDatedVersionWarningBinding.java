/*
 * Binds the outdated-version warning screen. Its ConstraintLayout root holds a toolbar and toolbar
 * title, a logo, a title, a status message, an actions container, and close and update buttons.
 * inflate builds the tree and passes the root to bind, which fetches eight children by id in a
 * fixed order and builds the instance only once all are found. A missing child or a wrong root
 * type ends in an exception, so callers get either a complete binding or none.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OutDatedVersionWarningBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Both button fields use the RippleButton type from the UI components module and are found by
     * btn_close and btn_update_app.
     */
    @NonNull
    public final RippleButton btnClose;

    @NonNull
    public final RippleButton btnUpdateApp;

    /**
     * Bound as its own field besides the two buttons; bind does not check that the buttons sit
     * inside it.
     */
    @NonNull
    public final LinearLayout containerActions;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    @NonNull
    public final AppCompatTextView txStatusMessage;

    @NonNull
    public final AppCompatTextView updateRequiredTitle;

    public OutDatedVersionWarningBinding(@NonNull ConstraintLayout root, @NonNull RippleButton btnClose,
            @NonNull RippleButton btnUpdateApp, @NonNull LinearLayout containerActions,
            @NonNull AppCompatImageView ivLogo, @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
            @NonNull AppCompatTextView txStatusMessage, @NonNull AppCompatTextView updateRequiredTitle) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnUpdateApp = btnUpdateApp;
        this.containerActions = containerActions;
        this.ivLogo = ivLogo;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txStatusMessage = txStatusMessage;
        this.updateRequiredTitle = updateRequiredTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates detached and without parent layout params, so the caller must place getRoot() into
     * a window or container.
     */
    @NonNull
    public static OutDatedVersionWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OutDatedVersionWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching keeps the root's layout params from that
        // parent. Whether to attach is decided separately by the flag below.
        View root = inflater.inflate(R.layout.activity_out_dated_version_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OutDatedVersionWarningBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block, so after any break it still holds the id whose
        // lookup returned null.
        int id;
        // Any missing child view breaks out to the error below.
        missingId: {
            id = R.id.btn_close;
            RippleButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_update_app;
            RippleButton btnUpdateApp = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateApp == null) {
                break missingId;
            }

            id = R.id.container_actions;
            LinearLayout containerActions = ViewBindings.findChildViewById(rootView, id);
            if (containerActions == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // toolbarTitle is searched from the root like every other child, not from within the
            // toolbar found just above.
            id = R.id.toolbar_title;
            AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tx_status_message;
            AppCompatTextView txStatusMessage = ViewBindings.findChildViewById(rootView, id);
            if (txStatusMessage == null) {
                break missingId;
            }

            id = R.id.update_required_title;
            AppCompatTextView updateRequiredTitle = ViewBindings.findChildViewById(rootView, id);
            if (updateRequiredTitle == null) {
                break missingId;
            }

            // The cast demands a ConstraintLayout root. Any other root type throws
            // ClassCastException even though every child was found.
            return new OutDatedVersionWarningBinding((ConstraintLayout) rootView, btnClose, btnUpdateApp,
                    containerActions, ivLogo, toolbar, toolbarTitle, txStatusMessage, updateRequiredTitle);
        }
        // For example, if only tx_status_message is absent, the six earlier lookups succeed,
        // update_required_title is never checked, and the message names R.id.tx_status_message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
