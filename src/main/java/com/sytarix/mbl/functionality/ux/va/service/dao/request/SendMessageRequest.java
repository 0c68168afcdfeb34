package com.sytarix.mbl.functionality.ux.va.service.dao.request;

import java.util.HashMap;

/** The virtual assistant's form fields of a message the customer sends (POST /engagementAPI/v1/customer/message), parameter name to value, as its Retrofit client sends it. */
public class SendMessageRequest extends HashMap<String, String> {
}
