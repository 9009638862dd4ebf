package app.auth0login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.databinding.MaintenanceBinding3
import app.login.LoginFragmentHolder
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.provider.AuthenticationActivity
import emergency.Screen
import nl.CallbackHolder
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.miljoenenspel.R
import p6.a0_2
import p6.f0_2
import p6.n0_2
import timber.log.Timber
import java.security.SecureRandom
import java.util.Locale

class Auth0LoginFragment : BaseFragment<MaintenanceBinding3>() {

    companion object {
        const val NONE = 0
    }

    override fun getLayoutId() = R.layout.fragment_auth0_login

    val layoutLazy = lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this, appComponent().viewModelFactory()).get(Auth0LoginViewModel::class.java) }
    fun getLoginViewModel() = layoutLazy.value
    val viewModelLazy = lazy {
        ViewModelProvider(this, appComponent().viewModelFactory()).get(EmergencyMessageViewModel::class.java)
            .apply { this.setScreen(Screen.Login) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().setMaintenanceViewModel(getLoginViewModel())
        binding().setLifecycleOwner(this)

        getLoginViewModel().loggedIn.observe(this) { logged_in ->
            if (logged_in) {
                val log = Timber.Forest
                log.tag("auth0 frag")
                log.d("Triggering LoginFragmentHolder.onLoggedIn")
                (activity as? LoginFragmentHolder)?.onLoggedIn(null, true)
            }
        }

        getLoginViewModel().loginCancelled.observe(this) {
            (activity as? LoginFragmentHolder)?.onLoginCancelled()
        }

        // A null error clears an active CallbackHolder, but the result intent is still sent, then
        // with a null error extra.
        getLoginViewModel().error.observe(this) { error ->
            if (error == null) {
                if (CallbackHolder.isActive()) {
                    CallbackHolder.clear()
                }
            }
            (activity as? LoginFragmentHolder)?.onLoginResult(Intent().putExtra("error", error))
        }

        // Runs on each emitted login feature; when the feature is disabled no browser flow starts.
        getLoginViewModel().feature.observe(viewLifecycleOwner) {
            if (!it.disabled) {
                val log = Timber.Forest
                log.tag("auth0")
                log.d("Login with auth0 from fragment")
                val loginViewModel = getLoginViewModel()
                val context = view.context
                // Extra parameters
                val parameters: Map<String, Any?> = mapOf(
                    "ext-nativelogin" to "true",
                    "utm_medium" to "app",
                    "ext-vertical" to "miljoenenspel"
                )
                val builder = n0_2.a_2(loginViewModel.account)
                // Null-valued parameters are dropped; the others go into the authorize query as
                // strings.
                parameters.forEach { (name, value) -> if (value != null) builder.b.put(name, value.toString()) }
                builder.b.put("scope", "offline_access")
                val scheme = context.getString(R.string.com_auth0_scheme)
                // Only a warning; a scheme with uppercase letters is still used unchanged.
                if (scheme != scheme.lowercase(Locale.ROOT)) {
                    Log.w(n0_2.a, "Please provide the scheme in lowercase and make sure it's the same configured in the intent filter. Android expects the scheme to be lowercase.")
                }
                builder.d = scheme
                builder.b.put("audience", "https://audience.example")
                val nonInteractiveCallback = Auth0CallbackHandler(loginViewModel)
                // Builds the authorize request and opens it in the browser
                n0_2.b = null
                val packageManager = context.getPackageManager()
                val isAvailableCallback = builder.f
                // A null result reports a0.browser_not_available to the callback, which treats it
                // as an error, not a cancel.
                if (isAvailableCallback.a(packageManager) == null) {
                    nonInteractiveCallback.onFailure(AuthenticationException("a0.browser_not_available", "No compatible Browser application is installed."))
                } else {
                    val auth0Account = builder.a
                    val webAuthProvider2 = a0_2(auth0Account, nonInteractiveCallback, builder.b, isAvailableCallback)
                    webAuthProvider2.i.putAll(builder.c)
                    webAuthProvider2.l = null
                    webAuthProvider2.m = null
                    webAuthProvider2.n = if (TextUtils.isEmpty(null)) webAuthProvider2.k.a.b() else null
                    n0_2.b = webAuthProvider2
                    // Only derived when no redirect URI was preset, from the scheme, the app
                    // package name and the account.
                    if (builder.e == null) {
                        builder.e = p6.j_2.a(builder.d, context.getApplicationContext().getPackageName(), auth0Account.b())
                    }
                    val redirectUri = builder.e!!
                    val p = webAuthProvider2.h
                    // A request without a scope asks for openid profile email.
                    p.put("scope", if (p.containsKey("scope")) ag.d_2.v(p.getValue("scope")) else "openid profile email")
                    // l was reset to null above, so every attempt gets a fresh PKCE verifier.
                    if (webAuthProvider2.l == null) {
                        val codeVerifier = f0_2(
                            webAuthProvider2.k,
                            redirectUri,
                            webAuthProvider2.i
                        )
                        webAuthProvider2.l = codeVerifier
                    }
                    val pkce = webAuthProvider2.l!!
                    val codeChallenge = pkce.d
                    p.put("code_challenge", codeChallenge)
                    // S256 tells the server to check the verifier against this challenge with
                    // SHA-256 when the code is exchanged.
                    p.put("code_challenge_method", "S256")
                    Log.v("a0", "Using PKCE authentication flow")
                    val baseAuth0 = webAuthProvider2.e
                    p.put(
                        "auth0Client",
                        baseAuth0.c.b
                    )
                    p.put("client_id", baseAuth0.a)
                    p.put("redirect_uri", redirectUri)
                    // A preset state or nonce is reused; otherwise 32 random bytes are encoded
                    // with URL_SAFE, NO_WRAP and NO_PADDING (8 + 2 + 1 = 11), giving 43
                    // characters.
                    var state = p["state"] as String?
                    if (state == null) {
                        val random = SecureRandom()
                        val bytes = ByteArray(32)
                        random.nextBytes(bytes)
                        state = Base64.encodeToString(bytes, 11)
                    }
                    var nonce = p["nonce"] as String?
                    if (nonce == null) {
                        val random = SecureRandom()
                        val bytes = ByteArray(32)
                        random.nextBytes(bytes)
                        nonce = Base64.encodeToString(bytes, 11)
                    }
                    p.put("state", state)
                    p.put("nonce", nonce)
                    // Throws if the account has no base URL.
                    val authorize = baseAuth0.b!!.newBuilder().addEncodedPathSegment("authorize").build()
                    val builder = Uri.parse(authorize.toString()).buildUpon()
                    // Query parameters appear in the map's iteration order.
                    for ((key, value1) in p) {
                        builder.appendQueryParameter(key, value1)
                    }
                    val uriAuthorize = builder.build()
                    Log.d("a0", "Using the following Authorize URI: $uriAuthorize")
                    AuthenticationActivity.a_2.a(
                        context,
                        uriAuthorize,
                        webAuthProvider2.g,
                        webAuthProvider2.j
                    )
                }
            }
        }

        // Reading value creates the emergency view model with its screen set to Login before it is
        // registered and observed.
        lifecycle.addObserver(viewModelLazy.value)
        viewModelLazy.value.messages.observe(viewLifecycleOwner) { list ->
            viewModelLazy.value.showMessages(list, requireActivity())
        }
    }
}
