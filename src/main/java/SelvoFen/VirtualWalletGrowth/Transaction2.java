/*
 * Holds one transaction row as a list item. Its display text, amount, date, account, category,
 * status code and click handler are all fixed at construction. A mutable selection flag lets the
 * list toggle the row.
 */
package SelvoFen.VirtualWalletGrowth;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

public class Transaction2 implements ListItem {

  public final String title;
  public final BigDecimal amount;
  public final String date;
  public final String accountName;
  public final String subtitle;
  public final int statusCode;
  public final ListItem.ClickHandler listener;
  public final String category;
  /**
   * The only non-final field; it starts false and changes only through setSelected.
   */
  public boolean selected;

  /**
   * Source-retention constants for statusCode; the constructor does not check the value, so any
   * int is stored.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Status {
    int STATUS_NONE = 0;
    int STATUS_DEBIT = 1;
    int STATUS_CREDIT = 2;
    int STATUS_UNKNOWN = -1;
  }

  public Transaction2(
      String title,
      BigDecimal amount,
      String date,
      String accountName,
      String subtitle,
      String category,
      int statusCode,
      ListItem.ClickHandler listener) {
    this.title = title;
    this.amount = amount;
    this.date = date;
    this.accountName = accountName;
    this.subtitle = subtitle;
    this.category = category;
    this.statusCode = statusCode;
    this.listener = listener;
  }

  @Override
  public int getType() {
    // Every instance reports the same fixed type of 1, whatever its status code.
    return 1;
  }

  @Override
  public ListItem.ClickHandler getClickHandler() {
    return listener;
  }

  public BigDecimal getAmount() {
    return amount;
  }

  public String getDate() {
    return date;
  }

  public String getTitle() {
    return title;
  }

  public String getCategory() {
    return category;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public String getAccountName() {
    return accountName;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
