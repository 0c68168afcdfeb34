/*
 * Callback interface that receives the one onboarding option the user picked.
 */
package SelvoFen.onboarding;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

public interface OnboardingListener {

    void onOptionSelected(@NonNull @NotNull final OnboardingOption option);
}
