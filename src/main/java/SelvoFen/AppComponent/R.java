package SelvoFen.AppComponent;

public final class R {

    public static final class string {
        public static final int stringResourceId = 2131958631;
    }
}
