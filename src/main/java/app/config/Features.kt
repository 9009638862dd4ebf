/*
 * Holds the app's feature settings. Some flags are exposed directly, and others go through
 * computed properties that fill in a default when a flag is missing or override it from global
 * behavior flags. During maintenance the app flag reads as disabled, and ticket scanning follows
 * it. ignoreAppFeature returns a copy whose stored app flag is enabled.
 */
package app.config

import behavior.flags.BehaviorResolver
import behavior.flags.GlobalFlag
import nl.jalsatra.android.core.api.config.Auth0Flag
import nl.jalsatra.android.core.api.config.Feature

data class Features(
    private val app: Feature,
    val purchase: Feature,
    val myTickets: Feature,
    private val ticketScan: Feature,
    val login: Feature,
    val drawResultPage: Feature,
    val walletUpgrade: Feature,

    private val retailCode: SimpleFeatureFlag? = null,
    private val appRating: SimpleFeatureFlag? = null,
    private val myTicketsSimplified: SimpleFeatureFlag? = null,
    val drawResultIncoming: DrawResultFeature? = null,
    val ageVerification: MandatoryFeatureFlag? = null,
    private val ageVerificationActive: SimpleFeatureFlag? = null,
    private val blackFridayPromotion: SimpleFeatureFlag? = null,
    val auth0Login: Auth0Flag? = null,
    val auth0Registration: SimpleFeatureFlag? = null,
    val multiFactorAuthentication: SimpleFeatureFlag? = null,
    private val directPlay: SimpleFeatureFlag? = null,
    private val historicalDraws: SimpleFeatureFlag? = null,
    private val crossSell: SimpleFeatureFlag? = null,
    val playerId: SimpleFeatureFlag? = null,
    val loginFailed: SimpleFeatureFlag? = null,
) {
    val retailCodeFeature: SimpleFeatureFlag
        get() = retailCode ?: SimpleFeatureFlag(disabled = true)

    val myTicketsSimplifiedFeature: SimpleFeatureFlag
        get() = myTicketsSimplified ?: SimpleFeatureFlag(disabled = false)

    val crossSellFeature: SimpleFeatureFlag
        get() = crossSell ?: SimpleFeatureFlag(disabled = false)

    val ageVerificationFeature: SimpleFeatureFlag
        get() = ageVerificationActive ?: SimpleFeatureFlag(disabled = false)

    val blackFridayPromotionFeature: SimpleFeatureFlag
        get() = blackFridayPromotion ?: SimpleFeatureFlag(disabled = false)

    val directPlayFeature: SimpleFeatureFlag
        get() = directPlay ?: SimpleFeatureFlag(disabled = false)

    val historicalDrawsFeature: SimpleFeatureFlag
        get() = historicalDraws ?: SimpleFeatureFlag(disabled = true)

    // While in maintenance the whole app is reported as disabled.
    val appFeature: Feature
        get() = if (BehaviorResolver.isEnabled(GlobalFlag.IN_MAINTENANCE)) {
            app.copy(disabled = true)
        } else {
            app
        }

    /**
     * Built only from FORCE_REVIEW, so no constructor field feeds it.
     */
    val reviewFeature: SimpleFeatureFlag
        get() = if (BehaviorResolver.isEnabled(GlobalFlag.FORCE_REVIEW)) {
            SimpleFeatureFlag(false)
        } else {
            SimpleFeatureFlag(true)
        }

    val ticketScanFeature: Feature
        get() = if (appFeature.disabled) {
            appFeature
        } else {
            ticketScan
        }

    fun ignoreAppFeature(): Features {
        // Only the stored flag changes, so appFeature on the copy still reports disabled while
        // IN_MAINTENANCE is on.
        return copy(app = app.copy(disabled = false))
    }
}
