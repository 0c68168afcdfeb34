/*
 * Static helpers for payee group names: one delegates decoding to the listener, the other
 * URL-decodes a string as UTF-8 itself.
 */
package SelvoFen.payee;

import org.jetbrains.annotations.Nullable;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.mbl.android.module.models.billpay.model.PayeeGroupNameListener;

import java.net.URLDecoder;

/**
 * Payee group name decoding helpers.
 */
public final class PayeeGroupNames {
   @Nullable
   public static String resolveGroupName(PayeeGroupNameListener listener, @Nullable String groupName) {
      return listener.groupNameDecoded(groupName);
   }

   @Nullable
   public static String decodeUrlParameter(PayeeGroupNameListener listener, @Nullable String encodedName) {
      String candidate;
      try {
         // A null input yields an empty string, not null; for example "Home%20Bills" and
         // "Home+Bills" both decode to "Home Bills".
         candidate = encodedName != null ? URLDecoder.decode(encodedName, "UTF-8") : "";
      } catch (Exception ex) {
         // A malformed escape such as a lone '%' makes URLDecoder throw IllegalArgumentException;
         // the error is logged and the undecoded input is returned.
         UndeliverableErrorLogger.logUndeliverable(ex);
         candidate = encodedName;
      }
      return candidate;
   }
}
