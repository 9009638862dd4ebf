package nl.jalsatra.android.play.overview

import app.util.AnalyticsService
import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.config.Config
import app.error.ErrorMapper
import io.reactivex.rxkotlin.subscribeBy
import app.mitevex.SubscriptionResponseHandler
import app.mitevex.SubscriptionErrorRestorer
import repository.SubscriptionRequestFactory
import io.reactivex.rxkotlin.plusAssign
import logging.ReadOnlySubject
import app.promotions.PromotionRepository
import java.util.UUID
import nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models.Promotion

class OverviewSubscriptionViewModel(
    analyticsService: AnalyticsService,
    private val subscriptionRepository: SubscriptionRequestFactory,
    val errorMapper: ErrorMapper,
    private val context: Context,
    configSubject: ReadOnlySubject<Config>
) : BaseOverviewSubscriptionViewModel(analyticsService) {

    val amountLimitData = MutableLiveData<Long>().apply { value = 100 }
    /** Whether the player ticked the subscription agreement; the continue button waits for it. */
    @JvmField val agreementChecked = MutableLiveData(false)
    @JvmField val primaryInputData = MutableLiveData<String>().apply { value = "" }
    @JvmField val secondaryInputData = MutableLiveData<String>().apply { value = "" }
    @JvmField val tertiaryInputData = MutableLiveData<String>().apply { value = "" }
    val quaternaryInputData = MutableLiveData<String>().apply { value = "" }
    val quinaryInputData = MutableLiveData<String>().apply { value = "" }
    /** The promotion the subscription is taken out with (named by the link that opened the screen); null for none. */
    val promotionData = MutableLiveData<Promotion?>()
    var retryCount = 0
    val countData = MutableLiveData<Int>().apply { value = 0 }
    /**
     * Submit is enabled only when quinaryInputData is non-blank and countData is not 0; a null
     * count counts as non-zero. Both sources apply the same rule, so a change to either updates
     * the result.
     */
    val isSubmitEnabled = MediatorLiveData<Boolean>().also {
        it.addSource(quinaryInputData) { _ ->
            (quinaryInputData.value.isNullOrBlank().not() && (countData.value != 0)).let { newValue ->
                it.value = newValue
            }
        }

        it.addSource(countData) { _ ->
            (quinaryInputData.value.isNullOrBlank().not() && (countData.value != 0)).let { newValue ->
                it.value = newValue
            }
        }
    }

    /** Fetches the promotion [id] and applies it to the subscription when its campaign runs; otherwise the error is shown. */
    fun applyPromotion(promotions: PromotionRepository, id: UUID) {
        disposables += promotions.getPromotionById(id).subscribeBy(
            onError = { errorData.value = errorMapper.map(it) },
            onSuccess = { promotion ->
                if (promotion.campaignEnabled == true) promotionData.value = promotion
                else errorData.value = errorMapper.map(IllegalStateException("PROMOTION_NOT_ACTIVE ${promotion.promotionName}"))
            },
        )
    }

    fun verifySubscription() {
        // Items are built from the ticket count. The subscription is kept in disposables, with errors
        // going to SubscriptionErrorRestorer and the created subscription to SubscriptionResponseHandler.
        disposables += SubscriptionRequestFactory.createSubscriptionItems(countData.value ?: 0, listOfNotNull(promotionData.value?.id)).let { items ->
            subscriptionRepository.api.verifyProductSubscription(items)
                .subscribeBy(
                    onError = SubscriptionErrorRestorer(this@OverviewSubscriptionViewModel),
                    onSuccess = SubscriptionResponseHandler(this@OverviewSubscriptionViewModel)
                )
        }
    }
}
