/*
 * Lets peripherals report readiness, a detected reader type and status text.
 */
package SelvoFen.cardperipheral;

public interface PeripheralStatusListener {

    void onReady();
    void onReaderTypeSet(int readerType);
    void onStatusUpdate(String text, String color);

}
