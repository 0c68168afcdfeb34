/*
 * Non-contact invite page with a title, body text and a pair of accept and decline buttons.
 * Because isContactLayout returns false, it gets the fixed-size header, a content-wrapping invite
 * area with rounded corners and the plain close button. bindButtons styles accept as a filled
 * base-color button with white text. Decline becomes a white button with base-color text.
 */
package com.mitetia.sdk.cxMeasure.tracker.app.invite.screens;

import android.view.View;
import android.widget.Button;

import com.mitetia.sdk.common.configuration.IConfiguration;
import com.mitetia.sdk.common.ui.drawables.RoundedRectBackground;
import com.mitetia.sdk.common.utils.Util;
import com.mitetia.sdk.cxMeasure.R;
import com.mitetia.sdk.cxMeasure.tracker.app.invite.InviteHost;
import com.mitetia.sdk.cxMeasure.tracker.display.DisplayScale;

public class StandardInviteScreen extends InviteScreen {

    public StandardInviteScreen(InviteHost host) {
        super(host);
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.foresee_invite_body_standard;
    }

    @Override
    public int buttonsLayoutId() {
        return R.layout.foresee_invite_buttons_standard;
    }

    @Override
    public boolean isContactLayout() {
        return false;
    }

    @Override
    public void inflateBody(IConfiguration configuration) {
        super.inflateBody(configuration);
        // The title view is shared on the host and contact screens hide it, so it is made visible
        // again and its text is reset here.
        this.titleText.setVisibility(View.VISIBLE);
        this.titleText.setText(this.strings.getInviteTitle());
        this.bodyText.setText(this.strings.getContactEmailOnlyInviteText());
    }

    @Override
    public void bindButtons(DisplayScale displayScale) {
        super.bindButtons(displayScale);
        Button acceptButton = (Button) this.acceptButton;
        // Either button may be missing from the layout, so each is styled only when bindButtons
        // found it.
        if (acceptButton != null) {
            acceptButton.setText(this.strings.getAcceptButtonText());
            // Corner and border sizes are 5 dp and 1 dp, converted to pixels for the current
            // display.
            acceptButton.setBackground(new RoundedRectBackground(
                    displayScale.dpToPx(5),
                    displayScale.dpToPx(1),
                    this.baseColor, this.baseColor, this.baseColor,
                    Util.getColorFromResource(this.host, R.color.FORESEE_dark_grey_transparent)
            ));
            acceptButton.setTextColor(Util.getColorFromResource(this.host, R.color.FORESEE_white));
        }
        Button declineButton = (Button) this.declineButton;
        if (declineButton != null) {
            declineButton.setText(this.strings.getDeclineButtonText());
            declineButton.setBackground(new RoundedRectBackground(
                    displayScale.dpToPx(5),
                    displayScale.dpToPx(1),
                    Util.getColorFromResource(this.host, R.color.FORESEE_white),
                    Util.getColorFromResource(this.host, R.color.FORESEE_white),
                    Util.getColorFromResource(this.host, R.color.FORESEE_white),
                    Util.getColorFromResource(this.host, R.color.FORESEE_dark_grey_transparent)
            ));
            declineButton.setTextColor(this.baseColor);
        }
    }

    @Override
    public String getDescription() {
        // sendScreenAccessibilityEvent speaks this text when the screen is shown.
        return strings.getSurveyInvitationScreenDescription();
    }
}
