package com.sytarix.mbl.launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Shopping the bank's products: the shop page lists the offers the bank decides on for the
 * customer (products they don't hold yet), each drawn from its content pod with their name.
 */
public class ShopOffersTest extends ShopTestBase {

    @Test
    public void shopListsTheOffersTheBankDecidesOn() throws Exception {
        String texts = StartApp.texts(openShop()).toString();
        assertTrue(texts, texts.contains("Alex, check your FICO® Score and what shapes it, at no cost."));
        assertTrue(texts, texts.contains("Borrow against your home"));
        assertFalse(texts, texts.contains("No such"));
    }
}
