/*
 * Callbacks for completion, an error message, permission names and location reports.
 */
package SelvoFen.location2;

public interface MessageCallback
{
    void onComplete();
    void onError(String errorMessage);
    void onErrors(String[] permissions);
    void onLocation(LocationReport location);
}
