/*
 * Wires a pay-day form view to its layout. The two-argument constructor looks up thirteen child
 * views by id in the source view, checks that each has the expected class, and stores it in the
 * target's fields. It then reads two text colours and the required-field hint from resources. The
 * one-argument form uses the target itself as the source, so the target must already contain those
 * children. unbind clears the thirteen view fields and drops the target reference, while the
 * colour and string fields keep their values.
 */
package com.sytarix.mbl.vwallet.ui.payday.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.LabelWithTextView;
import com.sytarix.mbl.vwallet.ui.view.VWAccordianView;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;
import com.sytarix.mbl.vwallet.ui.view.VWSimpleEntryEditText;

public class VWPayDayFormView_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. Once it is null, the binding is spent, and that is how a second
     * unbind is detected.
     */
    private VWPayDayFormView target;

    public VWPayDayFormView_ViewBinding(VWPayDayFormView target) {
        // Searches the target's own view hierarchy, for use when the target is itself the inflated
        // view.
        this(target, target);
    }

    public VWPayDayFormView_ViewBinding(VWPayDayFormView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field description if the id is
        // missing or the view is of another type. A layout change that drops or retypes any of
        // these ids therefore fails at construction rather than later.
        target.pdAmountView = Utils.findRequiredViewAsType(source, R.id.vw_pd_estimated_amount_entry, "field 'pdAmountView'", VWAmountEntryView.class);
        target.pdNicknameEditTextView = Utils.findRequiredViewAsType(source, R.id.vw_pd_nickname_entry, "field 'pdNicknameEditTextView'", VWSimpleEntryEditText.class);
        target.pdDateEntry = Utils.findRequiredViewAsType(source, R.id.vw_pd_date_entry, "field 'pdDateEntry'", LabelWithTextView.class);
        target.frequencyDaysLayout = Utils.findRequiredViewAsType(source, R.id.vw_pd_frequency_days_layout, "field 'frequencyDaysLayout'", RelativeLayout.class);
        target.payDayRepeatsLayout = Utils.findRequiredViewAsType(source, R.id.vw_pd_my_pd_repeats_layout, "field 'payDayRepeatsLayout'", RelativeLayout.class);
        target.dayOfMonth = Utils.findRequiredViewAsType(source, R.id.vw_pd_day_of_month, "field 'dayOfMonth'", LabelWithTextView.class);
        target.frequencyWeekDaysLayout = Utils.findRequiredViewAsType(source, R.id.vw_pd_frequency_weekdays_layout, "field 'frequencyWeekDaysLayout'", RelativeLayout.class);
        target.pdPaymentFrequency = Utils.findRequiredViewAsType(source, R.id.vw_pd_payment_frequency, "field 'pdPaymentFrequency'", VWAccordianView.class);
        target.pdWeekOptions = Utils.findRequiredViewAsType(source, R.id.vw_pd_week_accordian_view, "field 'pdWeekOptions'", VWAccordianView.class);
        target.pdDayOptions = Utils.findRequiredViewAsType(source, R.id.vw_pd_day_accordian_view, "field 'pdDayOptions'", VWAccordianView.class);
        target.onTheDayTextView = Utils.findRequiredViewAsType(source, R.id.vw_pd_on_the_days_switch_label, "field 'onTheDayTextView'", TextView.class);
        target.onTheDaysSwitch = Utils.findRequiredViewAsType(source, R.id.vw_pd_on_the_days_switch, "field 'onTheDaysSwitch'", SwitchCompat.class);
        target.lastDayOfTheMonthSwitch = Utils.findRequiredViewAsType(source, R.id.vw_pd_last_day_of_month_switch, "field 'lastDayOfTheMonthSwitch'", SwitchCompat.class);

        // Colours are resolved through ContextCompat with the source's context, so they follow
        // that context's theme and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.hintTextColor = ContextCompat.getColor(context, R.color.pnc_lighter_text);
        target.textColor = ContextCompat.getColor(context, R.color.pnc_darker_text);
        target.requiredString = res.getString(R.string.vw_form_hint_required);
    }

    @Override
    public void unbind() {
        VWPayDayFormView target = this.target;
        // A second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first makes any later unbind hit the check above.
        this.target = null;

        // Only view references are cleared. hintTextColor, textColor and requiredString are plain
        // values and stay set on the target.
        target.pdAmountView = null;
        target.pdNicknameEditTextView = null;
        target.pdDateEntry = null;
        target.frequencyDaysLayout = null;
        target.payDayRepeatsLayout = null;
        target.dayOfMonth = null;
        target.frequencyWeekDaysLayout = null;
        target.pdPaymentFrequency = null;
        target.pdWeekOptions = null;
        target.pdDayOptions = null;
        target.onTheDayTextView = null;
        target.onTheDaysSwitch = null;
        target.lastDayOfTheMonthSwitch = null;
    }
}
