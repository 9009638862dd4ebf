package extensions

import android.view.View
import android.view.ViewGroup
import jp.wasabeef.blurry.Blurry

/** Lays a blurred copy (by [composer]'s radius and sampling) over the content of [view] once it has been laid out. */
fun blurBackground(composer: Blurry.Composer, view: View) {
    val group = view as? ViewGroup ?: return
    group.post { if (group.width > 0 && group.height > 0) composer.onto(group) }
}
