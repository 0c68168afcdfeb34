package com.qualevik.fido.client.ixuaf;

/**
 * Stand-in for the FIDO UAF client SDK's IXUAFCommService (com.qualevik.fido.client.ixuaf), which no served
 * package gives. Only the members the app calls are declared.
 */
public interface IXUAFCommService {
}
