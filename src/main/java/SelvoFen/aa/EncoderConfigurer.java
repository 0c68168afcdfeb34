package SelvoFen.aa;

import SelvoFen.W.NonNull;

/**
 * Interface for configuring encoders using an {@link EncoderRegistry}.
 */
public interface EncoderConfigurer {
  /**
   * Configure the provided registry.
   */
  void configure(@NonNull EncoderRegistry<?> registry);
}
