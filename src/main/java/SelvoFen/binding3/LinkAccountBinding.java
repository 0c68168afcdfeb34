/*
 * Binds a linked-account row under a RelativeLayout root: a labeled switch, a status text, an
 * ellipsizing account-name text, an inline loading indicator and the layout around the switch.
 * inflate creates the tree, or the caller supplies one, and bind resolves the five children in
 * order and throws with the first missing ID. The constructor stores the references as given
 * without checks, so only the bind path guarantees non-null views from a single tree. The fields
 * are final, so a binding always points at the views it was built with.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.LabeledSwitch;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardNameEllipsizedTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A view binding class for the layout: R.layout.pncpay_link_account_view
 */
public final class LinkAccountBinding implements ViewBinding {
    @Nonnull

    public final RelativeLayout root;

    @Nonnull

    public final LabeledSwitch linkAccountToggle;

    @Nonnull

    public final AppCompatTextView linkStatus;

    @Nonnull

    public final PncpayCardNameEllipsizedTextView accountNameText;

    @Nonnull

    public final InlineLoadingIndicator loadingIndicator;

    @Nonnull

    public final LinearLayout linkToggleLayout;

    /**
     * No validation happens here. A caller that skips bind must supply non-null views from the
     * same layout.
     */
    public LinkAccountBinding(@Nonnull RelativeLayout root, @Nonnull LabeledSwitch linkAccountToggle,
                               @Nonnull AppCompatTextView linkStatus,
                               @Nonnull PncpayCardNameEllipsizedTextView accountNameText,
                               @Nonnull InlineLoadingIndicator loadingIndicator,
                               @Nonnull LinearLayout linkToggleLayout) {
        this.root = root;
        this.linkAccountToggle = linkAccountToggle;
        this.linkStatus = linkStatus;
        this.accountNameText = accountNameText;
        this.loadingIndicator = loadingIndicator;
        this.linkToggleLayout = linkToggleLayout;
    }

    @Override
    @Nonnull
    public RelativeLayout getRoot() {
        return root;
    }

    @Nonnull
    public static LinkAccountBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static LinkAccountBinding inflate(@Nonnull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot stays false, so parent contributes layout parameters only, and the attach
        // below is explicit. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.pncpay_link_account_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static LinkAccountBinding bind(@Nonnull View rootView) {
        int id;
        // id is rewritten before each lookup, so when a lookup returns null the break leaves id
        // naming that view. If the toggle and status views exist but the account-name view does
        // not, the exception names the account-name ID and the loader and toggle layout are never
        // searched for.
        missingId: {
            id = R.id.link_account_action_toggle;
            // The local's type sets the generic cast. A view with this ID that is not a
            // LabeledSwitch throws ClassCastException, not the missing-view error.
            LabeledSwitch linkAccountToggle = ViewBindings.findChildViewById(rootView, id);
            if (linkAccountToggle == null) {
                break missingId;
            }

            id = R.id.link_status;
            AppCompatTextView linkStatus = ViewBindings.findChildViewById(rootView, id);
            if (linkStatus == null) {
                break missingId;
            }

            id = R.id.pncpay_account_name_text;
            // The account name must be this custom text view class, not a plain TextView. A layout
            // that uses a plain TextView here fails with ClassCastException.
            PncpayCardNameEllipsizedTextView accountNameText = ViewBindings.findChildViewById(rootView, id);
            if (accountNameText == null) {
                break missingId;
            }

            id = R.id.pncpay_link_account_dot_loader;
            InlineLoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.pncpay_link_account_toggle;
            LinearLayout linkToggleLayout = ViewBindings.findChildViewById(rootView, id);
            if (linkToggleLayout == null) {
                break missingId;
            }

            // The root is cast after all five lookups succeed. A root that is not a RelativeLayout
            // throws ClassCastException.
            return new LinkAccountBinding((RelativeLayout) rootView, linkAccountToggle, linkStatus,
                    accountNameText, loadingIndicator, linkToggleLayout);
        }
        // getResourceName resolves id to its full resource name, so the message names the view
        // instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
