package SelvoFen.G5;

import androidx.transition.Fade;

/**
 * androidx.transition.Fade under its shortened name; the mode is Fade.IN (1) or Fade.OUT (2).
 */
public class n extends Fade implements J {

    public n(int fadingMode) {
        super(fadingMode);
    }
}
