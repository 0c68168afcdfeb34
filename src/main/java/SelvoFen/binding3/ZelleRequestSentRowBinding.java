/*
 * Binds the zelle_request_sent_row layout, a LinearLayout root holding a cancel button, an
 * initials container and image, two briefcase icons, confirmation and memo text, and date,
 * direction, name, token and amount texts. inflate produces the view tree and calls bind. bind
 * resolves twelve children in a fixed order and either returns an instance with every field set or
 * throws for the first id it cannot find. Nothing in the class reads or writes the views'
 * contents.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class ZelleRequestSentRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RippleButton cancelRequest;

    @NonNull
    public final FrameLayout initialsContainer;

    @NonNull
    public final AppCompatImageView requesterBriefcaseIcon;

    @NonNull
    public final AppCompatImageView responderBriefcaseIcon;

    @NonNull
    public final AppCompatTextView zelleEventConfirmationMemoText;

    /**
     * This is the only text field typed as plain TextView rather than AppCompatTextView, so the
     * layout may use any TextView subclass for it.
     */
    @NonNull
    public final TextView zelleEventConfirmationText;

    @NonNull
    public final AppCompatImageView zelleEventInitialsImage;

    @NonNull
    public final AppCompatTextView zelleHubEventDate;

    @NonNull
    public final AppCompatTextView zelleHubEventDirection;

    @NonNull
    public final AppCompatTextView zelleHubEventName;

    @NonNull
    public final AppCompatTextView zelleHubEventToken;

    @NonNull
    public final AppCompatTextView zelleRequestSentAmount;

    /**
     * The twelve child arguments follow the same order as the lookups in bind. Because several
     * parameters share the AppCompatTextView or AppCompatImageView type, the compiler would not
     * catch two of them being swapped.
     */
    public ZelleRequestSentRowBinding(@NonNull final LinearLayout rootView,
            @NonNull final RippleButton cancelRequest,
            @NonNull final FrameLayout initialsContainer,
            @NonNull final AppCompatImageView requesterBriefcaseIcon,
            @NonNull final AppCompatImageView responderBriefcaseIcon,
            @NonNull final AppCompatTextView zelleEventConfirmationMemoText,
            @NonNull final TextView zelleEventConfirmationText,
            @NonNull final AppCompatImageView zelleEventInitialsImage,
            @NonNull final AppCompatTextView zelleHubEventDate,
            @NonNull final AppCompatTextView zelleHubEventDirection,
            @NonNull final AppCompatTextView zelleHubEventName,
            @NonNull final AppCompatTextView zelleHubEventToken,
            @NonNull final AppCompatTextView zelleRequestSentAmount) {
        this.rootView = rootView;
        this.cancelRequest = cancelRequest;
        this.initialsContainer = initialsContainer;
        this.requesterBriefcaseIcon = requesterBriefcaseIcon;
        this.responderBriefcaseIcon = responderBriefcaseIcon;
        this.zelleEventConfirmationMemoText = zelleEventConfirmationMemoText;
        this.zelleEventConfirmationText = zelleEventConfirmationText;
        this.zelleEventInitialsImage = zelleEventInitialsImage;
        this.zelleHubEventDate = zelleHubEventDate;
        this.zelleHubEventDirection = zelleHubEventDirection;
        this.zelleHubEventName = zelleHubEventName;
        this.zelleHubEventToken = zelleHubEventToken;
        this.zelleRequestSentAmount = zelleRequestSentAmount;
    }

    @Override // ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZelleRequestSentRowBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZelleRequestSentRowBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is used only for layout params. The false flag defers attachment to the check
        // below.
        final View root = inflater.inflate(R.layout.zelle_request_sent_row, parent, false);
        // If attachToParent is true and parent is null, the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ZelleRequestSentRowBinding bind(@NonNull final View rootView) {
        // id is overwritten before each lookup and never cleared. When a null result ends the
        // chain, id holds exactly the missing view's id.
        int id;
        id = R.id.cancel_request;
        // The generic lookup adds a cast at this assignment. A view with this id but an
        // incompatible type throws ClassCastException rather than being reported as missing.
        final RippleButton cancelRequest = ViewBindings.findChildViewById(rootView, id);
        if (cancelRequest != null) {
            id = R.id.initials_container;
            final FrameLayout initialsContainer = ViewBindings.findChildViewById(rootView, id);
            if (initialsContainer != null) {
                id = R.id.requester_briefcase_icon;
                // The two briefcase icons are both AppCompatImageView, so each is matched only by
                // its own id.
                final AppCompatImageView requesterBriefcaseIcon = ViewBindings.findChildViewById(rootView, id);
                if (requesterBriefcaseIcon != null) {
                    id = R.id.responder_briefcase_icon;
                    final AppCompatImageView responderBriefcaseIcon =
                            ViewBindings.findChildViewById(rootView, id);
                    if (responderBriefcaseIcon != null) {
                        id = R.id.zelle_event_confirmation_memo_text;
                        final AppCompatTextView zelleEventConfirmationMemoText =
                                ViewBindings.findChildViewById(rootView, id);
                        if (zelleEventConfirmationMemoText != null) {
                            id = R.id.zelle_event_confirmation_text;
                            final TextView zelleEventConfirmationText =
                                    ViewBindings.findChildViewById(rootView, id);
                            if (zelleEventConfirmationText != null) {
                                id = R.id.zelle_event_initials_image;
                                // The initials image and its container are looked up separately
                                // from the root, and this code does not check that the image sits
                                // inside the container.
                                final AppCompatImageView zelleEventInitialsImage =
                                        ViewBindings.findChildViewById(rootView, id);
                                if (zelleEventInitialsImage != null) {
                                    id = R.id.zelle_hub_event_date;
                                    final AppCompatTextView zelleHubEventDate =
                                            ViewBindings.findChildViewById(rootView, id);
                                    if (zelleHubEventDate != null) {
                                        id = R.id.zelle_hub_event_direction;
                                        final AppCompatTextView zelleHubEventDirection =
                                                ViewBindings.findChildViewById(rootView, id);
                                        if (zelleHubEventDirection != null) {
                                            id = R.id.zelle_hub_event_name;
                                            final AppCompatTextView zelleHubEventName =
                                                    ViewBindings.findChildViewById(rootView, id);
                                            if (zelleHubEventName != null) {
                                                id = R.id.zelle_hub_event_token;
                                                final AppCompatTextView zelleHubEventToken =
                                                        ViewBindings.findChildViewById(rootView, id);
                                                if (zelleHubEventToken != null) {
                                                    id = R.id.zelle_request_sent_amount;
                                                    // This is the last of the twelve lookups. Only when
                                                    // it also succeeds does execution reach the
                                                    // constructor.
                                                    final AppCompatTextView zelleRequestSentAmount =
                                                            ViewBindings.findChildViewById(rootView, id);
                                                    if (zelleRequestSentAmount != null) {
                                                        // The root is cast to LinearLayout only here, after
                                                        // every child has been found. A root of another type
                                                        // therefore fails with ClassCastException only when
                                                        // all twelve children are present.
                                                        return new ZelleRequestSentRowBinding((LinearLayout) rootView, cancelRequest,
                                                                initialsContainer, requesterBriefcaseIcon, responderBriefcaseIcon,
                                                                zelleEventConfirmationMemoText, zelleEventConfirmationText,
                                                                zelleEventInitialsImage, zelleHubEventDate, zelleHubEventDirection,
                                                                zelleHubEventName, zelleHubEventToken, zelleRequestSentAmount);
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
        // For example, if the first nine lookups succeed but the name text is absent, id still
        // equals R.id.zelle_hub_event_name. getResourceName gives its package:id/name string,
        // which is appended to the message. An instance with a missing view therefore never
        // reaches a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
