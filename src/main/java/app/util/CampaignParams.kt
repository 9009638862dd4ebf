package app.util

import android.os.Bundle

/** The parameters of the "app_open" event a campaign link logs: its campaign bundle. */
class AppOpenParams(private val bundle: Bundle) : () -> Bundle {
    override fun invoke(): Bundle = bundle
}

/** The parameters of the "campaign_details" event a campaign link logs: its campaign bundle. */
class CampaignDetailsParams(private val bundle: Bundle) : () -> Bundle {
    override fun invoke(): Bundle = bundle
}
