/*
 * Wraps the three views of the age-check message (title, button and message) that mapBindings
 * finds, and keeps the view model set on it. It binds no values, so it never has pending work.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import nl.jalsatra.miljoenenspel.R

/** Binding of fragment_verify_age_message: the age check's explanation and the button that starts it. */
class FragmentVerifyAgeMessageBinding private constructor(component: DataBindingComponent?, root: View, v: Array<Any?>) :
    VerifyAgeBinding5(component, root, v[1] as TextView, v[2] as AppCompatButton, v[3] as TextView) {

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, IDS))

    init {
        root.setTag(R.id.dataBinding, this)
    }

    override fun setViewModel(viewModel: VerifyAgeViewModel?) {
        // Only stored. No rebind is requested and no view is updated from it.
        this.viewModel = viewModel
    }

    override fun hasPendingBindings() = false

    private companion object {
        val IDS = SparseIntArray().apply {
            put(R.id.title, 1)
            put(R.id.confirm_button, 2)
            put(R.id.message, 3)
        }
    }
}
