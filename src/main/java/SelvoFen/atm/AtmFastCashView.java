/*
 * Drives a supplied LabelWithTextView row that shows and edits the ATM fast-cash amount, as the
 * view half of an ATM preferences presenter. setPresenter must run before setUpFastCashAmountView,
 * which asks the presenter for the card's preferences and shows a loading state. The presenter
 * answers through showPreferences, which stores the preferences and sets both the picked and
 * confirmed amounts. A tap opens a picker, and a pick resubmits the full preference set with the
 * new amount. A later null response commits the pick, while showError rolls the pick back to the
 * confirmed amount and shows a dialog.
 */
package SelvoFen.atm;

import androidx.annotation.NonNull;
import SelvoFen.cardfree.AtmPreferencesContract.AtmPreferencesPresenter;
import SelvoFen.cardfree.AtmPreferencesContract.AtmPreferencesView2;
import SelvoFen.uihelpers.PickerDialogs;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCardDetails;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferences;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferencesResponse;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;

public class AtmFastCashView extends LinearLayout implements AtmPreferencesView2 {
    /**
     * Stays null until a response with preferences arrives. While it is null, picks are ignored.
     */
    public AtmPreferences atmPreferences;
    public AtmAccessCardDetails cardDetails;
    /**
     * Holds the last amount that was loaded or committed. The picker starts from it, and showError
     * restores it.
     */
    public int confirmedAmount;
    public LabelWithTextView fastCashView;
    public AtmPreferencesPresenter presenter;
    /**
     * Holds the amount most recently picked or loaded, which may not be confirmed yet.
     */
    public int selectedAmount;

    public AtmFastCashView(Context context, LabelWithTextView labelWithTextView) {
        super(context);
        this.fastCashView = labelWithTextView;
    }

    /**
     * Rebuilds cardDetails from its current values, replacing only the third create argument with
     * str. cardDetails must already be set.
     */
    private void setUpCardDetails(String str) {
        this.cardDetails = AtmAccessCardDetails.create(this.cardDetails.last4Digits(), this.cardDetails.cardId(), str, this.cardDetails.accountName(), this.cardDetails.cardArtDetails(), this.cardDetails.accountClassification(), this.cardDetails.cardType());
    }

    public final void showFastCashPicker(View view) {
        // The picker opens on the confirmed amount, not on a pending pick, and passes the chosen
        // value to onFastCashAmountSelected.
        PickerDialogs.showPicker(getContext(), this.confirmedAmount, (pickerView, amount) -> onFastCashAmountSelected(pickerView, amount));
    }

    public final void onFastCashAmountSelected(View view, int i) {
        // A submit needs the receipt option, language and express-fund values from the loaded
        // preferences, so a pick made before they load is dropped.
        if (this.atmPreferences == null) {
            return;
        }
        this.selectedAmount = i;
        this.fastCashView.setLoading(true);
        LabelWithTextView labelWithTextView = this.fastCashView;
        // Screen readers hear the row's label text and the loading string joined by a comma and a
        // space.
        labelWithTextView.announceForAccessibility(String.format("%s, %s", new Object[]{labelWithTextView.getLblView().getText(), getContext().getString(com.sytarix.ecommerce.mobile.R.string.loading)}));
        // Only the amount changes. The other three values are resent as loaded, and the feature
        // flag chooses how the account id is derived.
        this.presenter.submitPreferences(this.cardDetails.getAccountId(Feature.MBL_MODERNIZED_ATM_PREF.isEnabled()), this.selectedAmount, this.atmPreferences.receiptOption(), this.atmPreferences.language(), this.atmPreferences.expressFund());
    }

    @Override
    public void showPreferences(AtmPreferencesResponse atmPreferencesResponse) {
        this.fastCashView.setLoading(false);
        StringBuilder stringBuilder;
        if (atmPreferencesResponse != null) {
            // A contract identifier in the response rebuilds the card details, so later submits
            // read the updated details.
            if (atmPreferencesResponse.atmPreferences() != null && atmPreferencesResponse.atmPreferences().mdmContractIdentifier() != null) {
                setUpCardDetails(atmPreferencesResponse.atmPreferences().mdmContractIdentifier());
            }
            // A response without preferences leaves the amounts and the shown value unchanged.
            if (atmPreferencesResponse.atmPreferences() == null) {
                return;
            }
            this.atmPreferences = atmPreferencesResponse.atmPreferences();
            int fastCashAmount = atmPreferencesResponse.atmPreferences().fastCashAmount();
            // Both amounts take the loaded value, so a later rollback returns here. For example, a
            // load of 60 shows "$60".
            this.selectedAmount = fastCashAmount;
            this.confirmedAmount = fastCashAmount;
            TextView valueView = this.fastCashView.getValueView();
            stringBuilder = new StringBuilder();
            stringBuilder.append("$");
            stringBuilder.append(this.selectedAmount);
            valueView.setText(stringBuilder.toString());
            return;
        }
        this.fastCashView.setLoading(false);
        // A null response commits the pending pick. With confirmed 40 and selected 100, both
        // become 100 and the row shows "$100".
        this.confirmedAmount = this.selectedAmount;
        TextView valueView2 = this.fastCashView.getValueView();
        stringBuilder = new StringBuilder();
        stringBuilder.append("$");
        stringBuilder.append(this.selectedAmount);
        valueView2.setText(stringBuilder.toString());
    }

    @Override
    public void hideProgress() {
        // Hides the whole row, not just its loading indicator.
        this.fastCashView.setLoading(false);
        this.fastCashView.setVisibility(View.GONE);
    }

    @Override
    public String getFormattedString(int stringId, Object... formatArgs) {
        return ViewHelper.getString(this, stringId, formatArgs);
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void setPresenter(@NonNull AtmPreferencesPresenter atmPreferencesPresenter) {
        this.presenter = atmPreferencesPresenter;
    }

    @Override
    public void showError() {
        this.fastCashView.setLoading(false);
        // Reverts the pick. If 100 was picked while 40 was confirmed, the row shows "$40" again.
        this.selectedAmount = this.confirmedAmount;
        TextView valueView = this.fastCashView.getValueView();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("$");
        stringBuilder.append(this.selectedAmount);
        valueView.setText(stringBuilder.toString());
        // Cancel and outside-touch dismissal are both turned off on this dialog.
        new GenericDialog.Builder(getContext()).setTitleRes(com.sytarix.ecommerce.mobile.R.string.unable_to_update).setTitleAlignment(1).setMessageRes2(com.sytarix.ecommerce.mobile.R.string.unable_to_update_fast_cash).setPositiveButton(R.string.ok, null).setMessageAlignment(1).setCancelable2(false).setCanceledOnTouchOutside(false).show();
    }

    /**
     * Needs the presenter already set, because the enabled branch calls it. The stored card
     * details are used by later submits and rebuilds.
     */
    public void setUpFastCashAmountView(AtmAccessCardDetails atmAccessCardDetails) {
        this.cardDetails = atmAccessCardDetails;
        if (AppConfigManager.getInstance().getFeatures().isAtmFastCashEnabled()) {
            this.fastCashView.setVisibility(View.VISIBLE);
            this.fastCashView.setDotCount(5);
            // Loading stays on until showPreferences, showError or hideProgress turns it off.
            this.presenter.selectAccount(atmAccessCardDetails.cardId());
            this.fastCashView.setLoading(true);
            // Taps go to the picker only after preferences load, because onFastCashAmountSelected
            // returns while atmPreferences is null.
            this.fastCashView.setOnClickListener(view -> showFastCashPicker(view));
            return;
        }
        this.fastCashView.setVisibility(View.GONE);
    }
}
