package SelvoFen.view;

/** The settings of ViewUtils2 under the name some views use. */
public final class ViewUtils extends ViewUtils2 {

    private ViewUtils() {
    }
}
