/*
 * Lists the app screens a message can be limited to.
 */
package emergency

import com.serjltt.moshi.adapters.FallbackEnum

/**
 * Names matching no constant deserialize to Unknown instead of failing.
 */
@FallbackEnum(name = "Unknown")
enum class Screen {
        Home,
        Club,
        Account,
        MyTickets,
        Buy,
        DrawResult,
        Login,
        Scan,
        RetailCode,
        Unknown,
}
