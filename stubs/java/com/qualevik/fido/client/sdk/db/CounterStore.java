package com.qualevik.fido.client.sdk.db;

/**
 * Stand-in for the FIDO client SDK's CounterStore (com.qualevik.fido.client.sdk.db), which no served
 * package gives: each authenticator's (AAID's) registration and signature counters (SqlCounterStore).
 */
public interface CounterStore {

    CounterEntry findByAaid(String aaid);

    boolean insertCounter(CounterEntry counter);

    void updateCounter(CounterEntry counter);

    void clearCounters();

    boolean migrateCountersIfNeeded();
}
