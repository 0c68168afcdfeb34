package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;
import java.time.LocalDate;

import SelvoFen.PaymentDatePicker.PaymentDatePickerFragment;
import SelvoFen.Schedule.Indicator;
import SelvoFen.calendar.CalendarDay;
import SelvoFen.calendar5.CalendarFragment;
import SelvoFen.payday.AddPayDayFragment;
import SelvoFen.vwallet.tiles.TileDisplayManager;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWCalendarDayEvent;

/**
 * The Calendar card's menu adds a payday: its name, estimated pay, weekly from tomorrow; the bank
 * keeps it and the calendar marks it as money in. A name with characters the form doesn't allow shows the
 * form's error message. Sent first without its first date, it can't be scheduled: the bank refuses it
 * and the form shows the error.
 */
public class VirtualWalletAddPaydayTest extends VirtualWalletGoalsTestBase {

    @Test
    public void aNewPaydayIsKeptAndShown() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Virtual Wallet x6001"), "tap Calendar");
        CalendarFragment calendar = TileDisplayManager.getInstance().calendarTile;
        top = StartApp.act(top, "tap add_item_text_view");
        withText(calendar.menuPopup.getContentView(), "Vw add pay day").performClick();
        top = StartApp.act(top, "wait");
        AddPayDayFragment form = (AddPayDayFragment) shownPage();
        // Submit is off until the form is filled
        assertFalse(form.binding.submitButton.isEnabled());

        // a name with characters the form doesn't allow: its message shows, and stays
        top = StartApp.act(top, "type vw_pd_nickname_entry Tips & more");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Vw invalid name error"));
        assertFalse(form.binding.submitButton.isEnabled());

        top = StartApp.act(top, "type vw_pd_nickname_entry Side job");
        // sent without its first date (the form's submit handler, whether or not the button is on): the
        // bank can't schedule it and refuses it, keeping nothing
        form.binding.submitButton.performClick();
        waitFor(top, shown -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(keptPayday("Side job"));
        top = StartApp.act(top, "tap Vw ok");

        form.payDayForm.getPdAmountView().setValue(new BigDecimal("400"));
        top = StartApp.act(top, "tap vw_pd_date_entry");
        PaymentDatePickerFragment picker = (PaymentDatePickerFragment) shownPage();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        picker.onDateChanged(picker.calendarView, CalendarDay.from(tomorrow), true);
        top = StartApp.act(top, "tap Use selected date");
        top = StartApp.act(top, "tap vw_add_pay_day_submit_btn");
        waitFor(top, shown -> keptPayday("Side job") != null);
        JsonObject payday = keptPayday("Side job");
        assertEquals("WEEKLY", payday.get("frequency").getAsString());
        assertEquals(tomorrow.toString(), payday.get("startDate").getAsString());
        assertEquals(0, new BigDecimal("400").compareTo(payday.get("amount").getAsBigDecimal()));

        top = StartApp.act(top, "tap Vw ok");
        CalendarFragment shown = TileDisplayManager.getInstance().calendarTile;
        waitFor(top, s -> {
            VWCalendarDayEvent event = shown.calendarController.getDayFormatterStore().getDayEvent(tomorrow);
            return event != null && shown.calendarController.getSelectionManager().getEventDotTypesFor(event).contains(Indicator.GREEN);
        });
    }

    private static JsonObject keptPayday(String name) {
        for (JsonElement payday : bank().part("virtualWallet").getAsJsonArray("paydays")) {
            if (name.equals(payday.getAsJsonObject().get("description").getAsString())) {
                return payday.getAsJsonObject();
            }
        }
        return null;
    }
}
