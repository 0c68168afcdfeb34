/*
 * Turns errors into display text: the service-unavailable message comes from app string resources,
 * and other errors go through ErrorMapper's default context.
 */
package SelvoFen.api2;

import SelvoFen.AppComponent.ApplicationAccessor;

import com.sytarix.ecommerce.mobile.R;

public final class ErrorMessages {

  public static String getServiceUnavailableMessage(final ErrorMessageSource errorMessageSource) {
    return ApplicationAccessor.getApplicationComponent()
        .getApplicationContext()
        .getString(R.string.service_unavailable);
  }

  public static String getErrorMessage(
      final ErrorMessageSource errorMessageSource, final Throwable error) {

    return ErrorMapper.fromThrowableDefaultContext(error).getMessage();
  }
}
