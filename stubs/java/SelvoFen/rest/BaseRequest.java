// Stand-in for the vendor messaging SDK's internals: the base of its REST requests, whose body is the
// frame of the socket request they carry.
package SelvoFen.rest;

import SelvoFen.protocol.Session;

public class BaseRequest {

    public String toPayload(Session<?, ?> transport) {
        return transport.getData();
    }
}
