package com.soltefen.mobile.json;

import org.json.JSONObject;

/** Stand-in for the session-recording SDK's JsonSerializable: an object that writes itself as JSON. */
public interface JsonSerializable {

    JSONObject toJson();
}
