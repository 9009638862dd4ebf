/*
 * Part of the backend stand-in (see Backend.kt): draws, jackpot and draw results.
 */
package backend

object DrawArea : Area {
    override fun register(backend: Backend) {
    }
}
