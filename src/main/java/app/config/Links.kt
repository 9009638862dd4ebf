/*
 * Holds the app's named string links, of which four must always be supplied and the rest may be
 * absent.
 */
package app.config

/**
 * Only registration, website, playSafe and gameTutorialVideo are non-null and have no default, so
 * every construction must pass those four. Every other entry defaults to null, and callers must
 * handle its absence. As a data class, equality and copy cover all fields.
 */
data class Links(
    val registration: String,
    val appDownload: String? = null,
    val appDownloadHuaweiAppGallery: String? = null,
    val appDownloadGooglePlayStore: String? = null,
    val website: String,
    val customerService: String? = null,
    val participantRegulations: String? = null,
    val licenseInfo: String? = null,
    val privacyStatement: String? = null,
    val drawingProcedures: String? = null,
    val codeOfConduct: String? = null,
    val consciousPlay: String? = null,
    val responsibleDisclosure: String? = null,
    val disclaimer: String? = null,
    val aboutJalsaTra: String? = null,
    val playSafe: String,
    val profile: String? = null,
    val payout: String? = null,
    val transactions: String? = null,
    val purchase: String? = null,
    val subscriptions: String? = null,
    val mySubscriptions: String? = null,
    val deleteAccount: String? = null,
    val gameTutorialVideo: String,
    val storeLocator: String? = null,
    val ageVerificationMoreInfo: String? = null,
    val ageVerificationMissingBank: String? = null,
    val anonymousScanAlternative: String? = null,
    val fenvoRaMoreInfo: String? = null,
)
