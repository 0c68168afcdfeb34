/*
 * Marker type extended by the network component and both service contracts.
 */
package SelvoFen.tas2;

public interface TasComponent {
}
