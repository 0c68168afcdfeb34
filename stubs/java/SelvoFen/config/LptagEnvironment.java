// Stand-in for the vendor messaging SDK's internals: the tag environment that the SDK's
// InfraController creates on each init. Nothing calls into it yet.
package SelvoFen.config;

public class LptagEnvironment {
}
