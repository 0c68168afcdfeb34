/*
 * Contact screen that asks for a phone number. It prefills the stored number, switches the field
 * to a phone keypad and shows a message and data rates warning in the footer. When the disclosure
 * strings exist, the terms link becomes an SMS disclosures link.
 */
package com.mitetia.sdk.cxMeasure.tracker.app.invite.screens;

import android.text.InputType;
import android.view.View;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.configuration.ContactType;
import com.mitetia.sdk.common.configuration.IConfiguration;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.utils.Util;
import com.mitetia.sdk.cxMeasure.tracker.app.invite.InviteHost;

public class SmsContactScreen extends ContactDetailsScreen {

    /**
     * Link text used when the provider has no disclosure link text.
     */
    private final String defaultLinkText = "SMS Disclosures";

    public SmsContactScreen(InviteHost host) {
        super(host);
    }


    @Override
    public void bindTerms() {
        // Replaces the base terms binding entirely, since super is not called. The provider's
        // marker for a missing resource is compared literally: a missing URL hides the link and
        // returns early, leaving the footer shown.
        String smsDisclosureLinkURL = this.strings.getSmsDisclosuresLinkURL();
        this.footerText.setVisibility(View.VISIBLE);
        this.footerText.setText(
                Util.formatStringIfPossible(this.strings.getMessageDataRatesWarningText(),
                getAppName()));
        if (smsDisclosureLinkURL.equals("RESOURCE NOT FOUND")) {
            Logging.verintLog(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE,
                    "SMS disclosure link URL not found");
            this.termsText.setVisibility(View.GONE);
            return;
        }
        this.termsText.setVisibility(View.VISIBLE);
        this.termsText.setTextColor(this.configuration.getInvite().getBaseColorCode());
        if (!this.strings.getSmsDisclosuresLinkText().equals("RESOURCE NOT FOUND")) {
            String linkText = this.strings.getSmsDisclosuresLinkText();
            this.termsText.setText(linkText);
        } else {
            Logging.verintLog(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE,
                    "sms disclosure text not found, using default text: SMS Disclosures");
            this.termsText.setText(this.defaultLinkText);
        }
        this.termsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.showSmsDisclosures();
            }
        });
    }

    @Override
    public void inflateBody(IConfiguration configuration) {
        super.inflateBody(configuration);
        prefillInput(configuration.getContactDetails(ContactType.PhoneNumber),
                this.strings.getContactDetailsTextHintText());
        // Sets the raw input type to the phone class for the keyboard; this runs after prefill, so
        // the stored number is already in place.
        this.contactInput.setRawInputType(InputType.TYPE_CLASS_PHONE);
        this.bodyText.setText(this.strings.getContactTextTypeText());
    }
}
