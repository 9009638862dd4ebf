/*
 * A flag provider; order ranks it against other sources during resolution.
 */
package behavior.flags

interface BehaviorSource {
    val order: Int
    fun getFlagValue(flag: BehaviorFlag): Boolean
    fun containsFlag(flag: BehaviorFlag): Boolean
}
