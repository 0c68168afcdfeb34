/*
 * One-method callback; PunchThePigFragment implements it by making its container visible.
 */
package SelvoFen.punchthepig2;

public interface ViewRevealer {
    void showView();
}
