/*
 * A header row in the interest slab list; its value selects the header title, and its view type is
 * always the header type.
 */
package SelvoFen.interestslab;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HeaderRow implements InterestRow {


  public int value;

  public HeaderRow(@SlabKind int value) {
    this.value = value;
  }

  @Override
  public int getViewType() {
    return RowType.TYPE_HEADER;
  }

  public int getValue() {
    return value;
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface SlabKind {
    int STANDARD = 0;
    int HIGHER_YIELD = 1;
  }
}
