package SelvoFen.documents3;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;
import SelvoFen.value.AutoValue;

import j$.time.OffsetDateTime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Value type for a document row. create builds the OnlineDocumentRowData implementation.
 */
@AutoValue
public abstract class OnlineDocumentRow {

  /**
   * Source-only retention means nothing checks the int at runtime, so create accepts any value,
   * not just 0 or 1.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface RowType {
    int TYPE_DEFAULT = 0;
    int TYPE_ALTERNATE = 1;
  }

  public static OnlineDocumentRow create(
      @RowType int type,
      @Nullable2 String year,
      @Nullable2 CharSequence documentTitle,
      @Nullable2 OffsetDateTime documentDate,
      @Nullable2 String documentId,
      @Nullable2 String accountId,
      @Nullable2 String contractId) {
    // A null documentId makes this constructor throw NullPointerException.
    return new OnlineDocumentRowData(
        type, year, documentTitle, documentDate, documentId, accountId, contractId);
  }

  public abstract @RowType
  int getType();

  public abstract @Nullable2
  String getYear();

  public abstract @Nullable2
  CharSequence getDocumentTitle();

  public abstract @Nullable2
  OffsetDateTime getDocumentDate();

  public abstract @NonNull2
  String getDocumentId();

  public abstract @Nullable2
  String getAccountId();

  public abstract @Nullable2
  String getContractId();
}
