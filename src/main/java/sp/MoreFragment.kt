/*
 * Builds the more page in code inside the root view. The view model comes from a factory over the
 * app component's providers. onViewCreated adds one row with the game's name and version and one
 * row for each configured information link. The rows are built once per view creation and are not
 * refreshed afterwards.
 */
package sp

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import accountcommon.addRow
import accountcommon.listIn
import app.util2.BrowserLauncher
import base.BaseFragment
import nl.jalsatra.android.user.account.more.MoreViewModel
import nl.jalsatra.miljoenenspel.R

/** The account menu's "more" page: the game's name, the app's version and the game's information pages. */
class MoreFragment : BaseFragment<ViewDataBinding>() {

    override fun getLayoutId() = R.layout.fragment_more

    val viewModel: MoreViewModel by lazy {
        val factory = viewModelFactory {
            initializer {
                with(appComponent()) {
                    MoreViewModel(cacheStoreProvider.get(), configCallProvider.get(), analyticsServiceProvider.get(), appServiceProvider.get())
                }
            }
        }
        ViewModelProvider(this, factory)[MoreViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = listIn(view as ViewGroup)
        // The config is read once here, so later changes to it do not rebuild these rows.
        val links = viewModel.config.value.links
        // The version is taken from the installed package info of this app.
        val version = view.context.packageManager.getPackageInfo(view.context.packageName, 0).versionName
        list.addRow(viewModel.gameName, getString(R.string.more_version, version))
        // Links that are null are dropped. If one of the four is null, three link rows are added.
        // Each remaining row opens its url through BrowserLauncher.
        listOf(
            R.string.more_website to links.website,
            R.string.more_play_safe to links.playSafe,
            R.string.more_privacy_statement to links.privacyStatement,
            R.string.more_participant_regulations to links.participantRegulations,
        ).filter { it.second != null }.forEach { (title, url) ->
            list.addRow(getString(title)) { BrowserLauncher.open(activity, url, true) }
        }
    }
}
