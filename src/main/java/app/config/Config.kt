/*
 * Root configuration object grouping the api, app, game, links and features sections.
 */
package app.config

import nl.jalsatra.android.core.api.config.Game

data class Config(
        val api: Api,
        val app: App,
        val game: Game,
        val links: Links,
        val features: Features
)
