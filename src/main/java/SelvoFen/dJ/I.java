/*
 * Extends another interface with a single accessor, annotated so that it never returns null.
 */
package SelvoFen.dJ;

public interface I extends SelvoFen.aJ.l {
  @org.jetbrains.annotations.NotNull
  SelvoFen.aJ.d M();
}
