package app.databinding

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.lifecycle.MutableLiveData

/**
 * The two-way text binding of the login, PIN and password screens: each edit of [view] goes to every one of
 * [targets] as it is typed (before the view's own after-edit watchers run), and [show] puts a value back into it.
 */
internal class TwoWayText(private val view: TextView) : TextWatcher {

    var targets: List<MutableLiveData<in String>> = emptyList()

    init {
        view.addTextChangedListener(this)
    }

    fun show(value: String?) {
        if (view.text.toString() != value.orEmpty()) view.text = value
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val text = s.toString()
        targets.forEach { if (it.value?.toString().orEmpty() != text) it.value = text }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(s: Editable) = Unit
}
