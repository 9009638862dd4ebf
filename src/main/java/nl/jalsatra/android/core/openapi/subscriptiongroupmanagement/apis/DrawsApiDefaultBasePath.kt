package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.apis

/**
 * The base URL comes from a system property on each call. If unset, localhost is used.
 */
internal object DrawsApiDefaultBasePath : () -> String {
    override fun invoke(): String = System.getProperties()
        .getProperty(
                "nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.baseUrl",
                "http://localhost/group-play-mgmt-experience",
        )
}
