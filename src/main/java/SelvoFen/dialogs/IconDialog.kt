package SelvoFen.dialogs

/**
 * A new dialog from the host's dialog builder, set up by [configure]; the caller builds it.
 */
fun DialogBuilder.BuilderProvider.prepareIconDialog(configure: DialogBuilder.() -> Unit): DialogBuilder =
    newBuildHandler.apply(configure)
