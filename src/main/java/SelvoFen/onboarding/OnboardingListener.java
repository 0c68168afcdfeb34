package SelvoFen.onboarding;

import SelvoFen.W.O;
import SelvoFen.gM.l;

public interface OnboardingListener {

    /**
     * Receives one of the OnboardingOption constants each time an option is selected.
     */
    void onOptionSelected(@O @l final OnboardingOption option);
}
