/*
 * Renders one wire transfer recipient as labelled rows inside a scrolling layout with three
 * containers. The first holds the name, the second postal and contact details, and the third bank
 * details. showRecipient clears all three and rebuilds them, so repeated calls leave no old rows.
 * Each row comes from createDetailRow, which inflates a label-and-value layout. Optional fields
 * add a row only when non-null, while the zip code and the fixed account type always appear.
 */
package SelvoFen.wiretransfer.recipientdetail;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.binding3.WireRecipientDetailsBinding;
import org.jetbrains.annotations.NotNull;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.FinancialInstitution;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireManageRecipient;

public final class WireRecipientDetailView extends ScrollView implements WireRecipientDetailContract.View2 {
    @NotNull
    public static final String CHECKING_ACCOUNT_TYPE = "Checking";
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public final WireRecipientDetailsBinding binding;
    public WireRecipientDetailContract.Presenter presenter;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        // Resolves strings through ViewHelper with this view; showRecipient reads its labels from
        // the context instead.
        return ViewHelper.getString(this, resId, formatArgs);
    }

    public WireRecipientDetailView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot true adds the inflated layout as this ScrollView's child at once, so the
        // three containers exist before showRecipient runs.
        WireRecipientDetailsBinding inflatedBinding = WireRecipientDetailsBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
    }

    @Override
    public void showRecipient(@NotNull WireManageRecipient wireManageRecipient) {
        Intrinsics.checkNotNullParameter(wireManageRecipient, "wireManageRecipient");
        WireRecipientDetailsBinding wireRecipientDetailsBinding = this.binding;
        // Clearing first means a second call replaces rows instead of appending to them.
        wireRecipientDetailsBinding.wireRecipientDetailContainer1.removeAllViews();
        wireRecipientDetailsBinding.wireRecipientDetailContainer2.removeAllViews();
        wireRecipientDetailsBinding.wireRecipientDetailContainer3.removeAllViews();
        ViewGroup nameContainer = wireRecipientDetailsBinding.wireRecipientDetailContainer1;
        String string = getContext().getString(R.string.name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // First and last name join with one space, e.g. first name A and last name B give "A B".
        nameContainer.addView(createDetailRow(string, wireManageRecipient.getFirstName() + " " + wireManageRecipient.getLastName()));
        LinearLayout addressContainer = wireRecipientDetailsBinding.wireRecipientDetailContainer2;
        String addressLine1 = wireManageRecipient.getPostalAddress().getAddressLine1();
        View view = null;
        View addressLine1Row;
        // Each optional field follows the same pattern: a row is built only for a non-null value,
        // and a null row is skipped. An empty string still gets a row.
        if (addressLine1 != null) {
            String addressLine1Label = addressContainer.getContext().getString(R.string.address1);
            Intrinsics.checkNotNullExpressionValue(addressLine1Label, "getString(...)");
            addressLine1Row = createDetailRow(addressLine1Label, addressLine1);
        } else {
            addressLine1Row = null;
        }
        if (addressLine1Row != null) {
            addressContainer.addView(addressLine1Row);
        }
        String addressLine2 = wireManageRecipient.getPostalAddress().getAddressLine2();
        View addressLine2Row;
        if (addressLine2 != null) {
            String addressLine2Label = addressContainer.getContext().getString(R.string.address2);
            Intrinsics.checkNotNullExpressionValue(addressLine2Label, "getString(...)");
            addressLine2Row = createDetailRow(addressLine2Label, addressLine2);
        } else {
            addressLine2Row = null;
        }
        if (addressLine2Row != null) {
            addressContainer.addView(addressLine2Row);
        }
        String city = wireManageRecipient.getPostalAddress().getCity();
        View cityRow;
        if (city != null) {
            String cityLabel = addressContainer.getContext().getString(R.string.city);
            Intrinsics.checkNotNullExpressionValue(cityLabel, "getString(...)");
            cityRow = createDetailRow(cityLabel, city);
        } else {
            cityRow = null;
        }
        if (cityRow != null) {
            addressContainer.addView(cityRow);
        }
        String state = wireManageRecipient.getPostalAddress().getState();
        View stateRow;
        if (state != null) {
            String stateLabel = addressContainer.getContext().getString(R.string.state);
            Intrinsics.checkNotNullExpressionValue(stateLabel, "getString(...)");
            stateRow = createDetailRow(stateLabel, state);
        } else {
            stateRow = null;
        }
        if (stateRow != null) {
            addressContainer.addView(stateRow);
        }
        // The zip is a long and always gets a row. String.valueOf renders it in plain decimal,
        // e.g. 15222 as "15222".
        long zip = wireManageRecipient.getPostalAddress().getZip();
        String zipLabel = addressContainer.getContext().getString(R.string.pncpay_balance_transfer_creditor_zipcode);
        Intrinsics.checkNotNullExpressionValue(zipLabel, "getString(...)");
        addressContainer.addView(createDetailRow(zipLabel, String.valueOf(zip)));
        String emailAddress = wireManageRecipient.getEmailAddress();
        View emailRow;
        if (emailAddress != null) {
            String emailLabel = addressContainer.getContext().getString(R.string.wire_email_address_);
            Intrinsics.checkNotNullExpressionValue(emailLabel, "getString(...)");
            emailRow = createDetailRow(emailLabel, emailAddress);
        } else {
            emailRow = null;
        }
        if (emailRow != null) {
            addressContainer.addView(emailRow);
        }
        View phoneRow;
        if (wireManageRecipient.getPhoneNumber() != null) {
            // Only the result of maskPhoneLast4 reaches the screen, and it must be non-null or
            // checkNotNull throws.
            String formattedPhone = TextFormatter.maskPhoneLast4(wireManageRecipient.getPhoneNumber());
            String phoneLabel = addressContainer.getContext().getString(R.string.wire_phone_number_);
            Intrinsics.checkNotNullExpressionValue(phoneLabel, "getString(...)");
            Intrinsics.checkNotNull(formattedPhone);
            phoneRow = createDetailRow(phoneLabel, formattedPhone);
        } else {
            phoneRow = null;
        }
        if (phoneRow != null) {
            addressContainer.addView(phoneRow);
        }
        long secondZip = wireManageRecipient.getPostalAddress().getZip();
        String secondZipLabel = addressContainer.getContext().getString(R.string.pncpay_balance_transfer_creditor_zipcode);
        Intrinsics.checkNotNullExpressionValue(secondZipLabel, "getString(...)");
        addressContainer.addView(createDetailRow(secondZipLabel, String.valueOf(secondZip)));
        LinearLayout accountContainer = wireRecipientDetailsBinding.wireRecipientDetailContainer3;
        View routingRow;
        if (wireManageRecipient.getRoutingNumber() != null) {
            // The routing number is shown only when present, and only after passing through
            // dotMaskedAccountNumber.
            String dotMaskedAccountNumber = ModelViewUtil.dotMaskedAccountNumber(wireManageRecipient.getRoutingNumber());
            Intrinsics.checkNotNullExpressionValue(dotMaskedAccountNumber, "dotMaskedAccountNumber(...)");
            String routingLabel = accountContainer.getContext().getString(R.string.wire_recipient_routing_number);
            Intrinsics.checkNotNullExpressionValue(routingLabel, "getString(...)");
            routingRow = createDetailRow(routingLabel, dotMaskedAccountNumber);
        } else {
            routingRow = null;
        }
        if (routingRow != null) {
            accountContainer.addView(routingRow);
        }
        FinancialInstitution financialInstitution = wireManageRecipient.getFinancialInstitution();
        // The account row needs both a financial institution and its bank name. The bank name and
        // account number go together to maskAccountNumber; otherwise view stays null and no row is
        // added.
        if (financialInstitution != null) {
            String bankName = financialInstitution.getBankName();
            if (bankName != null) {
                String maskAccountNumber = ModelViewUtil.maskAccountNumber(bankName, wireManageRecipient.getAccountNumber());
                Intrinsics.checkNotNullExpressionValue(maskAccountNumber, "maskAccountNumber(...)");
                String accountLabel = accountContainer.getContext().getString(R.string.wire_recipient_account);
                Intrinsics.checkNotNullExpressionValue(accountLabel, "getString(...)");
                view = createDetailRow(accountLabel, maskAccountNumber);
            }
        }
        if (view != null) {
            accountContainer.addView(view);
        }
        String accountTypeLabel = accountContainer.getContext().getString(R.string.wire_account_type_);
        Intrinsics.checkNotNullExpressionValue(accountTypeLabel, "getString(...)");
        // The account type row is always the last row in the third container.
        accountContainer.addView(createDetailRow(accountTypeLabel, CHECKING_ACCOUNT_TYPE));
    }

    public final View createDetailRow(String label, String value) {
        // With a null parent, the layout params of the row's XML root are not applied; addView
        // later gives the row the container's default params.
        View row = LayoutInflater.from(getContext()).inflate(R.layout.wire_transfer_recipient_detail_row, (ViewGroup) null);
        TextView keyView = (TextView) row.findViewById(R.id.wire_row_detail_key);
        keyView.setText(label);
        // A null typeface with style 0 keeps the default family in plain style, so the label is
        // neither bold nor italic. setSingleLine keeps the label on one line.
        keyView.setTypeface(null, 0);
        keyView.setSingleLine();
        ((TextView) row.findViewById(R.id.wire_row_value)).setText(value);
        Intrinsics.checkNotNull(row);
        return row;
    }

    @Override
    public void setLoading(boolean loading) {
        // Loading display is left to ViewHelper.
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void setPresenter(@NotNull WireRecipientDetailContract.Presenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }
}
