package SelvoFen.aa;

import androidx.annotation.NonNull;

/**
 * Interface for configuring encoders using an {@link EncoderRegistry}.
 */
public interface EncoderConfigurer {
  /**
   * Configure the provided registry.
   */
  void configure(@NonNull EncoderRegistry<?> registry);
}
