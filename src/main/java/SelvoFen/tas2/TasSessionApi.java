package SelvoFen.tas2;

/**
 * The session side of a TAS component: what a TasComponentProvider hands out as its component when
 * the component opens and ends risk sessions. It adds no members; the session calls are declared by
 * each session API.
 */
public interface TasSessionApi extends TasNetworkComponent {
}
