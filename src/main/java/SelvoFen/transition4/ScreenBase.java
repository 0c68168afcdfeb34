package SelvoFen.transition4;

import SelvoFen.lifecycle.ViewModel;

/**
 * Base for all screen's viewmodel.
 */
public class ScreenBase extends ViewModel {
}
