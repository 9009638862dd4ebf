package nl.jalsatra.android.tickets.overview

import android.os.Bundle
import androidx.fragment.app.Fragment
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.play.SelectedNumberRow

/*
 * The reveal of a draw's results for the player's tickets (app.pelletec.DrawResultFragment) is still left out of the
 * build (README, "Files left out"): the results overview names it by class, with the arguments its newInstance gives
 * it, and shows it as soon as it is in. While it is out, checking the results shows no reveal.
 */
internal object RevealFragment {
    fun newInstance(myTickets: ArrayList<SelectedNumberRow>, revealDraw: MsDraw): Fragment? =
        try {
            (Class.forName("app.pelletec.DrawResultFragment").getDeclaredConstructor().newInstance() as Fragment).apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("my_tickets", myTickets)
                    putParcelable("draw", revealDraw)
                }
            }
        } catch (e: ClassNotFoundException) {
            null
        }
}
