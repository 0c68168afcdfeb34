package SelvoFen.logging;

public interface ReportHandler {
    /**
     * To handle the device status
     * @param in data of the reported frame
     * @return response byte array
     */
    byte[] handle(byte[] in);
}
