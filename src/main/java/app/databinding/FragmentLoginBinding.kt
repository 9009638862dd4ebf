/*
 * Binds the login form. mapBindings fills a view array indexed through IDS, and the private
 * constructor casts its slots to the base's parameters. setViewModel hands the name and password
 * fields their targets. executeBindings follows three LiveData values in slots 0 to 2 and writes
 * the error text and button state. A dirty flag links setViewModel, invalidateAll and P to
 * hasPendingBindings.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.textfield.TextInputLayout
import nl.jalsatra.android.core.widget.MaintenanceView
import nl.jalsatra.android.user.login.LoginViewModel
import nl.jalsatra.miljoenenspel.R

/**
 * Binding of fragment_login: the name and password typed go to the view model, its error (or the message the
 * login was opened with) shows under the form, and the login button waits while a login runs.
 */
class FragmentLoginBinding private constructor(component: DataBindingComponent?, root: View, v: Array<Any?>) : LoginBinding2(
    component, root, v[IDS[R.id.btn_login]] as AppCompatButton, v[IDS[R.id.form]] as ConstraintLayout,
    v[IDS[R.id.logo]] as ImageView, v[IDS[R.id.content]] as ConstraintLayout, v[IDS[R.id.title]] as TextView,
    v[IDS[R.id.register_link]] as TextView, v[IDS[R.id.bottom]] as ConstraintLayout, v[1] as ToolbarBinding3,
    v[IDS[R.id.email_layout]] as TextInputLayout, v[IDS[R.id.password_layout]] as TextInputLayout,
    v[IDS[R.id.error_text]] as TextView, v[IDS[R.id.maintenance]] as MaintenanceView,
    v[IDS[R.id.password_clear]] as ImageView, v[IDS[R.id.forgot_password]] as TextView,
) {
    /**
     * Slot 0 is the root, slot 1 the toolbar include, and slots 2 to 14 the ids of IDS.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, SLOTS, INCLUDES, IDS))

    private var dirty = true
    /**
     * editText!! throws at construction if either layout holds no EditText.
     */
    private val username = TwoWayText(emailLayout.editText!!)
    private val password = TwoWayText(passwordLayout.editText!!)

    init {
        toolbarInclude.mContainingBinding = this
        root.setTag(R.id.dataBinding, this)
    }

    override fun setViewModel(viewModel: LoginViewModel?) {
        this.viewModel = viewModel
        // listOfNotNull leaves an empty target list for a null view model.
        username.targets = listOfNotNull(viewModel?.username)
        password.targets = listOfNotNull(viewModel?.password)
        invalidateAll()
    }

    override fun executeBindings() {
        // Cleared first, so a change reported during binding marks the binding dirty again.
        dirty = false
        val vm = viewModel ?: return
        updateLiveDataRegistration(0, vm.error)
        updateLiveDataRegistration(1, vm.isLoading)
        updateLiveDataRegistration(2, vm.message)
        // The error's message wins. The opening message shows only when there is no error or its
        // message is null, and with both null the text is cleared.
        errorText.text = vm.error.value?.errorMessage ?: vm.message.value
        // A null loading value leaves the button enabled; only true disables it.
        loginButton.isEnabled = vm.isLoading.value != true
    }

    override fun hasPendingBindings() = dirty

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun P(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        dirty = true
        return true
    }

    private companion object {
        val IDS = SparseIntArray().apply {
            // Each id gets its index plus 2, after the root and the toolbar. btn_login is slot 2
            // and forgot_password, the thirteenth, is slot 14, so SLOTS comes to 15.
            listOf(R.id.btn_login, R.id.form, R.id.logo, R.id.content, R.id.title, R.id.register_link, R.id.bottom,
                R.id.email_layout, R.id.password_layout, R.id.error_text, R.id.maintenance, R.id.password_clear,
                R.id.forgot_password).forEachIndexed { i, id -> put(id, i + 2) }
        }
        val SLOTS = IDS.size() + 2
        val INCLUDES = ViewDataBinding.IncludedLayouts(SLOTS).apply {
            setIncludes(0, intArrayOf(1), intArrayOf(R.layout.include_toolbar_wrapped), arrayOf("include_toolbar_wrapped"))
        }
    }
}
