/*
 * Shows a dialog with one checkbox row for each phone number that has no consent yet, and reports
 * the result through a callback. show stores the list in a static field and inflates the card,
 * addNumberRows adds the rows, and buildDialog then attaches the card and keeps the positive
 * button. Each toggle writes opted and consent onto matching entries and enables the positive
 * button only while some entry is opted. The dialog buttons pass either that shared list or an
 * empty list to the callback.
 */
package SelvoFen.alerts;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.bindings.CheckBoxRowBinding;
import SelvoFen.bindings.ConstraintCardBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import SelvoFen.dialogs.DialogBuilder;
import SelvoFen.dialogs.DialogButton;
import SelvoFen.dialogs.DialogConfig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.sytarix.mbl.android.module.alertpreferences.AlertsNumberModel;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import java.util.List;

public final class CustomAlertDialog {

    /**
     * Lets the static toggle handler reach setNumberOpted; all state is static, so every instance
     * shares it.
     */
    public static final CustomAlertDialog INSTANCE = new CustomAlertDialog();

    /**
     * Replaced on each show call and read at click time by PositiveClickHandler, so a newer show
     * changes what an older dialog returns.
     */
    public static List<AlertsNumberModel> alertsNumbers;
    public static RippleButton positiveButton;

    public void show(@NotNull List<AlertsNumberModel> numbers,
        @NotNull DialogBuilder.BuilderProvider genericDialogBuildHandler,
        @NotNull ViewGroup alertsPreferencesPageView,
        @NotNull Function1<? super List<AlertsNumberModel>, Unit> accept) {

        alertsNumbers = numbers;
        ConstraintCardBinding binding = ConstraintCardBinding.inflateAndAttach(
                LayoutInflater.from(alertsPreferencesPageView.getContext()), alertsPreferencesPageView, false);

        Context context = alertsPreferencesPageView.getContext();
        addNumberRows(context, binding, genericDialogBuildHandler, accept);
    }

    public void buildDialog(ConstraintCardBinding binding, DialogBuilder.BuilderProvider genericDialogBuildHandler,
        Function1<? super List<AlertsNumberModel>, Unit> accept) {
        // Build the dialog around the number list and keep its positive button
        DialogBuilder newBuildHandler = genericDialogBuildHandler.getNewBuildHandler();
        newBuildHandler.setLightTheme();
        newBuildHandler.setCustomView(
                new DialogConfig.AppearanceConfig.CustomViewAppearance(binding.getRoot()));
        newBuildHandler.setContent(new DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance(
                ResourceIds.Strings2.stringTwo, 0, null, null, 14, null));
        newBuildHandler.setPositiveButton(
                new DialogConfig.ButtonConfig(ResourceIds.Strings2.stringFour, null,
                        new PositiveClickHandler(accept), 2, null));
        // The neutral button uses NegativeClickHandler, which dismisses the dialog and passes an
        // empty list instead of the shared one.
        newBuildHandler.setNeutralButton(
                new DialogConfig.ButtonConfig(ResourceIds.Strings2.stringThree, null,
                        new NegativeClickHandler(accept), 2, null));
        // Stored so later toggles can enable or disable it; it stays null until this line runs,
        // and setNumberOpted allows for that.
        positiveButton = newBuildHandler.build().getButton(DialogButton.POSITIVE);
    }

    public static List<AlertsNumberModel> getAlertsNumbers() {
        return alertsNumbers;
    }

    /**
     * Passes only the number string, so every entry with an equal number is updated, not just the
     * entry behind the toggled row.
     */
    public static void onNumberToggled(AlertsNumberModel number, CompoundButton buttonView, boolean isChecked) {
        INSTANCE.setNumberOpted(number.getNumber(), isChecked);
    }

    /**
     * Updates the matching entries and checks the whole list in the same pass: with A opted and B
     * not, unchecking A leaves none opted and disables the positive button; null entries are
     * skipped.
     */
    public void setNumberOpted(String numberToSet, boolean isChecked) {
        boolean numbersOptedInAnyNumber = false;
        if (alertsNumbers != null) {
            for (AlertsNumberModel number : alertsNumbers) {
                if (number != null) {
                    if(Intrinsics.areEqual(number.getNumber(), numberToSet)) {
                        number.setOpted(isChecked);
                        // Consent follows the checkbox, so a checked number would get no row if
                        // rows were built again from this list.
                        number.setConsent(isChecked);
                    }
                    if (number.isOpted()) {
                        numbersOptedInAnyNumber = true;
                    }
                }
            }
        }

        if (positiveButton != null) {
            positiveButton.setEnabled(numbersOptedInAnyNumber);
        }
    }

    public void addNumberRows(Context context, ConstraintCardBinding binding,
        DialogBuilder.BuilderProvider genericDialogBuildHandler, Function1<? super List<AlertsNumberModel>, Unit> accept) {
        if (alertsNumbers != null) {
            for (AlertsNumberModel number : alertsNumbers) {
                // Only numbers without consent get a row; with a null list no rows are added, but
                // the dialog is still built.
                if (!number.isConsent()) {
                    CheckBoxRowBinding numberRowBinding = CheckBoxRowBinding.inflateAndAttach(
                            LayoutInflater.from(context), binding.contentLayout, false);

                    numberRowBinding.titleView.setText(TextFormatter.maskPhoneLast4(number.getNumber()));
                    numberRowBinding.checkBox.setClickable(true);
                    // Set before the listener is attached, so setting the initial state does not
                    // call onNumberToggled.
                    numberRowBinding.checkBox.setChecked(number.isOpted());
                    numberRowBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        onNumberToggled(number, buttonView, isChecked);
                    });
                    binding.contentLayout.addView(numberRowBinding.getRoot());
                }
            }
        }
        // Build the dialog once, after all rows are added.
        buildDialog(binding, genericDialogBuildHandler, accept);
    }

}
