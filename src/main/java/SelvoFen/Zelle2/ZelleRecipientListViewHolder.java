/*
 * Shows a panel of six suggested-recipient slots, which the constructor collects in a fixed order
 * and exposes by index through getItemView and getItemCount. bind only toggles the empty-state
 * text, depending on whether the list is empty. Each slot is filled by a separate bindRecipient
 * call, which binds the slot view passed in as parent. bindRecipient picks the bubble and initials
 * color from the selection, shows the ready badge, sets the name, draws a briefcase, check mark or
 * initials drawable, and then builds the TalkBack description.
 */
package SelvoFen.Zelle2;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import SelvoFen.accessibility.TextDrawable;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.binding3.ZelleSelectRecipientSuggestedContactsBinding;
import SelvoFen.binding3.ZelleSuggestedContactBinding;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.theme2.ThemeUtilsKt;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;

import java.util.ArrayList;
import java.util.List;

public class ZelleRecipientListViewHolder extends BaseViewHolder<List<ZelleRecipient>> {
    /**
     * Slot bindings in the order suggestedContact1 to suggestedContact6, so index 0 is the first
     * slot.
     */
    public List<ZelleSuggestedContactBinding> itemBindings = new ArrayList<>();
    public ZelleSelectRecipientSuggestedContactsBinding binding;

    public ZelleRecipientListViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = ZelleSelectRecipientSuggestedContactsBinding.bind(itemView);
        itemBindings.add(binding.suggestedContact1);
        itemBindings.add(binding.suggestedContact2);
        itemBindings.add(binding.suggestedContact3);
        itemBindings.add(binding.suggestedContact4);
        itemBindings.add(binding.suggestedContact5);
        itemBindings.add(binding.suggestedContact6);
    }

    @Override
    public void bind(@NonNull List<ZelleRecipient> recipients) {
        // Only the empty-state text changes here; the slot views are left as they are.
        binding.noSuggestedText.setVisibility(recipients.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void bindRecipient(@NonNull ViewGroup parent, @NonNull ZelleRecipient recipient,
                              boolean isSelected, boolean isZelleReady) {
        // The parent view must contain the suggested-contact layout, because its child views are
        // bound directly from it.
        ZelleSuggestedContactBinding itemBinding = ZelleSuggestedContactBinding.bind(parent);

        int textColor;
        Drawable background;

        int pncZelleInitialsTextColor = ThemeUtilsKt.getColorAttr(parent.getContext(),
                R.attr.pncZelleInitialsTextColor, ThemeColors.SELECTED_INITIALS_TEXT);
        int pncZelleInitialsUnselTextColor = ThemeUtilsKt.getColorAttr(parent.getContext(),
                R.attr.pncZelleInitialsTextColor, ThemeColors.UNSELECTED_INITIALS_TEXT);

        // A null base drawable skips the themed lookup, and that null is then set as the circle
        // background.
        Drawable pncZelleSelContactBubble = ContextCompat.getDrawable(parent.getContext(), R.drawable.ic_contact_bubble_selected);
        Drawable pncZelleUnselContactBubble = ContextCompat.getDrawable(parent.getContext(), R.drawable.ic_contact_bubble_unselected);

        if (pncZelleSelContactBubble != null) {
            pncZelleSelContactBubble = ThemeUtilsKt.getDrawableAttr(parent.getContext(),
                    R.attr.pncZelleSelectedContactBubble, pncZelleSelContactBubble);
        }
        if (pncZelleUnselContactBubble != null) {
            pncZelleUnselContactBubble = ThemeUtilsKt.getDrawableAttr(parent.getContext(),
                    R.attr.pncZelleUnselectedContactBubble, pncZelleUnselContactBubble);
        }
        textColor = pncZelleInitialsTextColor;
        background = pncZelleSelContactBubble;
        if (isSelected) {
            itemBinding.contactCircle.setBackground(background);
        } else {
            background = pncZelleUnselContactBubble;
            itemBinding.contactCircle.setBackground(background);
            textColor = pncZelleInitialsUnselTextColor;
        }
        itemBinding.zelleReadyBadge.setVisibility(isZelleReady ? View.VISIBLE : View.GONE);
        itemBinding.contactName.setText(recipient.getFullName());

        // Sizes come from the panel's resources, while colors and drawables come from the parent's
        // context.
        final int initialsSize = binding.getRoot().getResources()
                .getDimensionPixelSize(R.dimen.zelle_activity_event_extra_huge_size);
        final int drawableSize = binding.getRoot().getResources()
                .getDimensionPixelSize(R.dimen.zelle_activity_circle_drawable_size_large);


        // Selected recipients of both kinds show the white check mark. Unselected ones show a
        // briefcase for business profiles and an initials drawable otherwise.
        if (recipient.token().isProfileTypeBusiness()) {
            if (!isSelected) {
                String briefcaseTalkback = parent.getResources().
                        getString(R.string.zelle_business_user_briefcase_icon);
                // Produces the name text, a space and the briefcase string. The TalkBack block
                // below replaces this description whenever the initials are not empty.
                String contactDescription = String.format("%s %s", itemBinding.contactName.getText(), briefcaseTalkback);
                itemBinding.contactName.setContentDescription(contactDescription);

                itemBinding.contactCircle.setImageResource(R.drawable.ic_zelle_briefcase);
            } else {
                itemBinding.contactCircle.setImageResource(R.drawable.ic_white_check_mark);
            }
        } else {
            if (!isSelected) {
                // The initials drawable is bounded to a drawableSize square, the same as the
                // avatar in the device contact row.
                Drawable initialsAvatar = new TextDrawable(recipient.initials(), initialsSize, textColor);
                initialsAvatar.setBounds(0, 0, drawableSize, drawableSize);
                itemBinding.contactCircle.setImageDrawable(initialsAvatar);
            } else {
                itemBinding.contactCircle.setImageResource(R.drawable.ic_white_check_mark);
            }
        }
        // TalkBack description built from the initials, business and Zelle-ready state.
        if (!recipient.initials().isEmpty()) {
            StringBuilder avatarTalkbackBuilder = new StringBuilder();
            if (recipient.token().isProfileTypeBusiness()) {
                avatarTalkbackBuilder
                        .append(parent.getResources().getString(R.string.zelle_select_recipient_non_zelle_ready_business_talk));
            } else {
                avatarTalkbackBuilder
                        .append(recipient.initials().charAt(0))
                        .append(", ");
                if (recipient.initials().length() > 1) {
                    avatarTalkbackBuilder.append(", ").append(recipient.initials().charAt(1))
                            .append(", ");
                }
            }
            if (isZelleReady) {
                avatarTalkbackBuilder.append(parent.getContext().getResources().getString(R.string.zelle_select_recipient_zelle_ready_talk))
                        .append(", ");
            }
            avatarTalkbackBuilder.append(itemBinding.contactName.getText());
            itemBinding.contactName.setContentDescription(avatarTalkbackBuilder);
        }
    }

    public View getItemView(int index) {
        // Indexes into the fixed slot list, so an index outside 0 to 5 makes get throw
        // IndexOutOfBoundsException.
        return itemBindings.get(index).getRoot();
    }

    public int getItemCount() {
        // Counts the slots (six, as filled by the constructor), not the number of recipients.
        return itemBindings.size();
    }

}
