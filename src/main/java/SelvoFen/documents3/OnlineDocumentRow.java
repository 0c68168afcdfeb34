/*
 * Immutable value for one row in an online documents list, holding a row type, year, title, date
 * and three identifiers. The static factory builds an OnlineDocumentRowData, which owns the fields
 * and the equality rules, and callers read the row through the abstract getters.
 */
package SelvoFen.documents3;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.google.auto.value.AutoValue;

import java.time.OffsetDateTime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class OnlineDocumentRow {

  /**
   * Row type constants; the annotation is kept only in source, so at run time the type is a plain
   * int.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface RowType {
    int TYPE_DEFAULT = 0;
    int TYPE_ALTERNATE = 1;
  }

  public static OnlineDocumentRow create(
      @RowType int type,
      @Nullable String year,
      @Nullable CharSequence documentTitle,
      @Nullable OffsetDateTime documentDate,
      @Nullable String documentId,
      @Nullable String accountId,
      @Nullable String contractId) {
    return new OnlineDocumentRowData(
        type, year, documentTitle, documentDate, documentId, accountId, contractId);
  }

  public abstract @RowType
  int getType();

  public abstract @Nullable
  String getYear();

  public abstract @Nullable
  CharSequence getDocumentTitle();

  public abstract @Nullable
  OffsetDateTime getDocumentDate();

  public abstract @Nonnull
  String getDocumentId();

  public abstract @Nullable
  String getAccountId();

  public abstract @Nullable
  String getContractId();
}
