/*
 * Holds the CMS API client and a fixed version string.
 */
package repository

import app.util.AppService
import nl.jalsatra.android.core.api.cms.CmsApi

class CmsConfigRepository(
        val cmsApi: CmsApi,
        appService: AppService
) {
    val version = "1.0.0"
}
