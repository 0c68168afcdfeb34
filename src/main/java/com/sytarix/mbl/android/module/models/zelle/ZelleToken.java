/*
 * Represents one of the user's email or mobile tokens as an AutoValue value, with two mutable
 * extras kept outside the value: a selection flag and a takeover consent flag. The create
 * overloads build instances either with defaults or from full argument lists. The copying forms,
 * create with a consent and asOuterToken, rebuild a token through the longest overload, which sets
 * consent after construction. Display and comparison helpers branch on the token type. isLinkedTo
 * decides whether the token is linked to an account from the customer's linked account ids, the
 * token's active state and a match between profile type and account type.
 */
package com.sytarix.mbl.android.module.models.zelle;

import com.google.auto.value.AutoValue;
import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@AutoValue
@Keep
public abstract class ZelleToken {
    public abstract boolean verified();

    public abstract boolean activeToken();

    public abstract boolean isEnrolled();

    public abstract boolean hasPendingPayment();

    @Nullable
    public abstract String profileType();

    public abstract String registeredOrgName();

    /**
     * Null means never chosen, and isSelected then falls back to isActive(). This field is not an
     * AutoValue property, so equals and hashCode ignore it and copies start with it null.
     */
    @Nullable
    private Boolean selected;

    /**
     * Nullable and also outside the AutoValue value; read it through getTokenTakeOverConsent,
     * which maps null to false.
     */
    public Boolean tokenTakeOverConsent;

    public abstract boolean tokenTakeOver();

    public abstract boolean registeredToSelf();
    public abstract boolean isNewR2SType();

    public Boolean getTokenTakeOverConsent() {
        return tokenTakeOverConsent == null ? Boolean.FALSE : tokenTakeOverConsent;
    }

    public static ZelleToken create( String tokenType, String token, boolean verified, boolean enrolled, boolean activeToken, boolean hasPendingPayment, @Nullable String profileType ) {
        // Shortest form: the constructor values not taken from the arguments are filled with false
        // and an empty organisation name.
        return new AutoValue_ZelleToken( tokenType, token, verified, enrolled, false, false, activeToken, hasPendingPayment, profileType, "", false, false );
    }

    public static ZelleToken create( String tokenType, String token, boolean verified, boolean enrolled, boolean activeToken, boolean hasPendingPayment, @Nullable String profileType, String registeredOrgName, boolean tokenTakeOver, boolean registeredToSelf, boolean isEnrolled, boolean newR2SConsumer ) {
        return new AutoValue_ZelleToken( tokenType, token, verified, enrolled, registeredToSelf, isEnrolled, activeToken, hasPendingPayment, profileType, registeredOrgName, tokenTakeOver, newR2SConsumer );
    }

    public static ZelleToken create( String tokenType, String token, boolean verified, boolean enrolled, boolean activeToken, boolean hasPendingPayment, @Nullable String profileType, String registeredOrgName, boolean tokenTakeOver, boolean tokenTakeOverConsent, boolean registeredToSelf, boolean isEnrolled, boolean newR2SConsumer ) {
        ZelleToken ZelleToken = new AutoValue_ZelleToken( tokenType, token, verified, enrolled, registeredToSelf, isEnrolled, activeToken, hasPendingPayment, profileType, registeredOrgName, tokenTakeOver, newR2SConsumer );
        // Consent is not a constructor value, so it is set on the new instance after it is built.
        ZelleToken.setTokenTakeOverConsent( tokenTakeOverConsent );
        return ZelleToken;
    }

    public static ZelleToken create( ZelleToken ZelleToken, boolean tokenTakeOverConsent ) {
        // Copies every property of the given token into a new one carrying the given consent; the
        // source's selection is not carried over, so the copy's isSelected starts from isActive().
        return create( ZelleToken.tokenType(), ZelleToken.token(), ZelleToken.verified(), ZelleToken.isActive(), ZelleToken.activeToken(), ZelleToken.hasPendingPayment(), ZelleToken.profileType(), ZelleToken.registeredOrgName(), ZelleToken.tokenTakeOver(), tokenTakeOverConsent, ZelleToken.registeredToSelf(), ZelleToken.isEnrolled(), ZelleToken.isNewR2SType() );
    }

    public static TypeAdapter<ZelleToken> typeAdapter( Gson gson ) {
        return new AutoValue_ZelleToken.GsonTypeAdapter( gson );
    }

    @Retention( RetentionPolicy.SOURCE )
    public @interface TokenType {
        String EMAIL = "Email";
        String MOBILE = "Mobile";
    }

    @Retention( RetentionPolicy.SOURCE )
    public @interface ProfileType {
        String CONSUMER = "CONSUMER";
        String BUSINESS = "BUSINESS";
        String PERSONAL = "PERSONAL";
    }

    public abstract String token();

    public abstract String tokenType();

    public ZelleToken asOuterToken() {
        // Copy that keeps the current consent, with a null consent turned into false.
        return create( tokenType(), token(), verified(), isActive(), activeToken(), hasPendingPayment(), profileType(), registeredOrgName(), tokenTakeOver(), getTokenTakeOverConsent(), registeredToSelf(), isEnrolled(), isNewR2SType() );
    }

    public boolean isMobile() {
        return tokenType().equalsIgnoreCase( TokenType.MOBILE );
    }

    public boolean isEmail() {
        return tokenType().equalsIgnoreCase( TokenType.EMAIL );
    }

    public abstract boolean isActive();

    public String tokenFormatted() {
        if ( isMobile() ) {
            // Mobile tokens are masked through TextFormatter.maskPhoneLast4 for display; other
            // tokens are returned unchanged.
            return TextFormatter.maskPhoneLast4( token() );
        }
        else {
            return token();
        }
    }

    public boolean isSelected() {
        if ( selected == null ) {
            return isActive();
        }
        else {
            return Boolean.TRUE.equals( selected );
        }
    }

    public void setSelected( boolean selected ) {
        this.selected = selected;
    }

    public void setTokenTakeOverConsent( Boolean tokenTakeOverConsent ) {
        this.tokenTakeOverConsent = tokenTakeOverConsent;
    }

    /**
     * Compares tokens by meaning rather than field by field: null and differing types (ignoring
     * case) never match, and email tokens match after trimming and ignoring case.
     */
    public boolean equalsToken( @Nullable ZelleToken otherZelleToken ) {
        if ( otherZelleToken == null ) {
            return false;
        }

        if ( !this.tokenType().equalsIgnoreCase( otherZelleToken.tokenType() ) ) {
            return false;
        }

        String currentToken = this.token();
        String otherToken = otherZelleToken.token();

        if ( TokenType.EMAIL.equalsIgnoreCase( this.tokenType() ) ) {
            currentToken = currentToken.trim();
            otherToken = otherToken.trim();
            return currentToken.equalsIgnoreCase( otherToken );
        }

        // Do Not Include The Leading "1" During Mobile Comparisons
        currentToken = TextFormatter.digitsWithoutLeadingOne( currentToken );
        otherToken = TextFormatter.digitsWithoutLeadingOne( otherToken );

        // Every type other than email reaches this point, mobile included, and the normalised
        // strings must match exactly.
        return currentToken.equals(otherToken);
    }

    /**
     * True only when the customer status lists accountIds containing the selected account's id,
     * this token is active, and the profile type fits the account: BUSINESS with a business
     * account, or PERSONAL with a non-business account. CONSUMER, other or null profile types
     * never link. zelleCustomerStatus must be non-null, and selectedAccount is only read when the
     * id list is non-empty.
     */
    public boolean isLinkedTo( TransferDestination selectedAccount, ZelleCustomerStatus zelleCustomerStatus ) {
        boolean isLinkedTo = false;

        List<String> accountIds = zelleCustomerStatus.accountIds();
        if ( accountIds != null && !accountIds.isEmpty() ) {

            boolean containsSelectedAccountId = accountIds.contains( selectedAccount.id() );
            if ( containsSelectedAccountId ) {
                // equalsIgnoreCase returns false for a null profileType, so a token without a
                // profile type leaves both flags false.
                boolean isProfileBusiness = ZelleToken.ProfileType.BUSINESS.equalsIgnoreCase( profileType() );
                boolean isProfilePersonal = ZelleToken.ProfileType.PERSONAL.equalsIgnoreCase( profileType() );

                boolean isAccountBusiness = selectedAccount.isBusinessAccount();

                boolean profileAndAccountTypeMatches = false;

                if ( isProfileBusiness && isAccountBusiness ) {
                    profileAndAccountTypeMatches = true;
                }
                else if ( isProfilePersonal && !isAccountBusiness ) {
                    profileAndAccountTypeMatches = true;
                }

                // Example: the account id is listed, the profile is "personal" and the account is
                // not a business account, so an active token gives true and an inactive one gives
                // false.
                isLinkedTo = isActive() && profileAndAccountTypeMatches;
            }

        }
        return isLinkedTo;
    }
}
