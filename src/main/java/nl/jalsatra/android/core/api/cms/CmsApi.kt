/*
 * Declares the Retrofit GET endpoints of the CMS backend; each call returns an RxJava Single that
 * emits the parsed body once or signals an error.
 */
package nl.jalsatra.android.core.api.cms

import app.config.Config
import emergency.Emergency
import io.reactivex.Single
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.api.cms.draw.CmsDrawResult
import nl.jalsatra.android.core.api.cms.homepage.HomePage
import retrofit2.http.GET
import retrofit2.http.Path

interface CmsApi
{
	// A separate CMS item from homepagemjs below, parsed into the same HomePage type.
	@GET("/apps-api/api/external/items/playstorehomepagemjs")
	fun getHomePageContentPlaystore(): Single<HomePage>

	@GET("/apps-api/api/external/items/homepagemjs")
	fun getHomePageContent(): Single<HomePage>

	@GET("/apps-api/api/external/items/accountpagemjs")
	fun getAccountPage(): Single<AccountPage>

	@GET("/apps-api/api/external/items/drawresultmjs")
	fun getCmsDrawResults(): Single<List<CmsDrawResult>>

	// The version argument is substituted into the path, which keeps its trailing slash.
	@GET("/apps-api/api/mjs/appconfig/android/{version}/")
	fun getConfig(@Path("version") version: String): Single<Config>

	@GET("/apps-api/api/mjs/appemergencybanners")
	fun getEmergencyMessages(): Single<Emergency>
}
