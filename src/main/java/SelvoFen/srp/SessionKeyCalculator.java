/*
 * Same shape as KeyCalculator, but takes a BigIntegerPair as input.
 */
package SelvoFen.srp;

import java.math.BigInteger;

public interface SessionKeyCalculator {
    BigInteger calculate(SrpStage srpStage, BigIntegerPair driverKey);
}
