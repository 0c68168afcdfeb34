/*
 * Builds a configured ModalDialog in one call. The constructor only passes the context and theme
 * to the base dialog, and the companion's create then sets the icon, the single-button mode and a
 * color taken from the theme. The static create on the outer class forwards to the shared
 * Companion instance, so Java callers can skip Companion.
 */
package SelvoFen.dialog3;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import com.google.android.material.color.MaterialColors;
import SelvoFen.dialog.BaseDialog;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

import com.sytarix.mbl.android.component.ui.R;

public final class ModalDialog extends BaseDialog {

    @NotNull
    public static final ModalDialog.Companion Companion = new ModalDialog.Companion();

    public ModalDialog(Context context, int theme) {
        super(context, theme);
    }

    @JvmStatic
    @NotNull
    public static final ModalDialog create(@NotNull Context context, int theme, int icon, boolean isSingleActionButton) {
        return Companion.create(context, theme, icon, isSingleActionButton);
    }

    public static final class Companion {
        public Companion() {
        }

        @JvmStatic
        @NotNull
        public final ModalDialog create(@NotNull Context context, int theme, int icon, boolean singleButtonAction) {
            Intrinsics.checkNotNullParameter(context, "context");
            ModalDialog dialog = new ModalDialog(context, theme);

            dialog.setIcon(icon);
            dialog.setSingleActionButton(singleButtonAction);

            // Resolves the modalDialogColor theme attribute from the context, and falls back to
            // the white color resource when the theme does not define it.
            dialog.setColor(MaterialColors.getColor(context, R.attr.modalDialogColor, ContextCompat.getColor(context, R.color.wpc_white)));

            return dialog;
        }
    }
}
