package config

import app.config.ApiKeyProvider
import app.config.Environment

/** Base path of the player API in this environment (ApiKeyProvider.getPlayerBasePath as an extension). */
fun Environment.getPlayerBasePath(): String = ApiKeyProvider.getPlayerBasePath(this)
