/*
 * Wraps a loaded HomePage unchanged in Resource.Success, usable as a function value such as a map
 * step.
 */
package repository

import resource.Resource
import nl.jalsatra.android.core.api.cms.homepage.HomePage

object HomePageMapper : (HomePage) -> Resource<HomePage> {
    override fun invoke(value: HomePage): Resource<HomePage> {
        return Resource.Success(value)
    }
}
