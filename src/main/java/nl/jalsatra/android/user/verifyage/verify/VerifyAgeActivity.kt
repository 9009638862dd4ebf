/*
 * Runs the age verification screen. It starts with the message fragment, then reacts to view model
 * events: it swaps fragments, opens links or the redirect in a browser, shows and closes error
 * dialogs, and finishes. The browser round trip returns through onNewIntent and onResume. onResume
 * checks the returned uri against the initiateResponse and the transaction that are stored in the
 * shared view model. When everything matches, it sends a result request, and
 * IdinVerificationHandler or UpdateFailureHandler handles the outcome.
 */
package nl.jalsatra.android.user.verifyage.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.VerifyAgeBinding
import app.util2.BrowserLauncher
import app.util2.observeIoThenMainSingle
import app.util2.setOnClickWithTracking
import base.BaseActivity
import nl.CallbackHolder
import nl.DialogMessage as ErrorDialogConfig
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.api.verifyage.Transaction
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.player.models.IdinProvider
import nl.jalsatra.android.core.openapi.player.models.IdinTransactionResultRequest
import nl.jalsatra.miljoenenspel.R
import verifyage.IdinVerificationHandler
import verifyage.IdinVerificationResultFragment
import verifyage.UpdateFailureHandler
import verifyage.VerifyAgeMessageFragment

class VerifyAgeActivity : BaseActivity<VerifyAgeBinding>() {

    override val layoutId = R.layout.activity_verify_age

    /**
     * Built on first access and scoped to this Activity, so the same instance, with
     * initiateResponse and transaction, is kept when the Activity is recreated.
     */
    private val viewModel by lazy {
        // Scoped to the Activity
        ViewModelProvider(this, component.viewModelFactory)[VerifyAgeViewModel::class.java]
    }

    companion object Launcher {
        const val MANDATORY_KEY = "mandatory_key"

        /**
         * A null mandatory adds no extra, so getBooleanExtra in onCreate falls back to false.
         */
        fun createIntent(context: Context, mandatory: Boolean? = null) =
            Intent(context, VerifyAgeActivity::class.java).apply {
                mandatory?.let { putExtra(MANDATORY_KEY, it) }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation, so the container always starts at the
        // message fragment.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, VerifyAgeMessageFragment())
            commit()
        }
        binding.overlay.setOnClickWithTracking({ finish() }, trackingViewModel)
        binding.setVerifyAgeViewModel(viewModel)
        viewModel.showResultScreen.observe(
            this,
            Observer {
                val fragment = IdinVerificationResultFragment()
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.container, fragment)
                    // commitAllowingStateLoss lets the swap happen even after state has been
                    // saved, but the swap may then not be restored.
                    commitAllowingStateLoss()
                }
            }
        )
        viewModel.finishRequest.observe(this,
            Observer {
                finish()
            }
        )
        // Any link that contains the customer service string resource is replaced by the customer
        // service URL from config; other links open as given.
        viewModel.openLink.observe(this, Observer { link ->
            if (link.contains(getString(R.string.customerService))) {
                BrowserLauncher.openLink(
                    this,
                    viewModel.configSubject.value.links.customerService,
                    true
                )
            } else {
                BrowserLauncher.openLink(this, link, true)
            }
        })
        viewModel.error.observe(this, Observer { error ->
            error?.let {
                // Closes an open dialog first, so only the newest error is shown.
                if (CallbackHolder.isShowing()) {
                    CallbackHolder.dismiss()
                }
                CallbackHolder.show(this, ErrorDialogConfig(it.errorTitle, it.errorMessage), false)
            }
        })
        // Closes any open dialog when a non-null Error is posted.
        viewModel.dismissError.observe(this, ErrorDismissHandler)
        viewModel.initiateResponse.observe(this, Observer { response ->
            response?.let {
                BrowserLauncher.openRedirectUrl(this, "${it.redirectUrl}")
            }
        })
        // Finishing here keeps this screen from showing again when leaving the success screen.
        viewModel.successEvent.observe(this) {
            startActivity(VerifyAgeSuccessActivity.Launcher.createIntent(this))
            finish()
        }
        // Mandatory only if both the caller and config say so, e.g. extra true but config
        // mandatory null gives false.
        viewModel.mandatory.value = intent.getBooleanExtra(MANDATORY_KEY, false) &&
            viewModel.configSubject.value.features.ageVerification?.mandatory == true
    }

    /**
     * Without setIntent, onResume would keep reading the launch intent, which has no redirect
     * data.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        val uri = intent.data
        with(viewModel) {
            // Clears the previous error on each resume before the checks below.
            error.value = null
            val initiateResponse = initiateResponse.value
            // A started transaction with no returned uri means the browser step was left
            // unfinished. Clearing initiateResponse keeps the next resume from showing this error
            // again.
            if (initiateResponse != null && uri == null) {
                error.value = Error(
                    throwable = Exception(),
                    errorMessage = getString(R.string.verify_age_initiate_unfinished_message),
                    errorTitle = getString(R.string.verify_age_initiate_unfinished_title)
                )
                this.initiateResponse.value = null
            }

            // The local initiateResponse holds the value read before any clearing above, and the
            // two checks exclude each other on uri.
            if (initiateResponse != null && uri != null) {
                val idParam = uri.getQueryParameter("id")
                val trxidParam = uri.getQueryParameter("trxid")
                val ecParam = uri.getQueryParameter("ec")

                // Any missing query parameter takes the failure path: it is tracked as "mislukt"
                // and the unfinished error is shown.
                if (trxidParam == null || ecParam == null || idParam == null) {
                    val message = getString(R.string.verify_age_initiate_unfinished_title)
                    trackIdinValidation("mislukt", message)
                    showUnfinishedError(this@VerifyAgeActivity)
                } else {
                    // Keeps the stored transaction only when its id equals the id parameter.
                    // Otherwise transaction becomes null and the block below is skipped.
                    transaction.value = repository.load<Transaction>("idin_transaction", Transaction::class.java)
                        ?.takeIf { it.id == idParam }
                        .also {
                            it?.let {
                                // The trxid must equal the stored transactionId, and ec must equal
                                // the stored id. Since id already matched, id and ec must be
                                // equal: for example id=abc and ec=abc pass, id=abc and ec=xyz
                                // fail.
                                if (it.transactionId != null &&
                                    it.transactionId == trxidParam &&
                                    it.providerReference != null &&
                                    it.id == ecParam
                                ) {
                                    val request = IdinTransactionResultRequest(
                                        trxId = it.transactionId,
                                        providerReference = it.providerReference,
                                        provider = IdinProvider.CM
                                    )

                                    // The handlers get this view model and the Activity, so they
                                    // can post events that the observers above act on.
                                    repository.api.iDinAgeVerificationUpdate(
                                        repository.settings.getUserId() ?: "",
                                        request
                                    )
                                        .observeIoThenMainSingle()
                                        .subscribeBy(
                                            onSuccess = IdinVerificationHandler(
                                                viewModel = this,
                                                transaction = it,
                                                context = this@VerifyAgeActivity
                                            ),
                                            onError = UpdateFailureHandler(
                                                viewModel = this,
                                                context = this@VerifyAgeActivity
                                            )
                                        )
                                } else {
                                    // A stored transaction that doesn't match takes the same
                                    // failure path as missing parameters.
                                    val message = getString(R.string.verify_age_initiate_unfinished_title)
                                    trackIdinValidation("mislukt", message)
                                    showUnfinishedError(this@VerifyAgeActivity)
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Holds no state, so one shared instance serves as the observer; a null value does nothing.
     */
    private object ErrorDismissHandler : (Error?) -> Unit {
        override fun invoke(error: Error?) {
            if (error != null) {
                if (CallbackHolder.isShowing()) {
                    CallbackHolder.dismiss()
                }
            }
        }
    }
}
