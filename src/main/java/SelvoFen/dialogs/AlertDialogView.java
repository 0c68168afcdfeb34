/*
 * Abstracts a dialog that can be shown, dismissed and queried, with non-null access to its icon
 * and four buttons. DialogButtonKt.findButton maps a DialogButton to the matching getter.
 */
package SelvoFen.dialogs;

import org.jetbrains.annotations.NotNull;

import android.widget.ImageView;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public interface AlertDialogView {
  void dismiss();
  
  @NotNull
  RippleButton getButton(@NotNull DialogButton button);
  
  @NotNull
  RippleButton getExtraButton();
  
  @NotNull
  ImageView getIconView();
  
  @NotNull
  RippleButton getNegativeButton();
  
  @NotNull
  RippleButton getNeutralButton();
  
  @NotNull
  RippleButton getPositiveButton();
  
  boolean isShowing();
  
  void show();
}
