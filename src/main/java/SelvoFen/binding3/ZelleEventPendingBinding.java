/*
 * Binds a card that shows a pending payment event: a cancel button, initials and status images, a
 * name row, and text views for amount, memo, posted date, email, name, confirmation number and
 * status. inflate creates the card detached, adds it to the parent only when asked, and then calls
 * bind. bind looks up thirteen children by id in a fixed order, stops at the first one missing,
 * and throws with its resource name. When all are found, it wraps them with the root cast to
 * CardView, so the caller reads every view from a final field.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class ZelleEventPendingBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * Set from the view under the cancel_send_request id.
     */
    @NonNull
    public final RippleButton cancelSendRequest;

    /**
     * Found by its own id anywhere below the card root; it is not looked up inside
     * initialsContainer.
     */
    @NonNull
    public final AppCompatImageView initialsBriefcaseIcon;

    /**
     * A FrameLayout found under its own id; the images near it in the layout are each found
     * separately from the root.
     */
    @NonNull
    public final FrameLayout initialsContainer;

    /**
     * Despite the name, this is a LinearLayout container, so text must be set on the views inside
     * it, not on this field.
     */
    @NonNull
    public final LinearLayout nameOfUser;

    @NonNull
    public final AppCompatImageView statusBriefcaseIcon;

    @NonNull
    public final AppCompatTextView zelleEventAmountText;

    @NonNull
    public final AppCompatTextView zelleEventConfirmationMemoText;

    @NonNull
    public final AppCompatTextView zelleEventDatePosted;

    @NonNull
    public final AppCompatTextView zelleEventEmailText;

    /**
     * Looked up tenth, after the text views for amount, memo, date and email.
     */
    @NonNull
    public final AppCompatImageView zelleEventInitialsImage;

    @NonNull
    public final AppCompatTextView zelleEventNameText;

    @NonNull
    public final AppCompatTextView zelleEventRequestConfirmationNumber;

    /**
     * Looked up last, so it is named in the message only when every other child was found.
     */
    @NonNull
    public final AppCompatTextView zelleEventStatus;

    /**
     * Stores all fourteen views without checks; the parameter order matches the argument order in
     * bind, so reordering one side requires reordering the other.
     */
    public ZelleEventPendingBinding(@NonNull CardView rootView, @NonNull RippleButton cancelSendRequest,
            @NonNull AppCompatImageView initialsBriefcaseIcon, @NonNull FrameLayout initialsContainer,
            @NonNull LinearLayout nameOfUser, @NonNull AppCompatImageView statusBriefcaseIcon,
            @NonNull AppCompatTextView zelleEventAmountText,
            @NonNull AppCompatTextView zelleEventConfirmationMemoText,
            @NonNull AppCompatTextView zelleEventDatePosted, @NonNull AppCompatTextView zelleEventEmailText,
            @NonNull AppCompatImageView zelleEventInitialsImage, @NonNull AppCompatTextView zelleEventNameText,
            @NonNull AppCompatTextView zelleEventRequestConfirmationNumber,
            @NonNull AppCompatTextView zelleEventStatus) {
        this.rootView = rootView;
        this.cancelSendRequest = cancelSendRequest;
        this.initialsBriefcaseIcon = initialsBriefcaseIcon;
        this.initialsContainer = initialsContainer;
        this.nameOfUser = nameOfUser;
        this.statusBriefcaseIcon = statusBriefcaseIcon;
        this.zelleEventAmountText = zelleEventAmountText;
        this.zelleEventConfirmationMemoText = zelleEventConfirmationMemoText;
        this.zelleEventDatePosted = zelleEventDatePosted;
        this.zelleEventEmailText = zelleEventEmailText;
        this.zelleEventInitialsImage = zelleEventInitialsImage;
        this.zelleEventNameText = zelleEventNameText;
        this.zelleEventRequestConfirmationNumber = zelleEventRequestConfirmationNumber;
        this.zelleEventStatus = zelleEventStatus;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the CardView that bind received and cast.
        return rootView;
    }

    @NonNull

    public static ZelleEventPendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static ZelleEventPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets it shape the layout params without adding the
        // card; addView below does the attaching.
        View root = inflater.inflate(R.layout.zelle_event_pending, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached.
        return bind(root);
    }

    @NonNull

    public static ZelleEventPendingBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view.
        int id;
        // For example, if both initials_container and the status view are missing, the message
        // names initials_container, the third lookup, because the break leaves before the status
        // view is searched.
        missingId: {
            id = R.id.cancel_send_request;
            // ViewBindings.findChildViewById searches the descendants of rootView, so each view
            // can sit at any depth under the card.
            RippleButton cancelSendRequest = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelSendRequest == null) {
                break missingId;
            }
            id = R.id.initials_briefcase_icon;
            AppCompatImageView initialsBriefcaseIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (initialsBriefcaseIcon == null) {
                break missingId;
            }
            id = R.id.initials_container;
            FrameLayout initialsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (initialsContainer == null) {
                break missingId;
            }
            id = R.id.name_of_user;
            LinearLayout nameOfUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameOfUser == null) {
                break missingId;
            }
            id = R.id.status_briefcase_icon;
            AppCompatImageView statusBriefcaseIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (statusBriefcaseIcon == null) {
                break missingId;
            }
            id = R.id.zelle_event_amount_text;
            // The cast expects the AppCompat text type; a plain view of another class under this
            // id throws ClassCastException instead of a missing-id message.
            AppCompatTextView zelleEventAmountText = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (zelleEventAmountText == null) {
                break missingId;
            }
            id = R.id.zelle_event_confirmation_memo_text;
            AppCompatTextView zelleEventConfirmationMemoText = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (zelleEventConfirmationMemoText == null) {
                break missingId;
            }
            id = R.id.zelle_event_date_posted;
            AppCompatTextView zelleEventDatePosted = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (zelleEventDatePosted == null) {
                break missingId;
            }
            id = R.id.zelle_event_email_text;
            AppCompatTextView zelleEventEmailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (zelleEventEmailText == null) {
                break missingId;
            }
            id = R.id.zelle_event_initials_image;
            AppCompatImageView zelleEventInitialsImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                    id);
            if (zelleEventInitialsImage == null) {
                break missingId;
            }
            id = R.id.zelle_event_name_text;
            AppCompatTextView zelleEventNameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (zelleEventNameText == null) {
                break missingId;
            }
            id = R.id.zelle_event_request_confirmation_number;
            AppCompatTextView zelleEventRequestConfirmationNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (zelleEventRequestConfirmationNumber == null) {
                break missingId;
            }
            id = R.id.zelle_event_status;
            AppCompatTextView zelleEventStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (zelleEventStatus == null) {
                break missingId;
            }
            // The root is cast to CardView only after all thirteen lookups succeed, so a root of
            // the wrong type fails here with ClassCastException.
            return new ZelleEventPendingBinding((CardView) rootView, cancelSendRequest,
                    initialsBriefcaseIcon, initialsContainer,
                    nameOfUser, statusBriefcaseIcon, zelleEventAmountText,
                    zelleEventConfirmationMemoText, zelleEventDatePosted,
                    zelleEventEmailText, zelleEventInitialsImage, zelleEventNameText,
                    zelleEventRequestConfirmationNumber, zelleEventStatus);
        }
        // The resource name for id gives the message a readable id instead of a raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
