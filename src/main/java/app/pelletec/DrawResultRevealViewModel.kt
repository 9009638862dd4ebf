package app.pelletec

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util2.mapLiveData
import app.overlays.DisposingViewModel
import nl.jalsatra.android.core.api.cms.draw.CmsDrawResult
import nl.jalsatra.android.core.api.draw.DrawOutcome
import repository.CmsRepository2
import repository.DrawRepository

/**
 * State of the result reveal (DrawResultFragment): the draw's date, and the draw's CMS result (its winning province)
 * with its outcome once both have arrived.
 */
class DrawResultRevealViewModel(
    val context: Context,
    cmsRepository2: CmsRepository2,
    val drawRepository: DrawRepository,
) : DisposingViewModel() {
    val cmsRepository: CmsRepository2 = cmsRepository2

    val drawDate = MutableLiveData<String>()

    val drawResults = MutableLiveData<Pair<CmsDrawResult?, DrawOutcome?>>()

    /** The main prize's amount the reveal's title names, once the outcome has arrived. */
    @JvmField val jackpotTitle: LiveData<String> = drawResults.mapLiveData { it.second?.mainPrizeDrawResult()?.formattedAmount() ?: "" }
    @JvmField val title: LiveData<String> = jackpotTitle

    /** The reveal's subtitle: the draw's date. */
    @JvmField val subtitle: LiveData<String> = drawDate

    /** The reveal shows once the draw's result and outcome have arrived. */
    @JvmField val visible: LiveData<Boolean> = drawResults.mapLiveData { it.first != null && it.second != null }
}
