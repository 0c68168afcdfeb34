package SelvoFen.rulesmenu;

/** One action offered for an e-bill payee or a scheduled rule (file the e-bill, pay it...), run when chosen. */
@FunctionalInterface
public interface EBillPayAction {
    void perform();
}
