/*
 * Renders one row of the split-payment review list, either a responder or the requester, as an
 * initials badge, a name and a formatted amount. The annotated view, dimension, color and string
 * fields are filled by PaymentResponderViewHolder_ViewBinding from the row's view, so they must be
 * bound before bindPayment runs. bind is the generic entry point: it casts its argument and
 * delegates to bindPayment. A holder can show a responder in one bind and the requester in the
 * next, so each branch sets both the row background and the visibility of the instructions.
 */
package com.sytarix.mbl.functionality.ux.zelle.review.split.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.ViewUtils;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.util.CurrencyFormatter;
import com.sytarix.mbl.functionality.data.zelle.ChipModel;
import com.sytarix.mbl.functionality.data.account.AccountInfo;
import com.sytarix.mbl.functionality.ux.zelle.review.split.model.SplitPaymentItem;

/**
 * ViewHolder class for split payment responder's details.
 */
public class PaymentResponderViewHolder extends BaseViewHolder {
    @BindView(R.id.zelle_review_split_responder_name_thumbnail)
    ImageView initialsImageView;
    @BindView(R.id.zelle_review_split_responder_name)
    TextView responderNameView;
    @BindView(R.id.zelle_review_split_requester_instructions)
    TextView requesterInstructionsView;
    @BindView(R.id.zelle_review_split_responder_amount)
    TextView amountView;

    @BindDimen(R.dimen.zelle_activity_event_huge_size)
    int initialsFontSize;
    @BindDimen(R.dimen.zelle_activity_circle_drawable_size_large)
    int initialsImageDiameter;

    @BindColor(R.color.pnc_blue_base)
    int backgroundColor;
    @BindColor(R.color.pnc_grey_light)
    int requesterBackgroundColor;

    @BindString(R.string.zelle_review_split_requester_name)
    String requesterNameString;

    /** root view that needs to be updated after binding data. */
    private View rootView;

    /** background the root view had when the holder was created, used for responder rows. */
    private Drawable defaultBackground;

    /**
     * Constructor.
     *
     * @param itemView root view
     */
    public PaymentResponderViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        // Captured before any bind changes the background, so a responder row can put back the
        // original look after the holder has shown the requester's grey row.
        this.defaultBackground = itemView.getBackground();
    }

    /**
     * Populates the data for the views.
     *
     * @param item split payment item
     */
    public void bindPayment(SplitPaymentItem item) {
        String initials;
        String name;

        // Both branches set the background and the instructions' visibility, so a reused holder
        // keeps none of the other kind's styling.
        if (item.isResponder()) {
            rootView.setBackground(defaultBackground);
            requesterInstructionsView.setVisibility(View.GONE);
            ChipModel recipient = item.getRecipient();

            // A responder row with no recipient is treated as a broken precondition and throws,
            // instead of showing an empty badge and name.
            if (recipient == null) { throw new IllegalStateException("Recipient should not be null!"); }

            initials = recipient.getInitials();
            name = recipient.getFirstName() + " " + recipient.getLastName();

        } else {
            // change layout background to show it's the requester
            rootView.setBackgroundColor(requesterBackgroundColor);
            requesterInstructionsView.setVisibility(View.VISIBLE);

            AccountInfo requester = item.getRequester();
            // A missing requester gives empty initials and no exception. The name always comes
            // from the string resource, not from the account.
            initials = requester != null ? requester.getInitials() : "";
            name = requesterNameString;
        }

        // The same diameter is passed as width and height, and both kinds of row use the same
        // badge color. Only the row background tells them apart.
        initialsImageView.setImageDrawable(
                ViewUtils.createInitialsDrawable(initials, initialsImageDiameter, initialsImageDiameter,
                        initialsFontSize, backgroundColor));
        responderNameView.setText(name);
        amountView.setText(CurrencyFormatter.formatAmount(item.getAmount()));
    }

    @Override
    public void bind(Object object) {
        // A non-SplitPaymentItem argument throws ClassCastException.
        bindPayment((SplitPaymentItem) object);
    }
}
