/*
 * Resolves a flag by asking registered sources from highest order down; the first source that
 * contains it wins, otherwise the flag's default applies.
 */
package behavior.flags

object BehaviorResolver {

    @JvmField
    val sources = arrayListOf<BehaviorSource>()

    @JvmStatic
    fun resolveFlag(flag: BehaviorFlag): Boolean =
        sources.sortedByDescending { it.order }.firstOrNull { it.containsFlag(flag) }
            ?.getFlagValue(flag)
            ?: flag.defaultValue

    fun isEnabled(flag: BehaviorFlag): Boolean = resolveFlag(flag)
}
