package app.util

import android.content.Context

/**
 * Gives the callers the context whose preference file `hint_preferences` records the one-time hints
 * the user has seen (MyTicketsViewModel reads and writes it; the debug settings clear it).
 */
class HintService(val context: Context)
