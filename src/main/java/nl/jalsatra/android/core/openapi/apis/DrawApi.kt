package nl.jalsatra.android.core.openapi.apis

import com.squareup.moshi.Json
import nl.jalsatra.android.core.openapi.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.infrastructure.data
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import nl.jalsatra.android.core.openapi.models.JackpotInformation
import okhttp3.OkHttpClient
import org.threeten.bp.LocalDate

/**
 * The game's draws: the draw calendar, the results of given draws and the current jackpot, below
 * [basePath] (the game's base path, e.g. `<gateway>game-experience/miljoenenspel`).
 */
class DrawApi(basePath: String, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {

    /** Order of [draws] by draw date. */
    enum class Sort_draws(val value: String) {
        @Json(name = "ASC") ASC("ASC"),
        @Json(name = "DESC") DESC("DESC"),
    }

    /** One page (zero-based) of the draws dated from [dateFrom] to [dateTo], both included when given. */
    fun draws(dateFrom: LocalDate? = null, dateTo: LocalDate? = null, page: Int? = null, pageSize: Int? = null, sort: Sort_draws? = null): DrawsResponse {
        val query = mutableMapOf<String, List<String>>()
        dateFrom?.let { query["dateFrom"] = listOf(parameterToString(it)) }
        dateTo?.let { query["dateTo"] = listOf(parameterToString(it)) }
        page?.let { query["page"] = listOf(it.toString()) }
        pageSize?.let { query["pageSize"] = listOf(it.toString()) }
        sort?.let { query["sort"] = listOf(parameterToString(it)) }
        return request<Unit, DrawsResponse>(RequestConfig(RequestMethod.GET, "/draws", query = query)).data()
    }

    /** The results of the draws with the given ids, one entry per known draw. */
    fun drawResults(vararg drawId: String): Array<DrawResult> {
        val query = mutableMapOf("drawIds" to listOf(parameterToString(drawId)))
        return request<Unit, Array<DrawResult>>(RequestConfig(RequestMethod.GET, "/draws/results", query = query)).data()
    }

    /** The next draw open for sales and its jackpot. */
    fun getJackpotInformation(): JackpotInformation =
        request<Unit, JackpotInformation>(RequestConfig(RequestMethod.GET, "/jackpot")).data()
}
