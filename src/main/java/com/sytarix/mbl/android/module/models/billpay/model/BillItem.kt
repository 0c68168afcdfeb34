/*
 * Declares an empty marker type so that unrelated classes can share one supertype.
 */
package com.sytarix.mbl.android.module.models.billpay.model

interface BillItem
