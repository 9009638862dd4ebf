/*
 * Supplies GlobalFlag values at order 2 from a private preferences file, letting stored booleans
 * replace defaults only when Environment.isRelease is false.
 */
package behavior.flags

import android.content.Context
import android.content.SharedPreferences
import app.di.Environment

class SharedPrefsBehaviorSource(context: Context) : BehaviorSource {

    override val order: Int = 2
    val prefs: SharedPreferences =
        context.getSharedPreferences("prefs_behavior_global", Context.MODE_PRIVATE)

    val flags: List<GlobalFlag> = GlobalFlag.values().toList()

    /**
     * Flags of other types are not contained here, so they fall through to other sources or their
     * defaults.
     */
    override fun containsFlag(flag: BehaviorFlag): Boolean = flags.any { it == flag }

    override fun getFlagValue(flag: BehaviorFlag): Boolean {
        // Stored overrides are ignored in this environment
        if (Environment.isRelease) {
            return flag.defaultValue
        }
        // When called through BehaviorResolver, containsFlag has already matched, so first finds
        // the constant.
        val value = flags.first { it == flag }
        return prefs.getBoolean(value.key, flag.defaultValue)
    }
}
