/*
 * Contract for objects that turn themselves into string request parameters.
 */
package com.sytarix.mbl.android.module.models.account.model

interface RequestParamMapper {
    fun mapParams(): Map<String, String>
}
