/*
 * Copies the confirmation page's views and resource values into the controller's fields and later
 * releases the view references. The constructor first finds each required view by id under sources
 * and assigns it to the matching field, then reads one color, one dimension, one integer and four
 * strings from the views' context. unbind clears the controller reference and the view fields, and
 * may run only once for each binding, throwing on any later call.
 */
package com.sytarix.mbl.functionality.ux.pay.billpayreminder.worksheets.fileebills;

import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.layout.ReverseZOrderLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

public class FileEBillConfirmationPageController_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; a null value marks the bindings as already cleared.
     */
    public FileEBillConfirmationPageController controller;

    @UiThread
    public FileEBillConfirmationPageController_ViewBinding( FileEBillConfirmationPageController controller, View sources ) {
        this.controller = controller;

        // findRequiredViewAsType throws if an id is missing or its view has another type, naming
        // the field in the message, so a layout lacking any of these ids fails here at bind time
        // and not later as a null view.
        controller.processAnimationView = Utils.findRequiredViewAsType( sources, R.id.file_ebill_confirmation_process_animation_view, "field 'processAnimationView'", ImageView.class );
        controller.scrollView = Utils.findRequiredViewAsType( sources, R.id.global_scroll_view, "field 'scrollView'", ScrollView.class );
        controller.confirmationScrollView = Utils.findRequiredViewAsType( sources, R.id.file_ebill_confirmation_scroll_view, "field 'confirmationScrollView'", NestedScrollView.class );
        controller.pageContentContainer = Utils.findRequiredViewAsType( sources, R.id.file_ebill_confirmation_content_container, "field 'pageContentContainer'", ReverseZOrderLinearLayout.class );
        controller.successView = Utils.findRequiredViewAsType( sources, R.id.file_ebill_confirmation_success_view, "field 'successView'", ImageView.class );
        controller.confirmationCustomViews = Utils.findRequiredViewAsType( sources, R.id.file_ebill_confirmation_custom_views, "field 'confirmationCustomViews'", TitleCardView.class );
        controller.positiveAcknowledgement = Utils.findRequiredViewAsType( sources, R.id.file_ebill_pos_ack, "field 'positiveAcknowledgement'", TextView.class );
        controller.fileEBillDetailsContainer = Utils.findRequiredViewAsType( sources, R.id.file_ebill_details_container, "field 'fileEBillDetailsContainer'", LinearLayout.class );
        controller.fileEBillDetailsText1 = Utils.findRequiredViewAsType( sources, R.id.file_ebill_details_text1, "field 'fileEBillDetailsText1'", EllipsizeAccountTextView.class );
        controller.fileEBillDetailsText2 = Utils.findRequiredViewAsType( sources, R.id.file_ebill_details_text2, "field 'fileEBillDetailsText2'", EllipsizeAccountTextView.class );
        controller.fileEBillDetailsAmountText = Utils.findRequiredViewAsType( sources, R.id.file_ebill_details_amount_text, "field 'fileEBillDetailsAmountText'", TextView.class );
        controller.fileEBillDetailsDueDate = Utils.findRequiredViewAsType( sources, R.id.file_ebill_details_due_date, "field 'fileEBillDetailsDueDate'", EllipsizeTextView.class );
        controller.backButton = Utils.findRequiredViewAsType( sources, R.id.file_ebill_confirmation_back_to_main_btn, "field 'backButton'", RippleButton.class );
        controller.contextualButtonArea = Utils.findRequiredViewAsType( sources, R.id.fill_ebill_confirmation_contextual_buttons, "field 'contextualButtonArea'", ViewGroup.class );

        // Resources come from the bound views' context, so that context's configuration and theme
        // decide the values read below.
        Context context = sources.getContext();
        Resources resources = context.getResources();

        controller.whiteBaseColor = ContextCompat.getColor( context, R.color.pnc_white_background );
        // getDimensionPixelSize rounds the dimension to whole pixels; the controller uses the
        // value as the spinner's width and height.
        controller.loadingIndicatorIconSize = resources.getDimensionPixelSize( R.dimen.loadingIndicatorIconSize );
        // Read as a plain integer; the controller uses it as the animator duration in
        // milliseconds.
        controller.loadingIconTime = resources.getInteger( R.integer.loadingIconTime );
        // Due and past-due strings are format patterns that take one formatted date argument.
        controller.eBillDueString = resources.getString( R.string.ebill_due );
        controller.eBillPastDueString = resources.getString( R.string.ebill_past_due );
        controller.eBillPaymentMethod = resources.getString( R.string.payment_method_ );
        controller.eBillNote = resources.getString( R.string.note );
    }

    @Override
    @CallSuper
    public void unbind() {
        FileEBillConfirmationPageController target = this.controller;
        // A second call finds the controller already null and throws IllegalStateException.
        if ( target == null ) {
            throw new IllegalStateException( "Bindings already cleared." );
        }

        // The link is cleared before the views are; the color, size, time and string fields are
        // left as they are because they hold no view references.
        this.controller = null;
        target.processAnimationView = null;
        target.scrollView = null;
        target.confirmationScrollView = null;
        target.pageContentContainer = null;
        target.successView = null;
        target.confirmationCustomViews = null;
        target.positiveAcknowledgement = null;
        target.fileEBillDetailsContainer = null;
        target.fileEBillDetailsText1 = null;
        target.fileEBillDetailsText2 = null;
        target.fileEBillDetailsAmountText = null;
        target.fileEBillDetailsDueDate = null;
        target.backButton = null;
        target.contextualButtonArea = null;

    }
}
