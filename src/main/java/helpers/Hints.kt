package helpers

import android.content.Context
import android.provider.Settings

/** The animated one-time hints are left out while the system's animations are switched off. */
fun Context.isHintDisabled(): Boolean =
    Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f
