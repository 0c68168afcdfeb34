/*
 * Fills TransferConfirmationPageController's fields. It looks up ten views as required, which
 * throws if the layout lacks any of them, then reads an icon size and eight strings from
 * resources. unbind may run only once and releases only the view references.
 */
package com.sytarix.mbl.functionality.ux.transfer;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView;

public class TransferConfirmationPageController_ViewBinding implements Unbinder {
    public TransferConfirmationPageController target;

    @UiThread
    public TransferConfirmationPageController_ViewBinding( TransferConfirmationPageController target, View source ) {
        this.target = target;

        // Each lookup fails at once with the field name in its message if that view id is not in
        // the inflated layout.
        target.contextualButtonArea = Utils.findRequiredViewAsType( source, R.id.transfer_confirmation_contextual_buttons, "field 'contextualButtonArea'", ViewGroup.class );
        target.animationView = Utils.findRequiredViewAsType( source, R.id.transfer_confirm_success_animation_view, "field 'animationView'", ImageView.class );
        target.blueBackground = Utils.findRequiredViewAsType( source, R.id.blue_background, "field 'blueBackground'", ViewGroup.class );
        target.transferDetailsCard = Utils.findRequiredViewAsType( source, R.id.transfer_confirmation_details, "field 'transferDetailsCard'", TransferDetailCardView.class );
        target.transferPositiveAcknowledgement = Utils.findRequiredViewAsType( source, R.id.transfer_pos_ack, "field 'transferPositiveAcknowledgement'", TextView.class );
        target.backButton = Utils.findRequiredViewAsType( source, R.id.transfer_back_to_main, "field 'backButton'", RippleButton.class );
        target.scrollView = Utils.findRequiredViewAsType( source, R.id.global_scroll_view, "field 'scrollView'", ScrollView.class );
        target.globalLayout = Utils.findRequiredViewAsType( source, R.id.transfers_page_content, "field 'globalLayout'", GlobalPage.class );
        target.iraInvFooter = Utils.findRequiredViewAsType( source, R.id.ira_inv_footer, "field 'iraInvFooter'", TooltipTextView.class );
        target.iraInvDisclaimer = Utils.findRequiredViewAsType( source, R.id.ira_inv_disclaimer, "field 'iraInvDisclaimer'", ViewGroup.class );

        Context context = source.getContext();
        Resources res = context.getResources();
        // Converts the dimension to a whole number of pixels for the current display density.
        target.iconSizePx = res.getDimensionPixelSize( R.dimen.full_page_loading_icon_size );
        target.transferSuccessfulText = res.getString( R.string.transfer_successful );
        target.from = res.getString( R.string.from_ );
        target.to = res.getString( R.string.to );
        target.date = res.getString( R.string.date_ );
        target.amount = res.getString( R.string.amount );
        target.frequency = res.getString( R.string.frequency_ );
        target.memo = res.getString( R.string.memo_ );
        // The title field takes the "processing" text, not the success text read above.
        target.title = res.getString( R.string.transfer_processing );
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferConfirmationPageController target = this.target;
        // A second unbind throws, because target was already cleared.
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        // The views are released; iconSizePx and the string fields keep their values.
        target.contextualButtonArea = null;
        target.animationView = null;
        target.blueBackground = null;
        target.transferDetailsCard = null;
        target.transferPositiveAcknowledgement = null;
        target.backButton = null;
        target.scrollView = null;
        target.globalLayout = null;
        target.iraInvFooter = null;
        target.iraInvDisclaimer = null;
    }
}
