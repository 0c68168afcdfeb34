package SelvoFen.dialogs;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.NoWhenBranchMatchedException;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class DialogButtonKt {
  /**
   * Maps each DialogButton to its getter on the view. A value with no case falls through to the
   * throw of NoWhenBranchMatchedException.
   */
  @NotNull
  public static RippleButton findButton(
      AlertDialogView $this$findButton, @NotNull DialogButton button) {
    Intrinsics.checkNotNullParameter(button, "button");
    switch (button) {
      case POSITIVE:
        return $this$findButton.getPositiveButton();
      case NEGATIVE:
        return $this$findButton.getNegativeButton();
      case NEUTRAL:
        return $this$findButton.getNeutralButton();
      case EXTRA:
        return $this$findButton.getExtraButton();
    }
    throw new NoWhenBranchMatchedException();
  }
}
