/*
 * Contact screen that asks for an email address. It hides the footer, prefills the field with any
 * stored email and the email hint, and replaces the in-session text set by the base body with the
 * email prompt.
 */
package com.mitetia.sdk.cxMeasure.tracker.app.invite.screens;

import android.view.View;

import com.mitetia.sdk.common.configuration.ContactType;
import com.mitetia.sdk.common.configuration.IConfiguration;
import com.mitetia.sdk.cxMeasure.tracker.app.invite.InviteHost;

public class EmailContactScreen extends ContactDetailsScreen {

    public EmailContactScreen(InviteHost host) {
        super(host);
    }

    @Override
    public void bindTerms() {
        super.bindTerms();
        this.footerText.setVisibility(View.GONE);
    }

    @Override
    public void inflateBody(IConfiguration configuration) {
        super.inflateBody(configuration);
        prefillInput(configuration.getContactDetails(ContactType.Email),
                this.strings.getContactDetailsEmailHintText());
        this.bodyText.setText(this.strings.getContactEmailTypeText());
    }
}
