/*
 * Shows the banks to choose from for age verification. It shares the activity-scoped
 * VerifyAgeViewModel with VerifyAgeMessageFragment and the handlers. Once the view exists, it
 * links the adapter to verifyOptions, sets loading, fetches and maps the issuers, and hands the
 * result to BankListLoadedHandler; that handler posts Content and the list, which the observer
 * passes to the adapter.
 */
package verifyage

import app.util.AnalyticsService
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import app.databinding.VerifyAgeBinding4 as FragmentSelectBankToVerifyAgeBinding
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel
import nl.jalsatra.miljoenenspel.R
import repository.IdinIssuersMapper
import disposal.addDisposable
import app.util2.observeIoThenMainSingle
import app.viewmodel.LoadState

class SelectBankFragment : BaseFragment<FragmentSelectBankToVerifyAgeBinding>() {
    override fun getLayoutId() = R.layout.fragment_select_bank_to_verify_age

    /**
     * Scoped to the activity, so it is the same instance the other verify-age fragments use. Being
     * lazy, it must not be read before the fragment is attached.
     */
    val viewModel: VerifyAgeViewModel by lazy {
        ViewModelProvider(requireActivity(), appComponent().viewModelFactory()).get(VerifyAgeViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView(AnalyticsService.Screen.SelectBank)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)

        val adapter = BankAdapter(viewModel)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        // With no item animator, list updates appear at once without change animations.
        recyclerView.itemAnimator = null
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // returning from the back stack does not add a second one.
        viewModel.verifyOptions.observe(viewLifecycleOwner) { adapter.submitList(it) }

        // Load the issuers that can be selected for the age verification.
        viewModel.loadingState.postValue(LoadState.Loading)
        val disposable = viewModel.repository.api.getIdinIssuers()
            .observeIoThenMainSingle()
            .map(IdinIssuersMapper)
            .onErrorReturn { emptyList() }
            .subscribeBy(
                onError = ContentOnErrorHandler(viewModel),
                onSuccess = BankListLoadedHandler(viewModel)
            )
        // The disposable is held by the view model, not the fragment. Each recreation of the view
        // adds another request.
        viewModel.disposables.addDisposable(disposable)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
