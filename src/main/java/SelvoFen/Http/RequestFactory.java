package SelvoFen.http;

import SelvoFen.common.constants.http.HttpMethod;

public interface RequestFactory {

    HttpRequest createRequest(HttpMethod httpMethod) throws Exception;
}
