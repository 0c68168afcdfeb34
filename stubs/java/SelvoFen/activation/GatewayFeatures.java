/*
 * Stand-in for the card-reader SDK's gateway feature set (not part of this build): the serial
 * number of the feature set that the gateway's feature download names.
 */
package SelvoFen.activation;

public class GatewayFeatures {

    public final String serialNumber;

    public GatewayFeatures(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
