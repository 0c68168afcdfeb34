package SelvoFen.dJ;

/**
 * Adds one accessor to the interface it extends.
 */
public interface I extends SelvoFen.aJ.l {
  @SelvoFen.gM.l
  SelvoFen.aJ.d M();
}
