package com.qualevik.fido.client.sdk.model;

/**
 * Stand-in for the FIDO client SDK's Transaction (com.qualevik.fido.client.sdk.model), which no
 * served package gives: the transaction text an authentication confirms.
 */
public class Transaction {
    private final String contentType;
    private final String content;

    public Transaction(String contentType, String content) {
        this.contentType = contentType;
        this.content = content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }
}
