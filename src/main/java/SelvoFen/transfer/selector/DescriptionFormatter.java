package SelvoFen.transfer.selector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every appended part is followed by ", ", so a non-empty result always ends with a separator.
 */
public final class DescriptionFormatter {
    /**
     * Formats the selection of a transfer accordion item as a description.
     */
    public static String describeSelection( DescriptionProvider item, boolean hasAmount, @NonNull String amountDescription, @Nullable CharSequence primaryDescription, @Nullable CharSequence secondaryDescription )
    {
        // start off empty
        StringBuilder stringBuilder = new StringBuilder();

        // always describe the amount first
        stringBuilder.append( amountDescription );
        stringBuilder.append( ", " );

        // optionally describe the primary label
        if ( primaryDescription != null && hasAmount && !amountDescription.contentEquals( primaryDescription ) )
        {
            stringBuilder.append( primaryDescription );
            stringBuilder.append( ", " );
        }

        // optionally describe the secondary label
        if ( secondaryDescription != null )
        {
            stringBuilder.append( secondaryDescription );
            stringBuilder.append( ", " );
        }

        return stringBuilder.toString();
    }

    /**
     * Formats the labels of a transfer accordion item as a description.
     */
    public static String describeAmounts( DescriptionProvider item, @Nullable CharSequence primaryDescription, @Nullable CharSequence secondaryDescription )
    {
        // start off empty
        StringBuilder stringBuilder = new StringBuilder();

        // describe the secondary label first
        if ( secondaryDescription != null )
        {
            stringBuilder.append( secondaryDescription );
            stringBuilder.append( ", " );
        }

        // then the primary label
        if ( primaryDescription != null )
        {
            stringBuilder.append( primaryDescription );
            stringBuilder.append( ", " );
        }

        // Gives "" when both labels are null.
        return stringBuilder.toString();
    }
}
