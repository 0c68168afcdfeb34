/*
 * Holds a notice's optional code and its text; getMessage and getText both return the same text
 * field.
 */
package SelvoFen.zelle8;

public class ZelleNotice {

    /**
     * Every notice built in SettingsObserver passes null here.
     */
    public Integer code;
    public String text;

    public ZelleNotice(Integer code, String text) {
        this.code = code;
        this.text = text;
    }

    /** The notice text, as the hub screens show it. */
    public String getMessage() {
        return text;
    }

    public Integer getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setText(String text) {
        this.text = text;
    }
}
