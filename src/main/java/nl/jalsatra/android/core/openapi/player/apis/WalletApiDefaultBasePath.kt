/*
 * Provides a default base URL through a callable no-argument function.
 */
package nl.jalsatra.android.core.openapi.player.apis

internal object WalletApiDefaultBasePath : Function0<String> {
    override fun invoke(): String {
        // The system property, when set, overrides the localhost URL returned here.
        return System.getProperties().getProperty("nl.jalsatra.android.core.openapi.player.baseUrl", "http://localhost/player-experience")
    }
}
