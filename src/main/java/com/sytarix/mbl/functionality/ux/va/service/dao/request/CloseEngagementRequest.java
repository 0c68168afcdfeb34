package com.sytarix.mbl.functionality.ux.va.service.dao.request;

import java.util.HashMap;

/** The virtual assistant's form fields that close an engagement (POST /engagementAPI/v1/customer/message), parameter name to value, as its Retrofit client sends it. */
public class CloseEngagementRequest extends HashMap<String, String> {
}
