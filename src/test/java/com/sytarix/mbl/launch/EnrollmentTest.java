package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.sytarix.ecommerce.mobile.R;

import org.junit.Test;

import java.util.List;

import SelvoFen.ftu.FtuCreateLoginFragment;
import SelvoFen.ftu.FtuEnrollmentCompleteFragment;
import SelvoFen.gs.NavigationEngine;

/**
 * First-time enrolment from the sign-in page's Enroll item: the identity (account number, debit card
 * PIN and SSN, which the app encrypts for the bank), the new login, the security questions, the
 * emailed code, the accounts' online statements and the service agreement; the bank keeps the new
 * login, the answers and the accounts, and the enrolment is complete.
 */
public class EnrollmentTest extends StartTestBase {

    @Test
    public void aCustomerEnrollsFromTheSignInPage() throws Exception {
        Activity top = StartApp.act(StartApp.launch(), "tap Enroll");
        top = StartApp.act(top, "type account_number_view 3100457788");
        top = StartApp.act(top, "type debit_access_view 4321");
        top = StartApp.act(top, "type ssn_view 987654320");
        top = StartApp.act(top, "tap verify_continue");

        // the user ID typed last, after both passwords, enables Continue as well (the login typed below then leads on)
        top = StartApp.act(top, "type ftu_criteria_accordion_view_password Sunny#Day42");
        top = StartApp.act(top, "type confirm_password_view Sunny#Day42");
        top = StartApp.act(top, "type ftu_criteria_accordion_view jordanlee01");
        assertTrue(((FtuCreateLoginFragment) shownPage()).loginView.findViewById(R.id.verify_continue).isEnabled());

        top = StartApp.act(top, "type ftu_criteria_accordion_view jordanlee01");
        top = StartApp.act(top, "type ftu_criteria_accordion_view_password Sunny#Day42");
        top = StartApp.act(top, "type confirm_password_view Sunny#Day42");
        top = StartApp.act(top, "tap verify_continue");

        top = StartApp.act(top, "tap What was the name of your first pet?");
        top = StartApp.act(top, "tap What street did you grow up on?");
        top = StartApp.act(top, "tap What is your favorite book?");
        top = StartApp.act(top, "type answer_view#1 rover");
        top = StartApp.act(top, "type answer_view#2 maple");
        top = StartApp.act(top, "type answer_view#3 dune");
        top = StartApp.act(top, "tap continue_button");

        // the email the bank has is shown; the code goes to it
        assertTrue(StartApp.texts(top).contains("jordan.lee@example.com  [pnc_edit_text_input]"));
        // changed to an email that is not valid, the page shows the error; the bank's email is put back
        top = StartApp.act(top, "tap subtext_view");
        top = StartApp.act(top, "type pnc_edit_text_input jordan.lee@");
        top = StartApp.act(top, "tap email_verify_continue");
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).contains("Invalid email"));
        top = StartApp.act(top, "type pnc_edit_text_input jordan.lee@example.com");
        top = StartApp.act(top, "tap email_verify_continue");
        JsonObject person = bank().part("help").getAsJsonArray("enrollment").get(0).getAsJsonObject();
        top = StartApp.act(top, "type otp_edit_text_view " + person.get("emailCode").getAsString());
        top = StartApp.act(top, "tap email_verify_continue");

        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Everyday Checking")));
        top = StartApp.act(top, "tap ftu_statement_continue");
        top = StartApp.act(top, "tap i_agree_action");

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof FtuEnrollmentCompleteFragment);
        assertEquals("jordanlee01", person.get("userId").getAsString());
        assertEquals("Sunny#Day42", person.get("loginPassword").getAsString());
        assertEquals("Q9", person.getAsJsonArray("securityAnswers").get(2).getAsJsonObject().get("questionId").getAsString());
        assertEquals("[\"FTU-CHK-1\",\"FTU-SAV-1\"]", person.get("statementsDepositAccounts").toString());
        assertEquals("[\"FTU-CC-1\"]", person.get("statementsCreditCardAccounts").toString());
    }
}
