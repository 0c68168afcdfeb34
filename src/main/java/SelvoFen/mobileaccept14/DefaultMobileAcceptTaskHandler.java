/*
 * Exposes one shared instance of the abstract handler, whose behaviour is inherited unchanged.
 */
package SelvoFen.mobileaccept14;

import org.jetbrains.annotations.NotNull;

/** Default implementation of [AbstractMobileAcceptTaskHandler]. */
public final class DefaultMobileAcceptTaskHandler extends AbstractMobileAcceptTaskHandler {

  @NotNull public static final DefaultMobileAcceptTaskHandler INSTANCE = new DefaultMobileAcceptTaskHandler();

}
