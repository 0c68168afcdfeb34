// Stand-in for the vendor messaging SDK's internals: a frame that the messaging service sends over the
// socket (a notification or an answer), read from its JSON; each kind gives its own data.
package SelvoFen.response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseResponse<T> {

    public BaseResponse(JSONObject json) throws JSONException {
    }

    public abstract T getData();
}
