package d9

/**
 * The fragment transition of an animation number (0: none, any other: fade), for
 * FragmentTransaction.setCustomAnimations.
 */
fun enterAnimation(animation: Int): Int = if (animation == 0) 0 else android.R.anim.fade_in

fun exitAnimation(animation: Int): Int = if (animation == 0) 0 else android.R.anim.fade_out

fun popEnterAnimation(animation: Int): Int = enterAnimation(animation)

fun popExitAnimation(animation: Int): Int = exitAnimation(animation)
