package app.span

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredViewModel
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredViewModel.PasswordExpiredState

/**
 * The "change your password" link line of the expired-password message: a tap chooses to change the password,
 * which the screen's state observer acts on (tracking, then the change-password screen).
 */
class ChangePasswordLinkSpan(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val viewModel: PasswordExpiredViewModel,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        viewModel.state.value = PasswordExpiredState.PasswordExpiredChanged
    }
}
