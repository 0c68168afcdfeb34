/*
 * Declares getters for user-facing text: app name and attribution, notification channel text,
 * invitation, contact-entry and validation messages, alert and error dialogs, thank-you screen
 * text, terms and SMS disclosure links, and local notification titles and bodies. Each getter
 * returns a String, and the implementing class decides where the text comes from. getStringByKey
 * offers lookup by a caller-given key beside the fixed getters.
 */
package com.mitetia.sdk.common.utils;

public interface StringsProvider {
    String getAppName();

    String getAttributionText();

    String getNotificationChannelName();

    String getNotificationChannelDescription();

    String getProgressMessage();

    String getInvalidEmailFormatMessage();

    String getEmptyEmailMessage();

    String getEmailMeSurveyText();

    String getTextMeSurveyText();

    String getContactInformationScreenDescription();

    String getContactEmailOnlyInviteText();

    String getInvalidPhoneNumberFormatMessage();

    String getEmptyPhoneNumberMessage();

    String getContactTextTypeText();

    String getContactEmailTypeText();

    String getContactDetailsEmailHintText();

    String getContactDetailsTextHintText();

    String getMessageDataRatesWarningText();

    String getSmsDisclosuresLinkText();

    String getSmsDisclosuresLinkURL();

    String getSubmitText();

    String getReachOutText();

    String getEmptyString();

    /**
     * Unlike the other getters, takes the key from the caller, so text without a named getter can
     * still be fetched.
     */
    String getStringByKey(String key);

    String getForeSeeLogoDescription();

    String getCustomLogoDescription();

    String getAlertButtonText();

    String getAlertDialogTitle();

    String getSurveyInvitationScreenDescription();

    String getInviteTitle();

    String getInSessionInviteText();

    String getContactInviteText();

    String getContactInviteTitle();

    String getDeclineButtonText();

    String getAcceptButtonText();

    String getSurveyRequestNotSentTitle();

    String getSurveyRequestNotSentMessage();

    String getPageNotLoadedTitle();

    String getPageNotLoadedMessage();

    String getSurveyNotLoadedTitle();

    String getSurveyNotLoadedMessage();

    String getThankYouText();

    String getThankYouScreenDescription();

    String getReturnToAppText();

    String getCloseThisWindowText();

    String getTermsUrl();

    String getTermsLinkText();

    String getLocalNotificationSurveyLinkTitle();

    String getLocalNotificationSurveyLinkText();

    String getLocalNotificationSurveyLinkBigText();

    String getLocalNotificationInviteTitle();

    String getLocalNotificationInviteText();

    String getLocalNotificationInviteBigText();

    String getLocalNotificationSurveyInviteText();
}
