/*
 * Stand-in for the card-reader SDK's camera overlay style (not part of this build): the label shown
 * over the camera, whether the overlay is an outline only, and its colour. It travels to the camera
 * screen as a Serializable extra.
 */
package SelvoFen.activation;

import java.io.Serializable;

public class MessageStyle implements Serializable {

    public String text = "";
    public boolean highlighted;
    public int color;

    public MessageStyle() {
    }

    public MessageStyle(String text, boolean highlighted, int color) {
        this.text = text;
        this.highlighted = highlighted;
        this.color = color;
    }
}
