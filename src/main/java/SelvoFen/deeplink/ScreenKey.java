/*
 * Names the screens a deep link can reach, each with two identifiers: key() returns the constant
 * name, and value() returns the slug that getKey parses from incoming text.
 */
package SelvoFen.deeplink;

import SelvoFen.qs.BaseException;

/**
 * The list of DeepLinkable screen key slugs.
 */
public enum ScreenKey  implements DeepLink.KeyProvider<String> {
    BALANCE_TRANSFER("balance-transfer"),
    CARDS("cards"),
    MESSAGING("messaging"),
    DEPOSIT("deposit"),
    ZELLE("zelle"),
    ACCOUNTSUMMARY("account_summary"),
    FICO_ENROLLMENT("fico_enrollment"),
    FICO_REVIEW("fico_review"),
    TRANSFERS("transfers"),
    HELP_CENTER("help-center"),
    EMAIL_TEXT_ALERTS( "email-and-text-alerts" ),
    HELP_CENTER_LOCATOR( "locator" ),
    PERSONAL_INFORMATION( "personal-info" ),
    LCM_SETTINGS("lcm-settings"),
    ONLINE_STATEMENTS( "online-statements" ),
    OTHER_DOCUMENTS( "other-documents" ),
    PROFILE_AND_SETTINGS( "profile-and-settings" ),
    BILL_PAY( "bill-pay" ),
    REWARDS("rewards"),
    CONTROL_HUB( "control-hub" ),
    VISA_NOTIFICATION("visa-notification"),
    DIGITAL_CARD_MANAGEMENT("digital-card-management"),
    PAZE("paze");

    private final String key;

    ScreenKey( String key ) {
        this.key = key;
    }

    /**
     * Matches slugs, not constant names: getKey("help-center") returns HELP_CENTER.
     * getKey("HELP_CENTER") or null throws BaseException, since equals against null is false.
     */
    public static ScreenKey getKey( String key ) throws BaseException {
        for( ScreenKey action : values() ) {
            if( action.value().equals( key ) ) {
                return action;
            }
        }
        throw new BaseException();
    }

    /**
     * Slug for this screen, e.g. "account_summary" for ACCOUNTSUMMARY; some slugs use underscores
     * and others hyphens.
     */
    public String value() {
        return key;
    }

    @Override
    public String key() {
        return name();
    }
}
