package SelvoFen.tas2;

/**
 * The session API of a TAS session layer: the component a TasComponentProvider hands out beside
 * its network service and its SDK service. The layer's own session calls are declared by the
 * layer's API (e.g. PinpointApi.PinpointSessionApi).
 */
public interface TasSessionApi extends TasNetworkComponent {
}
