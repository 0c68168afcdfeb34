/*
 * Maps an HTTP method to a new request object. GET gives an HttpGetRequest, and POST and every
 * other value give an HttpPostRequest. Each call builds a fresh instance, so requests share no
 * state.
 */
package SelvoFen.http;

import SelvoFen.Http.HttpRequest.HttpMethod;

public final class HttpRequestFactory implements RequestFactory {

    @Override
    public HttpRequest createRequest(HttpMethod httpMethod) throws Exception {
        HttpRequest request;
        // A null httpMethod makes the enum switch throw NullPointerException.
        switch (httpMethod) {
            case GET: {
                request = new HttpGetRequest();
                break;
            }
            case POST: {
                request = new HttpPostRequest();
                break;
            }
            default: {
                request = new HttpPostRequest();
            }
        }

        return request;
    }

}
