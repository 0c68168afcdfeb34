/*
 * Wraps the xt_real_time_passcode_option layout, whose root is a NestedScrollView, in an object
 * holding its buttons, option list, message text and a Group. bind finds seven children by id in a
 * fixed order. The processing_view child is not stored as a view; it is handed to
 * AnimateProcessViewBinding.bind, and the resulting nested binding is kept instead. Any missing id
 * ends the chain in a NullPointerException naming it. scrollView is the root itself.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class PasscodeOptionBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final NestedScrollView rootView;

    @androidx.annotation.NonNull
    public final RippleButton btnCancel;

    @androidx.annotation.NonNull
    public final RippleButton btnSubmit;

    /**
     * A ConstraintLayout Group, looked up by id like the other children.
     */
    @androidx.annotation.NonNull
    public final Group mainLayout;

    /**
     * Holds a nested binding rather than a view, so the views under processing_view are reached
     * through this object.
     */
    @androidx.annotation.NonNull
    public final AnimateProcessViewBinding processingView;

    @androidx.annotation.NonNull
    public final LinearLayout rvButtonsContainer;

    @androidx.annotation.NonNull
    public final RecyclerView rvOptions;

    /**
     * Holds the same NestedScrollView instance as rootView.
     */
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;

    @androidx.annotation.NonNull
    public final TextView tvMessage;

    public PasscodeOptionBinding(@androidx.annotation.NonNull NestedScrollView rootView,
            @androidx.annotation.NonNull RippleButton btnCancel, @androidx.annotation.NonNull RippleButton btnSubmit,
            @androidx.annotation.NonNull Group mainLayout,
            @androidx.annotation.NonNull AnimateProcessViewBinding processingView,
            @androidx.annotation.NonNull LinearLayout rvButtonsContainer, @androidx.annotation.NonNull RecyclerView rvOptions,
            @androidx.annotation.NonNull NestedScrollView scrollView, @androidx.annotation.NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.mainLayout = mainLayout;
        this.processingView = processingView;
        this.rvButtonsContainer = rvButtonsContainer;
        this.rvOptions = rvOptions;
        this.scrollView = scrollView;
        this.tvMessage = tvMessage;
    }

    @Override
    @androidx.annotation.NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PasscodeOptionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PasscodeOptionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; addView below attaches the root and throws when
        // attachToParent is true and parent is null.
        final View root = inflater.inflate(R.layout.xt_real_time_passcode_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PasscodeOptionBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is set before each of the seven lookups, so the throw names the first one that
        // returns null. For example, if both buttons are found but main_layout is missing, the
        // message names main_layout.
        missingId:
        {
            id = R.id.btn_cancel;
            final RippleButton btnCancel = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel != null) {
                id = R.id.btn_submit;
                final RippleButton btnSubmit = (RippleButton) ViewBindings.findChildViewById(rootView, id);
                if (btnSubmit != null) {
                    id = R.id.main_layout;
                    final Group mainLayout = (Group) ViewBindings.findChildViewById(rootView, id);
                    if (mainLayout != null) {
                        id = R.id.processing_view;
                        // Looked up as a plain View, because its children are handled by the
                        // nested binding.
                        final View processingView = ViewBindings.findChildViewById(rootView, id);
                        if (processingView != null) {
                            // The nested bind runs before rv_buttons_container is checked, so an
                            // exception from it propagates at once, ahead of the checks on the
                            // remaining ids.
                            final AnimateProcessViewBinding processingViewBind = AnimateProcessViewBinding.bind(
                                    processingView);
                            id = R.id.rv_buttons_container;
                            final LinearLayout rvButtonsContainer = (LinearLayout) ViewBindings.findChildViewById(
                                    rootView, id);
                            if (rvButtonsContainer != null) {
                                id = R.id.rv_options;
                                final RecyclerView rvOptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (rvOptions != null) {
                                    // The root cast sits between the rv_options and tv_message
                                    // lookups, so a root that is not a NestedScrollView throws
                                    // ClassCastException only after the first six lookups succeed.
                                    final NestedScrollView scrollView = (NestedScrollView) rootView;
                                    id = R.id.tv_message;
                                    final TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvMessage != null) {
                                        return new PasscodeOptionBinding((NestedScrollView) rootView, btnCancel,
                                                btnSubmit, mainLayout, processingViewBind, rvButtonsContainer,
                                                rvOptions, scrollView, tvMessage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup, because the one success path returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
