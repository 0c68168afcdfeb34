package SelvoFen.todo;

public final class TodoActivityConstants {

    public static final int DEFAULT_ACTIVITY_TYPE = 0;
}
