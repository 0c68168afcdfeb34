// Stand-in for the vendor messaging SDK's internals: the callback that a published event (a
// delivery status, PublishEvent) carries for its sender; none of its members is called here.
package SelvoFen.model;

public interface PublishEventCallback {
}
