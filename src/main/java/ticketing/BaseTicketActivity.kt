package ticketing

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding.ReadBarcodeBinding
import base.BaseActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.core.api.productorder.ProductOrderResults
import nl.jalsatra.android.tickets.read.ReadBarcodeErrorHandler
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel
import nl.jalsatra.miljoenenspel.R

/**
 * Base of the screens that resolve a paper ticket's barcode into its order results: the barcode is the last path
 * segment of the link that opens the screen; it is added through the retail-ticket API while the read-barcode
 * layout shows its loading and error state, and the results go to [onOrderResolved].
 */
abstract class BaseTicketActivity : BaseActivity<ReadBarcodeBinding>() {
    override val layoutId: Int get() = R.layout.activity_read_barcode

    internal val viewModel: ReadBarcodeViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory())[ReadBarcodeViewModel::class.java]
    }
    private val disposables = CompositeDisposable()

    abstract fun onOrderResolved(orderResult: ProductOrderResults)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        viewModel.productOrderResults.observe(this) { onOrderResolved(it) }
        val barcode = intent.data?.lastPathSegment ?: return finish()
        viewModel.isLoading.value = true
        disposables += appComponent.productOrderRepositoryProvider.get().getProductOrderForBarcode(barcode)
            .doFinally { viewModel.isLoading.value = false }
            .subscribeBy(onError = ReadBarcodeErrorHandler(viewModel), onSuccess = { viewModel.productOrderResults.value = it })
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
