package com.qualevik.fido.client.sdk.exts;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.model.Extension;

/**
 * Stand-in for the FIDO client SDK's ExtensionSource (com.qualevik.fido.client.sdk.exts), which no
 * served package gives: the extension values an operation sees, from the SDK's start and the request.
 */
public interface ExtensionSource {
    void clear();

    void addParams(Bundle params);

    void addExtensions(Extension[] extensions);
}
