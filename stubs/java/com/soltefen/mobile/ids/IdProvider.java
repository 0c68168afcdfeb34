package com.soltefen.mobile.ids;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the session-recording SDK's numbering of its pipeline services: 1, 2, ... */
public class IdProvider {

    private final AtomicInteger last = new AtomicInteger();

    public int nextId() {
        return last.incrementAndGet();
    }
}
