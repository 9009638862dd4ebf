package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.apis

/**
 * If the property is not set, requests go to the localhost default path.
 */
internal object OneTimePlayApiDefaultBasePath : () -> String {
    override fun invoke(): String = System.getProperties()
        .getProperty(
                "nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.baseUrl",
                "http://localhost/group-play-mgmt-experience",
        )
}
