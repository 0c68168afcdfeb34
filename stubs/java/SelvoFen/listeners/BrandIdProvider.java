// Stand-in for the vendor messaging SDK's internals: hands the chat's views the brand and target
// (conversation) ids of the screen that holds them.
package SelvoFen.listeners;

public interface BrandIdProvider {
    String getTargetId();

    String getBrandId();
}
