package com.soltefen.mobile.collections;

/** Stand-in for the session-recording SDK's fold step: the running value and the next item give the new running value. */
public interface Accumulator<T, R> {

    R apply(R running, T item);
}
