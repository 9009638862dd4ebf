/*
 * App-level config values; requiredUpdate may be absent and then is null.
 */
package app.config

data class App(
    val pullToRefreshMinInterval: Int,
    val minAppVersion: String,
    val requiredUpdate: RequiredUpdate?
)
