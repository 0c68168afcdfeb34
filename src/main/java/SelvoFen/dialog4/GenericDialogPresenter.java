package SelvoFen.dialog4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import SelvoFen.dialogs.DialogBuilder;
import SelvoFen.dialogs.DialogConfig;

import com.sytarix.mbl.android.module.billpay.R;

/**
 * Use this singleton when an Activity/Fragment needs to show a simple dialog with just a
 * message and dismiss button and then invoke some callback when the button is clicked.
 */
public final class GenericDialogPresenter {
    @NotNull
    public static final GenericDialogPresenter instance = new GenericDialogPresenter();

    public GenericDialogPresenter() {
    }

    public void showDialog(@NotNull DialogBuilder.BuilderProvider genericDialogBuildHandlerProvider, @NotNull String title, @NotNull String msg, @StringRes int buttonText, @NotNull Function0<Unit> onAction) {
        Intrinsics.checkNotNullParameter(genericDialogBuildHandlerProvider, "genericDialogBuildHandlerProvider");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        DialogBuilder newBuildHandler = genericDialogBuildHandlerProvider.getNewBuildHandler();
        // Back press and outside taps cannot close the dialog, so the button is the only way out
        // and onAction always runs when it closes.
        newBuildHandler.setCancelable(false);
        newBuildHandler.setContent(new DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance(0, 0, title, msg, 3, null));
        newBuildHandler.setPositiveButton(new DialogConfig.ButtonConfig(buttonText, null, new DismissAndRunAction(onAction), 2, null));
        newBuildHandler.build();
    }

    // Bit 8 of the mask selects the default button text, bit 16 the default action.
    public static void showDialogDefault(GenericDialogPresenter genericDialogPresenter, DialogBuilder.BuilderProvider builderProvider, String title, String msg, int buttonText, Function0 onAction, int defaultsMask, Object marker) {
        // For example, a mask of 24 uses both defaults, and a mask of 8 swaps only the text and
        // keeps the caller's onAction.
        genericDialogPresenter.showDialog(builderProvider, title, msg, (defaultsMask & 8) != 0 ? R.string.dialog_default_button : buttonText, (defaultsMask & 16) != 0 ? NoOpAction.instance : onAction);
    }
}
