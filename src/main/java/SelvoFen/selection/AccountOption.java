/*
 * Immutable row for an account picker holding an account ID, the label shown for it and whether it
 * starts selected.
 */
package SelvoFen.selection;

public class AccountOption {
  public final String displayName;
  public final String accountId;
  public final boolean selected;

  /**
   * The ID comes before the display name here, unlike the field order.
   */
  public AccountOption(String accountId, String displayName, boolean selected) {
    this.accountId = accountId;
    this.displayName = displayName;
    this.selected = selected;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getAccountId() {
    return accountId;
  }

  public boolean isSelected() {
    return selected;
  }
}
