/*
 * Receives either a response body or a status code paired with an error message.
 */
package SelvoFen.transaction;

public interface ResponseCallback
{
	abstract void onResponse(String responseBody);
	abstract void onError(int statusCode, String errorMessage);
}
