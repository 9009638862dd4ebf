package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.apis

/**
 * This shares its property key with the sibling APIs, so one setting redirects all of them.
 */
internal object GroupsApiDefaultBasePath : () -> String {
    override fun invoke(): String = System.getProperties()
        .getProperty(
                "nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.baseUrl",
                "http://localhost/group-play-mgmt-experience",
        )
}
