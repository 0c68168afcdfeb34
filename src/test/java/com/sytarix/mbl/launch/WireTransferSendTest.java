package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

import SelvoFen.OtpPhone.OtpPageFragment;
import SelvoFen.Otp2.OtpPage;
import SelvoFen.statelist.StateListFragment;
import SelvoFen.wire3.WireConfirmationFragment;
import stubs.bankserver.Bank;

/**
 * A domestic wire to someone new from the transfers page's Wire transfer: the account to send from,
 * the recipient (a person, the state from the bank's list), the recipient's bank found by its
 * routing number, the amount and purpose; the review shows them all, and Submit asks for the
 * passcode that the wire is sent with; with it the bank takes the wire from the account with its fee
 * and keeps the new recipient, and the wire's confirmation page shows the bank's confirmation number.
 */
public class WireTransferSendTest extends StartTestBase {

    @Test
    public void aWireToANewRecipientIsSentWithThePasscode() throws Exception {
        networkLatency(300);   // as on a phone: the wire's answer may come while the passcode pages close
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Transfer");
        for (String step : List.of("tap Wire transfer", "tap Close", "tap Everyday Checking x1001", "tap next_button",
                "tap Person text", "type wire_recipient_first_name_view Maria", "type wire_recipient_last_name_view Lopez",
                "type wire_recipient_address_view 12 Harbor Street", "type wire_recipient_city_view San Francisco",
                "tap wire_recipient_state_view")) {
            top = StartApp.act(top, step);
        }
        waitFor(top, screen -> shownPage() instanceof StateListFragment);
        for (String step : List.of("tap California", "type wire_recipient_zip_view 94105", "tap wire_transaction_one_ripple_next",
                "type account_nickname Maria", "type routing_number 121000248")) {
            top = StartApp.act(top, step);
        }
        // the bank's name and state, found by the routing number
        waitFor(top, screen -> StartApp.texts(screen).contains("Pacific Crest Bank  [bank_name]"));
        for (String step : List.of("type account_number 44001234", "type confirm_account_number 44001234",
                "tap account_details_next", "type wire_transfer_amount 150000", "tap Family support", "tap next_button")) {
            top = StartApp.act(top, step);
        }
        List<String> review = StartApp.texts(top);
        assertTrue(review.toString(), review.containsAll(List.of("Maria Lopez  [value_text_view]",
                "Pacific Crest Bank  [value_text_view]", "San Francisco, CA  [value_text_view]",
                "••••1234  [value_text_view]", "$1,500.00  [value_text_view]")));

        top = StartApp.act(StartApp.act(top, "tap wire_acknowledge_checkbox"), "tap submit_button");
        waitFor(top, screen -> shownPage() instanceof OtpPageFragment);
        top = StartApp.act(StartApp.act(top, "tap ••••••0100"), "tap Otp button post auth text sms");
        waitFor(top, screen -> shownPage() instanceof OtpPage);
        top = StartApp.act(StartApp.act(top, "type enter_otp_edittext " + bank().customer.oneTimePasscode), "tap enter_otp_submit_button");
        // the bank took the wire: the account paid it and its $30 fee; the new recipient is the bank's
        Bank.Account checking = bank().ownAccounts().stream()
                .filter(a -> a.displayName.equals("Everyday Checking")).findFirst().get();
        waitFor(top, screen -> new BigDecimal("920.75").compareTo(checking.balance) == 0);
        assertTrue(bank().wireRecipients.stream().anyMatch(r -> "Lopez".equals(r.lastName) && "44001234".equals(r.accountNumber)));
        // the wire's confirmation page, with the bank's confirmation number
        waitFor(top, screen -> shownPage() instanceof WireConfirmationFragment
                && StartApp.texts(screen).stream().anyMatch(text -> text.contains("WT-" + java.time.LocalDate.now().getYear())));
    }
}
