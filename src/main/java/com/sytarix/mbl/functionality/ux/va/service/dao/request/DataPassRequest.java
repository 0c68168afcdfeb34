package com.sytarix.mbl.functionality.ux.va.service.dao.request;

import java.util.HashMap;

/** The virtual assistant's form fields of data passed to the engagement (POST /engagementAPI/v1/customer/dataPass), parameter name to value, as its Retrofit client sends it. */
public class DataPassRequest extends HashMap<String, String> {
}
