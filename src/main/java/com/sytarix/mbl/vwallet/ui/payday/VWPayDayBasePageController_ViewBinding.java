/*
 * Binds VWPayDayBasePageController to its layout and resources. The constructor looks up the
 * required pay-day form view and fills the controller's string-array and string fields from the
 * context's resources. unbind clears only the form view reference, and a second call throws.
 */
package com.sytarix.mbl.vwallet.ui.payday;

import android.content.res.Resources;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController_ViewBinding;
import com.sytarix.mbl.vwallet.ui.payday.view.VWPayDayFormView;

public class VWPayDayBasePageController_ViewBinding extends VWBasePageController_ViewBinding {
    private VWPayDayBasePageController controller;

    /**
     * findRequiredViewAsType throws if no view with that id exists or it has another type. The
     * superclass receives the controller and the source's context.
     */
    public VWPayDayBasePageController_ViewBinding(VWPayDayBasePageController controller, View source) {
        super(controller, source.getContext());
        this.controller = controller;

        controller.mVwPayDayFormView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vw_pay_day_form, "field 'mVwPayDayFormView'", VWPayDayFormView.class);

        Resources res = source.getContext().getResources();
        controller.dayOptions = res.getStringArray(R.array.vw_payday_day_options);
        controller.weekOptions = res.getStringArray(R.array.vw_payday_week_options);
        controller.paymentFrequencyList = res.getStringArray(R.array.vw_payday_frequency_options);
        controller.onTheString = res.getString(R.string.vw_on_the_string);
        controller.monthly = res.getString(R.string.vw_monthly);
        controller.weekly = res.getString(R.string.vw_weekly);
        controller.biWeekly = res.getString(R.string.vw_bi_weekly);
        controller.payDayAddedConfirmationTitle = res.getString(R.string.vw_pay_day_added_confirmation_title);
        controller.nextOnDateText = res.getString(R.string.vw_next_on_date);
        controller.ok = res.getString(R.string.vw_ok);
        controller.paydayNextDateInstruction = res.getString(R.string.vw_pay_day_date_instruction);
        controller.amountLessThanMinError = res.getString(R.string.vw_amount_less_than_min);
        controller.nickNameEmptyError = res.getString(R.string.vw_pay_day_nick_name_empty);
        controller.nextOnDatePattern = res.getString(R.string.vw_next_on_date_display_format);
        controller.payDayEditConfirmationTitle = res.getString(R.string.vw_edit_pay_day_confirmation_title);
        controller.payDayRemovedConfirmationTitle = res.getString(R.string.vw_delete_pay_day_confirmation_title);
        controller.charsToBlockOnPaydayNickName = res.getString(R.string.vw_chars_to_block_on_payday_nickname);
        controller.everyMonthOnFollowingDatesString = res.getString(R.string.vw_every_month_on_following_dates);
        controller.everyMonthOnFollowingDayString = res.getString(R.string.vw_every_month_on_following_day);
    }

    /**
     * Clears the stored controller first, so calling unbind again throws "Bindings already
     * cleared."; the resource string fields are left set.
     */
    @Override
    public void unbind() {
        VWPayDayBasePageController target = controller;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        controller = null;

        target.mVwPayDayFormView = null;
        super.unbind();
    }
}
