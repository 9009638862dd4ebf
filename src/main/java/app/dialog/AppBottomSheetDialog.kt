package app.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The app's bottom sheet dialog, in the sheet theme it is given. */
class AppBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)
