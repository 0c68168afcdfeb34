package SelvoFen.Http;

import SelvoFen.Infra.ResultCallback2;
import SelvoFen.logging.Logger2;
import SelvoFen.body.RequestBody2;
import SelvoFen.http2.ResponseUtils;

import android.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * Represents a generic HttpRequest
 *
 */
public abstract class HttpRequest {

    /**
     * Enumeration of possible http methods
     */
    public enum HttpMethod {
        GET,
        HEAD,
        POST,
        PUT,
    }

    public static final String LOG_TAG = "HttpRequest";

    /**
     * Used unless setTimeout is called. setTimeout takes any int, with no range check.
     */
    public static final int DEFAULT_TIMEOUT = 30000;

    /**
     * Key Value for str User Agent
     */
    public static final String USER_AGENT_KEY = "User-Agent";

    /**
     * Value representing a request coming from Android platform
     */
    public static final String PLATFORM_NAME = "ANDROID";

    /**
     * Payload for the HttpRequest
     */
    public RequestBody2 payload;
    /**
     * Method value (GET, POST)
     */
    public HttpMethod method;
    /**
     * URL for the HttpRequest
     */
    public String url;
    /**
     * Callback to be called on success or error
     */
    public ResultCallback2 callback;
    /**
     * List of Cookies to be sent with request
     */
    public List<String> cookies;
    /**
     * Headers to be sent with request
     */
    public List<Pair<String, String>> headers;
    /**
     * Time to wait for okHttp to make a connection to the endpoint
     */

    public int timeout = DEFAULT_TIMEOUT;


    /**
     * Builds an HttpRequest with given url and method
     *
     * @param url    url to send the request
     * @param method http method
     */
    public HttpRequest(String url,
                       HttpMethod method) {
        this.url = url;
        this.method = method;


        // The User-Agent pair must stay at index 0, because addHeader overwrites that slot. Any
        // header inserted ahead of it would be replaced instead.
        headers = new ArrayList<>();
        headers.add(Pair.create(USER_AGENT_KEY, PLATFORM_NAME));
    }

    /**
     * Adds a header to this request with the given key and value.
     *
     * @param key   key representing http header
     * @param value value of http header
     */
    public void addHeader(String key,
                          String value) {
        // key must not be null. The match is case-sensitive, so "user-agent" is appended as a
        // second header rather than replacing the first.
        if (key.equals(USER_AGENT_KEY)) {
            // we want to avoid having dupe agents
            headers.set(0, Pair.create(USER_AGENT_KEY, value));
        } else {
            headers.add(Pair.create(key, value));
        }
    }

    /**
     * @return the payload of the this request
     */
    public abstract RequestBody2 getPayload();

    /**
     * Sets the request payload
     *
     * @param payload
     */
    public abstract void setPayload(RequestBody2 payload);

    /**
     * @return the callback
     */
    public ResultCallback2 getCallback() {
        return callback;
    }

    /**
     * @return the cookies
     */
    public List<String> getCookies() {
        return cookies;
    }

    /**
     * @return the headers
     */
    public List<Pair<String, String>> getHeaders() {
        return headers;
    }

    /**
     * @return the method
     */
    public HttpMethod getMethod() {
        return method;
    }

    /**
     * @return the timeout
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * @return the url
     */
    public String getUrl() {
        return url;
    }

    /**
     * Checks if the okHttp response is successful
     *
     * @param response okHttp response
     * @return a boolean if the response was successful or not
     */
    public final boolean isResponseSuccessful(Response response) {
        // A null response counts as unsuccessful, so handleResponse takes the failure branch for
        // it.
        return response != null && response.isSuccessful();
    }

    /**
     * Logs the error and forwards it to the callback
     *
     * @param e
     */
    public void handleError(Exception e) {
        // e may be null. The callback still receives that null in onError.
        if (e != null) {
            Logger2.instance.logException(LOG_TAG, " Error while sending http request : Error msg: " + e.getMessage(), e);
        } else {
            Logger2.instance.logError(LOG_TAG, " Error while sending http request; no exception given");
        }
        if (callback != null) {
            callback.onError(e);
        }
    }

    /**
     * Passes a successful okHttp response to the callback, otherwise forwards an error
     *
     * @param response response to be delivered
     */
    public void handleResponse(Response response) {
        try {

            // With no callback set, both outcomes are only logged. Nothing is delivered and the
            // body is not read.
            if (isResponseSuccessful(response)) {
                Logger2.instance.info(LOG_TAG, "onSuccess! " + response.code());
                if (callback != null) {
                    deliverResponse(response);
                }
            } else {
                // response may be null here and is logged as "null".
                Logger2.instance.info(LOG_TAG, "onResponseFailure " + response);
                if (callback != null) {
                    handleError(ResponseUtils.toException(response));
                }
            }
        } catch (IOException ioException) {
            // An IOException thrown while deliverResponse reads the body is routed to the error
            // path instead of propagating.
            handleError(ioException);
        }
    }

    /**
     * Deliver the okHttp response to the callback
     *
     * @param response okHttp response
     * @throws IOException
     */
    public void deliverResponse(Response response) throws IOException {
        // Reads the whole body into a string, and a null response yields "". callback is used
        // without a check, so callers must ensure it is set, as handleResponse does.
        callback.onSuccess(response == null ? "" : response.body().string());
    }

    /**
     * @param callback the callback to set
     */
    public void setCallback(ResultCallback2 callback) {
        this.callback = callback;
    }

    /**
     * @param cookies the cookies to set
     */
    public void setCookies(List<String> cookies) {
        this.cookies = cookies;
    }

    /**
     * @param timeout the timeout to set
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * @param url the url to set
     */
    public void setUrl(String url) {
        this.url = url;
    }

}
