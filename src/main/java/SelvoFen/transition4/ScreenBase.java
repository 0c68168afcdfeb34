package SelvoFen.transition4;

import androidx.lifecycle.ViewModel;

/**
 * Base for all screen's viewmodel.
 */
public class ScreenBase extends ViewModel {
}
