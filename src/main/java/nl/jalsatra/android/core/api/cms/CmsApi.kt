package nl.jalsatra.android.core.api.cms

import app.config.Config
import emergency.Emergency
import io.reactivex.o_2
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.api.cms.draw.CmsDrawResult
import nl.jalsatra.android.core.api.cms.homepage.HomePage
import retrofit2.http.GET
import retrofit2.http.Path

interface CmsApi
{
	// Store-build home page content, a separate item from the one below but parsed into the same
	// HomePage shape.
	@GET("/apps-api/api/external/items/playstorehomepagemjs")
	fun getHomePageContentPlaystore(): o_2<HomePage>

	@GET("/apps-api/api/external/items/homepagemjs")
	fun getHomePageContent(): o_2<HomePage>

	@GET("/apps-api/api/external/items/accountpagemjs")
	fun getAccountPage(): o_2<AccountPage>

	@GET("/apps-api/api/external/items/drawresultmjs")
	fun getCmsDrawResults(): o_2<List<CmsDrawResult>>

	// The version fills one path segment, and the trailing slash stays part of the requested path.
	@GET("/apps-api/api/mjs/appconfig/android/{version}/")
	fun getConfig(@Path("version") version: String): o_2<Config>

	@GET("/apps-api/api/mjs/appemergencybanners")
	fun getEmergencyMessages(): o_2<Emergency>
}
