package mylottery

import androidx.lifecycle.MutableLiveData

/** The link handler of the claim-prize sheet's winnings texts: a tapped link goes to [linkEvent]. */
class WinningsAmount(private val linkEvent: MutableLiveData<String>) : (String, String) -> Unit {
    override fun invoke(label: String, link: String) {
        linkEvent.value = link
    }
}
