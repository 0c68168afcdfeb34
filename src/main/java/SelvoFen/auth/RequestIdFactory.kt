package SelvoFen.auth

import java.util.UUID

/** A fresh id for each request that carries its own trace id (the Zelle send-payment request's systemTraceId). */
object RequestIdFactory {
    @JvmStatic
    fun create(): UUID = UUID.randomUUID()
}
