// Stand-in for the vendor messaging SDK's routing mode of a chat (SelvoFen.Infra.ChatRoutingMode),
// which SdkManager's connect hands on; NONE is the one mode that the code names.
package SelvoFen.Infra;

public enum ChatRoutingMode {
    NONE
}
