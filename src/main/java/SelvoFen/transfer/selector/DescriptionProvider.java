/*
 * Lets an item supply its own accessibility descriptions, built from an amount and two optional
 * labels.
 */
package SelvoFen.transfer.selector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface DescriptionProvider {
    String describeSelection(boolean hasAmount, @NonNull String amountDescription, @Nullable CharSequence primaryDescription, @Nullable CharSequence secondaryDescription);

    String describeAmounts(@Nullable CharSequence primaryDescription, @Nullable CharSequence secondaryDescription);
}
