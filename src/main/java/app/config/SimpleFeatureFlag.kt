/*
 * Wraps one boolean that marks a feature flag as disabled.
 */
package app.config

data class SimpleFeatureFlag(
    val disabled: Boolean
)
