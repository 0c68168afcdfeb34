/*
 * Declares an empty final class with no members.
 */
package SelvoFen.rewards8;

public final class RewardsUtils {
}
