/*
 * View binding for a scrollable email selection layout: a NestedScrollView root with a
 * RecyclerView, two text views and a button below it. inflate loads the layout detached, adds it
 * to the parent only on request, then calls bind. bind resolves the four children in order. It
 * either returns a binding holding all of them or throws for the first one it cannot find.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * All fields are final and non-null once bind returns, so callers can use them without checks.
 */
public final class ZelleEnrollSelectEmailBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final NestedScrollView rootView;

    /**
     * Only a reference to the list; no adapter or layout manager is set here.
     */
    @androidx.annotation.NonNull
    public final RecyclerView availableEmails;

    @androidx.annotation.NonNull
    public final AppCompatTextView zelleEnrollEmailMessageOne;

    @androidx.annotation.NonNull
    public final AppCompatTextView zelleEnrollEmailMessageTwo;

    @androidx.annotation.NonNull
    public final RippleButton zelleEnrollSelectEmailSkip;

    public ZelleEnrollSelectEmailBinding(@androidx.annotation.NonNull NestedScrollView rootView,
            @androidx.annotation.NonNull RecyclerView availableEmails,
            @androidx.annotation.NonNull AppCompatTextView zelleEnrollEmailMessageOne,
            @androidx.annotation.NonNull AppCompatTextView zelleEnrollEmailMessageTwo,
            @androidx.annotation.NonNull RippleButton zelleEnrollSelectEmailSkip) {
        this.rootView = rootView;
        this.availableEmails = availableEmails;
        this.zelleEnrollEmailMessageOne = zelleEnrollEmailMessageOne;
        this.zelleEnrollEmailMessageTwo = zelleEnrollEmailMessageTwo;
        this.zelleEnrollSelectEmailSkip = zelleEnrollSelectEmailSkip;
    }

    @Override
    @androidx.annotation.NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ZelleEnrollSelectEmailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ZelleEnrollSelectEmailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only informs layout params; attaching waits for the check below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.zelle_enroll_select_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ZelleEnrollSelectEmailBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so breaking out leaves id on the view that was
        // not found.
        missingId: {
            id = R.id.available_emails;
            RecyclerView availableEmails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (availableEmails == null) {
                break missingId;
            }

            id = R.id.zelle_enroll_email_message_one;
            AppCompatTextView zelleEnrollEmailMessageOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (zelleEnrollEmailMessageOne == null) {
                break missingId;
            }

            id = R.id.zelle_enroll_email_message_two;
            AppCompatTextView zelleEnrollEmailMessageTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (zelleEnrollEmailMessageTwo == null) {
                break missingId;
            }

            id = R.id.zelle_enroll_select_email_skip;
            RippleButton zelleEnrollSelectEmailSkip = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (zelleEnrollSelectEmailSkip == null) {
                break missingId;
            }

            // The root cast throws ClassCastException, not the missing-view error, if bind is
            // given a view that is not a NestedScrollView.
            return new ZelleEnrollSelectEmailBinding((NestedScrollView) rootView, availableEmails,
                    zelleEnrollEmailMessageOne, zelleEnrollEmailMessageTwo, zelleEnrollSelectEmailSkip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if both message views are absent, the first message's check runs first, so only
        // R.id.zelle_enroll_email_message_one is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
