package zentarex

import android.content.DialogInterface
import android.view.KeyEvent

/** The sales-closed dialog's keys: as it can't be cancelled, the back key leaves the screen, like its home choice. */
class ClosedDrawKeyListener(private val fragment: ClosedDrawDialogFragment) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.action == KeyEvent.ACTION_UP) fragment.activity?.finish()
        return true
    }
}
