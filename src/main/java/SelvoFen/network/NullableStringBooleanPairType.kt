/*
 * Gives Gson the full generic type of a nullable String?/Boolean? pair.
 */
package SelvoFen.network

import com.google.gson.reflect.TypeToken

class NullableStringBooleanPairType: TypeToken<Pair<String?, Boolean?>?>()
