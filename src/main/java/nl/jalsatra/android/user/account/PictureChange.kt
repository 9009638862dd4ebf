package nl.jalsatra.android.user.account

import nl.jalsatra.android.home.HomeActivity
import up.ProfilePhotoFragment

/** A tap on the account screen's photo: the photo is changed on the profile screen. */
fun AccountFragment.onPictureChangeRequested(@Suppress("UNUSED_PARAMETER") hasSavedPicture: Boolean) {
    (activity as? HomeActivity)?.replaceFragment(ProfilePhotoFragment(), 1)
}
