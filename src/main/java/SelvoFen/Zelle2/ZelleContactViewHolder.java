/*
 * Shows one device contact as a list row. bind puts the name in the row and caches the contact's
 * initials and Zelle-ready flag in fields. It then draws the avatar and builds the TalkBack
 * description from those fields. updateAvatar picks a selected or unselected bubble and initials
 * color, shows the ready badge, and draws a briefcase, a white check mark or an initials drawable.
 * Both update methods read the cached fields, so they use stale values if called before bind has
 * set them for the current contact.
 */
package SelvoFen.Zelle2;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import SelvoFen.accessibility.TextDrawable;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.binding3.ZelleRecipientContactRowBinding;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleDeviceContact;

public class ZelleContactViewHolder extends BaseViewHolder<ZelleDeviceContact> {

    /**
     * Row views are looked up once in the constructor from the item view, and every later update
     * writes through this binding.
     */
    public ZelleRecipientContactRowBinding binding;
    public final Context                   context;
    /**
     * Set by bind and read by both update methods; null or empty initials skip the TalkBack
     * update.
     */
    public       String                    initials;
    public       boolean                   isZelleReady;

    public ZelleContactViewHolder(@NonNull final View itemView) {
        super(itemView);
        context = itemView.getContext();
        binding = ZelleRecipientContactRowBinding.bind(itemView);
    }

    @Override
    public void bind(@NonNull ZelleDeviceContact deviceContact) {
        binding.contactName.setText(deviceContact.name());
        // The initials and ready flag are stored before the two update calls because both of those
        // calls read these fields, not parameters.
        initials = deviceContact.initials();
        isZelleReady = deviceContact.isZelleReadyContact();
        updateAvatar(deviceContact.isCheckedForSplit(), deviceContact.isZelleReadyContact, deviceContact.isBusinessContact());
        // Runs after the name is set at the top of bind, because the description ends with the
        // row's current name text.
        updateContentDescription(deviceContact.isBusinessContact());
    }

    // Builds the TalkBack description of the contact name from its initials and contact type.
    public final void updateContentDescription(boolean isBusinessUser) {
        // With null or empty initials, the row keeps whatever content description it had before.
        if (initials != null && !initials.isEmpty()) {
            StringBuilder avatarTalkbackBuilder = new StringBuilder();
            if (isBusinessUser) {
                avatarTalkbackBuilder
                        .append(context.getString(R.string.zelle_select_recipient_non_zelle_ready_business_talk));
            } else {
                // Only the first one or two characters of the initials are spoken, and a
                // one-letter value skips the second append.
                avatarTalkbackBuilder
                        .append(initials.charAt(0))
                        .append(", ");
                if (initials.length() > 1) {
                    avatarTalkbackBuilder.append(", ").append(initials.charAt(1))
                            .append(", ");
                }
            }
            if (isZelleReady) {
                avatarTalkbackBuilder.append(context.getString(R.string.zelle_select_recipient_zelle_ready_talk)).append(", ");
            }
            avatarTalkbackBuilder.append(binding.contactName.getText());
            binding.contactName.setContentDescription(avatarTalkbackBuilder);
        }
    }

    /**
     * Selection decides the bubble and the text color, and the ready flag decides only the badge.
     * Selected rows of either kind show the check mark; unselected business rows show the
     * briefcase and other unselected rows show an initials drawable.
     */
    public final void updateAvatar(boolean isCheckedForSplit, boolean isZelleReadyContact, boolean isBusinessContact) {
        int textColor;
        Drawable background;

        final int initialsSize = binding.getRoot().getResources()
                .getDimensionPixelSize(R.dimen.zelle_activity_event_extra_huge_size);
        final int drawableSize = binding.getRoot().getResources()
                .getDimensionPixelSize(R.dimen.zelle_activity_circle_drawable_size_large);

        int pncZelleInitialsTextColor = ThemeUtilsKt.getColorAttr(context, R.attr.pncZelleInitialsTextColor,
                ThemeColors.SELECTED_INITIALS_TEXT);
        int pncZelleInitialsUnselTextColor = ThemeUtilsKt.getColorAttr(context, R.attr.pncZelleInitialsTextColor,
                ThemeColors.UNSELECTED_INITIALS_TEXT);
        Drawable selectedBubble = ContextCompat.getDrawable(context, R.drawable.ic_contact_bubble_selected);
        Drawable unselectedBubble = ContextCompat.getDrawable(context, R.drawable.ic_contact_bubble_unselected);
        // When the base drawable is null, the themed lookup is skipped and null is passed on,
        // which clears the thumbnail background.
        Drawable pncZelleSelContactBubble = selectedBubble != null
                ? ThemeUtilsKt.getDrawableAttr(context, R.attr.pncZelleSelectedContactBubble, selectedBubble) : null;
        Drawable pncZelleUnselContactBubble = unselectedBubble != null
                ? ThemeUtilsKt.getDrawableAttr(context, R.attr.pncZelleUnselectedContactBubble, unselectedBubble) : null;
        // Defaults are the selected bubble and color; the unselected branch swaps both.
        textColor = pncZelleInitialsTextColor;
        background = pncZelleSelContactBubble;
        if (isCheckedForSplit) {
            binding.contactThumbnail.setBackground(background);
        } else {
            background = pncZelleUnselContactBubble;
            binding.contactThumbnail.setBackground(background);
            textColor = pncZelleInitialsUnselTextColor;
        }
        binding.readyIcon.setVisibility(isZelleReadyContact ? View.VISIBLE : View.GONE);
        if (isBusinessContact) {
            binding.contactThumbnail.setImageResource(R.drawable.ic_zelle_briefcase);
            if (!isCheckedForSplit) {
                binding.contactThumbnail.setImageResource(R.drawable.ic_zelle_briefcase);
            } else {
                binding.contactThumbnail.setImageResource(R.drawable.ic_white_check_mark);
            }
        } else {
            if (!isCheckedForSplit) {
                // The initials drawable is sized from the two dimension resources read above and
                // bounded to a square of drawableSize pixels.
                Drawable initialsAvatar = new TextDrawable(initials, initialsSize, textColor);
                initialsAvatar.setBounds(0, 0, drawableSize, drawableSize);
                binding.contactThumbnail.setImageDrawable(initialsAvatar);
            } else {
                binding.contactThumbnail.setImageResource(R.drawable.ic_white_check_mark);
            }
        }
    }
}
