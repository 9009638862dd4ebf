/*
 * Turns a VerifyOption into what a bank row displays: its name and an icon found by drawable
 * resource name.
 */
package verifyage

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.miljoenenspel.R
import java.util.Locale

class BankOptionItem(option: VerifyOption, context: Context) {
    val name = option.name
    /**
     * The key is lowercased with Locale.ROOT so the lookup does not depend on the device locale.
     * For example, key "ABC" looks up drawable "ic_abc", and getIdentifier returns 0 when no such
     * drawable exists.
     */
    val icon: Drawable? = option
        .key
        .lowercase(Locale.ROOT)
        .let { context.resources.getIdentifier("ic_$it", "drawable", context.packageName) }
        .let { id ->
            if (id != 0) {
                // getDrawable can still return null, which is why icon is nullable.
                ContextCompat.getDrawable(context, id)
            } else {
                // No icon for this bank, fall back to a transparent tinted default.
                ContextCompat.getDrawable(context, R.drawable.ic_ideal)?.also { icon ->
                    DrawableCompat.setTint(icon, ContextCompat.getColor(context, R.color.transparent))
                }
            }
        }
}
