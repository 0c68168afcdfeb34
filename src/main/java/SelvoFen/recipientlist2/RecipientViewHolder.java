/*
 * Binds a WireRecipient onto an ActionTile: the title is either the business name or a "Last,
 * First" string with the last name bolded, and the subtitle joins the institution name and account
 * number through ModelViewUtil.
 */
package SelvoFen.recipientlist2;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.adapter.BaseViewHolder;
import org.jetbrains.annotations.NotNull;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;

public final class RecipientViewHolder extends BaseViewHolder<WireRecipient> {
    @NotNull
    public final ActionTile view;

    public RecipientViewHolder(@NotNull ActionTile view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void bind(@NotNull WireRecipient recipient) {
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        this.view.setTitleText(this.buildTitle(recipient));
        this.view.setSubTitleText(ModelViewUtil.joinNameAndMask(recipient.getFinancialInstitutionName(),
                recipient.getAccountNumber()));
    }

    /**
     * The business name wins only when the business indicator is exactly TRUE and the name is
     * non-empty; a null indicator or an empty name falls through to the person format. For last
     * name "Doe" and first name "Jane" the result is "Doe, Jane" with characters 0 to 3 bold
     * (style 1 is Typeface.BOLD, flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE); a missing first name leaves
     * "Doe, " and a missing last name gives ", Jane" with an empty bold range.
     */
    public final CharSequence buildTitle(WireRecipient recipient) {
        if (Intrinsics.areEqual(recipient.getBusinessIndicator(), Boolean.TRUE)) {
            CharSequence businessName = recipient.getBusinessName();
            if (businessName != null && businessName.length() > 0)
                return recipient.getBusinessName();
        }

        CharSequence lastNameText = recipient.getLastName();
        if (lastNameText == null)
            lastNameText = "";

        String firstName = recipient.getFirstName();
        SpannableStringBuilder title = new SpannableStringBuilder(lastNameText + ", " + (firstName != null ?
                firstName : ""));
        // Bold the last name part of "Last, First"
        StyleSpan boldSpan = new StyleSpan(1);
        String lastName = recipient.getLastName();
        int boldEnd = 0;
        if (lastName != null)
            boldEnd = lastName.length();

        title.setSpan(boldSpan, 0, boldEnd, 33);
        return title;
    }

    @NotNull
    public final ActionTile getTileView() {
        return this.view;
    }
}
