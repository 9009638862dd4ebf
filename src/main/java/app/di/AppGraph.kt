package app.di

import app.util.CacheStore
import app.util.EndpointService
import app.util.MigrationRepository
import app.util.TokenService

/** The services of the app graph that are handed out by name. */
interface AppGraph {
    fun getConfigRepository(): MigrationRepository

    fun getClock(): EndpointService

    fun getApiService(): TokenService

    fun getSessionStore(): CacheStore

    /** Lets go of what the graph holds beyond its singletons. */
    fun clearResources()
}
