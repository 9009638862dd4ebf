/*
 * Hosts the forgot-password form. The view model is bound to the layout in onCreate, the submit
 * button calls submit, and the toolbar's navigation button closes the screen.
 */
package nl.jalsatra.android.user.forgotpassword

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding.ForgotPasswordBinding
import base.BaseActivity
import nl.jalsatra.miljoenenspel.R

/** The forgot-password screen the login and change-password screens open: the player asks for a reset by e-mail. */
class ForgotPasswordActivity : BaseActivity<ForgotPasswordBinding>() {

    override val layoutId: Int = R.layout.activity_forgot_password

    /**
     * Created on first use through ViewModelProvider, so the same instance outlives configuration
     * changes of this activity.
     */
    val viewModel: ForgotPasswordViewModel by lazy {
        ViewModelProvider(this, component.viewModelFactory())[ForgotPasswordViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        binding.submitButton.setOnClickListener { viewModel.submit() }
        binding.toolbar.toolbar.setNavigationOnClickListener { finish() }
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
