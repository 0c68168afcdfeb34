/*
 * Base for interactors that have one argument-free execute; each subclass fixes the result type T.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

public abstract class Interactor<T> {
    public abstract T execute();
}
