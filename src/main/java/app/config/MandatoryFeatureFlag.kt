/*
 * Wraps one boolean that marks a feature as mandatory or not.
 */
package app.config

data class MandatoryFeatureFlag(
    val mandatory: Boolean,
)
