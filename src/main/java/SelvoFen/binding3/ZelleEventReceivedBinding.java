/*
 * Binds a received-event layout whose LinearLayout root holds decline and send buttons and an
 * initials image in a frame. It also holds a name container, two briefcase icons, and text views
 * for amount, posting date, email, name, memo and status. The layout is inflated detached and
 * optionally attached to a parent. bind then walks thirteen child IDs in one fixed chain, with
 * each lookup nested under the success of the previous one. Only when all thirteen resolve does it
 * construct the binding; otherwise it throws a NullPointerException naming the first missing ID.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ZelleEventReceivedBinding implements ViewBinding {
    @NonNull
    public final RippleButton declineRequestButton;

    @NonNull
    public final FrameLayout initialsContainer;

    @NonNull
    public final LinearLayout nameOfUser;

    @NonNull
    public final AppCompatImageView requesterBriefcaseIcon;

    @NonNull
    public final AppCompatImageView responderBriefcaseIcon;

    @NonNull
    public final RippleButton sendRequestButton;

    @NonNull
    public final AppCompatTextView zelleEventAmountText;

    @NonNull
    public final AppCompatTextView zelleEventDatePosted;

    @NonNull
    public final AppCompatTextView zelleEventEmailText;

    @NonNull
    public final AppCompatImageView zelleEventInitialsImage;

    @NonNull
    public final AppCompatTextView zelleEventNameText;

    @NonNull
    public final AppCompatTextView zelleEventRequestMemoText;

    @NonNull
    public final AppCompatTextView zelleEventStatus;

    @NonNull
    public final LinearLayout root;

    /**
     * The arguments follow the order in which bind finds the views, with the root first. Swapping
     * two arguments of the same type, such as the image views or the six text views, would still
     * compile but would bind fields to the wrong views.
     */
    public ZelleEventReceivedBinding(@NonNull LinearLayout linearLayout, @NonNull RippleButton rippleButton,
            @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout2,
            @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2,
            @NonNull RippleButton rippleButton2, @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3,
            @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatTextView appCompatTextView4,
            @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6) {
        this.root = linearLayout;
        this.declineRequestButton = rippleButton;
        this.initialsContainer = frameLayout;
        this.nameOfUser = linearLayout2;
        this.requesterBriefcaseIcon = appCompatImageView;
        this.responderBriefcaseIcon = appCompatImageView2;
        this.sendRequestButton = rippleButton2;
        this.zelleEventAmountText = appCompatTextView;
        this.zelleEventDatePosted = appCompatTextView2;
        this.zelleEventEmailText = appCompatTextView3;
        this.zelleEventInitialsImage = appCompatImageView3;
        this.zelleEventNameText = appCompatTextView4;
        this.zelleEventRequestMemoText = appCompatTextView5;
        this.zelleEventStatus = appCompatTextView6;
    }

    @NonNull
    public static ZelleEventReceivedBinding bind(@NonNull View view) {
        // i records which lookup is running. If, for instance, the first twelve succeed and
        // zelle_event_status is missing, i still holds that ID when control falls out of the
        // nested ifs to the throw.
        int i = R.id.decline_request_button;
        // Each lookup scans view's children, not view itself. The cast assumes the layout declares
        // that ID with this widget type; a different type fails with ClassCastException rather
        // than the missing-view message.
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.decline_request_button);
        if (rippleButton != null) {
            i = R.id.initials_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.initials_container);
            if (frameLayout != null) {
                i = R.id.name_of_user;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.name_of_user);
                if (linearLayout != null) {
                    i = R.id.requester_briefcase_icon;
                    // The requester and responder icons have separate IDs and separate fields even
                    // though both are AppCompatImageView, so each must be found on its own.
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.requester_briefcase_icon);
                    if (appCompatImageView != null) {
                        i = R.id.responder_briefcase_icon;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.responder_briefcase_icon);
                        if (appCompatImageView2 != null) {
                            i = R.id.send_request_button;
                            RippleButton rippleButton2 = (RippleButton) ViewBindings.findChildViewById(view, R.id.send_request_button);
                            if (rippleButton2 != null) {
                                i = R.id.zelle_event_amount_text;
                                // From here, six AppCompatTextView lookups follow in a row; each
                                // result is passed to the constructor in the same slot order, so
                                // reordering these lookups means reordering the constructor
                                // arguments.
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.zelle_event_amount_text);
                                if (appCompatTextView != null) {
                                    i = R.id.zelle_event_date_posted;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.zelle_event_date_posted);
                                    if (appCompatTextView2 != null) {
                                        i = R.id.zelle_event_email_text;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.zelle_event_email_text);
                                        if (appCompatTextView3 != null) {
                                            i = R.id.zelle_event_initials_image;
                                            // The initials image is looked up by its own ID, even
                                            // though it likely sits inside initials_container;
                                            // findChildViewById searches nested descendants, so
                                            // depth does not matter.
                                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.zelle_event_initials_image);
                                            if (appCompatImageView3 != null) {
                                                i = R.id.zelle_event_name_text;
                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.zelle_event_name_text);
                                                if (appCompatTextView4 != null) {
                                                    i = R.id.zelle_event_request_memo_text;
                                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.zelle_event_request_memo_text);
                                                    if (appCompatTextView5 != null) {
                                                        i = R.id.zelle_event_status;
                                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.zelle_event_status);
                                                        if (appCompatTextView6 != null) {
                                                            // The root cast to LinearLayout requires bind to
                                                            // receive this layout's own root. The thirteen
                                                            // children are passed in the constructor's parameter
                                                            // order.
                                                            return new ZelleEventReceivedBinding((LinearLayout) view, rippleButton, frameLayout, linearLayout, appCompatImageView, appCompatImageView2, rippleButton2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatImageView3, appCompatTextView4, appCompatTextView5, appCompatTextView6);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This throw is reached on any null lookup; getResourceName turns the integer ID in i into
        // a package:type/name string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ZelleEventReceivedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached, with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZelleEventReceivedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the layout root itself, which is what bind
        // needs. The parent, if any, supplies only layout params.
        View inflate = layoutInflater.inflate(R.layout.zelle_event_received, viewGroup, false);
        if (z) {
            // The root is added as the parent's last child only when z is true; a null parent with
            // z true throws NullPointerException.
            viewGroup.addView(inflate);
        }
        // bind searches the new root rather than the parent, keeping lookups inside this layout.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout stored by the constructor, the same view bind received.
        return this.root;
    }
}
