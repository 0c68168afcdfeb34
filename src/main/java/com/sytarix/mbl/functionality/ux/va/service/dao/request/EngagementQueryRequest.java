package com.sytarix.mbl.functionality.ux.va.service.dao.request;

import java.util.HashMap;

/** The virtual assistant's query of an engagement request (GET /engagementAPI/v1/customer/engagement), parameter name to value, as its Retrofit client sends it. */
public class EngagementQueryRequest extends HashMap<String, String> {
}
