/*
 * Lets an implementing class hand out the ZelleRepositoryCore it holds.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.repository.core

interface ZelleRepositoryCoreProvider {
    val zelleRepositoryCore: ZelleRepositoryCore
}
