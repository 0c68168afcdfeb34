/*
 * Binds one split-request row: a round thumbnail, an optional ready badge, a name and a formatted
 * amount. bind takes one of two paths depending on isRecipientMode. The recipient path draws from
 * the ZelleRecipient and throws if it is absent. The requester path shows the instructions and
 * uses the customer's initials with a fixed name string. Both paths end by setting the name and
 * the amount the same way.
 */
package SelvoFen.splitreview;

import androidx.annotation.NonNull;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.binding3.ZelleSplitReviewItemBinding;
import SelvoFen.features.FeatureFlag;
import SelvoFen.zelle9.ZelleSplitRequest;

import android.content.Context;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

public class ZelleRecipientViewHolder extends BaseViewHolder<ZelleSplitRequest> {
    public ZelleSplitReviewItemBinding binding;
    public final Context context;
    /**
     * Resource ids used at bind time. They are public and non-final, so a value assigned before
     * bind changes what gets drawn.
     */
    public int circleDrawableSize = R.dimen.zelle_activity_circle_drawable_size_large;
    public int eventHugeSize = R.dimen.zelle_activity_event_huge_size;
    public int greyColor = R.color.pnc_grey_dark;
    public int recipientCircleColor = R.color.pnc_zelle_recipient_circle;
    public int requesterNameRes = R.string.zelle_review_split_requester_name;

    public ZelleRecipientViewHolder(@NonNull View view) {
        super(view);
        this.context = view.getContext();
        this.binding = ZelleSplitReviewItemBinding.bind(view);
    }

    @Override
    public void bind(@NonNull ZelleSplitRequest zelleSplitRequest) {
        String stringWithProfessionSuffix;
        String str;
        String stringWithProfessionSuffix2;
        String str2;
        String fullName;
        if (zelleSplitRequest.isRecipientMode()) {
            this.binding.splitRequesterInstructions.setVisibility(View.GONE);
            ZelleRecipient recipient = zelleSplitRequest.getRecipient();
            if (recipient != null) {
                String strInitials = recipient.initials();
                fullName = recipient.getFullName();
                // Ready state: true only when the READY_BADGE flag is on and the recipient is
                // ready. It drives the badge icon and the content description.
                boolean z = FeatureFlag.READY_BADGE.isEnabled() && recipient.isZelleReadyRecipient();
                if (recipient.token().isProfileTypeBusiness()) {
                    // Business recipients get a plain filled oval with no initials. Width and
                    // height both use circleDrawableSize, so the oval is a circle.
                    this.binding.responderNameThumbnail.setImageDrawable(ViewUtil.createOvalDrawable(this.context.getResources().getDimensionPixelSize(this.circleDrawableSize), this.context.getResources().getDimensionPixelSize(this.circleDrawableSize), this.context.getColor(this.recipientCircleColor)));
                    this.binding.briefcaseIcon.setVisibility(View.VISIBLE);
                    if (z) {
                        stringWithProfessionSuffix2 = this.context.getResources().getString(R.string.zelle_ready_business_content_desc);
                    } else {
                        stringWithProfessionSuffix2 = this.context.getResources().getString(R.string.zelle_select_recipient_non_zelle_ready_business_talk);
                    }
                    str = stringWithProfessionSuffix2;
                } else {
                    // Personal recipients get an initials badge. For initials "AB" with z true,
                    // the description becomes zelle_ready_with_initials_content_desc formatted
                    // with "AB"; otherwise it is just "AB".
                    this.binding.responderNameThumbnail.setImageDrawable(ViewUtil.createCharSequenceBadge(strInitials, this.context.getResources().getDimensionPixelSize(this.circleDrawableSize), this.context.getResources().getDimensionPixelSize(this.circleDrawableSize), this.context.getResources().getDimensionPixelSize(this.eventHugeSize), this.context.getColor(this.recipientCircleColor), this.context.getColor(this.greyColor)));
                    this.binding.briefcaseIcon.setVisibility(View.GONE);
                    if (z) {
                        str2 = this.context.getResources().getString(R.string.zelle_ready_with_initials_content_desc, strInitials);
                    } else {
                        str2 = strInitials;
                    }
                    str = str2;
                }
                this.binding.responderNameThumbnail.setContentDescription(str);
                this.binding.readySplitReviewIcon.setVisibility(z ? View.VISIBLE : View.GONE);
            } else {
                // Recipient mode requires a recipient; a null one fails bind after the
                // instructions were already hidden.
                throw new IllegalStateException("Recipient should not be null!");
            }
        } else {
            this.binding.splitRequesterInstructions.setVisibility(View.VISIBLE);
            CustomerInfoResponse customerInfo = zelleSplitRequest.getCustomerInfo();
            if (customerInfo != null) {
                // A missing customer gives empty initials, so the badge is built from an empty
                // string.
                stringWithProfessionSuffix = customerInfo.initials();
            } else {
                stringWithProfessionSuffix = "";
            }
            String string = this.context.getString(this.requesterNameRes);
            this.binding.responderNameThumbnail.setImageDrawable(ViewUtil.createCharSequenceBadge(stringWithProfessionSuffix, this.context.getResources().getDimensionPixelSize(this.circleDrawableSize), this.context.getResources().getDimensionPixelSize(this.circleDrawableSize), this.context.getResources().getDimensionPixelSize(this.eventHugeSize), this.context.getColor(this.recipientCircleColor), this.context.getColor(this.greyColor)));
            // Unlike recipient mode, the badge and the description here depend only on the feature
            // flag, not on any ready check; 0 and 8 are View.VISIBLE and View.GONE.
            this.binding.readySplitReviewIcon.setVisibility(FeatureFlag.READY_BADGE.isEnabled() ? 0 : 8);
            this.binding.responderNameThumbnail.setContentDescription(FeatureFlag.READY_BADGE.isEnabled() ? this.context.getResources().getString(R.string.zelle_ready_with_initials_content_desc, stringWithProfessionSuffix) : stringWithProfessionSuffix);
            // The shown name is always the fixed requester string, never the customer's name.
            fullName = string;
        }
        this.binding.responderName.setText(fullName);
        // Both modes format the request amount here through formatBalanceCurrency.
        this.binding.responderAmount.setText(ModelViewUtil.formatBalanceCurrency(zelleSplitRequest.getAmount()));
    }
}
