package app.util

import androidx.fragment.app.Fragment

/** True while the fragment is added and its state not yet saved, so it can still be dismissed or navigate. */
fun Fragment.isSafeToInteract(): Boolean = isAdded && !isStateSaved
