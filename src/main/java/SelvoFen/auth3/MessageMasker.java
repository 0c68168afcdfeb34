/*
 * Decides the db and server forms of a message, masking the parts that match configured patterns.
 * The constructor reads two enable flags and two regexes through b, and the mask characters from
 * string resources. maskMessage tries the real-time pattern first and falls back to the client
 * pattern. It returns an unmasked MaskedMessage when masking is off, not allowed for this call, or
 * finds no match.
 */
package SelvoFen.auth3;

import SelvoFen.Infra.InfraController;
import SelvoFen.Nb.u;
import SelvoFen.Tb.b;
import androidx.annotation.NonNull;
import SelvoFen.logging.Logger;

import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class MessageMasker {

  public static final String TAG = "MessageValidator";

  public boolean clientMaskingEnabled;
  public final String clientMaskChar;
  public Pattern clientMaskPattern;

  public final boolean realTimeMaskingEnabled;
  public final String realTimeMaskChar;
  public final String realTimeMaskedValue;
  public final String clientMaskedValue;
  public Pattern realTimeMaskPattern;

  public MessageMasker(boolean messageMaskingPBDisabled, String realTimeMaskedValue, String clientMaskedValue) {

    this.clientMaskPattern = null;
    this.realTimeMaskPattern = null;

    this.clientMaskingEnabled = b.b(u.c.c);
    this.realTimeMaskingEnabled = b.b(u.c.d);

    // This flag turns off only client masking; real-time masking keeps its configured state.
    if (messageMaskingPBDisabled) {
      this.clientMaskingEnabled = false;
    }

    final String clientMaskRegex = b.h(u.l.C);
    // An empty or invalid regex leaves the pattern null, which makes that masking path return null
    // for every message.
    if (!TextUtils.isEmpty(clientMaskRegex)) {
      try {
        this.clientMaskPattern = Pattern.compile(clientMaskRegex);
      } catch (PatternSyntaxException e) {
        Logger.INSTANCE.warn(TAG, "Client only masking regex is invalid. aborting.", e);
        this.clientMaskPattern = null;
      }
    }

    final String realTimeMaskRegex = b.h(u.l.M);
    if (!TextUtils.isEmpty(realTimeMaskRegex)) {
      try {
        this.realTimeMaskPattern = Pattern.compile(realTimeMaskRegex);
      } catch (PatternSyntaxException e) {
        Logger.INSTANCE.warn(TAG, "Real time masking regex is invalid. aborting.", e);
        this.realTimeMaskPattern = null;
      }
    }
    Context context = InfraController.instance.getApplicationContext();
    clientMaskChar = context.getString(u.l.B);
    realTimeMaskChar = context.getString(u.l.L);
    this.realTimeMaskedValue = realTimeMaskedValue;
    this.clientMaskedValue = clientMaskedValue;
  }

  @NonNull
  public final MaskedMessage createUnmasked(String message) {
    return new MaskedMessage(message, message, false, null);
  }

  /**
   * Returns null when client masking is off or nothing matches. On a match, the db text is masked
   * while the server text keeps the original. Example with pattern \d{4} and mask char *: "PIN
   * 1234" gives db "PIN ****" and server "PIN 1234".
   */
  public final MaskedMessage applyClientMask(String message) {
    // time to look for client sensitive common elements. Build a regex to detect
    // the data we want
    MaskedMessage maskedMessage = null;
    if (this.clientMaskingEnabled && this.clientMaskPattern != null && this.clientMaskChar != null) {
      Matcher m = clientMaskPattern.matcher(message);
      if (m.find()) {
        int start = m.start();
        int end = m.end();
        StringBuilder mask = new StringBuilder();
        // One mask character is added per character of the first match, so a five-character match
        // gives five copies.
        for (int i = start; i < end; i++) {
          mask.append(this.clientMaskChar);
        }

        // replace sensitive data with mask and return masked message
        String masked = m.replaceAll(mask.toString());
        maskedMessage = new MaskedMessage(masked, message, true, clientMaskedValue);
      }
    }
    return maskedMessage;
  }

  public MaskedMessage maskMessage(String message, boolean canMaskMessage) {

    MaskedMessage maskedMessage;
    // check if we need to mask at all
    if ((this.clientMaskingEnabled || this.realTimeMaskingEnabled) && canMaskMessage) {

      // Real-time masking wins; the client pattern is tried only when this returns null.
      maskedMessage = applyRealTimeMask(message);

      if(maskedMessage == null){
        maskedMessage = applyClientMask(message);
      }

      if (maskedMessage != null) {
        return maskedMessage;
      }
    }

    return createUnmasked(message);
  }

  /**
   * Unlike the client path, both the db and the server texts get the masked form here, and
   * clientMessage carries realTimeMaskedValue.
   */
  public final MaskedMessage applyRealTimeMask(String message) {
    // time to look for any real time sensitive data. Build a regex to detect
    // the data we want
    if (this.realTimeMaskingEnabled && this.realTimeMaskPattern != null && this.realTimeMaskChar != null) {
      Matcher m = realTimeMaskPattern.matcher(message);
      if (m.find()) {
        int start = m.start();
        int end = m.end();
        StringBuilder mask = new StringBuilder();
        for (int i = start; i < end; i++) {
          mask.append(this.realTimeMaskChar);
        }
        // replace sensitive data with mask and return masked message
        String masked = m.replaceAll(mask.toString());
        return new MaskedMessage(masked, masked, true, realTimeMaskedValue);
      }
    }
    return null;
  }
}
