/*
 * Shows one pending sent Zelle payment from the first payment event of a ZelleActivity. bind fills
 * a fixed status label, name, amount, date label, formatted token, confirmation number, memo, an
 * initials badge and two business briefcase overlays, using the helpers from
 * BaseZelleActivityViewHolder. All annotated fields must be filled by
 * PendingViewHolder_ViewBinding before bind is called. The cancel button is not touched by bind;
 * callers attach its listener and set its visibility through setCancelListener and
 * setCancelVisible.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders;

import SelvoFen.Helpers.DateUtils2;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.ColorInt;
import SelvoFen.accessibility.ViewUtil;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.util.List;

public class PendingViewHolder  extends BaseZelleActivityViewHolder<ZelleActivity> {

    @BindView(R.id.zelle_event_status)
    TextView eventStatus;

    @BindView(R.id.zelle_event_date_posted)
    TextView datePosted;

    @BindView(R.id.zelle_event_initials_image)
    ImageView initialsImage;

    @BindView(R.id.status_briefcase_icon)
    ImageView statusBriefcaseIcon;

    @BindView(R.id.initials_briefcase_icon)
    ImageView initialsBriefcaseIcon;

    @BindView(R.id.zelle_event_name_text)
    TextView name;

    @BindView(R.id.zelle_event_email_text)
    TextView email;

    @BindView(R.id.zelle_event_amount_text)
    TextView amount;

    @BindView(R.id.zelle_event_request_confirmation_number)
    TextView confirmationNumber;

    @BindView(R.id.cancel_send_request)
    Button cancelRequestBtn;

    @BindView(R.id.zelle_event_confirmation_memo_text)
    TextView memo;

    @BindString(R.string.zelle_event_status_send_pending)
    String sentPendingString;

    @BindColor(R.color.pnc_zelle_recipient_circle)
    @ColorInt
    int initialsBackgroundColor;

    @BindColor(R.color.pnc_grey_dark)
    @ColorInt
    int textColor;

    @BindDimen(R.dimen.rewards_button_height)
    @Dimension
    int initialsImageDiameter;

    @BindDimen(R.dimen.zelle_activity_event_extra_huge_size)
    @Dimension
    int initialsFontSize;

    @BindString(R.string.zelle_activity_event_confirmation)
    String confirmationString;

    public PendingViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NonNull ZelleActivity element) {
        List<ZellePaymentEvent> eventGroup = element.paymentEvents();
        // Only the first event of the group is displayed; paymentEvents() must return a non-empty
        // list or get(0) throws IndexOutOfBoundsException.
        ZellePaymentEvent event = eventGroup.get(0);

        // The status label is always the pending-send string, whatever the event's own status is.
        eventStatus.setText(sentPendingString);
        name.setText(event.otherPersonName());
        amount.setText(ModelViewUtil.formatBalanceCurrency(event.amount()));
        // The date is formatted with the numeric formatter so formatDateLabel can compare it with
        // today and swap in the today label.
        datePosted.setText(formatDateLabel(formatDateLabel(element.date().format(DateUtils2.getNumericDateFormatter()))));
        // The event status decides the token format: "Received" masks a phone number to its last
        // four digits, other statuses show it in full.
        email.setText(formatTokenForStatus(event.token(), event.eventStatus()));
        // confirmationString is a format pattern that takes the event id.
        confirmationNumber.setText(String.format(confirmationString, event.id()));
        showMemo(memo, event.memo());

        // create image
        Drawable circleInitialDrawable = ViewUtil.createCharSequenceBadge(event.getInitialsFromName(), initialsImageDiameter,
                initialsImageDiameter,  initialsFontSize, initialsBackgroundColor, textColor);
        initialsImage.setImageDrawable(circleInitialDrawable);
        // The initials become the content description, so accessibility services have text for the
        // badge image.
        initialsImage.setContentDescription(event.getInitialsFromName());

        // if sender/recipient is business show briefcase image
        int overlayVisibility = ((event.isSenderBusiness() || event.isRequestorBusiness()) ? View.VISIBLE : View.GONE);
        statusBriefcaseIcon.setVisibility(overlayVisibility);
        overlayVisibility = ((event.isRecipientBusiness() || event.isResponderBusiness()) ? View.VISIBLE : View.GONE);
        initialsBriefcaseIcon.setVisibility(overlayVisibility);
    }

    /**
     * Only stores the listener; deciding what the click does stays with the caller.
     */
    public void setCancelListener(@NonNull View.OnClickListener clickListener) {
        cancelRequestBtn.setOnClickListener(clickListener);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden button takes no layout space.
     */
    public void setCancelVisible(boolean visible) {
        cancelRequestBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
