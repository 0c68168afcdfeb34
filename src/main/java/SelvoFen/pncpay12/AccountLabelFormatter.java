package SelvoFen.pncpay12;

import javax.annotation.Nonnull;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;

/**
 * Helper class to format labels for Accounts or Cards for a User's Account list.
 *
 */
public abstract class AccountLabelFormatter {
    public static final int MAX_NAME_LENGTH = 16;

    /**
     * Format a string containing the "Name" and the prefixed number
     *
     * @param context       Context used to get string values
     * @param name          Name to be displayed
     * @param number        Account or Card number (with prefix)
     * @param maxNameLength Maximum length of the name when it is truncated
     * @param accessibility Used to pick the dots prefix instead of the x prefix
     * @param truncate      Whether the name is shortened to maxNameLength with an ellipsis
     * @return Formatted string
     */
    public static String formatCardText(
            @Nonnull Context context, @Nonnull String name, @Nonnull String number,
            int maxNameLength, boolean accessibility, boolean truncate ) {

        // The ellipsis counts toward maxNameLength, so a truncated name is exactly maxNameLength
        // characters long.
        final String shortenedName =
                truncate ? maskSequence( name, maxNameLength, context.getString( R.string.pncpay_ellipsis ) ) : name;

        return context
                .getString( R.string.pncpay_card_text_name_with_number_token )
                .replace( context.getString( R.string.pncpay_card_name_token ), shortenedName )
                .replace( context.getString( R.string.pncpay_card_number_token2 ),
                        formatCardPrefix( context, number, accessibility ) );
    }

    /**
     * Format number for display as part of an account text
     *
     * @param context       Context
     * @param number        Account or card number
     * @param accessibility Used to pick the dots prefix instead of the x prefix
     * @return Formatted string
     */
    public static String formatCardPrefix(
            @Nonnull Context context, @Nonnull String number, boolean accessibility ) {
        return context
                .getString( R.string.pncpay_card_prefix_with_number )
                .replace( context.getString( R.string.pncpay_card_prefix_token ),
                        context.getString(
                                accessibility ? R.string.pncpay_card_prefix_dots : R.string.pncpay_card_prefix_x ) )
                .replace( context.getString( R.string.pncpay_card_number_token ), number );
    }

    public static String maskSequence( @Nonnull CharSequence value, int maxLength,
            String ellipsis ) {

        // Example with a one-character ellipsis and maxLength 16: a 20-character name keeps 15
        // characters plus the ellipsis, while a name of exactly 16 characters is kept whole. An
        // ellipsis longer than maxLength makes length negative, and subSequence then throws.
        int length = value.length() > maxLength ? maxLength - ellipsis.length() : value.length();

        CharSequence nameSubSequence = value.subSequence( 0, length );
        return nameSubSequence + ( value.length() <= maxLength ? "" : ellipsis );
    }


    /**
     * The callers' names for formatCardText (name with the prefixed number) and formatCardPrefix
     * (the prefixed number alone).
     */
    public static String format( @Nonnull Context context, @Nonnull String name, @Nonnull String number,
            int maxNameLength, boolean accessibility, boolean truncate ) {
        return formatCardText( context, name, number, maxNameLength, accessibility, truncate );
    }

    public static String formatAccountLabel( @Nonnull Context context, @Nonnull String name, @Nonnull String number,
            int maxNameLength, boolean accessibility, boolean truncate ) {
        return formatCardText( context, name, number, maxNameLength, accessibility, truncate );
    }

    public static String formatCardName( @Nonnull Context context, @Nonnull String name, @Nonnull String number,
            int maxNameLength, boolean accessibility, boolean truncate ) {
        return formatCardText( context, name, number, maxNameLength, accessibility, truncate );
    }

    public static String formatAccountLabel( @Nonnull Context context, @Nonnull String number, boolean accessibility ) {
        return formatCardPrefix( context, number, accessibility );
    }

    public static String formatCardNumber( @Nonnull Context context, @Nonnull String number, boolean accessibility ) {
        return formatCardPrefix( context, number, accessibility );
    }

    public static String formatLast4Digits( @Nonnull Context context, @Nonnull String number, boolean accessibility ) {
        return formatCardPrefix( context, number, accessibility );
    }
}
