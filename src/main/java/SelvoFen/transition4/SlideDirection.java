/*
 * Two slide directions: left to right and bottom to top.
 */
package SelvoFen.transition4;

import android.annotation.SuppressLint;

@SuppressLint("ClassInclusion")
public enum SlideDirection {
    SLIDE_LEFT_TO_RIGHT, SLIDE_BOTTOM_TO_TOP
}
