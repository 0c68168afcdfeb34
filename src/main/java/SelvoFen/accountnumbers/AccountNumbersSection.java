/*
 * Builds the account numbers block by appending views to the supplied container. Each addRow call
 * appends one detail item, and addSection fills the single wire transfer layout inflated in the
 * constructor and appends it. Both return this instance, so callers chain calls in the order the
 * rows should appear.
 */
package SelvoFen.accountnumbers;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;
import SelvoFen.binding3.AccountNumbersWireTransferItemBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.widgets.ViewFactory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adds account number rows and the wire transfer details to the account numbers container.
 */
public final class AccountNumbersSection {
    @NotNull
    public final ViewGroup container;

    /**
     * There is one binding per instance, inflated once and reused by every addSection call.
     */
    @NotNull
    public final AccountNumbersWireTransferItemBinding binding;

    public AccountNumbersSection(@NotNull ViewGroup accountNumbersView) {
        Intrinsics.checkNotNullParameter(accountNumbersView, "accountNumbersView");
        container = accountNumbersView;
        // Passing the container as parent gives the inflated layout proper layout params, while
        // false keeps it detached until addSection adds it.
        AccountNumbersWireTransferItemBinding inflatedBinding = AccountNumbersWireTransferItemBinding.inflate(LayoutInflater.from(accountNumbersView.getContext()), accountNumbersView, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        binding = inflatedBinding;
    }

    @NotNull
    public final AccountNumbersSection addRow(@Nullable String label, @Nullable String value) {
        // A null value skips the row entirely, but a null label still produces a row, for example
        // addRow(null, "1234") adds an item with no label text.
        if ((value != null) && (container != null)) {
            ViewGroup viewGroup = container;
            viewGroup.addView(ViewFactory.createAccountNumberDetailItem(viewGroup, label, value));
        }
        return this;
    }

    @NotNull
    public final AccountNumbersSection addSection(@Nullable String heading, @Nullable String routingNumberLabel, @Nullable String routingNumber, @Nullable String swiftCodeLabel, @Nullable String swiftCode, @NotNull String wireTransferAgreementLinkValue, @NotNull View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(wireTransferAgreementLinkValue, "wireTransferAgreementLinkValue");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");

        // With neither a routing number nor a SWIFT code nothing is added. The heading is set only
        // inside the routing number branch, so a SWIFT-only section keeps the layout's own heading
        // text.
        if ((routingNumber != null) || (swiftCode != null)) {
            AccountNumbersWireTransferItemBinding binding = this.binding;
            if (routingNumber != null) {
                binding.forWireTransfersHeading.setText(heading);
                // Marks the heading for accessibility services so screen readers can jump to it as
                // a heading.
                ViewCompat.setAccessibilityHeading(binding.forWireTransfersHeading, true);

                binding.domesticRoutingNumberText.setText(routingNumberLabel);
                binding.domesticRoutingNumberValue.setText(routingNumber);
            }

            if (swiftCode != null) {
                binding.internationalSwiftCodeText.setText(swiftCodeLabel);
                binding.internationalSwiftCodeValue.setText(swiftCode);
            }

            container.addView(this.binding.layout);
        }
        return this;
    }
}
