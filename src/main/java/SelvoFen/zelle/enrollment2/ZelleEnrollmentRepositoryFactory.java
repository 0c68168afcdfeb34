/*
 * Builds a ZelleEnrollmentRepository from an API factory and a Boolean supplier for the
 * implicit-encryption setting.
 */
package SelvoFen.zelle.enrollment2;

import SelvoFen.network6.ApiFactory;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.zelle.data.repository.eligibility.ZelleEnrollmentRepository;

import java.util.function.Supplier;

public final class ZelleEnrollmentRepositoryFactory {

  /**
   * Passes both arguments unchanged to ZelleEnrollmentRepository.Companion.getInstance and returns
   * its result.
   */
  @JvmStatic
  @NotNull
  public static ZelleEnrollmentRepository create(@NotNull final ApiFactory apiFactory,
                                                 @NotNull final Supplier<Boolean> isImplicitEncryptionEnabledResolver) {

    return ZelleEnrollmentRepository.Companion.getInstance(apiFactory,isImplicitEncryptionEnabledResolver);
  }

}
