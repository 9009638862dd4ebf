package dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A bottom sheet whose window lets the content behind show through (the sheet's layout blurs it), without a dimmed scrim. */
class BlurredBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
    override fun onStart() {
        super.onStart()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setDimAmount(0f)
    }
}
