// Stand-in for the vendor messaging SDK's structured-content element type (not in the first commit),
// which the first commit's actions.ActionElement implements; no member is called on it.
package SelvoFen.elements;

public interface Element {
}
