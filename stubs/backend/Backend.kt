/*
 * Stand-in for the app's backend: the API gateway (game, tickets, orders, promotions, subscriptions), the player
 * services (login, tokens, password, wallet, age check) and the CMS. An HTTP server on a free port of this machine,
 * run in-process by the start command and by tests; each area's routes live in a file of their own beside this one
 * and answer from that area's state and the request.
 */
package backend

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.config.Environment
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/** One request as the routes see it: [params] are the path's `{name}` parts, [query] its query parameters. */
class Request(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val text: String,
) {
    /** The JSON body as maps, lists, strings, numbers and booleans; an empty map for none. */
    @Suppress("UNCHECKED_CAST")
    val json: Map<String, Any?>
        get() = if (text.isBlank()) emptyMap() else Backend.moshi.adapter(Any::class.java).fromJson(text) as Map<String, Any?>

    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value
}

/** An answer: [body] goes out as JSON (a String as it is), null as no body; [headers] are added to it. */
class Reply(val status: Int = 200, val body: Any? = null, val headers: Map<String, String> = emptyMap())

/** One area of the backend: it adds its routes and forgets its state on [reset]. */
interface Area {
    fun register(backend: Backend)
    fun reset() {}
}

class Backend private constructor() {
    private class Route(val method: String, val regex: Regex, val names: List<String>, val handler: (Request) -> Reply)

    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null
    private var tlsServer: HttpServer? = null

    /** Adds a route; [pattern] is a path below the base URL such as `game-experience/draws/{drawId}`. */
    fun route(method: String, pattern: String, handler: (Request) -> Reply) {
        val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        val regex = Regex("/" + pattern.trim('/').split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) } + "/?")
        routes += Route(method, regex, names, handler)
    }

    /** The answer to one request, or 404 when no route takes it. */
    fun handle(method: String, rawPath: String, rawQuery: String?, headers: Map<String, String>, text: String): Reply {
        for (route in routes) {
            if (route.method != method) continue
            val match = route.regex.matchEntire(rawPath) ?: continue
            val params = route.names.zip(match.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }).toMap()
            val query = rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val (k, v) = (it.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
            return route.handler(Request(method, rawPath, params, query, headers, text))
        }
        return Reply(404, mapOf("message" to "No route for $method $rawPath"))
    }

    /** Starts the server on a free port of this machine; the base URL it answers on, ending in "/". */
    fun start(): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        serve(http)
        server = http
        return "http://${http.address.hostString}:${http.address.port}/"
    }

    /**
     * Starts the same routes over HTTPS on another free port, for the sign-in service (its SDK speaks nothing else),
     * with a certificate made for this run that this JVM trusts ([Tls]); the host and port it answers on.
     */
    fun startTls(): String {
        val https = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        https.httpsConfigurator = HttpsConfigurator(Tls.context)
        serve(https)
        tlsServer = https
        return "${https.address.hostString}:${https.address.port}"
    }

    private fun serve(http: HttpServer) {
        http.createContext("/") { exchange ->
            val reply = try {
                handle(
                    exchange.requestMethod,
                    exchange.requestURI.rawPath,
                    exchange.requestURI.rawQuery,
                    exchange.requestHeaders.mapValues { it.value.firstOrNull().orEmpty() },
                    exchange.requestBody.readBytes().toString(Charsets.UTF_8),
                )
            } catch (e: Exception) {
                Reply(500, mapOf("message" to e.toString()))
            }
            val bytes = when (val body = reply.body) {
                null -> ByteArray(0)
                is String -> body.toByteArray()
                else -> moshi.adapter(Any::class.java).toJson(body).toByteArray()
            }
            exchange.responseHeaders.add("Content-Type", "application/json")
            reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        http.start()
    }

    fun stop() {
        server?.stop(0)
        server = null
        tlsServer?.stop(0)
        tlsServer = null
    }

    companion object {
        val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

        /** The areas of the backend, each in its own file. */
        val areas: List<Area> = listOf(CmsArea, DrawArea, TicketArea, PlayerArea, Auth0Area)

        /**
         * Starts a backend with every area's routes and fresh state, and points the app's environments at it
         * through the setting the app reads (system property `app.config.baseUrl`).
         */
        fun startForApp(): Backend {
            val backend = Backend()
            areas.forEach { it.reset(); it.register(backend) }
            System.setProperty("app.config.baseUrl", backend.start())
            // The sign-in service: its domain is the HTTPS side, and the app is its client "miljoenenspel-app".
            val signIn = backend.startTls()
            Environment.values().forEach {
                System.setProperty("app.config.auth0Domain.${it.name}", signIn)
                System.setProperty("app.config.auth0ClientId.${it.name}", "miljoenenspel-app")
            }
            return backend
        }

        /** Runs the backend alone until the process is stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            startForApp()
            println("Backend stand-in at " + System.getProperty("app.config.baseUrl"))
            Thread.currentThread().join()
        }
    }
}
