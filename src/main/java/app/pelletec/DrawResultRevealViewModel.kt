package app.pelletec

import android.content.Context
import androidx.lifecycle.MutableLiveData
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
}
