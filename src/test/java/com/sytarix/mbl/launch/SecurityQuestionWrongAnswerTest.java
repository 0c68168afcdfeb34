package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytarix.ecommerce.mobile.R;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class SecurityQuestionWrongAnswerTest extends ChangedBankTestBase {

    @BeforeClass
    public static void unknownDeviceMustAnswerTheQuestion() throws Exception {
        startBank("customer.stepUp", "CHALLENGE");
    }

    @Test
    public void aWrongAnswerIsAskedAgain() throws Exception {
        Activity top = signIn("testuser", "Passw0rd!");
        top = StartApp.act(top, "type maskable_toggle_edit_text_password tiger");
        top = StartApp.act(top, "tap signin_security_question_continue");
        List<String> texts = StartApp.texts(top);
        String error = top.getString(R.string.security_question_error);

        assertTrue(texts.toString(), texts.contains("What was the name of your first pet?  [signin_security_question_label]"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith(error)));
    }
}
