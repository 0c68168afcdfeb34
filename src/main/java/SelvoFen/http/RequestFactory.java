/*
 * Creates a request object for a given HTTP method.
 */
package SelvoFen.http;

import SelvoFen.Http.HttpRequest.HttpMethod;

public interface RequestFactory {

    HttpRequest createRequest(HttpMethod httpMethod) throws Exception;
}
