/*
 * Carries one message in its db and server forms, an optional client replacement text, and whether
 * masking was applied. Unmasked instances carry a null client text.
 */
package SelvoFen.auth3;

import SelvoFen.logging.Logger;

public class MaskedMessage  {

  public static final String TAG = "MaskedMessage";
  public String dbMessage;
  public String serverMessage;
  public boolean masked;
  public String clientMessage;

  public MaskedMessage(String dbMessage, String serverMessage, boolean masked, String clientMessage) {
    this.dbMessage = dbMessage;
    this.serverMessage = serverMessage;
    this.masked = masked;
    this.clientMessage = clientMessage;
    // Logs both texts through Logger.mask, along with the masked flag, each time an instance is
    // built.
    Logger.INSTANCE.d("MaskedMessage", "dbMessage: " + Logger.INSTANCE.mask(dbMessage)  + ", serverMessage: " + Logger.INSTANCE.mask(serverMessage) + ", isMasked: " + this.masked);
  }

  public String getDbMessage() {
    return dbMessage;
  }

  public String getClientMessage() {
    return clientMessage;
  }

  public String getServerMessage() {
    return serverMessage;
  }

  public boolean isMasked() {
    return masked;
  }

  public void setDbMessage(String dbMessage) {
    this.dbMessage = dbMessage;
  }

  public void setServerMessage(String mServerMessage) {
    this.serverMessage = mServerMessage;
    Logger.INSTANCE.verbose("MaskedMessage", "dbMessage------> " + Logger.INSTANCE.mask(dbMessage));
  }

}
