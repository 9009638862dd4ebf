package app.util

import android.content.Context

/**
 * Held by the dependency graph and passed to the classes that take it; its callers read none of its
 * members yet.
 */
class FlagStore(val context: Context)
