/*
 * Live password-rule indicator for the repeat field. It checks four rules on each edit, covering
 * length, an uppercase letter, a digit and one of the listed punctuation characters. Each rule has
 * its own toolbar icon in the fragment's binding, switched between green and grey images with a
 * matching spoken description. For example, "Secret123!" has ten characters, so only the length
 * icon stays grey.
 */
package app.ui.input

import android.text.Editable
import android.text.TextWatcher
import nl.jalsatra.miljoenenspel.R

internal class PasswordStrengthWatcher(private val fragment: ChangePasswordFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // NOP
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // NOP
    }

    /**
     * A null Editable leaves every icon as it was.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            // Each character class is wrapped in ".*" because matches must cover the whole text,
            // and since '.' does not match line breaks, multi-line text fails every check.
            val regexUpperCase = ".*[A-Z].*"
            val regexNumber = ".*[0-9].*"
            val regexSpecialCharacter = ".*[!@#\$%^&*()_+|~\\-=\'{}\\[\\]:\";<>?,./].*"

            // Requires at least 12 characters; exactly 11 still shows grey.
            if (editable.length > 11) {
                fragment.binding.includedToolbarBinding.backIcon.setImageResource(R.drawable.ic_password_check_green)
                fragment.binding.includedToolbarBinding.backIcon.contentDescription = fragment.getString(R.string.content_description_check_correct)
            } else {
                fragment.binding.includedToolbarBinding.backIcon.setImageResource(R.drawable.ic_password_check_grey)
                fragment.binding.includedToolbarBinding.backIcon.contentDescription = fragment.getString(R.string.content_description_check_wrong)
            }
            if (editable.matches(Regex(regexUpperCase))) {
                fragment.binding.includedToolbarBinding.closeIcon.setImageResource(R.drawable.ic_password_check_green)
                fragment.binding.includedToolbarBinding.closeIcon.contentDescription = fragment.getString(R.string.content_description_check_correct)
            } else {
                fragment.binding.includedToolbarBinding.closeIcon.setImageResource(R.drawable.ic_password_check_grey)
                fragment.binding.includedToolbarBinding.closeIcon.contentDescription = fragment.getString(R.string.content_description_check_wrong)
            }
            if (editable.matches(Regex(regexNumber))) {
                fragment.binding.includedToolbarBinding.helpIcon.setImageResource(R.drawable.ic_password_check_green)
                fragment.binding.includedToolbarBinding.helpIcon.contentDescription = fragment.getString(R.string.content_description_check_correct)
            } else {
                fragment.binding.includedToolbarBinding.helpIcon.setImageResource(R.drawable.ic_password_check_grey)
                fragment.binding.includedToolbarBinding.helpIcon.contentDescription = fragment.getString(R.string.content_description_check_wrong)
            }
            if (editable.matches(Regex(regexSpecialCharacter))) {
                fragment.binding.includedToolbarBinding.infoIcon.setImageResource(R.drawable.ic_password_check_green)
                fragment.binding.includedToolbarBinding.infoIcon.contentDescription = fragment.getString(R.string.content_description_check_correct)
            } else {
                fragment.binding.includedToolbarBinding.infoIcon.setImageResource(R.drawable.ic_password_check_grey)
                fragment.binding.includedToolbarBinding.infoIcon.contentDescription = fragment.getString(R.string.content_description_check_wrong)
            }
        }
    }
}
