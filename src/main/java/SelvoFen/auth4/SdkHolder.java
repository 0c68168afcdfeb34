package SelvoFen.auth4;

import SelvoFen.GI.Function0;
import SelvoFen.GI.Function1;
import SelvoFen.fido4.AuthResultCallback;
import SelvoFen.gM.NotNull;

import com.qualevik.fido.client.ixuaf.IXUAF;

public interface SdkHolder {
  @NotNull
  IXUAF getClient();

  <T> T handle(@NotNull Function1<? super IXUAF, ? extends T> sdkIsInitialized,
               @NotNull Function0<? extends T> sdkIsNotInitialized,
               @NotNull Function1<? super Exception, ? extends T> sdkThrowsException);

  <T> T perform(@NotNull AuthResultCallback<T> provider);
}
