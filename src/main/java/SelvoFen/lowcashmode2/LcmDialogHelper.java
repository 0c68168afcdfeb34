/*
 * Shows the two dialogs of the Low Cash Mode flow: a non-cancelable error dialog with one OK
 * button, and the onboarding tutorial inside a LowCashModeTutorialDialog. It is a stateless
 * singleton serving every view.
 */
package SelvoFen.lowcashmode2;

import SelvoFen.qu.OnboardingPresenterImpl;
import SelvoFen.qu.OnboardingTutorialView;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.genericpopup.LowCashModeTutorialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Helper class to display dialogs related to Low Cash Mode flow.
 *
 */
public final class LcmDialogHelper {
    /**
     * Shared instance, handed to views through {@link LcmContract.LcmView#getDialogHelper()}.
     */
    @NotNull
    public static final LcmDialogHelper instance = new LcmDialogHelper();

    private LcmDialogHelper() {
    }

    public final void showErrorDialog(@NotNull Context context, @Nullable Integer titleStringId,
                                      @Nullable Integer messageStringId, @Nullable String message) {
        String title = titleStringId != null ? context.getString(titleStringId) : null;
        // A message resource id wins over the raw string: with messageStringId set and message
        // "Try later", the resource text is shown; only a null id falls back to message, just as a
        // null title id leaves the title null.
        String messageString = messageStringId != null ? context.getString(messageStringId) : message;
        GenericDialog.Builder dialogBuilder = new GenericDialog.Builder(context);
        dialogBuilder.setTitle(title);
        dialogBuilder.setTitleLayoutType(1);
        dialogBuilder.setMessage(messageString);
        dialogBuilder.setPositiveButton(R.string.ok, null);
        dialogBuilder.setButtonMode(1);
        // Back press and outside taps are switched off, leaving the OK button as the way out.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setCanceledOnTouchOutside(false);
        dialogBuilder.show();
    }

    /**
     * Shows the tutorial dialog and executes the passed lambda once completed.
     */
    public final void showTutorial(@NotNull Context context, @NotNull Function0<Unit> onFinish) {
        OnboardingTutorialView tutorialView = new OnboardingTutorialView(context);


        // View and presenter reference each other, so the presenter gets the view and onFinish
        // before the view gets the presenter, and tutorial mode is switched on before the dialog
        // is built.
        OnboardingPresenterImpl presenter = new OnboardingPresenterImpl(tutorialView, onFinish);
        tutorialView.setPresenter(presenter);
        presenter.onTutorialModeChanged(true);



        LowCashModeTutorialDialog dialog = new LowCashModeTutorialDialog(context, tutorialView);
        dialog.setTitle(context.getString(com.sytarix.ecommerce.mobile.R.string.lcm_onboarding_tutorial_Dialog_title));
        Window window = dialog.getWindow();
        // getWindow may return null, so the background is replaced only when a window exists.
        if (window != null)
            window.setBackgroundDrawable(new ColorDrawable(0));

        dialog.setPresenter(presenter);
        dialog.show();
    }
}
