package com.sytarix.mbl.android.module.models.dao.client.dto;

/**
 * Super class for all objects coming from the payment service
 */
public abstract class PncpayDto {
}
