/*
 * Provides a default base URL through a callable no-argument function.
 */
package nl.jalsatra.android.core.openapi.player.apis

internal object NYXLoyaltyApiDefaultBasePath : Function0<String> {
    override fun invoke(): String {
        // Returns the localhost URL unless that system property is set.
        return System.getProperties().getProperty("nl.jalsatra.android.core.openapi.player.baseUrl", "http://localhost/player-experience")
    }
}
