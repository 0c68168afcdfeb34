package SelvoFen.aa;

import androidx.annotation.NonNull;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

/**
 * Interface for registering encoders.
 */
public interface EncoderRegistry<T extends EncoderRegistry<T>> {
  /**
   * Register an object encoder of a specific type.
   *
   * @param clazz the type of object that the encoder can encode
   * @param objectEncoder the encoder to use for the supplied class
   * @param <U>   the type of object that the encoder can encode
   * @return this registry for method chaining
   */
  @NonNull
  <U> T registerEncoder(
          @NonNull Class<U> clazz, @NonNull ObjectEncoder<? super U> objectEncoder);

  /**
   * Register a value encoder of a specific type.
   *
   * @param clazz the type of object that the encoder can encode
   * @param valueEncoder the value encoder to use for the supplied class
   * @param <U>   the type of object that the encoder can encode
   * @return this registry for method chaining
   */
  @NonNull
  <U> T registerEncoder(
          @NonNull Class<U> clazz, @NonNull ValueEncoder<? super U> valueEncoder);
}
