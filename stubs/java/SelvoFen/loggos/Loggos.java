// Stand-in for the vendor messaging SDK's internals: its remote log collector, which the SDK's
// InfraController creates once and keeps across re-initialisation. Nothing calls into it yet.
package SelvoFen.loggos;

public class Loggos {
}
