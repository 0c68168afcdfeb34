/*
 * Declares no members, so it holds no state or behaviour.
 */
package SelvoFen.zelle4;

public final class ScamAwarenessDefaults {
}
