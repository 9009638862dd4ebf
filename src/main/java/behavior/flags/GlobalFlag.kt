/*
 * Enumerates app-wide flags, each pairing a preference key with its default value; every flag
 * defaults to off except USE_CACHE.
 */
package behavior.flags

/**
 * The key names the stored preference that SharedPrefsBehaviorSource reads.
 */
enum class GlobalFlag(val key: String, override val defaultValue: Boolean) : BehaviorFlag {
    USE_CACHE("global_use_cache", true),
    IN_MAINTENANCE("global_in_maintenance", false),
    FORCE_UPGRADE("global_force_upgrade", false),
    FORCE_PASSWORD_EXPIRED("global_force_password_expired", false),
    FORCE_CREDENTIALS_CHANGED("global_force_credentials_changed", false),
    FORCE_REVIEW("global_force_review", false),
    FORCE_UNLOCK_PURCHASE_FEATURE("global_force_unlock_purchase_feature", false),
    USE_MOCK_DATA("global_use_mock_data", false),
    USE_PREPARED_BET("global_use_prepared_bet", false)
}
