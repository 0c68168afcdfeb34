/*
 * Holds typed references to a verification screen laid out inside a scroll view. It covers two
 * credential entry fields, a verify button, a header, a description, a trial-deposit link, an
 * explanatory text and a nested processing-view binding. inflate and inflateWithParent inflate the
 * layout and pass its root to bind. bind finds each required child by id in a fixed order, binds
 * the processing view through its own bind, and constructs the instance. The first missing view
 * ends the process with a NullPointerException naming that view's id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class RealtimeVerificationBinding implements ViewBinding {
    @Nonnull
    public final ScrollView rootView;

    /**
     * Despite its name this is a constraint Group, not a ViewGroup. It holds no children and only
     * sets the visibility of the views it references together.
     */
    @Nonnull
    public final Group contentContainer;

    @Nonnull
    public final LinearLayout credEntryContainer;

    @Nonnull
    public final SimpleEntryEditText loginCred1;

    @Nonnull
    public final SimpleEntryEditText loginCred2;

    /**
     * A nested binding rather than a view. Its children were resolved by the processing view's own
     * bind.
     */
    @Nonnull
    public final AnimateProcessViewBinding processingView;

    @Nonnull
    public final TextView realtimeVerificationDescription;

    @Nonnull
    public final TextView realtimeVerificationHeader;

    @Nonnull
    public final TextView trialDepositLink;

    @Nonnull
    public final RippleButton verifyButton;

    @Nonnull
    public final TextView whyNeeded;

    /**
     * The same object as rootView, because bind fills both from one cast of the root. Either
     * reference may be used.
     */
    @Nonnull
    public final ScrollView rootScrollView;

    /**
     * Assigns the references as given, with no checks. Only bind guarantees that they come from
     * one inflated layout.
     */
    public RealtimeVerificationBinding(@Nonnull ScrollView rootView,
            @Nonnull Group contentContainer, @Nonnull LinearLayout credEntryContainer,
            @Nonnull SimpleEntryEditText loginCred1, @Nonnull SimpleEntryEditText loginCred2,
            @Nonnull AnimateProcessViewBinding processingView,
            @Nonnull TextView realtimeVerificationDescription,
            @Nonnull TextView realtimeVerificationHeader, @Nonnull TextView trialDepositLink,
            @Nonnull RippleButton verifyButton, @Nonnull TextView whyNeeded,
            @Nonnull ScrollView rootScrollView) {
        this.rootView = rootView;

        this.contentContainer = contentContainer;

        this.credEntryContainer = credEntryContainer;

        this.loginCred1 = loginCred1;

        this.loginCred2 = loginCred2;

        this.processingView = processingView;

        this.realtimeVerificationDescription = realtimeVerificationDescription;

        this.realtimeVerificationHeader = realtimeVerificationHeader;

        this.trialDepositLink = trialDepositLink;

        this.verifyButton = verifyButton;

        this.whyNeeded = whyNeeded;

        this.rootScrollView = rootScrollView;

    }


    @Override
    @Nonnull
    public ScrollView getRoot() {
        return rootView;
    }


    @Nonnull

    public static RealtimeVerificationBinding inflate(

            @Nonnull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not resolved and the view
        // is returned detached.
        return inflateWithParent(inflater, null, false);
    }


    @Nonnull

    public static RealtimeVerificationBinding inflateWithParent(

            @Nonnull LayoutInflater inflater,

            @Nullable ViewGroup parent,

            boolean attachToParent) {
        // Attach is always false here so the returned view is the layout root that bind expects,
        // not the parent.
        View root = inflater.inflate(R.layout.xt_realtime_verification_1mfa, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }


    @Nonnull

    public static RealtimeVerificationBinding bind(@Nonnull View rootView) {
        // Tracks the id being looked up, so the error path can name the first view that was not
        // found.
        int id;
        // Any failed lookup breaks to the error path below. The return inside runs only after all
        // ten child lookups succeed.
        missingId:
        {

            id = R.id.content_container;
            Group contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.cred_entry_container;
            LinearLayout credEntryContainer = ViewBindings.findChildViewById(rootView, id);
            if (credEntryContainer == null) {
                break missingId;
            }

            id = R.id.login_cred_1;
            // The found view is cast to the declared entry-field type. A different class at this
            // id throws ClassCastException.
            SimpleEntryEditText loginCred1 = ViewBindings.findChildViewById(rootView, id);
            if (loginCred1 == null) {
                break missingId;
            }

            id = R.id.login_cred_2;
            SimpleEntryEditText loginCred2 = ViewBindings.findChildViewById(rootView, id);
            if (loginCred2 == null) {
                break missingId;
            }

            id = R.id.processing_view;
            // Fetched as a plain View because the nested binding's bind does its own typed
            // lookups. That call may throw for its own missing views.
            View processingView = ViewBindings.findChildViewById(rootView, id);
            if (processingView == null) {
                break missingId;
            }
            AnimateProcessViewBinding binding_processingView = AnimateProcessViewBinding.bind(
                    processingView);

            id = R.id.realtime_verification_description;
            TextView realtimeVerificationDescription = ViewBindings.findChildViewById(rootView, id);
            if (realtimeVerificationDescription == null) {
                break missingId;
            }

            id = R.id.realtime_verification_header;
            TextView realtimeVerificationHeader = ViewBindings.findChildViewById(rootView, id);
            if (realtimeVerificationHeader == null) {
                break missingId;
            }

            id = R.id.trial_deposit_link;
            TextView trialDepositLink = ViewBindings.findChildViewById(rootView, id);
            if (trialDepositLink == null) {
                break missingId;
            }

            id = R.id.verify_button;
            RippleButton verifyButton = ViewBindings.findChildViewById(rootView, id);
            if (verifyButton == null) {
                break missingId;
            }

            id = R.id.why_needed;
            TextView whyNeeded = ViewBindings.findChildViewById(rootView, id);
            if (whyNeeded == null) {
                break missingId;
            }

            // The root is the scroll view itself, so it is cast rather than looked up. A root of
            // another type throws ClassCastException.
            ScrollView rootScrollView = (ScrollView) rootView;

            return new RealtimeVerificationBinding((ScrollView) rootView, contentContainer,
                    credEntryContainer, loginCred1, loginCred2, binding_processingView,
                    realtimeVerificationDescription, realtimeVerificationHeader, trialDepositLink,
                    verifyButton, whyNeeded, rootScrollView);
        }
        // Example: if loginCred2 is absent, the break leaves id at R.id.login_cred_2, and the
        // message ends with that id's resource name in package:id/login_cred_2 form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
