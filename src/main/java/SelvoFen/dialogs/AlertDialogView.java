package SelvoFen.dialogs;

import SelvoFen.gM.l;

import android.widget.ImageView;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public interface AlertDialogView {
  void dismiss();
  
  /**
   * findButton in DialogButtonKt maps the same four constants to the getters below.
   */
  @l
  RippleButton getButton(@l DialogButton button);
  
  @l
  RippleButton getExtraButton();
  
  @l
  ImageView getIconView();
  
  @l
  RippleButton getNegativeButton();
  
  @l
  RippleButton getNeutralButton();
  
  @l
  RippleButton getPositiveButton();
  
  boolean isShowing();
  
  void show();
}
