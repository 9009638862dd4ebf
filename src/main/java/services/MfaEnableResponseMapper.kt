package services

import android.net.Uri
import nl.jalsatra.android.core.openapi.player.models.MfaEnableResponse

/** The page where the player sets up two-factor sign-in, from the answer that switched it on. */
@Suppress("FunctionName")
fun MfaEnableResponseMapper(response: MfaEnableResponse): Uri = Uri.parse(response.ticketUrl.toString())
