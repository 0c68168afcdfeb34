package com.qualevik.fido.client.ixuaf;

/**
 * Stand-in for the FIDO UAF client SDK's IXUAFCommServiceListener (com.qualevik.fido.client.ixuaf),
 * which no served package gives: told the outcome of one exchange with the FIDO server.
 */
public interface IXUAFCommServiceListener {
    void onComplete(ServerCommResult result);
}
