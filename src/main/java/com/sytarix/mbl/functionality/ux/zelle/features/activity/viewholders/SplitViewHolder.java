/*
 * Shows one split-payment entry in the Zelle activity list. bind stores the split, fills the
 * summary line, amount, date, memo and business icon, then walks a fixed set of reusable rows: one
 * row per participant event, optionally followed by a row for the requester's own portion, with
 * the remaining rows hidden. A participant row whose request is still pending can show a cancel
 * action; confirming it in a dialog hands the event to the SplitEventListener. setExpanded reveals
 * or hides those rows and needs bind to have run first, because it reads the stored split.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.accessibility.ViewUtil;
import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import SelvoFen.activityitems.SplitActivityData;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.zelle25.ZelleHolder;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * The view holder for Split Payments
 */
public class SplitViewHolder extends BaseZelleActivityViewHolder<SplitActivityData> {
    
    @BindView(R.id.zelle_split_event_date_posted)
    TextView datePosted;
    
    @BindView(R.id.zelle_split_event_between_text)
    TextView splitBetween;
    
    @BindView(R.id.zelle_split_event_amount_text)
    TextView amount;
    
    @BindView(R.id.zelle_split_event_confirmation_memo_text)
    TextView memo;
    
    @BindView(R.id.status_briefcase_icon)
    ImageView statusBriefcaseIcon;
    
    /**
     * Container whose visible child count is driven by setExpanded.
     */
    @BindView(R.id.split_event_more_info_container)
    ExpandableLinearLayout extraInformation;
    
    @BindView(R.id.zelle_split_event_add_view_more_button)
    Button viewInformation;
    
    @BindView(R.id.zelle_split_separator)
    View lineSeparator;
    
    /**
     * Eleven rows in fixed order, each holding the same child ids. bind fills them by index, so at
     * most eleven participant and requester rows can appear.
     */
    @BindViews({R.id.zelle_split_secondary_info1, R.id.zelle_split_secondary_info2,
            R.id.zelle_split_secondary_info3, R.id.zelle_split_secondary_info4,
            R.id.zelle_split_secondary_info5, R.id.zelle_split_secondary_info6,
            R.id.zelle_split_secondary_info7, R.id.zelle_split_secondary_info8,
            R.id.zelle_split_secondary_info9, R.id.zelle_split_secondary_info10,
            R.id.zelle_split_secondary_info11})
    List<ViewGroup> secondaryInformationViews;
    
    @BindColor(R.color.pnc_zelle_recipient_circle)
    @ColorInt
    int initialsBackgroundColor;
    
    @BindColor(R.color.pnc_grey_dark)
    @ColorInt
    int textColor;
    
    @BindString(R.string.zelle_activity_split_requester_portion)
    String requesterPortionString;
    
    @BindString(R.string.zelle_review_split_requester_instructions)
    String requesterInstructionsString;
    
    @BindString(R.string.zelle_event_split_between)
    String splitBetweenString;
    
    @BindString(R.string.zelle_event_split_between_you)
    String splitBetweenStringYou;
    
    @BindString(R.string.zelle_event_split_between_multiple)
    String splitBetweenMultipleString;
    
    @BindString(R.string.zelle_event_split_between_you_multiple)
    String splitBetweenMultipleStringYou;
    
    @BindString(R.string.zelle_activity_event_confirmation)
    String confirmationString;
    
    @BindString(R.string.zelle_event_status_unknown)
    String eventSplitUnknownString;
    
    @BindString(R.string.zelle_event_split_expired)
    String eventSplitExpiredString;
    
    @BindString(R.string.zelle_event_split_failed)
    String eventSplitFailedString;
    
    @BindString(R.string.zelle_event_split_owes)
    String eventSplitOwesString;
    
    @BindString(R.string.zelle_event_split_paid)
    String eventSplitPaidString;
    
    @BindString(R.string.zelle_event_split_declined)
    String eventSplitDeclinedString;
    
    @BindString(R.string.pncpay_view_more)
    String viewMoreString;
    
    @BindString(R.string.pncpay_view_less)
    String viewLessString;
    
    @BindDimen(R.dimen.zelle_activity_event_extra_huge_size)
    @Dimension
    int initialsFontSize;
    
    @BindDimen(R.dimen.zelle_activity_circle_drawable_size_large)
    @Dimension
    int initialsSecondarySize;
    
    /**
     * Receives the event when a cancel is confirmed; set once in the constructor.
     */
    public SplitEventListener listener;
    /**
     * The split last passed to bind, read later by setExpanded.
     */
    public SplitActivityData   splitEvent;
    
    public SplitViewHolder(@NonNull View itemView, SplitEventListener splitEventListener) {
        super(itemView);
        listener = splitEventListener;
    }
    
    @Override
    public void bind(@NonNull SplitActivityData split) {
        int participantSize;
        splitEvent = split;
        
        // The participant count picks singular or plural wording and sets how many rows are
        // filled.
        participantSize = split.getPaymentEvents().size();
        // When the total is zero or below, the text uses the wording without "you" and the amount
        // shows the split amount. Otherwise the "you" wording is used with the total. For example,
        // 3 participants and a total of 90 give splitBetweenMultipleStringYou formatted with 3,
        // and an amount of 90.
        if ( isZeroOrNegative(split.getTotalAmount()) ) {
            splitBetween.setText(String.format(participantSize == 1 ? splitBetweenString : splitBetweenMultipleString, participantSize));
            amount.setText(ModelViewUtil.formatBalanceCurrency(split.getSplitAmount()));
        } else {
            splitBetween.setText(String.format(participantSize == 1 ? splitBetweenStringYou : splitBetweenMultipleStringYou, participantSize));
            amount.setText(ModelViewUtil.formatBalanceCurrency(split.getTotalAmount()));
        }
        
        String dateString = split.getDate().format(DateUtils2.getNumericDateFormatter());
        datePosted.setText(formatDateLabel(formatDateLabel(dateString)));
        
        showMemo(memo, split.getMemo());
        
        statusBriefcaseIcon.setVisibility(hasBusinessParticipant(split.getPaymentEvents()) ? View.VISIBLE : View.GONE);
        
        // Every row is assigned a visibility on each bind, so recycled rows never keep stale
        // content. With 3 participants and a positive total, rows 0–2 show events, row 3 shows the
        // requester and rows 4–10 are hidden. With a zero total, row 3 is hidden as well.
        for ( int i = 0; i < secondaryInformationViews.size(); i++ ) {
            ViewGroup childView = secondaryInformationViews.get(i);
            if ( i < participantSize ) {
                bindEventSecondaryInfo(childView, split.getPaymentEvents().get(i));
                childView.setVisibility(View.VISIBLE);
            } else if ( i == participantSize && !isZeroOrNegative(split.getTotalAmount()) ) {
                // The row after the participants shows the requester's own portion
                bindRequesterSecondaryInfo(childView, split.getRequester(), split.getRequesterPortion());
                childView.setVisibility(View.VISIBLE);
            } else {
                childView.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * Fills a row with the requester's name, initials and remaining portion. The cancel controls
     * and briefcase icon are always hidden here.
     */
    public final void bindRequesterSecondaryInfo(ViewGroup secondaryInfo, CustomerInfoResponse customerInfo, @NonNull BigDecimal remaining) {
        TextView nameText = secondaryInfo.findViewById(R.id.zelle_event_name_text);
        ImageView initialsImage = secondaryInfo.findViewById(R.id.zelle_event_initials_image);
        TextView confirmationText = secondaryInfo.findViewById(R.id.zelle_event_confirmation_text);
        TextView transactionText = secondaryInfo.findViewById(R.id.zelle_event_transaction_text);
        TextView cancelButton = secondaryInfo.findViewById(R.id.zelle_event_cancel);
        TextView cancelledText = secondaryInfo.findViewById(R.id.zelle_event_cancelled);
        ImageView briefcaseIcon = secondaryInfo.findViewById(R.id.initials_briefcase_icon);
        
        cancelButton.setVisibility(View.GONE);
        cancelledText.setVisibility(View.GONE);
        confirmationText.setText(requesterInstructionsString);
        // The remaining amount is formatted as currency and placed into the portion format string.
        transactionText.setText(String.format(requesterPortionString, ModelViewUtil.formatBalanceCurrency(remaining)));
        
        // With no customer info, the row shows a blank name and an empty badge. Every field is
        // still overwritten, so nothing carries over from a reused row.
        if ( customerInfo != null ) {
            nameText.setText(customerInfo.getFname() + " " + customerInfo.getLname());
            Drawable initialsDrawable = ViewUtil.createCharSequenceBadge(customerInfo.initials(),
                    initialsSecondarySize, initialsSecondarySize, initialsFontSize, initialsBackgroundColor, textColor);
            
            initialsImage.setImageDrawable(initialsDrawable);
            initialsImage.setContentDescription(customerInfo.initials());
        } else {
            nameText.setText("");
            Drawable initialsDrawable = ViewUtil.createCharSequenceBadge("", initialsSecondarySize, initialsSecondarySize,
                    initialsFontSize, initialsBackgroundColor, textColor);
            initialsImage.setImageDrawable(initialsDrawable);
            initialsImage.setContentDescription("");
        }
        
        briefcaseIcon.setVisibility(View.GONE);
    }
    
    /**
     * Fills one participant row from its payment event. Visibility is reset first, then adjusted
     * for the request's status and the responder's business flag.
     */
    public final void bindEventSecondaryInfo(ViewGroup secondaryInfo, @NonNull ZellePaymentEvent splitEvent) {
        TextView nameText = secondaryInfo.findViewById(R.id.zelle_event_name_text);
        ImageView initialsImage = secondaryInfo.findViewById(R.id.zelle_event_initials_image);
        TextView confirmationText = secondaryInfo.findViewById(R.id.zelle_event_confirmation_text);
        TextView transactionText = secondaryInfo.findViewById(R.id.zelle_event_transaction_text);
        TextView cancelButton = secondaryInfo.findViewById(R.id.zelle_event_cancel);
        TextView cancelledText = secondaryInfo.findViewById(R.id.zelle_event_cancelled);
        ImageView briefcaseIcon = secondaryInfo.findViewById(R.id.initials_briefcase_icon);
        
        nameText.setText(splitEvent.otherPersonName());
        confirmationText.setText(String.format(confirmationString, splitEvent.id()));
        setStatusText(transactionText, splitEvent);
        
        // Defaults for a reused row: no cancel controls, status text visible. The status checks
        // below override these.
        cancelButton.setVisibility(View.GONE);
        cancelledText.setVisibility(View.GONE);
        transactionText.setVisibility(View.VISIBLE);
        
        // Cancel is offered only for a pending request, and only when there is no stored customer
        // status or the status is neither invalid nor on hold.
        if ( "RequestSent".equalsIgnoreCase(splitEvent.eventStatus()) ) {
            ZelleCustomerStatus zelleCustomerStatus = ZelleHolder.getStatusStore().getZelleCustomerStatus();
            
            if ( zelleCustomerStatus == null || (!zelleCustomerStatus.isInvalid() && !zelleCustomerStatus.isHold()) ) {
                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.setOnClickListener((v) -> showCancelDialog(cancelButton, splitEvent, v));
            }
        }
        
        // A cancelled request replaces the status text with the cancelled label.
        if ( "RequestCancelled".equalsIgnoreCase(splitEvent.eventStatus()) ) {
            cancelledText.setVisibility(View.VISIBLE);
            transactionText.setVisibility(View.GONE);
        }
        
        Drawable initialsDrawable = ViewUtil.createCharSequenceBadge(splitEvent.getInitialsFromName(),
                initialsSecondarySize, initialsSecondarySize, initialsFontSize, initialsBackgroundColor, textColor);
        
        initialsImage.setImageDrawable(initialsDrawable);
        String initialsContentDescription;

        // For a business responder, the briefcase label is appended to the initials, so screen
        // readers announce both.
        if ( splitEvent.isResponderBusiness() ) {
            briefcaseIcon.setVisibility(View.VISIBLE);
            initialsContentDescription = String.format("%s, %s", splitEvent.getInitialsFromName(),
                    briefcaseIcon.getContext().getString(R.string.zelle_business_user_briefcase_icon));
        } else {
            briefcaseIcon.setVisibility(View.GONE);
            initialsContentDescription = splitEvent.getInitialsFromName();
        }
        initialsImage.setContentDescription(initialsContentDescription);
    }
    
    /**
     * Picks a format string by exact, case-sensitive status and fills it with the formatted event
     * amount. Unmatched statuses use the unknown string. A null status throws NullPointerException
     * in the switch.
     */
    public final void setStatusText(TextView textView, ZellePaymentEvent event) {
        String statusText;
        switch ( event.eventStatus() ) {
            case "RequestSent":
                statusText = eventSplitOwesString;
                break;
            case "ReceivedFailed":
                statusText = eventSplitFailedString;
                break;
            case "RequestExpired":
                statusText = eventSplitExpiredString;
                break;
            case "RequestPaid":
                statusText = eventSplitPaidString;
                break;
            case "RequestDeclined":
                statusText = eventSplitDeclinedString;
                break;
            default:
                statusText = eventSplitUnknownString;
        }
        textView.setText(String.format(statusText, ModelViewUtil.formatBalanceCurrency(event.amount())));
    }
    
    /**
     * compareTo ignores scale, so 0.00 counts as zero, and so does any negative value.
     */
    public final boolean isZeroOrNegative(@NonNull BigDecimal amount) {
        return amount.compareTo(BigDecimal.ZERO) <= 0;
    }
    
    /**
     * True when any event has role Requester with the requestor business flag, or role Sender with
     * the sender business flag. Role matching ignores case. An empty list gives false.
     */
    public final boolean hasBusinessParticipant(List<ZellePaymentEvent> participants) {
        for ( ZellePaymentEvent participant : participants ) {
            if ( ("Requester".equalsIgnoreCase(participant.role()) && participant.isRequestorBusiness()) ||
                    ("Sender".equalsIgnoreCase(participant.role()) && participant.isSenderBusiness()) ) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Forwards the confirmed event to the listener given in the constructor.
     */
    public final void onCancelConfirmed(ZellePaymentEvent splitEvent, GenericDialog dialog) {
        listener.onEventSelected(splitEvent);
    }
    
    /**
     * Asks for confirmation before cancelling. Only the positive button acts; the back button has
     * no listener.
     */
    public final void showCancelDialog(TextView cancelButton, ZellePaymentEvent splitEvent, View view) {
        new GenericDialog.Builder(cancelButton.getContext())
                .setMessageRes2(R.string.zelle_payment_cancel_dialog)
                .setMessageGravity(Gravity.START)
                .setPositiveButton(R.string.confirm_btn, (dialog) -> onCancelConfirmed(splitEvent, dialog))
                .setNegativeButton(R.string.back, null)
                .setButtonMode(1)
                .show();
    }
    
    public void setViewInformationClickListener(View.OnClickListener listener) {
        viewInformation.setOnClickListener(listener);
    }
    
    /**
     * Expanded mode shows one row per participant plus one extra row for the requester, matching
     * the rows bind fills. For example, 3 participants gives a child count of 4. Collapsed mode
     * shows 0 rows and makes the separator invisible, so it keeps its space.
     */
    public void setExpanded(boolean expanded, boolean animate) {
        updateViewInformationButton(expanded);
        if ( expanded ) {
            extraInformation.setDisplayChildCount(splitEvent.getPaymentEvents().size() + 1, animate);
            lineSeparator.setVisibility(View.VISIBLE);
        } else {
            extraInformation.setDisplayChildCount(0, animate);
            lineSeparator.setVisibility(View.INVISIBLE);
        }
    }
    
    /**
     * Keeps the button text and its accessibility description in step with the expanded state.
     */
    public final void updateViewInformationButton(boolean expanded) {
        viewInformation.setText(expanded ? viewLessString : viewMoreString);
        viewInformation.setContentDescription(buildViewInformationDescription(expanded));
    }
    
    /**
     * Joins the action text, the split label, the date text already shown and the expanded or
     * collapsed word, as "action label date, state". The date comes from datePosted, so it
     * reflects the last bind.
     */
    public final String buildViewInformationDescription(boolean expanded) {
        return String.format("%s %s %s, %s", expanded ? viewLessString : viewMoreString, itemView.getContext()
                .getString(R.string.zelle_hub_split), datePosted.getText()
            .toString(), expanded ? itemView.getContext()
            .getString(R.string.expanded) : itemView.getContext()
            .getString(R.string.collapsed));
    }
    
    /**
     * Callback that receives a participant event once the user confirms its cancellation.
     */
    public interface SplitEventListener {
        void onEventSelected(ZellePaymentEvent event);
    }
}
