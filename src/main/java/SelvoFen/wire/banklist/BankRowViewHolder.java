/*
 * Binds a selectable bank row. It shows the payment agent name plus a one-line address built from
 * the institution's postal address, and shows the payment agent country name when that address
 * comes back null.
 */
package SelvoFen.wire.banklist;

import android.content.Context;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.PostalAddress;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BankRowViewHolder extends BankViewHolder {

    @NotNull
    public final BankRowView rowView;

    public BankRowViewHolder(@NotNull BankRowView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.rowView = view;
    }

    /**
     * Joins the parts present in this shape: line1, then " line2", ", city", ", state" and " zip",
     * skipping each null part. For example, "1 Main St", "Suite 5", "Paris", no state and zip
     * 75001 give "1 Main St Suite 5, Paris 75001". It returns null when there is no postal
     * address.
     */
    public final String formatAddress(InternationalFinancialInstitution institution) {
        String address;
        PostalAddress postalAddress = institution.getPostalAddress();
        if (postalAddress != null) {
            address = postalAddress.getAddressLine1();
            String addressLine2 = postalAddress.getAddressLine2();
            if (addressLine2 != null) {
                address = ((Object) address) + " " + addressLine2;
            }
            String city = postalAddress.getCity();
            if (city != null) {
                address = ((Object) address) + ", " + city;
            }
            String state = postalAddress.getState();
            if (state != null) {
                address = ((Object) address) + ", " + state;
            }
            Object zip = postalAddress.getZip();
            if (zip != null) {
                address = ((Object) address) + " " + zip;
            }
        } else {
            address = null;
        }
        return address;
    }

    @Override // SelvoFen.banklist.BankViewHolder
    public void bind(@NotNull Context context, @NotNull InternationalFinancialInstitution bank) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bank, "bank");
        BankRowView bankRowView = this.rowView;
        bankRowView.setName(bank.getPaymentAgentName());
        String address = formatAddress(bank);
        // A null result, as when the institution has no postal address, is replaced by the country
        // name so the row still has a second line.
        if (address == null) {
            address = bank.getPaymentAgentCountryName();
        }
        bankRowView.setAddress(address);
    }
}
