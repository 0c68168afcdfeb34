/*
 * A rate row in the interest slab list, handed whole to the item binding as its view model. Name,
 * description and expanded flag are fixed at construction; only the note can change, and clearNote
 * sets it to null.
 */
package SelvoFen.interestslab;

public class RateRow implements InterestRow {

  public final String name;
  public String note;
  public final String description;
  public final boolean expanded;

  public RateRow(String name, String note, String description, boolean expanded) {
    this.name = name;
    this.note = note;
    this.description = description;
    this.expanded = expanded;
  }

  @Override
  public int getViewType() {
    return RowType.TYPE_RATE;
  }

  public void clearNote() {
    note = null;
  }

  public String getName() {
    return name;
  }

  public String getNote() {
    return note;
  }

  public String getDescription() {
    return description;
  }

  public boolean isExpanded() {
    return expanded;
  }
}
