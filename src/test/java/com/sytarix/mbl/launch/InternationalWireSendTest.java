package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

import SelvoFen.CountryList.CountryListPage;
import SelvoFen.OtpPhone.OtpPageFragment;
import SelvoFen.Otp2.OtpPage;
import SelvoFen.WireConfirmationInternational.WireConfirmationPageControllerInternational;
import SelvoFen.wire.predisclosure.WirePreDisclosurePageController;
import SelvoFen.wirecancel.WireCancelConfirmationFragment;
import stubs.bankserver.Bank;

/**
 * An international wire to someone new from the transfers page's International wire transfer: the
 * account to send from, the recipient's country (from the bank's countries) with the name and
 * address, the amount in dollars (converted at the bank's rate into the country's currency) and
 * purpose, then the recipient's bank found by its SWIFT/BIC with the account number; the review
 * shows them, Submit has the bank check the recipient and asks for the passcode, the bank's
 * disclosure follows, and its Submit sends the wire: the account pays it with the bank's fee, the
 * recipient is kept, and the international confirmation page shows the bank's confirmation number. A second
 * wire picks the kept recipient from the saved international recipients: the bank's detail of it fills the form,
 * the amount and bank pages follow, and the wire goes to the same recipient. Its confirmation page's cancel button
 * cancels it; the Wire tab then lists both, and the first one's details cancel that one.
 */
public class InternationalWireSendTest extends StartTestBase {

    @Test
    public void anInternationalWireIsSentToTheBankFoundBySwift() throws Exception {
        networkLatency(300);   // as on a phone
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Transfer");
        for (String step : List.of("tap International wire transfer", "tap Close", "tap Everyday Checking x1001",
                "tap next_button", "tap Person text", "tap wire_recipient_country")) {
            top = StartApp.act(top, step);
        }
        waitFor(top, screen -> shownPage() instanceof CountryListPage);
        for (String step : List.of("tap United Kingdom", "type wire_recipient_first_name_view Oliver",
                "type wire_recipient_last_name_view Hughes", "type wire_recipient_address_view 4 Camden Road",
                "type wire_recipient_city_view London", "tap wire_transaction_one_ripple_next")) {
            top = StartApp.act(top, step);
        }
        // the amount page, with the bank's purposes and its rate to pounds
        waitFor(top, screen -> StartApp.texts(screen).stream().anyMatch(text -> text.startsWith("Family support")));
        top = StartApp.act(StartApp.act(top, "type wire_input_amount 100000"), "tap Family support");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).containsAll(List.of("790.00 GBP  [total_receive]", "1,045.00 USD  [total_pay]")));
        top = StartApp.act(top, "tap next_button");
        // the recipient's bank: the SWIFT view's fields (the page's hidden PGT view has the same ids first)
        waitFor(top, screen -> shown(screen, "swift_bic_code"));
        for (String step : List.of("type account_id#2 31926819", "type confirm_account_id#2 31926819", "type swift_bic_code THMSGB2L")) {
            top = StartApp.act(top, step);
        }
        waitFor(top, screen -> StartApp.texts(screen).contains("Thameside Bank  [bank_name]"));
        top = StartApp.act(top, "tap next_button");
        waitFor(top, screen -> StartApp.texts(screen).contains("Thameside Bank  [value_text_view]"));
        List<String> review = StartApp.texts(top);
        assertTrue(review.toString(), review.containsAll(List.of("THMSGB2L  [value_text_view]", "••••6819  [value_text_view]",
                "$1,000.00  [value_text_view]")) && review.stream().anyMatch(text -> text.contains("Oliver")));

        networkLatency(0);     // the disclosure's answer comes while the passcode pages still close
        top = submit(top);
        networkLatency(300);
        // the bank took the wire: the account paid $1,000 and the $45 fee; the recipient is the bank's
        Bank.Account checking = bank().ownAccounts().stream()
                .filter(a -> a.displayName.equals("Everyday Checking")).findFirst().get();
        waitFor(top, screen -> new BigDecimal("1405.75").compareTo(checking.balance) == 0);
        assertTrue(bank().wireRecipients.stream().anyMatch(r -> "Hughes".equals(r.lastName) && "31926819".equals(r.accountNumber)));
        waitFor(top, screen -> shownPage() instanceof WireConfirmationPageControllerInternational
                && StartApp.texts(screen).stream().anyMatch(text -> text.contains("IW-" + java.time.LocalDate.now().getYear())));

        // a second wire to the kept recipient, picked from the saved international recipients
        for (String step : List.of("tap wire_transfers_international_confirmation_back_to_transfers_button", "tap International wire transfer", "tap Close",
                "tap Everyday Checking x1001", "tap next_button")) {
            top = StartApp.act(top, step);
        }
        waitFor(top, screen -> StartApp.texts(screen).stream().anyMatch(text -> text.startsWith("Oliver Hughes")));
        top = StartApp.act(top, "tap Oliver Hughes");
        waitFor(top, screen -> shown(screen, "wire_transaction_one_ripple_next"));
        top = StartApp.act(top, "tap wire_transaction_one_ripple_next");
        waitFor(top, screen -> StartApp.texts(screen).stream().anyMatch(text -> text.startsWith("Family support")));
        top = StartApp.act(StartApp.act(StartApp.act(top, "type wire_input_amount 50000"), "tap Family support"), "tap next_button");
        // the bank page asks for the account and SWIFT/BIC again (a saved recipient's fills them only on a PGT wire)
        waitFor(top, screen -> shown(screen, "swift_bic_code"));
        for (String step : List.of("type account_id#2 31926819", "type confirm_account_id#2 31926819", "type swift_bic_code THMSGB2L")) {
            top = StartApp.act(top, step);
        }
        waitFor(top, screen -> StartApp.texts(screen).contains("Thameside Bank  [bank_name]"));
        top = StartApp.act(top, "tap next_button");
        // the review names the person picked (a saved recipient who is no business)
        waitFor(top, screen -> StartApp.texts(screen).containsAll(List.of("Oliver Hughes  [value_text_view]", "$500.00  [value_text_view]")));
        top = submit(top);
        waitFor(top, screen -> shownPage() instanceof WireConfirmationPageControllerInternational
                && new BigDecimal("860.75").compareTo(checking.balance) == 0);
        assertTrue(bank().wireRecipients.stream().filter(r -> "Hughes".equals(r.lastName)).count() == 1);
        // the confirmation page's own cancel button cancels the wire just sent: it and its fee go back to the account
        top = StartApp.act(StartApp.act(top, "tap wire_transfers_international_cancel_transfer_button"), "tap Yes");
        waitFor(top, screen -> shownPage() instanceof WireCancelConfirmationFragment && new BigDecimal("1405.75").compareTo(checking.balance) == 0);

        // the transfers page's Wire tab lists both wires, the first pending while it may be cancelled
        top = StartApp.act(StartApp.act(top, "tap wire_transfers_international_cancellation_back_to_transfers_button"), "tap Wire");
        waitFor(top, screen -> StartApp.texts(screen).stream().filter(text -> text.startsWith("$1,000.00") || text.startsWith("$500.00")).count() == 2);
        // a pending wire's details let the customer cancel it too
        top = StartApp.act(top, "tap $1,000.00");
        waitFor(top, screen -> shown(screen, "cancelTransfer"));
        top = StartApp.act(StartApp.act(top, "tap cancelTransfer"), "tap Yes");
        waitFor(top, screen -> shownPage() instanceof WireCancelConfirmationFragment && new BigDecimal("2450.75").compareTo(checking.balance) == 0);
    }

    /** The review's Submit: the bank checks the recipient, the passcode, then the bank's disclosure and its Submit. */
    private static Activity submit(Activity top) throws Exception {
        top = StartApp.act(top, "tap submit_button");
        waitFor(top, screen -> shownPage() instanceof OtpPageFragment);
        top = StartApp.act(StartApp.act(top, "tap ••••••0100"), "tap Otp button post auth text sms");
        waitFor(top, screen -> shownPage() instanceof OtpPage);
        top = StartApp.act(StartApp.act(top, "type enter_otp_edittext " + bank().customer.oneTimePasscode), "tap enter_otp_submit_button");
        waitFor(top, screen -> shownPage() instanceof WirePreDisclosurePageController);
        return StartApp.act(StartApp.act(top, "tap termsCheckBox"), "tap submit");
    }

    private static boolean shown(Activity screen, String id) {
        View view = StartApp.byId(screen, id);
        return view != null && view.isShown();
    }
}
