/*
 * A boolean flag with the fallback value used when unresolved.
 */
package behavior.flags

interface BehaviorFlag {
    val defaultValue: Boolean
}
