package nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.apis

/**
 * The property is read on every call, so setting it later still takes effect.
 */
internal object MyMembershipsApiDefaultBasePath : () -> String {
    override fun invoke(): String = System.getProperties()
        .getProperty(
                "nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.baseUrl",
                "http://localhost/group-play-mgmt-experience",
        )
}
