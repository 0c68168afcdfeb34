/*
 * Holds transfer-type string constants as fields of a nested annotation type.
 */
package com.sytarix.mbl.functionality.model.transfer;

public class TransferType {
    public @interface Type {
        String INTERNAL = "INTERNAL";
        String EXTERNAL = "EXTERNAL";
    }
}
