/*
 * Marker narrowing TasComponent for network components; TasComponentProvider bounds its Component
 * type by it.
 */
package SelvoFen.tas2;

public interface TasNetworkComponent extends TasComponent {
}
