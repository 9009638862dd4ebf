/*
 * Bottom sheet that shows the player's QR code over a blurred background and binds the
 * DrawStateModel bitmap into its layout. While the sheet exists, screen brightness is forced to
 * maximum, and onDestroy gives it back. Each onResume asks for a new code only when the session is
 * logged in, and restarts a 60-second auto-dismiss timer that onPause cancels.
 */
package playerid

import jp.wasabeef.blurry.Blurry
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.ResultBallBinding
import app.di.AppComponent
import dialogs.BlurredBottomSheetDialog
import extensions.blurBackground
import nl.jalsatra.miljoenenspel.R

class PlayerIdDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: ResultBallBinding
    private val viewModel: DrawStateModel by lazy {
        val fragmentContext = context
        // The non-null cast throws if the fragment has no context or the application context does
        // not return an AppComponent, so this must first be read while the fragment is attached.
        val factory = (fragmentContext?.applicationContext?.getSystemService(AppComponent::class.java.name) as AppComponent).viewModelFactory
        ViewModelProvider(this, factory).get(DrawStateModel::class.java)
    }

    /**
     * Bound to the main looper, so dismissTask runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val dismissTask = Runnable { dismiss() }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme_Blurred
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BlurredBottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme_Blurred)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ResultBallBinding.inflate(inflater, container, false)

        // Set screen brightness to maximum as long as this screen is showing
        activity?.window?.let { window ->
            val attributes = window.attributes
            attributes?.screenBrightness = 1.0f
            window.attributes = attributes
        }

        // Apply the blurred background with radius 10 and sampling 8
        val composer = Blurry.Composer(context).radius(10).sampling(8)
        blurBackground(composer, binding.backgroundView)

        binding.iconView.setOnClickListener {
            dismiss()
        }

        // Lets the binding observe the qrCode LiveData and redraw the image whenever it changes.
        binding.lifecycleOwner = getViewLifecycleOwner()
        binding.setDrawState(viewModel)

        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()

        // Restore screen brightness to normal
        activity?.window?.let { window ->
            val attributes = window.attributes
            // BRIGHTNESS_OVERRIDE_NONE gives control back to the system brightness setting.
            attributes?.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            window.attributes = attributes
        }
    }


    override fun onPause() {
        super.onPause()
        // A paused sheet is never dismissed by the timer; onResume schedules a new, full 60
        // seconds.
        handler.removeCallbacks(dismissTask)
    }

    override fun onResume() {
        super.onResume()
        this.refreshQrCode()
    }

    private fun refreshQrCode() {
        (if (viewModel.sessionService.isLoggedIn()) {
            getContext()
        } else {
            // When logged out, the let block is skipped, so there is no refresh and no
            // auto-dismiss timer.
            null
        })?.let { context ->
            handler.removeCallbacks(
                dismissTask
            )

            // Returns at once, and the bitmap arrives later through qrCode.
            viewModel.refresh(context)


            // 60000 ms is 60 seconds, counted from the latest resume, because any earlier pending
            // dismiss was removed above.
            handler.postDelayed(
                dismissTask,
                60000
            )
        }
    }


}
