/*
 * Fills one split-review row from a ZelleSplitItem: the constructor binds the row's views once,
 * and bind sets the instructions text, a drawn thumbnail with its content description, a ready
 * icon, a name and the formatted amount. Recipient-based items take the name, initials and
 * business profile from the item's recipient; other items use the requester's initials and a fixed
 * requester label. Thumbnail sizes and colours come from the holder's resource fields.
 */
package SelvoFen.zelle.view;

import SelvoFen.features.FeatureFlag;
import javax.annotation.Nonnull;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.binding3.ZelleSplitReviewItemBinding;
import SelvoFen.zelle.split.ZelleSplitItem;

import android.content.Context;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

public class ZelleRecipientViewHolder extends BaseViewHolder< ZelleSplitItem >
{
    public final Context context;
    public ZelleSplitReviewItemBinding binding;

    /**
     * These ids are read afresh on every bind; they are public and not final, so assigning one
     * changes the colours, label or sizes only for rows bound after the change.
     */
    public int circleColorRes = R.color.pnc_zelle_recipient_circle;
    public int requesterNameRes = R.string.zelle_review_split_requester_name;
    public int greyColorRes = R.color.pnc_grey_dark;
    public int hugeSizeRes = R.dimen.zelle_activity_event_huge_size;
    public int circleSizeRes = R.dimen.zelle_activity_circle_drawable_size_large;

    public ZelleRecipientViewHolder( @Nonnull final View view )
    {
        super( view );
        context = view.getContext();
        // The binding is built once per holder from its view and reused by every later bind call.
        binding = ZelleSplitReviewItemBinding.bind( view );

    }

    @Override
    public void bind( @Nonnull final ZelleSplitItem item )
    {
        // Both are final and set on each path below, so the compiler rejects a branch that forgets
        // one; they feed the shared steps at the end.
        final String recipientName;
        final int isZelleReadyIconVisible;
        if ( item.isRecipientBased() )
        {
            binding.splitRequesterInstructions.setVisibility( View.VISIBLE );
            binding.splitRequesterInstructions.setText( item.getNote() );
            final ZelleRecipient recipient = item.getRecipient();
            // A recipient-based item without a recipient is treated as broken input and throws
            // rather than drawing an empty row.
            if ( recipient == null )
            {
                throw new IllegalStateException( "Recipient should not be null!" );
            }
            final String initials = recipient.initials();
            recipientName = recipient.getFullName();
            // The badge needs both the feature flag and the recipient's own ready state; with the
            // flag on but a recipient that isn't ready it is false, so the ready icon is hidden
            // and the non-ready descriptions are used.
            final boolean isZelleReadyBadge = FeatureFlag.READY_BADGE.isEnabled() && recipient.isZelleReadyRecipient();
            final String zelleReadyBadgeContentDescription;
            // Business profiles get a plain oval in the circle colour with no initials and the
            // briefcase shown, and their description depends only on the badge flag.
            if ( recipient.token().isProfileTypeBusiness() )
            {
                binding.responderNameThumbnail.setImageDrawable(
                        ViewUtil.createOvalDrawable( context.getResources().getDimensionPixelSize( circleSizeRes ),
                                context.getResources().getDimensionPixelSize( circleSizeRes ),
                                context.getColor( circleColorRes ) ) );
                binding.briefcaseIcon.setVisibility( View.VISIBLE );
                zelleReadyBadgeContentDescription =
                        context.getResources().getString( isZelleReadyBadge ? R.string.zelle_ready_business_content_desc
                                : R.string.zelle_select_recipient_non_zelle_ready_business_talk );
            }
            else if ( isZelleReadyBadge )
            {
                // Draws the same initials badge as the last branch; the two differ only in the
                // description, which here wraps the initials in a ready-badge string.
                binding.responderNameThumbnail.setImageDrawable( ViewUtil.createCharSequenceBadge( initials,
                        context.getResources().getDimensionPixelSize( circleSizeRes ),
                        context.getResources().getDimensionPixelSize( circleSizeRes ),
                        context.getResources().getDimensionPixelSize( hugeSizeRes ),
                        context.getColor( circleColorRes ),
                        context.getColor( greyColorRes ) ) );
                binding.briefcaseIcon.setVisibility( View.GONE );
                zelleReadyBadgeContentDescription =
                        context.getResources().getString( R.string.zelle_ready_with_initials_content_desc, initials );
            }
            else
            {
                binding.responderNameThumbnail.setImageDrawable( ViewUtil.createCharSequenceBadge( initials,
                        context.getResources().getDimensionPixelSize( circleSizeRes ),
                        context.getResources().getDimensionPixelSize( circleSizeRes ),
                        context.getResources().getDimensionPixelSize( hugeSizeRes ),
                        context.getColor( circleColorRes ),
                        context.getColor( greyColorRes ) ) );
                binding.briefcaseIcon.setVisibility( View.GONE );
                zelleReadyBadgeContentDescription = initials;
            }
            binding.responderNameThumbnail.setContentDescription( zelleReadyBadgeContentDescription );
            isZelleReadyIconVisible = isZelleReadyBadge ? View.VISIBLE : View.GONE;
        }
        else
        {
            binding.splitRequesterInstructions.setVisibility( View.VISIBLE );
            binding.splitRequesterInstructions.setText( R.string.zelle_review_split_requester_instructions );

            final CustomerInfoResponse requester = item.getCustomerInfo();
            // Missing customer info falls back to an empty string for the initials, so the badge
            // is still drawn.
            final String initials = requester != null ? requester.initials() : "";
            // The name is the fixed label from requesterNameRes, not the requester's own name.
            recipientName = context.getString( requesterNameRes );

            binding.responderNameThumbnail.setImageDrawable( ViewUtil.createCharSequenceBadge( initials,
                    context.getResources().getDimensionPixelSize( circleSizeRes ),
                    context.getResources().getDimensionPixelSize( circleSizeRes ),
                    context.getResources().getDimensionPixelSize( hugeSizeRes ),
                    context.getColor( circleColorRes ),
                    context.getColor( greyColorRes ) ) );

            // Here the feature flag alone decides the ready description and icon, with no
            // per-person check as in the recipient branch.
            binding.responderNameThumbnail.setContentDescription(
                    FeatureFlag.READY_BADGE.isEnabled() ? context.getResources()
                            .getString( R.string.zelle_ready_with_initials_content_desc, initials ) : initials );

            isZelleReadyIconVisible = FeatureFlag.READY_BADGE.isEnabled() ? View.VISIBLE : View.GONE;

        }
        binding.readySplitReviewIcon.setVisibility( isZelleReadyIconVisible );
        binding.responderName.setText( recipientName );
        binding.responderAmount.setText( ModelViewUtil.formatBalanceCurrency( item.getAmount() ) );
    }
}
