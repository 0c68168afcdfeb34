/*
 * Computes one SRP key value from a stage and a KeyInput.
 */
package SelvoFen.srp;

import java.math.BigInteger;

public interface KeyCalculator {
    BigInteger calculate(SrpStage srpStage, KeyInput driverKey);
}
