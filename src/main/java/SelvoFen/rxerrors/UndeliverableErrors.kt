package SelvoFen.rxerrors

/** Logs an error no subscriber could take (UndeliverableErrorLogger.logUndeliverable). */
fun Throwable.logUndeliverable() = UndeliverableErrorLogger.logUndeliverable(this)
