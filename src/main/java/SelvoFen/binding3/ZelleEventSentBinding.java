/*
 * Binds the sent-event layout: a LinearLayout root with twelve required descendants. These are two
 * containers, three image views, and seven text views for amount, memo, confirmation, posting
 * date, email, name and status. bind resolves them one at a time in nested checks, following the
 * constructor parameter order, and the first missing id ends the chain. The inflate overloads
 * create the tree from the layout and always pass it through bind, so a constructed instance has
 * every reference set.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZelleEventSentBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView confirmationText;
    @NonNull
    public final AppCompatTextView datePostedText;
    @NonNull
    public final AppCompatTextView emailText;
    @NonNull
    public final FrameLayout initialsContainer;
    @NonNull
    public final AppCompatImageView initialsImage;
    @NonNull
    public final AppCompatTextView memoText;
    @NonNull
    public final LinearLayout nameOfUser;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatImageView receiverBriefcaseIcon;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView senderBriefcaseIcon;
    @NonNull
    public final AppCompatTextView statusText;

    public ZelleEventSentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout initialsContainer, @NonNull LinearLayout nameOfUser, @NonNull AppCompatImageView receiverBriefcaseIcon, @NonNull AppCompatImageView senderBriefcaseIcon, @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView memoText, @NonNull AppCompatTextView confirmationText, @NonNull AppCompatTextView datePostedText, @NonNull AppCompatTextView emailText, @NonNull AppCompatImageView initialsImage, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView statusText) {
        this.rootView = rootView;
        this.initialsContainer = initialsContainer;
        this.nameOfUser = nameOfUser;
        this.receiverBriefcaseIcon = receiverBriefcaseIcon;
        this.senderBriefcaseIcon = senderBriefcaseIcon;
        this.amountText = amountText;
        this.memoText = memoText;
        this.confirmationText = confirmationText;
        this.datePostedText = datePostedText;
        this.emailText = emailText;
        this.initialsImage = initialsImage;
        this.nameText = nameText;
        this.statusText = statusText;
    }

    @NonNull
    public static ZelleEventSentBinding bind(@NonNull View view) {
        // i is updated before every lookup, so on failure it holds the id of the first child not
        // found. The throw after the nesting reads it.
        int i = R.id.initials_container;
        // A view found under this id but of the wrong class fails the cast with
        // ClassCastException, not the NullPointerException below.
        FrameLayout initialsContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (initialsContainer != null) {
            i = R.id.name_of_user;
            LinearLayout nameOfUser = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (nameOfUser != null) {
                // Both briefcase icons are required. A layout lacking either one cannot be bound
                // at all.
                i = R.id.receiver_briefcase_icon;
                AppCompatImageView receiverBriefcaseIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (receiverBriefcaseIcon != null) {
                    i = R.id.sender_briefcase_icon;
                    AppCompatImageView senderBriefcaseIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (senderBriefcaseIcon != null) {
                        // The text views begin here and are checked in the order amount, memo,
                        // confirmation, date posted, email.
                        i = R.id.zelle_event_amount_text;
                        AppCompatTextView amountText = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (amountText != null) {
                            i = R.id.zelle_event_confirmation_memo_text;
                            // If both memo and status are missing, the message names the memo id,
                            // because memo is checked first. The order only decides which id the
                            // error reports.
                            AppCompatTextView memoText = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (memoText != null) {
                                i = R.id.zelle_event_confirmation_text;
                                AppCompatTextView confirmationText = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (confirmationText != null) {
                                    i = R.id.zelle_event_date_posted;
                                    AppCompatTextView datePostedText = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                    if (datePostedText != null) {
                                        i = R.id.zelle_event_email_text;
                                        AppCompatTextView emailText = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (emailText != null) {
                                            // The initials image is checked after five text views,
                                            // even though its field sits next to the initials
                                            // container.
                                            i = R.id.zelle_event_initials_image;
                                            AppCompatImageView initialsImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                            if (initialsImage != null) {
                                                i = R.id.zelle_event_name_text;
                                                AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                if (nameText != null) {
                                                    i = R.id.zelle_event_status;
                                                    // Status is the last check. Reaching the constructor
                                                    // means all twelve lookups returned non-null views.
                                                    AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                    if (statusText != null) {
                                                        // The arguments go in order: root, the two
                                                        // containers, the two icons, then the texts and the
                                                        // image. Seven arguments share AppCompatTextView, so
                                                        // a swap among them would compile silently.
                                                        return new ZelleEventSentBinding((LinearLayout) view, initialsContainer, nameOfUser, receiverBriefcaseIcon, senderBriefcaseIcon, amountText, memoText, confirmationText, datePostedText, emailText, initialsImage, nameText, statusText);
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
        // This is reached from any of the twelve failed checks. getResourceName gives the
        // package-qualified name of id i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ZelleEventSentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent at this
        // stage.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZelleEventSentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false returns the new root, not the parent, so bind always receives the
        // event view.
        View inflate = layoutInflater.inflate(R.layout.zelle_event_sent, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null, since addView is called on
            // it before binding.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
