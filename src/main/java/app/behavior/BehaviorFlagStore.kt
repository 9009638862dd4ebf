/*
 * Reads behavior flag values from a private shared-preferences file. It answers only for flags of
 * this app's enum, using each flag's default when its key is not stored.
 */
package app.behavior

import android.content.Context
import android.content.SharedPreferences
import behavior.flags.BehaviorFlag as BaseBehaviorFlag
import behavior.flags.BehaviorSource

class BehaviorFlagStore(context: Context) : BehaviorSource {
    val prefs: SharedPreferences = context.getSharedPreferences("prefs_behavior_develop", Context.MODE_PRIVATE)

    override val order = 2

    override fun containsFlag(flag: BaseBehaviorFlag) = flags.contains(flag)

    /**
     * first throws NoSuchElementException for a flag outside the list, so containsFlag must be
     * true before this is called.
     */
    override fun getFlagValue(flag: BaseBehaviorFlag) = prefs.getBoolean(flags.first { it == flag }.key, flag.defaultValue)

    val flags = BehaviorFlag.values().toList()
}
