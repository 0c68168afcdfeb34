/*
 * Tracks the current path during a file walk and gathers the errors met along it, tagging each
 * with the path it happened at.
 */
package SelvoFen.filewalk

import java.nio.file.FileSystemException
import java.nio.file.Path

internal class PathTraversalState(private val maxErrors: Int = 64) {
    var path: Path? = null

    val errors = mutableListOf<Exception>()
    var errorCount = 0
        private set

    fun enterPath(name: Path) {
        path = path?.resolve(name)
    }

    fun exitPath(name: Path) {
        // A name that is not the last path element throws IllegalArgumentException.
        require(name == path?.fileName)
        path = path?.parent
    }

    fun addError(exception: Exception) {
        // Every error is counted, but only the first maxErrors are stored.
        errorCount++
        if (errors.size < maxErrors) {
            val error = if (path == null) exception else
                FileSystemException(path.toString()).initCause(exception) as FileSystemException
            errors.add(error)
        }
    }
}
