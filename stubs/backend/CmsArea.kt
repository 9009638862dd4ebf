/*
 * Part of the backend stand-in (see Backend.kt): the CMS (content pages, app config, banners).
 */
package backend

/**
 * The CMS as the app's CmsApi asks it: content items by name, the app config and the emergency banners. All answers
 * come from the state below; a string that starts with "/" is a link on this backend and goes out as an absolute URL
 * on the host the request came to.
 */
object CmsArea : Area {
    /** Content items by the name the app asks for (`apps-api/api/external/items/<name>`). */
    val items = mutableMapOf<String, Any>()

    /** The emergency banners (emergency.Message); none unless something is wrong. */
    val emergencyMessages = mutableListOf<Map<String, Any?>>()

    /** The winning province of each published draw, by draw id (the draw result page's item `drawresultmjs`). */
    val winningProvinces = linkedMapOf<String, String>()

    /** The app config (app.config.Config) without `app.requiredUpdate`, which an app older than [minAppVersion] gets. */
    val config = mutableMapOf<String, Any?>()
    var minAppVersion = "1.0.0"

    override fun reset() {
        items.clear(); emergencyMessages.clear(); winningProvinces.clear(); config.clear()
        minAppVersion = "1.0.0"
        items["homepagemjs"] = homePage("Play along with every draw.", listOf(
            block("Jackpot", "This week's jackpot is {{JackpotAmountMillion}}.", "InBackgroundWithPrimaryGradient", "Full",
                link("Buy a ticket", "/pages/play", "Primary")),
            block("How it works", "Pick your numbers, then wait for the draw.", "InForeground", "Half",
                mapOf("Title" to "Read more", "Type" to "LinkText", "Explanation" to mapOf("Title" to "How it works",
                    "Message" to "Each ticket takes part in the draws you chose.", "Link" to null))) +
                ("Image" to mapOf("Id" to "/media/how-it-works")),
        ))
        items["playstorehomepagemjs"] = homePage("Check your tickets after every draw.", listOf(
            block("Scan your ticket", "See at once whether your paper ticket has won.", "None", "Full",
                link("Scan", "/pages/scan", "Primary")),
        ))
        items["accountpagemjs"] = mapOf("items" to listOf(
            menuItem("Profile", "nl.miljoenenspel://account/profile", "None", "LoggedIn"),
            menuItem("Wallet", "nl.miljoenenspel://account/wallet", "None", "LoggedIn"),
            menuItem("My subscriptions", "nl.miljoenenspel://account/subscriptions", "Required", "LoggedIn"),
            menuItem("Transactions", "/pages/transactions", "Required", "LoggedIn"),
            menuItem("Settings", "nl.miljoenenspel://account/settings", "None", "Always"),
            menuItem("Store locator", "nl.miljoenenspel://account/store-locator", "Optional", "Always"),
            menuItem("Customer service", "nl.miljoenenspel://account/support", "None", "Always"),
            menuItem("Feedback", "nl.miljoenenspel://account/feedback", "None", "Always"),
            menuItem("More", "nl.miljoenenspel://account/more", "None", "Always"),
            mapOf("name" to "About the game", "displayItem" to "Always", "subItems" to listOf(
                menuItem("Rules", "/pages/rules", "None", "Always"),
                menuItem("Privacy", "/pages/privacy", "None", "Always"),
            )),
        ))
        config += mapOf(
            "api" to mapOf("contentMaxAge" to 120, "endpoint" to "test"),
            "app" to mapOf("pullToRefreshMinInterval" to 30),
            "game" to game(ticketPrice = TicketArea.ticketPriceCents, entries = listOf(1, 3, 5)),
            "links" to listOf("registration", "website", "playSafe", "gameTutorialVideo", "customerService", "profile",
                "payout", "transactions", "storeLocator", "privacyStatement", "appDownloadGooglePlayStore", "appDownload",
                "appDownloadHuaweiAppGallery", "mySubscriptions", "participantRegulations", "consciousPlay", "deleteAccount",
                "disclaimer", "fenvoRaMoreInfo", "ageVerificationMoreInfo", "ageVerificationMissingBank",
                "anonymousScanAlternative")
                .associateWith { "/pages/" + it.replace(Regex("([A-Z])"), "-$1").lowercase() },
            "features" to mapOf(
                "app" to feature(), "purchase" to feature(), "myTickets" to feature(), "ticketScan" to feature(),
                "login" to feature(), "drawResultPage" to feature(), "walletUpgrade" to feature(),
                "retailCode" to mapOf("disabled" to false), "ageVerification" to mapOf("mandatory" to false),
                "auth0Login" to mapOf("login" to "disabled"), "multiFactorAuthentication" to mapOf("disabled" to false),
                "loginFailed" to mapOf("disabled" to false),
                "drawResultIncoming" to mapOf("disabled" to false,
                    "drawResultWaiting" to mapOf("waitingTitle" to "The draw is under way",
                        "waitingMessage" to "The result follows at half past nine.", "waitingButtonTitle" to "Earlier results",
                        "showCountdown" to true),
                    "drawResultPending" to mapOf("pendingTitle" to "The result is delayed",
                        "pendingMessage" to "It follows as soon as it is known.", "pendingButtonTitle" to "Earlier results")),
            ),
        )
    }

    override fun register(backend: Backend) {
        backend.route("GET", "apps-api/api/external/items/{name}") { req ->
            val item = if (req.params["name"] == "drawresultmjs") {
                winningProvinces.map { (drawId, province) -> mapOf("drawId" to drawId, "winningProvince" to province) }
            } else items[req.params["name"]]
            if (item == null) Reply(404, mapOf("message" to "No item ${req.params["name"]}")) else Reply(200, absolute(item, req))
        }
        backend.route("GET", "apps-api/api/mjs/appconfig/android/{version}") { req ->
            val older = compareVersions(req.params.getValue("version"), minAppVersion) < 0
            @Suppress("UNCHECKED_CAST")
            val app = (config["app"] as Map<String, Any?>) + ("minAppVersion" to minAppVersion) + ("requiredUpdate" to
                if (older) mapOf("title" to "Update needed", "message" to "This version is no longer supported.",
                    "buttonTitle" to "Update") else null)
            Reply(200, absolute(config + ("app" to app), req))
        }
        backend.route("GET", "apps-api/api/mjs/appemergencybanners") { req ->
            Reply(200, absolute(mapOf("messages" to emergencyMessages), req))
        }
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        return (0 until maxOf(x.size, y.size)).map { (x.getOrElse(it) { 0 }).compareTo(y.getOrElse(it) { 0 }) }
            .firstOrNull { it != 0 } ?: 0
    }

    /** [value] with each "/..." string made a URL on the host the request came to. */
    private fun absolute(value: Any?, req: Request): Any? = when (value) {
        is String -> if (value.startsWith("/")) "http://" + req.header("Host") + value else value
        is Map<*, *> -> value.mapValues { absolute(it.value, req) }
        is List<*> -> value.map { absolute(it, req) }
        else -> value
    }

    private fun homePage(headerMessage: String, blocks: List<Any>) = mapOf(
        "HomepageVisual" to mapOf("Id" to "/media/home-visual"), "HomepageVisualAlt" to "Balls in the draw machine",
        "BuyButtonText" to "Play now",
        "HeaderBlock" to mapOf("BlockType" to "ContentBlock", "Title" to "Welcome", "TitleFontSize" to "Large",
            "Message" to headerMessage, "DisplayStyle" to "InBackground", "Image" to mapOf("Id" to "/media/header")),
        "Blocks" to blocks,
    )

    private fun block(title: String, message: String, style: String, size: String, link: Any) = mapOf(
        "DisplayCondition" to "Always", "BlockType" to "ContentBlock", "Title" to title, "Message" to message,
        "DisplayStyle" to style, "Size" to size, "AspectRatio" to "16:9", "Link" to link,
    )

    private fun link(title: String, url: String, type: String) = mapOf("Title" to title, "Url" to url, "Type" to type)

    private fun menuItem(name: String, url: String, authentication: String, display: String) = mapOf(
        "name" to name, "url" to url, "authentication" to authentication, "presentation" to "InApp",
        "displayItem" to display,
    )

    private fun feature() = mapOf("disabled" to false, "title" to "Not available", "message" to "Try again later.")

    private fun game(ticketPrice: Long, entries: List<Int>) = mapOf(
        "ticketPrice" to ticketPrice, "defaultTicketAmount" to entries[0], "maxTicketsPerOrder" to 10,
        "maxAmountPerOrder" to 10 * ticketPrice, "maxDraws" to 5, "walletDepositOptions" to listOf(1000, 2500, 5000),
        "disclaimer" to "Playing costs money. Play with care.", "gamblingTax" to "Tax is withheld on prizes.",
        "license" to "Licensed game.", "draws" to mapOf("fixedDraws" to 5), "drawResultsInterval" to 3600,
        "maxTicketsPerSubscriptionOrder" to 5,
    ) + entries.mapIndexed { i, n ->
        "homeEntry${i + 1}" to mapOf("ticketAmount" to n, "totalPrice" to n * ticketPrice)
    }
}
