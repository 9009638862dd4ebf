package nl.jalsatra.android.core.component.viewmodel

/** How a login was made, as login-attempt tracking reports it. */
enum class LoginType { PASSWORD, PIN_CODE, BIOMETRICS }
