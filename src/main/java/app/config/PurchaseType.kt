/*
 * Lists purchase kinds; when Moshi parses an unrecognised name, it falls back to Once.
 */
package app.config

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "Once") enum class PurchaseType {
    Once,
    Fixed,
    Multiple,
    Subscription,
    Unknown
}
