/*
 * Button width option; unrecognized JSON values fall back to FullWidth.
 */
package app.config

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "FullWidth")
enum class ButtonWidth {
    FullWidth,
    HalfWidth
}
