package SelvoFen.Infra;

/**
 * Stand-in for the vendor messaging SDK's holder of request interceptors (SelvoFen.Infra.InterceptorHolder),
 * which its init params and session requests only carry; nothing here sets one.
 */
public class InterceptorHolder {
}
