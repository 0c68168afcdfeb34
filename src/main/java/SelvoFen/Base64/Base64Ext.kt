package SelvoFen.Base64

/* Base64Kt's platform Base64 (flags 0) as plain functions, as the key store cipher imports them. */

fun decode2(bytes: ByteArray): ByteArray = Base64Kt.decode(bytes)

fun encode2(bytes: ByteArray?): ByteArray = Base64Kt.encode(bytes)

fun encodeToString2(bytes: ByteArray): String = Base64Kt.encodeToString(bytes)
