/*
 * Binds the vw_pay_day_form_view layout, a CardView form. Its children are a date entry, amount
 * and nickname entries, three accordion views, two switches with their labels, and the relative
 * layouts that group the frequency and repeat settings. bind resolves sixteen children by id,
 * strictly one after another, and builds the binding only when every lookup succeeds; otherwise it
 * throws naming the first missing id. Both inflate overloads create the view tree and then pass it
 * through bind.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.vwallet.ui.view.VWAccordionView;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;
import com.sytarix.mbl.vwallet.ui.view.VWSimpleEntryEditText;

public final class VwPayDayFormViewBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The view passed to bind becomes root by a cast to CardView. It is the only field not found
     * by an id lookup.
     */
    @androidx.annotation.NonNull
    public final CardView root;
    /**
     * Filled from the view with id vw_pd_date_entry. Field names and ids differ in several places
     * here, so the lookup in bind, not the field name, shows which view each field holds.
     */
    @androidx.annotation.NonNull
    public final LabelWithTextView payDayDate;
    /**
     * Bound from vw_pd_day_accordion_view, the second lookup.
     */
    @androidx.annotation.NonNull
    public final VWAccordionView dayAccordionView;
    @androidx.annotation.NonNull
    public final LabelWithTextView dayOfMonth;
    @androidx.annotation.NonNull
    public final VWAmountEntryView estimatedAmountEntry;
    /**
     * frequencyDaysLayout and frequencyWeekdaysLayout come from vw_pd_frequency_days_layout and
     * vw_pd_frequency_weekdays_layout, the fifth and sixth lookups in bind.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout frequencyDaysLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout frequencyWeekdaysLayout;
    /**
     * The last-day-of-month switch and its label are the seventh and eighth lookups. The switch is
     * searched before its label.
     */
    @androidx.annotation.NonNull
    public final SwitchCompat   lastDayOfMonthSwitch;
    @androidx.annotation.NonNull
    public final TextView       lastDayOfMonthSwitchLabel;
    /**
     * Bound from vw_pd_my_pd_repeats_layout, the ninth lookup.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout myPdRepeatsLayout;
    @androidx.annotation.NonNull
    public final VWSimpleEntryEditText nicknameEntry;
    @androidx.annotation.NonNull
    public final SwitchCompat   onTheDaysSwitch;
    @androidx.annotation.NonNull
    public final TextView       onTheDaysSwitchLabel;
    @androidx.annotation.NonNull
    public final TextView       onTheDaysSwitchLabelDesc;
    @androidx.annotation.NonNull
    public final LabelWithTextView payDayRepeatDaysHeader;
    /**
     * Bound from vw_pd_payment_frequency, the fifteenth lookup. Its id lacks the accordion part
     * that the field name carries.
     */
    @androidx.annotation.NonNull
    public final VWAccordionView paymentFrequencyAccordionView;
    /**
     * Bound from vw_pd_week_accordion_view, the sixteenth and last lookup.
     */
    @androidx.annotation.NonNull
    public final VWAccordionView weekAccordionView;

    /**
     * Takes the root followed by the sixteen children, in the same order bind finds them. Each
     * argument is stored as given, with no checks beyond the NonNull annotations.
     */
    public VwPayDayFormViewBinding(@androidx.annotation.NonNull
                                    CardView root, @androidx.annotation.NonNull
                                    LabelWithTextView payDayDate, @androidx.annotation.NonNull
                                    VWAccordionView dayAccordionView, @androidx.annotation.NonNull
                                    LabelWithTextView dayOfMonth, @androidx.annotation.NonNull
                                    VWAmountEntryView estimatedAmountEntry, @androidx.annotation.NonNull
                                    RelativeLayout frequencyDaysLayout, @androidx.annotation.NonNull
                                    RelativeLayout frequencyWeekdaysLayout, @androidx.annotation.NonNull
                                    SwitchCompat lastDayOfMonthSwitch, @androidx.annotation.NonNull
                                    TextView lastDayOfMonthSwitchLabel, @androidx.annotation.NonNull
                                    RelativeLayout myPdRepeatsLayout, @androidx.annotation.NonNull
                                    VWSimpleEntryEditText nicknameEntry, @androidx.annotation.NonNull
                                    SwitchCompat onTheDaysSwitch, @androidx.annotation.NonNull
                                    TextView onTheDaysSwitchLabel, @androidx.annotation.NonNull
                                    TextView onTheDaysSwitchLabelDesc, @androidx.annotation.NonNull
                                    LabelWithTextView payDayRepeatDaysHeader, @androidx.annotation.NonNull
                                    VWAccordionView paymentFrequencyAccordionView, @androidx.annotation.NonNull
                                    VWAccordionView weekAccordionView) {
        this.root                     = root;
        this.payDayDate               = payDayDate;
        this.dayAccordionView         = dayAccordionView;
        this.dayOfMonth               = dayOfMonth;
        this.estimatedAmountEntry     = estimatedAmountEntry;
        this.frequencyDaysLayout      = frequencyDaysLayout;
        this.frequencyWeekdaysLayout  = frequencyWeekdaysLayout;
        this.lastDayOfMonthSwitch     = lastDayOfMonthSwitch;
        this.lastDayOfMonthSwitchLabel = lastDayOfMonthSwitchLabel;
        this.myPdRepeatsLayout        = myPdRepeatsLayout;
        this.nicknameEntry            = nicknameEntry;
        this.onTheDaysSwitch          = onTheDaysSwitch;
        this.onTheDaysSwitchLabel     = onTheDaysSwitchLabel;
        this.onTheDaysSwitchLabelDesc = onTheDaysSwitchLabelDesc;
        this.payDayRepeatDaysHeader   = payDayRepeatDaysHeader;
        this.paymentFrequencyAccordionView = paymentFrequencyAccordionView;
        this.weekAccordionView        = weekAccordionView;
    }

    @Override
    @androidx.annotation.NonNull
    public CardView getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static VwPayDayFormViewBinding bind(@androidx.annotation.NonNull
                                               View view) {
        // The lookup chain begins with the date entry. Each later step first overwrites id and
        // then searches, so id always names the most recent lookup, which is the failed one if the
        // chain stops.
        int id     = R.id.vw_pd_date_entry;
        LabelWithTextView payDayDate     = (LabelWithTextView) ViewBindings.findChildViewById(view, id);
        if (payDayDate != null) {
            id = R.id.vw_pd_day_accordion_view;
            VWAccordionView dayAccordionView = (VWAccordionView) ViewBindings.findChildViewById(view, id);
            if (dayAccordionView != null) {
                id = R.id.vw_pd_day_of_month;
                LabelWithTextView dayOfMonth        = (LabelWithTextView) ViewBindings.findChildViewById(view, id);
                if (dayOfMonth != null) {
                    id = R.id.vw_pd_estimated_amount_entry;
                    // Fourth lookup. An absent amount entry ends the chain here, and the error
                    // names vw_pd_estimated_amount_entry.
                    VWAmountEntryView estimatedAmountEntry = (VWAmountEntryView) ViewBindings.findChildViewById(view, id);
                    if (estimatedAmountEntry != null) {
                        id = R.id.vw_pd_frequency_days_layout;
                        RelativeLayout frequencyDaysLayout   = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (frequencyDaysLayout != null) {
                            id = R.id.vw_pd_frequency_weekdays_layout;
                            RelativeLayout frequencyWeekdaysLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (frequencyWeekdaysLayout != null) {
                                id = R.id.vw_pd_last_day_of_month_switch;
                                // A layout missing both vw_pd_last_day_of_month_switch and its
                                // label reports only the switch, because the chain stops before
                                // the label is searched.
                                SwitchCompat lastDayOfMonthSwitch   = (SwitchCompat) ViewBindings.findChildViewById(view, id);
                                if (lastDayOfMonthSwitch != null) {
                                    id = R.id.vw_pd_last_day_of_month_switch_label;
                                    TextView lastDayOfMonthSwitchLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (lastDayOfMonthSwitchLabel != null) {
                                        id = R.id.vw_pd_my_pd_repeats_layout;
                                        RelativeLayout myPdRepeatsLayout     = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                        if (myPdRepeatsLayout != null) {
                                            id = R.id.vw_pd_nickname_entry;
                                            // Tenth lookup. If the nickname entry is missing, the
                                            // nine earlier views were found, id holds
                                            // vw_pd_nickname_entry, and lookups eleven to sixteen
                                            // never run.
                                            VWSimpleEntryEditText nicknameEntry = (VWSimpleEntryEditText) ViewBindings.findChildViewById(view, id);
                                            if (nicknameEntry != null) {
                                                id = R.id.vw_pd_on_the_days_switch;
                                                SwitchCompat onTheDaysSwitch      = (SwitchCompat) ViewBindings.findChildViewById(view, id);
                                                if (onTheDaysSwitch != null) {
                                                    id = R.id.vw_pd_on_the_days_switch_label;
                                                    // The label and description for the on-the-days
                                                    // switch are the twelfth and thirteenth lookups.
                                                    // Each is required like every other child, so
                                                    // removing either from the layout makes bind throw.
                                                    TextView onTheDaysSwitchLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (onTheDaysSwitchLabel != null) {
                                                        id = R.id.vw_pd_on_the_days_switch_label_desc;
                                                        TextView onTheDaysSwitchLabelDesc = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (onTheDaysSwitchLabelDesc != null) {
                                                            id = R.id.vw_pd_pay_day_repeat_days_header;
                                                            // Fourteenth lookup, bound from
                                                            // vw_pd_pay_day_repeat_days_header.
                                                            LabelWithTextView payDayRepeatDaysHeader = (LabelWithTextView) ViewBindings.findChildViewById(view, id);
                                                            if (payDayRepeatDaysHeader != null) {
                                                                id = R.id.vw_pd_payment_frequency;
                                                                VWAccordionView paymentFrequencyAccordionView = (VWAccordionView) ViewBindings.findChildViewById(view, id);
                                                                if (paymentFrequencyAccordionView != null) {
                                                                    id = R.id.vw_pd_week_accordion_view;
                                                                    // Sixteenth and final lookup; only its success
                                                                    // reaches the constructor call.
                                                                    VWAccordionView weekAccordionView   = (VWAccordionView) ViewBindings.findChildViewById(view, id);
                                                                    if (weekAccordionView != null) {
                                                                        // The root cast to CardView happens only here, after
                                                                        // all sixteen children were found. A wrong root type
                                                                        // therefore surfaces as ClassCastException only for
                                                                        // an otherwise complete layout.
                                                                        return new VwPayDayFormViewBinding((CardView) view, payDayDate, dayAccordionView, dayOfMonth, estimatedAmountEntry, frequencyDaysLayout, frequencyWeekdaysLayout, lastDayOfMonthSwitch, lastDayOfMonthSwitchLabel, myPdRepeatsLayout, nicknameEntry, onTheDaysSwitch, onTheDaysSwitchLabel, onTheDaysSwitchLabelDesc, payDayRepeatDaysHeader, paymentFrequencyAccordionView, weekAccordionView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for a null result from any of the sixteen lookups. getResourceName renders
        // id in package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static VwPayDayFormViewBinding inflate(@androidx.annotation.NonNull
                                                  LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static VwPayDayFormViewBinding inflate(@androidx.annotation.NonNull
                                                  LayoutInflater layoutInflater, @androidx.annotation.Nullable
                                                  ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attachToParent is true. The explicit addView
        // afterwards does the attaching, and bind runs on the root in both cases.
        View view = layoutInflater.inflate(R.layout.vw_pay_day_form_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
