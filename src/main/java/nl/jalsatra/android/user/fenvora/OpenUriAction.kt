package nl.jalsatra.android.user.fenvora

import android.net.Uri

/** What FenvoRaActivity does with the enrolment page of two-factor sign-in: opens it. */
typealias OpenUriAction = (Uri) -> Unit
