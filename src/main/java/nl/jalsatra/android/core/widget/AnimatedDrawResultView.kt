/*
 * Inflates the draw-result layout and sets its starting visibility and click handling in init. It
 * holds lookup tables from positions 1 to 6 to a container layout and a ball drawable, and from
 * each listed Province to a drawable and a display name. The action button forwards to
 * onGoToBuyTicketClicked, and the divider shows or hides the content layout.
 */
package nl.jalsatra.android.core.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindingutil.fadeByVisibility
import app.databinding.AnimatedDrawResultViewBinding as TicketDetailBinding
import province.Province
import nl.jalsatra.miljoenenspel.R

class AnimatedDrawResultView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    var onGoToBuyTicketClicked: (() -> Unit)? = null

    /**
     * Inflated and attached at construction; it is declared before the maps below because their
     * initialisers read it, and Kotlin runs property initialisers in declaration order.
     */
    var binding: TicketDetailBinding = TicketDetailBinding.inflate(LayoutInflater.from(context), this, true)

    private val items: List<Any> = emptyList()

    private val provinces: List<Province> = Province.values().toList()

    /**
     * Uses the same keys 1 to 6 as ballDrawables; a get with any other key returns null.
     */
    private val ballContainers: Map<Int, LinearLayout> = mapOf(
        1 to binding.infoLayout,
        2 to binding.detailsLayout,
        3 to binding.prizeLayout,
        4 to binding.winLayout,
        5 to binding.taxLayout,
        6 to binding.payoutLayout
    )

    private val ballDrawables: Map<Int, Int> = mapOf(
        1 to R.drawable.img_spin_ball_yellow,
        2 to R.drawable.img_spin_ball_brown,
        3 to R.drawable.img_spin_ball_orange,
        4 to R.drawable.img_spin_ball_pink,
        5 to R.drawable.img_spin_ball_blue_light,
        6 to R.drawable.img_spin_ball_blue_dark
    )

    /**
     * A Province not listed here returns null from get rather than falling back to the default
     * drawable.
     */
    private val provinceDrawables: Map<Province, Int> = mapOf(
        Province.None to R.drawable.provincie_default,
        Province.ZuidHolland to R.drawable.provincie_zuid_holland,
        Province.Drenthe to R.drawable.provincie_drenthe,
        Province.Flevoland to R.drawable.provincie_flevoland,
        Province.Friesland to R.drawable.provincie_friesland,
        Province.Gelderland to R.drawable.provincie_gelderland,
        Province.Groningen to R.drawable.provincie_groningen,
        Province.Limburg to R.drawable.provincie_limburg,
        Province.NoordBrabant to R.drawable.provincie_noord_brabant,
        Province.NoordHolland to R.drawable.provincie_noord_holland,
        Province.Overijssel to R.drawable.provincie_overijssel,
        Province.Utrecht to R.drawable.provincie_utrecht,
        Province.Zeeland to R.drawable.provincie_zeeland
    )

    /**
     * Province.None shows as "Unknown"; any unlisted Province returns null.
     */
    private val provinceNames: Map<Province, String> = mapOf(
        Province.None to "Unknown",
        Province.ZuidHolland to "Zuid Holland",
        Province.Drenthe to "Drenthe",
        Province.Flevoland to "Flevoland",
        Province.Friesland to "Friesland",
        Province.Gelderland to "Gelderland",
        Province.Groningen to "Groningen",
        Province.Limburg to "Limburg",
        Province.NoordBrabant to "Noord Brabant",
        Province.NoordHolland to "Noord Holland",
        Province.Overijssel to "Overijssel",
        Province.Utrecht to "Utrecht",
        Province.Zeeland to "Zeeland"
    )

    init {

        // Only contentLayout gets true here; the footer, header and root layouts all get false.
        binding.footerLayout.fadeByVisibility(false)
        binding.headerLayout.fadeByVisibility(false)
        binding.rootLayout.fadeByVisibility(false)
        binding.contentLayout.fadeByVisibility(true)

        // This is the start state the divider toggles from, so the first divider tap hides the
        // content.
        binding.scrollView.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.actionButton.setOnClickListener {
            // Does nothing while no listener is set.
            onGoToBuyTicketClicked?.invoke()
        }
        binding.secondaryButton.setOnClickListener {
        }
        binding.divider.setOnClickListener {
            val layout = binding.contentLayout
            // Only GONE counts as hidden; VISIBLE or INVISIBLE both switch to GONE.
            if (layout.visibility == View.GONE) {
                binding.contentLayout.visibility = View.VISIBLE
            } else {
                binding.contentLayout.visibility = View.GONE
            }
        }
        binding.primaryButton.setOnClickListener {
        }

        val handler = Handler(Looper.getMainLooper())
    }
}
