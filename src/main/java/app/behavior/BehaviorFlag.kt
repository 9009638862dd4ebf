/*
 * Lists this app's boolean behavior flags, each tied to the preference key under which a store
 * looks up its value.
 */
package app.behavior

import behavior.flags.BehaviorFlag as BaseBehaviorFlag

/**
 * All behavior flags.
 */
enum class BehaviorFlag(val key: String) : BaseBehaviorFlag {
    FORCE_SUBSCRIPTION_PAYMENT_FAILED("stl_force_subscription_payment_failed"),
    USE_GROUP_PLAY_MOCK_DATA("stl_use_group_play_mock_data"),
    FAKE_EXTREME_API_LOAD("stl_fake_extreme_api_load"),
    FORCE_KDT_ANIMATION("stl_kdt_animation"),
    FORCE_DRAW_RESULT_WAITING_OVERLAY("stl_force_draw_result_waiting_overlay"),
    FORCE_DRAW_RESULT_PENDING_OVERLAY("stl_force_draw_result_pending_overlay"),
    FORCE_OJT_ANIMATION("stl_ojt_animation"),
    FORCE_BLACK_FRIDAY_PROMOTION("stl_bfd_promotion"),
    FORCE_AB_TEST_TICKET_PICKER("stl_force_ab_test_ticket_picker");

    /**
     * Every flag is off when its store has nothing stored under its key.
     */
    override val defaultValue = false
}
