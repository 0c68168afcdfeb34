/*
 * Fixed port name strings, each constant holding one name such as COM1 or ttyUSB0, for selecting a
 * port.
 */
package SelvoFen.serialport;

public interface PortNames
{
    String PORT_COM1 = "COM1";

    String PORT_COM2 = "COM2";

    String PORT_USBD = "USBD";

    String PORT_USBH = "USBH";

    String PORT_TTY_ACM1 = "ttyACM1";

    String PORT_TTY_USB0 = "ttyUSB0";

    String PORT_USB_CDC_ACM = "USB_CDC_ACM";

    String PORT_BASECOM0 = "BASECOM0";
}
