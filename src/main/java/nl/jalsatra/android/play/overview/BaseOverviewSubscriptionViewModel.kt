/*
 * Holds the state shared by subscription overview view models: order status starting at Loading, a
 * loading flag starting false, an error holder with no initial value, and a plain nullable
 * orderStatus field.
 */
package nl.jalsatra.android.play.overview

import app.util.AnalyticsService
import androidx.lifecycle.MutableLiveData
import nl.jalsatra.android.core.component.viewmodel.TrackingViewModel
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.error.Error

abstract class BaseOverviewSubscriptionViewModel(
        analyticsService: AnalyticsService
) : TrackingViewModel(analyticsService) {
    val orderStatusData = MutableLiveData<OrderStatus>().apply { value = OrderStatus.Loading }
    var orderStatus: OrderStatus? = null
    val loadingData = MutableLiveData<Boolean>().apply { value = false }
    val errorData = MutableLiveData<Error>()
}
