/*
 * Declares ErrorHelper as an empty subclass of SdkBase, adding no members.
 */
package SelvoFen.errors5;

import SelvoFen.deviceprovider.SdkBase;

public class ErrorHelper extends SdkBase {
}
