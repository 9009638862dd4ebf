/*
 * Binds the PIN screen. The view array from mapBindings is indexed through IDS and cast in the
 * private constructor. setPinEntryViewModel points the PIN field's TwoWayText at the view model's
 * pin. executeBindings follows four LiveData values and writes them into the entry, the texts and
 * the toolbar, and a dirty flag tells hasPendingBindings whether that is still to do.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import nl.jalsatra.android.core.widget.MaintenanceView
import nl.jalsatra.android.core.widget.PinEntryView
import nl.jalsatra.android.user.pin.PinEntryViewModel
import nl.jalsatra.miljoenenspel.R

/**
 * Binding of fragment_pin_entry: the digits typed are the view model's pin (and an emptied pin clears the entry),
 * its message and error show above and below the entry, and the back button shows when the view model says so.
 */
class FragmentPinEntryBinding private constructor(component: DataBindingComponent?, root: View, v: Array<Any?>) : PinEntryBinding(
    component, root, v[IDS[R.id.logo]] as ImageView, v[IDS[R.id.container]] as ConstraintLayout,
    v[IDS[R.id.title]] as TextView, v[IDS[R.id.subtitle]] as TextView, v[IDS[R.id.keypad]] as ConstraintLayout,
    v[1] as ToolbarBinding6, v[IDS[R.id.error_text]] as TextView, v[IDS[R.id.maintenance]] as MaintenanceView,
    v[IDS[R.id.pin_entry]] as PinEntryView, v[IDS[R.id.username_login]] as TextView, v[IDS[R.id.help_text]] as TextView,
) {
    /**
     * Slot 0 is the root, slot 1 the toolbar include, and slots 2 to 11 the ten ids of IDS.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, SLOTS, INCLUDES, IDS))

    private var dirty = true
    private val pin = TwoWayText(pinEntryView.editText)

    init {
        toolbar.mContainingBinding = this
        root.setTag(R.id.dataBinding, this)
    }

    override fun setPinEntryViewModel(pinEntryViewModel: PinEntryViewModel?) {
        this.pinEntryViewModel = pinEntryViewModel
        pin.targets = listOfNotNull(pinEntryViewModel?.pin)
        invalidateAll()
    }

    override fun executeBindings() {
        dirty = false
        val vm = pinEntryViewModel ?: return
        // Registers pin, error, pinMessage and showBackButton in slots 0 to 3, in that order. P
        // marks the binding dirty when any of them changes.
        listOf(vm.pin, vm.error, vm.pinMessage, vm.showBackButton).forEachIndexed { i, data -> updateLiveDataRegistration(i, data) }
        // Runs on every rebind, so whatever change triggered it, the entry is set to the current
        // pin value.
        pin.show(vm.pin.value)
        // A null error, or an error with a null message, leaves the error text empty.
        errorText.text = vm.error.value?.errorMessage
        subtitleText.text = vm.pinMessage.value
        // Shown only for exactly true. Null or false makes it INVISIBLE, which keeps its space in
        // the layout where GONE would collapse it.
        toolbar.toolbar.visibility = if (vm.showBackButton.value == true) View.VISIBLE else View.INVISIBLE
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
            // Each id gets its index plus 2. logo is slot 2 and help_text, the tenth, is slot 11,
            // so SLOTS is 12.
            listOf(R.id.logo, R.id.container, R.id.title, R.id.subtitle, R.id.keypad, R.id.error_text, R.id.maintenance,
                R.id.pin_entry, R.id.username_login, R.id.help_text).forEachIndexed { i, id -> put(id, i + 2) }
        }
        val SLOTS = IDS.size() + 2
        val INCLUDES = ViewDataBinding.IncludedLayouts(SLOTS).apply {
            setIncludes(0, intArrayOf(1), intArrayOf(R.layout.include_toolbar_wrapped), arrayOf("include_toolbar_wrapped"))
        }
    }
}
