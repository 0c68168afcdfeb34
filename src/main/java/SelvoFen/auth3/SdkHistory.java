/*
 * Holder of a log tag constant, with a private constructor and one INSTANCE.
 */
package SelvoFen.auth3;

import org.jetbrains.annotations.NotNull;

public final class SdkHistory {
  @NotNull
  public static final String TAG = "SDK_Android_History";

  private SdkHistory() {}

  public static final SdkHistory INSTANCE = new SdkHistory();
}
