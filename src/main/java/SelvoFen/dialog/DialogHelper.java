/*
 * Builds centered sheet dialogs. createHelpDialog wraps any view in a sheet that uses the help
 * dialog theme and the default dialog animation. createConfirmationDialog inflates a confirmation
 * layout into such a sheet, fills in its title and body, and routes button taps to the caller's
 * callbacks along with the dialog itself.
 */
package SelvoFen.dialog;

import javax.annotation.Nonnull;
import SelvoFen.widgets.BottomSheetDialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

/** Builds the app's help and confirmation dialogs. */
public class DialogHelper {

    public static Dialog createHelpDialog(@Nonnull Context context, @Nonnull View view) {
        int animation = android.R.style.Animation_Dialog;
        return BottomSheetDialogs.createSheet(context, R.style.GlobalHelpDialogTheme, view, Gravity.CENTER, animation, false, false);
    }

    public static Dialog createConfirmationDialog(
            @Nonnull Context context,
            String title,
            String body,
            String negBtnText,
            DialogCallback onNegBtnClick,
            String posBtnText,
            DialogCallback onPosBtnClick) {
        View view = View.inflate(context, R.layout.vw_confirmation_dialog, null);

        // The dialog is created before the buttons are wired so the click lambdas can capture it
        // and hand it to the callbacks.
        Dialog dialog = createHelpDialog(context, view);
        TextView titleTv = view.findViewById(R.id.confirmation_msg_title_tv);
        titleTv.setText(title);

        TextView bodyTv = view.findViewById(R.id.confirmation_msg_body_tv);
        bodyTv.setText(body);
        // Lets a body longer than the text view scroll inside it.
        bodyTv.setMovementMethod(new ScrollingMovementMethod());
        Button posBtn = view.findViewById(R.id.confirmation_msg_positive_btn);
        posBtn.setText(posBtnText);
        posBtn.setOnClickListener(v -> onPositiveClick(onPosBtnClick, dialog, v));
        // A null negBtnText leaves the negative button as the layout defines it, with no listener,
        // so onNegBtnClick is then never called.
        if (negBtnText != null) {
            Button negBtn = view.findViewById(R.id.confirmation_msg_negative_btn);
            negBtn.setVisibility(View.VISIBLE);
            negBtn.setText(negBtnText);
            negBtn.setOnClickListener(v -> onNegativeClick(onNegBtnClick, dialog, v));
        }
        return dialog;
    }

    /**
     * Only forwards the dialog to the callback; the dialog is not dismissed here, so the callback
     * must do that if needed, and the tapped view is unused.
     */
    public static void onPositiveClick(DialogCallback onPosBtnClick, Dialog dialog, View v) {
        onPosBtnClick.onResult(dialog);
    }

    public static void onNegativeClick(DialogCallback onNegBtnClick, Dialog dialog, View v) {
        onNegBtnClick.onResult(dialog);
    }

    public interface DialogCallback {
        void onResult(Dialog dialog);
    }
}
