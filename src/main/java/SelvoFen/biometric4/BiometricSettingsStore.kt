/*
 * Persists biometric settings as separate boolean flags and one integer counter in an AppStorage,
 * and exposes them through BiometricComponent. Every read passes a default value for a flag that
 * has not been stored yet. Getters and setters are linked only by the BiometricFlag key in each
 * request, so a getter sees only values written by setters that use the same key.
 * shouldShowSetupDialog first updates the prompt flag and the counter, then reads them back
 * together with device support and session state, so repeated calls can give different answers.
 */
package SelvoFen.biometric4

import SelvoFen.flags.FlagRequest
import SelvoFen.preferences3.DefaultValue
import SelvoFen.result3.WriteRequest
import SelvoFen.session.SessionStorage

import android.content.Context

import com.sytarix.mbl.android.component.storage.AppStorage

/**
 * Class storing biometric related settings and performing changes to them.
 */
class BiometricSettingsStore(appStorage: AppStorage) : BiometricComponent {

  @JvmField
  val storage: AppStorage = appStorage

  /**
   * Reads SHOW_BIOMETRIC_PROMPT, the flag that setBiometricUser writes, with false as the default.
   */
  override fun isBiometricUsable(): Boolean {
    return storage.read(
      FlagRequest.BooleanRequest(
        BiometricFlag.SHOW_BIOMETRIC_PROMPT,
        DefaultValue.BooleanValue(false)))
      .value as Boolean
  }

  /**
   * Reads SHOW_BIOMETRIC_SETUP_DIALOG, the flag that setBiometricKeyStored writes; unlike most
   * reads here, its default is true.
   */
  override fun isBiometricUserSet(): Boolean =
    storage.read(FlagRequest.BooleanRequest(BiometricFlag.SHOW_BIOMETRIC_SETUP_DIALOG,
                                            DefaultValue.BooleanValue(true)))
      .value


  /**
   * shouldShowSetupDialog also writes this counter, setting it to 1 after the first prompt and
   * back to 0 when the user declines biometrics.
   */
  override fun setPromptCounter(value: Int) =
    storage.write(WriteRequest.IntRequest(BiometricFlag.BIOMETRIC_PROMPT_COUNTER, value))

  /**
   * Returns 0 when no counter has been stored.
   */
  override fun getPromptCounter(): Int = storage.read(FlagRequest.IntRequest(
    BiometricFlag.BIOMETRIC_PROMPT_COUNTER,
    DefaultValue.IntValue(0))).value as Int

  override fun setBiometricUser(enabled: Boolean) =
    storage.write(WriteRequest.BooleanRequest(BiometricFlag.SHOW_BIOMETRIC_PROMPT, enabled))

  override fun isSilentReEnrollment(): Boolean =
    storage.read(FlagRequest.BooleanRequest(BiometricFlag.BIOMETRIC_SILENT_RE_ENROLLMENT,
                                            DefaultValue.BooleanValue(false))).value as Boolean

  override fun setSilentReEnrollment(enabled: Boolean) =
    storage.write(WriteRequest.BooleanRequest(BiometricFlag.BIOMETRIC_SILENT_RE_ENROLLMENT, enabled))

  /**
   * Writes BIOMETRIC_ENABLED, the flag that isBiometricKeyPresent reads.
   */
  override fun setLegacyEnrollmentFailed(enabled: Boolean) =
    storage.write(WriteRequest.BooleanRequest(BiometricFlag.BIOMETRIC_ENABLED, enabled))

  /**
   * Reads SHOW_BIOMETRIC_UNAVAILABLE_DIALOG, which setSetupDialogShown writes; the default is
   * true.
   */
  override fun isLegacyEnrollmentFailed(): Boolean  =
    storage.read(FlagRequest.BooleanRequest(BiometricFlag.SHOW_BIOMETRIC_UNAVAILABLE_DIALOG,
                                            DefaultValue.BooleanValue(true))).value

  /**
   * Shares the BIOMETRIC_USER key with setUnavailableDialogShown.
   */
  override fun isUnavailableDialogShown(): Boolean =
    storage.read(FlagRequest.BooleanRequest(BiometricFlag.BIOMETRIC_USER,
                                            DefaultValue.BooleanValue(false))).value

  override fun setUnavailableDialogShown(enabled: Boolean) =
    storage.write(WriteRequest.BooleanRequest(BiometricFlag.BIOMETRIC_USER, enabled))

  override fun setSetupDialogShown(enabled: Boolean) =
    storage.write(WriteRequest.BooleanRequest(BiometricFlag.SHOW_BIOMETRIC_UNAVAILABLE_DIALOG, enabled))

  /**
   * Shares LEGACY_BIOMETRICS_ENROLLMENT_FAILED with setBiometricEnabled, with false as the
   * default.
   */
  override fun isBiometricEnabled(): Boolean =
    storage.read(FlagRequest.BooleanRequest(BiometricFlag.LEGACY_BIOMETRICS_ENROLLMENT_FAILED, DefaultValue.BooleanValue(false))).value

  override fun setBiometricEnabled(enabled: Boolean) =
    storage.write(WriteRequest.BooleanRequest(BiometricFlag.LEGACY_BIOMETRICS_ENROLLMENT_FAILED, enabled))

  /**
   * Shares SHOW_BIOMETRIC_RE_ENROLLMENT with setPromptShown.
   */
  override fun isPromptShown(): Boolean = storage.read(FlagRequest.BooleanRequest(BiometricFlag.SHOW_BIOMETRIC_RE_ENROLLMENT, DefaultValue.BooleanValue(false))).value

  override fun setPromptShown(enabled: Boolean) =
    storage.write(WriteRequest.BooleanRequest(BiometricFlag.SHOW_BIOMETRIC_RE_ENROLLMENT, enabled))

  /**
   * Shares BIOMETRIC_KEY with isReEnrollmentShown.
   */
  override fun setReEnrollmentShown(enabled: Boolean) =
    storage.write(WriteRequest.BooleanRequest(BiometricFlag.BIOMETRIC_KEY, enabled))

  override fun isReEnrollmentShown(): Boolean =
    storage.read(FlagRequest.BooleanRequest(BiometricFlag.BIOMETRIC_KEY, DefaultValue.BooleanValue(false)))
      .value

  /**
   * Writes SHOW_BIOMETRIC_SETUP_DIALOG, the flag that isBiometricUserSet reads.
   */
  override fun setBiometricKeyStored(enabled: Boolean) =
    storage.write(WriteRequest.BooleanRequest(BiometricFlag.SHOW_BIOMETRIC_SETUP_DIALOG, enabled))

  /**
   * Reads BIOMETRIC_ENABLED, which setLegacyEnrollmentFailed writes; when it is true,
   * shouldShowSetupDialog returns false.
   */
  override fun isBiometricKeyPresent(): Boolean {
    return storage.read(
      FlagRequest.BooleanRequest(
        BiometricFlag.BIOMETRIC_ENABLED,
        DefaultValue.BooleanValue(false)))
      .value as Boolean
  }

  /**
   * Mutates stored state before deciding. The prompt flag written here is the one
   * isBiometricUsable reads in the return expression, so the when block must run first.
   */
  override fun shouldShowSetupDialog(context: Context,
                                     userPrefersBiometrics: Boolean,
                                     isForceQuickBalanceEnroll: Boolean): Boolean {
    // Only prompt the user if biometric is supported and it hasn't been enrolled yet
    when {
      // For example, with the counter at 0 and userPrefersBiometrics true, the flag becomes true
      // and the counter 1, so this call can return true. A second call with true finds the counter
      // at 1, falls to else and clears the flag, so it returns false.
      userPrefersBiometrics && getPromptCounter() == 0 -> {
        setBiometricUser(true)
        setPromptCounter(1)
      }
      // Declining resets the counter to 0, so the next call that prefers biometrics can raise the
      // prompt again.
      !userPrefersBiometrics -> {
        setPromptCounter(0)
        setBiometricUser(false)
      }
      else -> setBiometricUser(false)
    }

    // All five conditions must hold. isForceQuickBalanceEnroll only lifts the block caused by a
    // token refresh in progress; it has no effect on the other checks.
    return BiometricAdapter.FACTORY[context].isBiometricSupported() && !isBiometricKeyPresent() && !isSilentReEnrollment() && isBiometricUsable() && !(SessionStorage.SHARED.get().isTokenRefreshing() && !isForceQuickBalanceEnroll)
  }

  override fun isBiometricLogin(): Boolean =
    storage.read(FlagRequest.BooleanRequest(BiometricFlag.BIOMETRIC_LOGIN, DefaultValue.BooleanValue(false))).value

  override fun setBiometricLogin(biometricLogin: Boolean) =
    storage.write(WriteRequest.BooleanRequest(BiometricFlag.BIOMETRIC_LOGIN, biometricLogin))

  /**
   * This setter and the ones below only write. None of the reads in this class use their keys.
   */
  override fun setBiometricValid(valid: Boolean) =
    storage.write(WriteRequest.BooleanRequest(BiometricFlag.BIOMETRIC_VALID, valid))

  override fun setEnrollmentPending(pending: Boolean) =
    storage.write(WriteRequest.BooleanRequest(BiometricFlag.BIOMETRIC_ENROLLMENT_PENDING, pending))

  override fun setEnrollmentRequired(required: Boolean) =
    storage.write(WriteRequest.BooleanRequest(BiometricFlag.BIOMETRIC_ENROLLMENT_REQUIRED, required))

  override fun setDaonEnrolled(enrolled: Boolean) =
    storage.write(WriteRequest.BooleanRequest(BiometricFlag.DAON_ENROLLED, enrolled))

  override fun setBiometricUnavailable(unavailable: Boolean) =
    storage.write(WriteRequest.BooleanRequest(BiometricFlag.BIOMETRIC_UNAVAILABLE, unavailable))

  override fun setPendingDeregistration(pending: Boolean) =
    storage.write(WriteRequest.BooleanRequest(BiometricFlag.BIOMETRIC_PENDING_DEREGISTRATION, pending))

  /**
   * The count is stored as given under BIOMETRIC_FAILED_ATTEMPTS, with no range check.
   */
  override fun setFailedAttemptCount(count: Int) =
    storage.write(WriteRequest.IntRequest(BiometricFlag.BIOMETRIC_FAILED_ATTEMPTS, count))
}
