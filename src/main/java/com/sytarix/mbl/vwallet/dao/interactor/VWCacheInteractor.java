/*
 * Keeps values of one type in a per-instance HashMap keyed by string, with plain get, put and
 * remove. It also offers a Single that fails with CacheNotAvailableException when nothing is
 * stored for the key.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import io.reactivex.rxjava3.core.Single;

import java.util.HashMap;
import java.util.Map;

public class VWCacheInteractor<T> {

    protected Map<String, T> responseMap = new HashMap<>();

    public void clearData() {
        responseMap.clear();
    }

    public void clearData(String key) {
        responseMap.remove(key);
    }

    public T getData(String key) {
        return responseMap.get(key);
    }

    /**
     * A key that is absent and a key stored with a null value both give the error, since get
     * returns null for each.
     */
    public Single<T> getDataObservable(String key) {
        return responseMap.get(key) == null
                ? Single.error(new CacheNotAvailableException())
                : Single.just(responseMap.get(key));
    }

    public void setData(T data, String key) {
        responseMap.put(key, data);
    }

    public static class CacheNotAvailableException extends Exception {
        public static final String CACHE_IS_NOT_AVAILABLE_MESSAGE = "Cache is not available.";

        public CacheNotAvailableException() {
            super(CACHE_IS_NOT_AVAILABLE_MESSAGE);
        }
    }

}
