/*
 * Each get builds a new DepositRepository with no arguments.
 */
package device

import javax.inject.Provider
import repository.DepositRepository

/** Provides the game repository. */
class DepositFactory(private val module: Any) : Provider<DepositRepository> {
    override fun get() = DepositRepository()
}
