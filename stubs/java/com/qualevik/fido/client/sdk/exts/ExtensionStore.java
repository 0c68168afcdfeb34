package com.qualevik.fido.client.sdk.exts;

import android.os.Bundle;

import com.qualevik.fido.client.sdk.model.Extension;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the FIDO client SDK's ExtensionStore (com.qualevik.fido.client.sdk.exts), which no
 * served package gives: the extension values by id; a request's extension replaces a start parameter
 * of the same name.
 */
public class ExtensionStore implements ExtensionSource {
    private final Map<String, String> values = new LinkedHashMap<>();

    @Override
    public void clear() {
        values.clear();
    }

    @Override
    public void addParams(Bundle params) {
        if (params != null) {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                values.put(key, value == null ? null : String.valueOf(value));
            }
        }
    }

    @Override
    public void addExtensions(Extension[] extensions) {
        if (extensions != null) {
            for (Extension extension : extensions) {
                values.put(extension.id, extension.data);
            }
        }
    }
}
