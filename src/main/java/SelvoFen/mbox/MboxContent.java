/*
 * Holds one piece of mbox content, made up of an mbox name, a priority, a content string and an
 * optional ContentCallback, with plain getters over public mutable fields. The three-argument
 * constructor leaves target null, so getTarget can return null. Nested types supply mbox name
 * strings through the getValue methods of MboxName and PreAuthMbox, plus a source-retained
 * annotation that groups two integer codes.
 */
package SelvoFen.mbox;

import SelvoFen.target.TargetManager.ContentCallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MboxContent {
  public static final String DEFAULT_CONTENT = "DEFAULT_CONTENT";
  public String mboxName;
  public int priority;
  public String content;
  public ContentCallback target;

  public MboxContent(final String mboxName, final int priority, final String content) {
    this.mboxName = mboxName;
    this.priority = priority;
    this.content = content;
  }

  public String getContent() {
    return content;
  }

  public String getMboxName() {
    return mboxName;
  }

  public ContentCallback getTarget() {
    return target;
  }

  public int getPriority() {
    return priority;
  }

  public MboxContent(
      final String mboxName,
      final int priority,
      final String content,
      final ContentCallback target) {
    this.mboxName = mboxName;
    this.priority = priority;
    this.content = content;
    this.target = target;
  }

  /**
   * Each constant carries the string key for its mbox, read back with getValue; callers needing
   * the key must use getValue, not name(), since the two differ.
   */
  public enum MboxName {
    DIGITAL_CARD_MANAGEMENT("digital-card-management"),
    CARD_ACTIONS("card-actions"),
    CARD_LOST_STOLEN("card-lost-stolen"),
    REWARDS_HEADER_TEXT("mobile-accounts-paybackcarousel-heading"),
    TRAVEL_NOTIFICATION("mobile-cardactions-travelnotification-tiletitle"),
    MERCHANT_SERVICE("mobile-home-merch-tile-mbox-create"),
    R2S_DIGITAL_MESSAGE_MERCHANT_SERVICE("mobile-home-digital-messaging-tile-mbox-test"),
    R2S_PRE_MIGRATION("mobile-wave-message-mbox"),
    R2S_DIGITAL_MESSAGE_MERCHANT_SERVICE_CLICK(
        "mobile-home-digital-messaging-tile-mbox-tap-modal-test");

    private String value;

    MboxName(final String mboxName) {
      value = mboxName;
    }

    public String getValue() {
      return value;
    }
  }

  /**
   * RetentionPolicy.SOURCE drops the annotation at compile time, so only the int constants remain
   * usable at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface MboxCodes {
    int CODE_ONE = 300200;
    int CODE_TWO = 300400;
  }

  public enum PreAuthMbox {
    DUMMY_PRE_AUTH_KEY("dummy-pre-auth-mbox-name");

    private String value;

    PreAuthMbox(final String dummyMboxName) {
      value = dummyMboxName;
    }

    public String getValue() {
      return value;
    }
  }
}
