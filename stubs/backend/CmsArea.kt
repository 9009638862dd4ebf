/*
 * Part of the backend stand-in (see Backend.kt): the CMS (content pages, app config, banners).
 */
package backend

object CmsArea : Area {
    override fun register(backend: Backend) {
    }
}
