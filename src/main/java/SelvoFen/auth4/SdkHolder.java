package SelvoFen.auth4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import SelvoFen.fido4.AuthResultCallback;
import org.jetbrains.annotations.NotNull;

import com.qualevik.fido.client.ixuaf.IXUAF;

public interface SdkHolder {
  @NotNull
  IXUAF getClient();

  <T> T handle(@NotNull Function1<? super IXUAF, ? extends T> sdkIsInitialized,
               @NotNull Function0<? extends T> sdkIsNotInitialized,
               @NotNull Function1<? super Exception, ? extends T> sdkThrowsException);

  <T> T perform(@NotNull AuthResultCallback<T> provider);
}
