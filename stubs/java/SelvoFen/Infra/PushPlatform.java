// Stand-in for the vendor messaging SDK's internals: the push service a device registers with for
// the chat's push messages, under the name the push server takes.
package SelvoFen.Infra;

public enum PushPlatform {
    FCM("FCM");

    public final String platform;

    PushPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }
}
