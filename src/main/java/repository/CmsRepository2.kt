/*
 * Holds the CMS API and the enabled value read once from ConfigStore. Response caching is
 * inherited from ResponseCache, which is built from the context, Moshi and session.
 */
package repository

import android.content.Context

import app.util.ConfigStore
import app.util.SessionService
import com.squareup.moshi.Moshi
import nl.jalsatra.android.core.api.cms.CmsApi

class CmsRepository2(
    val cmsApi: CmsApi,
    context: Context,
    moshi: Moshi,
    config: ConfigStore,
    session: SessionService
) : ResponseCache(context, moshi, session) {

    val enabled: Boolean = config.enabled
}
