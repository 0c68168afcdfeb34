/*
 * Binds a SplitViewHolder's fields to views found in an item layout and to colors, sizes and
 * strings read from that view's resources, and lets unbind release the views again. The
 * constructor hands the holder and the view's context to the base binding, then looks up each
 * required view by id, gathers eleven secondary-information containers into one list and fills the
 * resource fields. unbind is meant to run once after construction: it nulls every view reference
 * it set, then releases the base binding, and a second call throws.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders;

import androidx.core.content.ContextCompat;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

public class SplitViewHolder_ViewBinding extends BaseZelleActivityViewHolder_ViewBinding {
    /**
     * Holder being bound; it is set in the constructor and unbind uses null here as the sign that
     * the bindings were already released.
     */
    public SplitViewHolder viewHolder;

    @Override
    public void unbind() {
        SplitViewHolder splitViewHolder = this.viewHolder;
        // A null holder means unbind already ran, so a repeated call skips the clearing and
        // reaches the exception below.
        if (splitViewHolder != null) {
            // The holder reference is dropped before its views, so the binding counts as released
            // even while the fields are still being cleared.
            this.viewHolder = null;
            splitViewHolder.datePosted = null;
            splitViewHolder.amount = null;
            splitViewHolder.splitBetween = null;
            splitViewHolder.memo = null;
            splitViewHolder.extraInformation = null;
            splitViewHolder.viewInformation = null;
            splitViewHolder.lineSeparator = null;
            splitViewHolder.statusBriefcaseIcon = null;
            splitViewHolder.secondaryInformationViews = null;
            // The base binding is released only after this class's own fields, and only on the
            // first call.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public SplitViewHolder_ViewBinding(SplitViewHolder splitViewHolder, View view) {
        // The base class gets the holder and the view's context, and its setup finishes before any
        // view of this class is looked up.
        super(splitViewHolder, view.getContext());
        this.viewHolder = splitViewHolder;
        // Each required lookup throws if the id is absent from the item view or the view has
        // another type; the quoted text names the field in that error message.
        splitViewHolder.datePosted = Utils.findRequiredViewAsType(view, R.id.zelle_split_event_date_posted, "field 'datePosted'", TextView.class);
        splitViewHolder.amount = Utils.findRequiredViewAsType(view, R.id.zelle_split_event_amount_text, "field 'amount'", TextView.class);
        splitViewHolder.splitBetween = Utils.findRequiredViewAsType(view, R.id.zelle_split_event_between_text, "field 'splitBetween'", TextView.class);
        splitViewHolder.memo = Utils.findRequiredViewAsType(view, R.id.zelle_split_event_confirmation_memo_text, "field 'memo'", TextView.class);
        splitViewHolder.extraInformation = Utils.findRequiredViewAsType(view, R.id.split_event_more_info_container, "field 'extraInformation'", ExpandableLinearLayout.class);
        splitViewHolder.viewInformation = Utils.findRequiredViewAsType(view, R.id.zelle_split_event_add_view_more_button, "field 'viewInformation'", Button.class);
        // The separator is kept as a plain View, so no type check applies to it.
        splitViewHolder.lineSeparator = Utils.findRequiredView(view, R.id.zelle_split_separator, "field 'lineSeparator'");
        splitViewHolder.statusBriefcaseIcon = Utils.findRequiredViewAsType(view, R.id.status_briefcase_icon, "field 'statusBriefcaseIcon'", ImageView.class);
        // Eleven containers are collected in numbered order 1 to 11; listFilteringNull drops
        // nulls, but each required lookup either returns a view or throws, so the list holds all
        // eleven.
        splitViewHolder.secondaryInformationViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(view, R.id.zelle_split_secondary_info1, "field 'secondaryInformationViews'", ViewGroup.class), Utils.findRequiredViewAsType(view, R.id.zelle_split_secondary_info2, "field 'secondaryInformationViews'", ViewGroup.class), Utils.findRequiredViewAsType(view, R.id.zelle_split_secondary_info3, "field 'secondaryInformationViews'", ViewGroup.class), Utils.findRequiredViewAsType(view, R.id.zelle_split_secondary_info4, "field 'secondaryInformationViews'", ViewGroup.class), Utils.findRequiredViewAsType(view, R.id.zelle_split_secondary_info5, "field 'secondaryInformationViews'", ViewGroup.class), Utils.findRequiredViewAsType(view, R.id.zelle_split_secondary_info6, "field 'secondaryInformationViews'", ViewGroup.class), Utils.findRequiredViewAsType(view, R.id.zelle_split_secondary_info7, "field 'secondaryInformationViews'", ViewGroup.class), Utils.findRequiredViewAsType(view, R.id.zelle_split_secondary_info8, "field 'secondaryInformationViews'", ViewGroup.class), Utils.findRequiredViewAsType(view, R.id.zelle_split_secondary_info9, "field 'secondaryInformationViews'", ViewGroup.class), Utils.findRequiredViewAsType(view, R.id.zelle_split_secondary_info10, "field 'secondaryInformationViews'", ViewGroup.class), Utils.findRequiredViewAsType(view, R.id.zelle_split_secondary_info11, "field 'secondaryInformationViews'", ViewGroup.class));
        // Colors, sizes and strings are resolved once here from the item view's context, so the
        // holder can use them later without its own resource lookups.
        Context context = view.getContext();
        Resources resources = context.getResources();
        splitViewHolder.initialsBackgroundColor = ContextCompat.getColor(context, R.color.pnc_zelle_recipient_circle);
        splitViewHolder.textColor = ContextCompat.getColor(context, R.color.pnc_grey_dark);
        // getDimensionPixelSize rounds each dimension to whole pixels for the current screen
        // density.
        splitViewHolder.initialsFontSize = resources.getDimensionPixelSize(R.dimen.zelle_activity_event_extra_huge_size);
        splitViewHolder.initialsSecondarySize = resources.getDimensionPixelSize(R.dimen.zelle_activity_circle_drawable_size_large);
        splitViewHolder.splitBetweenString = resources.getString(R.string.zelle_event_split_between);
        splitViewHolder.splitBetweenMultipleString = resources.getString(R.string.zelle_event_split_between_multiple);
        splitViewHolder.splitBetweenStringYou = resources.getString(R.string.zelle_event_split_between_you);
        splitViewHolder.splitBetweenMultipleStringYou = resources.getString(R.string.zelle_event_split_between_you_multiple);
        splitViewHolder.confirmationString = resources.getString(R.string.zelle_activity_event_confirmation);
        splitViewHolder.viewMoreString = resources.getString(R.string.pncpay_view_more);
        splitViewHolder.viewLessString = resources.getString(R.string.pncpay_view_less);
        splitViewHolder.eventSplitPaidString = resources.getString(R.string.zelle_event_split_paid);
        splitViewHolder.eventSplitOwesString = resources.getString(R.string.zelle_event_split_owes);
        splitViewHolder.eventSplitDeclinedString = resources.getString(R.string.zelle_event_split_declined);
        splitViewHolder.eventSplitExpiredString = resources.getString(R.string.zelle_event_split_expired);
        splitViewHolder.eventSplitFailedString = resources.getString(R.string.zelle_event_split_failed);
        splitViewHolder.eventSplitUnknownString = resources.getString(R.string.zelle_event_status_unknown);
        splitViewHolder.requesterPortionString = resources.getString(R.string.zelle_activity_split_requester_portion);
        splitViewHolder.requesterInstructionsString = resources.getString(R.string.zelle_review_split_requester_instructions);
    }
}
