/*
 * Shows a simple dialog through a builder taken from the provider. The title area is cleared, the
 * close button is hidden, the title and message go into the content, and the positive button only
 * dismisses. A negative button is added only when showNegativeButton is true, and it runs
 * onHideClick and then dismisses. build is called last, once every setting is in place.
 */
package SelvoFen.Util;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.dialogs.AlertDialogView;
import SelvoFen.dialogs.DialogBuilder;
import SelvoFen.dialogs.DialogConfig;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class GenericDialogs {

    @NotNull
    public static final GenericDialogs instance = new GenericDialogs();

    @JvmStatic
    public static final void show(@NotNull String title, @NotNull String message, int positiveButtonText, int negativeButtonText, boolean showNegativeButton, @NotNull final Runnable onHideClick, @NotNull DialogBuilder.BuilderProvider genericDialogBuildHandler) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onHideClick, "onHideClick");
        Intrinsics.checkNotNullParameter(genericDialogBuildHandler, "genericDialogBuildHandler");
        DialogBuilder newBuildHandler = genericDialogBuildHandler.getNewBuildHandler();
        newBuildHandler.clearTitle();
        newBuildHandler.hideCloseButton();
        newBuildHandler.setContent(new DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance(0, 0, title, message, 3, null));
        newBuildHandler.setPositiveButton(new DialogConfig.ButtonConfig(positiveButtonText, null, Dismiss.instance, 2, null));
        if (showNegativeButton) {
            // Runs the hide callback, then closes the dialog
            final class HideClickAction extends Lambda implements kotlin.jvm.functions.Function1 {
                public HideClickAction() {
                    super(1);
                }

                public final void onClick(@NotNull AlertDialogView it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The callback runs before dismiss, so if it throws, the dialog is not
                    // dismissed.
                    onHideClick.run();
                    it.dismiss();
                }

                @Override
                public Object invoke(Object o) {
                    onClick((AlertDialogView) o);
                    return Unit.INSTANCE;
                }
            }
            newBuildHandler.setNegativeButton(new DialogConfig.ButtonConfig(negativeButtonText, null, new HideClickAction(), 2, null));
        }
        newBuildHandler.build();
    }

    /**
     * Mask bit 32 is the sixth parameter, onHideClick, and when it is set a no-op replaces that
     * parameter. A mask of 32 gives 32 & 32 = 32, so runnable becomes doNothing, while a mask of 0
     * keeps the caller's runnable.
     */
    public static void show$default(String str, String str2, int i, int i2, boolean z, Runnable runnable, DialogBuilder.BuilderProvider builderProvider, int i3, Object obj) {
        if ((i3 & 32) != 0) {
            runnable = () -> doNothing();
        }
        show(str, str2, i, i2, z, runnable, builderProvider);
    }

    /**
     * No-op used as the default hide callback.
     */
    public static final void doNothing() {
    }
}
