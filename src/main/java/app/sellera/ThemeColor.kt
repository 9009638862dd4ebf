package app.sellera

import com.serjltt.moshi.adapters.FallbackEnum

/**
 * Theme colors; unknown values fall back to Gold.
 */
@FallbackEnum(name = "Gold")
enum class ThemeColor { Gold, DarkBlue, White, Black }
