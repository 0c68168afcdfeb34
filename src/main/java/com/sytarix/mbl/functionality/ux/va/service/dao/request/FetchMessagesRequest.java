package com.sytarix.mbl.functionality.ux.va.service.dao.request;

import java.util.HashMap;

/** The virtual assistant's query of a request for the engagement's new messages (GET /engagementAPI/v1/customer/message), parameter name to value, as its Retrofit client sends it. */
public class FetchMessagesRequest extends HashMap<String, String> {
}
