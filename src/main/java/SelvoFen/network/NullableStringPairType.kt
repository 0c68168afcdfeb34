/*
 * Gives Gson the full generic type of a nullable String?/String? pair.
 */
package SelvoFen.network

import com.google.gson.reflect.TypeToken

class NullableStringPairType: TypeToken<Pair<String?, String?>?>()
