/*
 * Common contract for preference-backed stores, with single items looked up by a string id.
 */
package com.sytarix.mbl.pncpay.dao.repository;

import java.util.List;

public interface PncpayRepository<T> {

    void delete(T item);

    void deleteAll();

    T get(String id);

    List<T> getAll();

    void save(T item);

    void saveAll(List<T> itemList);
}
