package app.gateway

import app.config.ApiKeyProvider
import app.config.Environment

/** The environment's API gateway base URL, ending in "/"; the game and subscription clients' paths follow it. */
fun getGatewayApiUrl(environment: Environment): String = ApiKeyProvider.getGatewayApiUrl(environment)

/** The same URL, in the receiver form some callers use. */
@JvmName("gatewayApiUrlOf")
fun Environment.getGatewayApiUrl(): String = ApiKeyProvider.getGatewayApiUrl(this)
