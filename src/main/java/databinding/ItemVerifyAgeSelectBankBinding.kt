/*
 * Binds one bank row: setting item marks the binding pending and asks for a rebind, and
 * executeBindings then copies the item's icon and name into the two views, clearing both when item
 * is null.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import nl.jalsatra.miljoenenspel.R
import verifyage.BankOptionItem

/** The binding of one bank row (item_verify_age_select_bank): the bank's icon and name from [item]. */
class ItemVerifyAgeSelectBankBinding(component: Any?, root: View) : ViewDataBinding(0, root, component) {

    /**
     * Collects the layout's 3 bound views; slots 1 and 2 are taken as the icon and the name.
     */
    private val views = mapBindings(component, root, 3, null, null)
    private val icon = views[1] as ImageView
    private val name = views[2] as TextView
    /**
     * Starts true so hasPendingBindings reports work before any item is set.
     */
    private var pending = true

    var item: BankOptionItem? = null
        set(value) {
            field = value
            pending = true
            requestRebind()
        }

    override fun hasPendingBindings() = pending

    override fun executeBindings() {
        pending = false
        icon.setImageDrawable(item?.icon)
        name.text = item?.name
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ItemVerifyAgeSelectBankBinding(null, inflater.inflate(R.layout.item_verify_age_select_bank, parent, attach))
    }
}
