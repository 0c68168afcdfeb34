/*
 * Renders the recipient screen inside a ScrollView. The constructor inflates the layout into
 * itself and keeps five child views: three title cards and two action tiles. showRecipient fills
 * the name and address tile and wires the view-information tile to the presenter. showTransfers
 * picks the pending or recent card by type name and lets WireTransferCardBuilder fill it. The
 * presenter is set afterwards through setPresenter and is consulted only when the information tile
 * is tapped.
 */
package SelvoFen.wirerecipient;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.mvp.MvpViewDefaults;
import SelvoFen.wiretransfer.WireTransferCardBuilder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.FinancialInstitution;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireManageRecipient;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;

import java.util.List;

/**
 * View class for WireRecipientScreen
 *
 */
public final class WireRecipientView extends ScrollView implements WireRecipientContract.RecipientView {
    /**
     * Stays null until setPresenter is called; tapping the view-information tile before then
     * throws UninitializedPropertyAccessException.
     */
    public WireRecipientContract.Presenter presenter;

    @NotNull
    public final TitleCardView nameAddressContainer;

    @NotNull
    public final TitleCardView pendingTransfersCard;

    @NotNull
    public final TitleCardView recentTransfersCard;

    @NotNull
    public final ActionTile nameAddressTile;

    @NotNull
    public final ActionTile viewInformationTile;

    /**
     * Constructor for wireRecipient screen
     *
     * @param context the context used to inflate the wireRecipient screen layout
     */
    public WireRecipientView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflates with this view as parent and attaches the result, so the lookups below find the
        // layout's widgets among this view's descendants. Each cast assumes the layout declares
        // the matching widget type.
        LayoutInflater.from(context).inflate(R.layout.recipient_detail_screen, this, true);
        View containerView = findViewById(R.id.recipient_name_address_container);
        Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(...)");
        this.nameAddressContainer = (TitleCardView) containerView;
        View pendingView = findViewById(R.id.pending_transfers);
        Intrinsics.checkNotNullExpressionValue(pendingView, "findViewById(...)");
        this.pendingTransfersCard = (TitleCardView) pendingView;
        View recentView = findViewById(R.id.recent_transfers);
        Intrinsics.checkNotNullExpressionValue(recentView, "findViewById(...)");
        this.recentTransfersCard = (TitleCardView) recentView;
        View nameAddressView = findViewById(R.id.name_address_tile);
        Intrinsics.checkNotNullExpressionValue(nameAddressView, "findViewById(...)");
        this.nameAddressTile = (ActionTile) nameAddressView;
        View informationView = findViewById(R.id.view_information_tile);
        Intrinsics.checkNotNullExpressionValue(informationView, "findViewById(...)");
        this.viewInformationTile = (ActionTile) informationView;
    }

    /**
     * Shows the details of the given recipient
     *
     * @param wireManageRecipient the recipient
     */
    @Override
    public void showRecipient(@NotNull WireManageRecipient wireManageRecipient) {
        Intrinsics.checkNotNullParameter(wireManageRecipient, "wireManageRecipient");
        bindRecipient(wireManageRecipient);
    }

    /**
     * Sets the components from the view layout for the listWireTransfer and the click listeners for pending or recent transfers
     *
     * @param listWireTransfer the transaction information that gets set onto views
     * @param transactionType  type of wire transfer shown in screen
     */
    @Override
    public void showTransfers(@NotNull List<WireTransfer> listWireTransfer, @NotNull String transactionType) {
        Intrinsics.checkNotNullParameter(listWireTransfer, "listWireTransfer");
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");
        // Only the exact string PENDING picks the pending card; any other type, including RECENT,
        // goes to the recent transfers card.
        TitleCardView titleCardView = (Intrinsics.areEqual(transactionType, "PENDING") ? this.pendingTransfersCard : this.recentTransfersCard);
        WireTransferCardBuilder.Companion companion = WireTransferCardBuilder.Companion;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Both the transfer and view click callbacks passed to the builder are empty, so this view
        // adds no action when a bound transfer is tapped.
        companion.bindTransfers(listWireTransfer, transactionType, titleCardView, context, transfer -> {
        }, clickableView -> {
        });
    }

    /**
     * Sets the components from the view layout for name, account number, postal street, city etc and setOnTileClickListener for viewRecipientInfo
     *
     * @param wireManageRecipient recipient information that gets set onto views and check and set on click listener for viewRecipientInfo
     */
    public final void bindRecipient(final WireManageRecipient wireManageRecipient) {
        // The title is first and last name joined by one space; a null part would appear as the
        // text null through string concatenation.
        this.nameAddressTile.setTitleText(wireManageRecipient.getFirstName() + " " + wireManageRecipient.getLastName());
        FinancialInstitution financialInstitution = wireManageRecipient.getFinancialInstitution();
        // The bank name is passed as null when the recipient has no financial institution; the
        // masking itself happens in ModelViewUtil.
        String maskedAccount = ModelViewUtil.maskAccountNumber(financialInstitution != null ? financialInstitution.getBankName() : null,
                wireManageRecipient.getAccountNumber());
        Intrinsics.checkNotNullExpressionValue(maskedAccount, "maskAccountNumber(...)");
        // getPostalAddress is called directly, so the recipient must carry a postal address or
        // this throws NullPointerException.
        String addressLine1 = wireManageRecipient.getPostalAddress().getAddressLine1();
        String addressLine1Text = addressLine1 == null ? " " : addressLine1;
        CharSequence addressLine2 = wireManageRecipient.getPostalAddress().getAddressLine2();
        String addressLine2Text = addressLine2 == null || addressLine2.length() == 0 ? " " : addressLine2.toString();
        String city = wireManageRecipient.getPostalAddress().getCity();
        String cityText = city == null ? " " : city;
        String state = wireManageRecipient.getPostalAddress().getState();
        String stateText = state != null ? state : " ";
        Long zip = wireManageRecipient.getPostalAddress().getZip();
        this.nameAddressTile.setSubTitleText(maskedAccount + ", " + addressLine1Text + ", " + addressLine2Text + ", " + cityText + ", " + stateText + ", " + zip);
        this.viewInformationTile.setTitleText(getContext().getString(R.string.view_recipient_info));

        // The listener captures the recipient bound in this call and reads presenter at tap time
        // rather than at bind time.
        this.viewInformationTile.setTileClickListener(() -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            Intrinsics.checkNotNullParameter(wireManageRecipient, "$wireManageRecipient");
            WireRecipientContract.Presenter currentPresenter = this.presenter;
            if (currentPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                currentPresenter = null;
            }
            currentPresenter.openRecipientInfo(wireManageRecipient);
        });
    }

    @Override
    public String getFormattedString(int resId, Object... formatArgs) {
        // This method and setLoading both just delegate to the shared MvpViewDefaults helpers,
        // passing this view.
        return MvpViewDefaults.getFormattedString(this, resId, formatArgs);
    }

    /**
     * Sets the presenter for this view
     *
     * @param presenter The presenter for this view
     */
    @Override
    public void setPresenter(@NotNull WireRecipientContract.Presenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        // Called by WireRecipientFragment.onCreateView right after the presenter is built.
        this.presenter = presenter;
    }

    @Override
    public void setLoading(boolean loading) {
        MvpViewDefaults.setLoading(this, loading);
    }
}
