/*
 * Binds the change-password form. mapBindings collects the views into one array indexed through
 * IDS, and the private constructor casts each slot to its base-class parameter. setViewModel gives
 * the two TwoWayText fields their targets, and executeBindings follows submitEnabled. A dirty flag
 * is set by setViewModel, invalidateAll and P, cleared by executeBindings, and reported by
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
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel
import nl.jalsatra.miljoenenspel.R

/**
 * Binding of fragment_change_password: the current password and the new one typed go to the view model (the new
 * one is also its confirmation, the form has one field for it), and the submit button is on while the new password
 * meets the rules and no change is running.
 */
class FragmentChangePasswordBinding private constructor(component: DataBindingComponent?, root: View, v: Array<Any?>) :
    ChangePasswordBinding2(
        component, root, v[IDS[R.id.submit_button]] as AppCompatButton, v[IDS[R.id.content]] as ConstraintLayout,
        v[IDS[R.id.current_password_clear]] as ImageView, v[IDS[R.id.new_password_clear]] as ImageView,
        v[IDS[R.id.old_password_container]] as ConstraintLayout, v[IDS[R.id.forgot_password]] as TextView,
        v[IDS[R.id.new_password_container]] as ConstraintLayout, v[1] as ToolbarBinding3,
        v[IDS[R.id.current_password_layout]] as TextInputLayout, v[IDS[R.id.new_password_layout]] as TextInputLayout,
        v[IDS[R.id.header_text]] as TextView, v[IDS[R.id.maintenance]] as MaintenanceView,
        v[IDS[R.id.requirement_info]] as ImageView, v[2] as ChangePasswordBinding,
        v[IDS[R.id.requirement_hint_container]] as ConstraintLayout, v[IDS[R.id.requirement_hint_label]] as TextView,
    ) {
    /**
     * Delegates to the private constructor with the array mapBindings fills. Slot 0 is the root,
     * slots 1 and 2 are the toolbar and password-check includes, and slots 3 to 16 are the views
     * listed in IDS.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, SLOTS, INCLUDES, IDS))

    /**
     * Starts true, so hasPendingBindings reports work before any view model is set.
     */
    private var dirty = true
    /**
     * Property initializers run in order before init. editText!! throws at construction if the
     * layout holds no EditText.
     */
    private val current = TwoWayText(passwordInputLayout.editText!!)
    private val new = TwoWayText(repeatInputLayout.editText!!)

    init {
        // Points both includes back at this binding, so their rebind requests go through this one.
        includedFieldBinding.mContainingBinding = this
        includedToolbarBinding.mContainingBinding = this
        root.setTag(R.id.dataBinding, this)
    }

    override fun setViewModel(viewModel: ChangePasswordViewModel?) {
        mViewModel = viewModel
        // With a null view model, listOfNotNull gives empty lists and the fields feed nothing.
        current.targets = listOfNotNull(viewModel?.enteredCurrentPassword)
        new.targets = listOfNotNull(viewModel?.newPassword, viewModel?.confirmPassword)
        invalidateAll()
    }

    override fun executeBindings() {
        // Cleared before the view model is read, so a change reported while binding sets the flag
        // again and is not lost.
        dirty = false
        val vm = mViewModel ?: return
        updateLiveDataRegistration(0, vm.submitEnabled)
        // A null value counts as off, so the button stays disabled until the flag is exactly true.
        submitButton.isEnabled = vm.submitEnabled.value == true
    }

    override fun hasPendingBindings() = dirty

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    /**
     * Ignores which slot and field changed and always answers true. Only slot 0 is followed, so
     * any change means a rebind.
     */
    override fun P(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        dirty = true
        return true
    }

    private companion object {
        val IDS = SparseIntArray().apply {
            // Each id gets its index plus 3, after the root and the two includes. submit_button
            // maps to slot 3 and requirement_hint_label, the fourteenth, to slot 16, so SLOTS is
            // 17.
            listOf(R.id.submit_button, R.id.content, R.id.current_password_clear, R.id.new_password_clear,
                R.id.old_password_container, R.id.forgot_password, R.id.new_password_container,
                R.id.current_password_layout, R.id.new_password_layout, R.id.header_text, R.id.maintenance,
                R.id.requirement_info, R.id.requirement_hint_container, R.id.requirement_hint_label,
            ).forEachIndexed { i, id -> put(id, i + 3) }
        }
        val SLOTS = IDS.size() + 3
        val INCLUDES = ViewDataBinding.IncludedLayouts(SLOTS).apply {
            setIncludes(0, intArrayOf(1, 2), intArrayOf(R.layout.include_toolbar_wrapped, R.layout.include_password_check),
                arrayOf("include_toolbar_wrapped", "include_password_check"))
        }
    }
}
