package com.sytarix.mbl.launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;

import java.util.List;

import SelvoFen.CountryList.CountryListPage;

/**
 * The international wire's bank step: a SWIFT/BIC code that names no bank of the recipient's
 * country (here a German bank's for a recipient in the United Kingdom) is refused by the bank, the
 * page shows the code as invalid, and the wire can't go on to its review.
 */
public class InternationalWireRulesTest extends StartTestBase {

    @Test
    public void aSwiftCodeOfAnotherCountryIsRefused() throws Exception {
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
        waitFor(top, screen -> StartApp.texts(screen).stream().anyMatch(text -> text.startsWith("Family support")));
        for (String step : List.of("type wire_input_amount 100000", "tap Family support", "tap next_button")) {
            top = StartApp.act(top, step);
        }
        waitFor(top, screen -> StartApp.byId(screen, "swift_bic_code") != null && StartApp.byId(screen, "swift_bic_code").isShown());
        for (String step : List.of("type account_id#2 31926819", "type confirm_account_id#2 31926819", "type swift_bic_code RHNBDEFF")) {
            top = StartApp.act(top, step);
        }
        waitFor(top, screen -> StartApp.texts(screen).contains("Invalid swift codeColon  [routing_view_title]"));
        View next = StartApp.byId(top, "next_button");
        assertFalse(StartApp.texts(top).toString(), StartApp.texts(top).contains("Rheinbruecke Bank  [bank_name]"));
        assertTrue(next != null && !next.isEnabled());
    }
}
