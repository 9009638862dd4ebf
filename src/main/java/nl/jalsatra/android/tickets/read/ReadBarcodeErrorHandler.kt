/*
 * Maps any failure to an error and posts it to the view model's error LiveData. An HTTP 409,
 * whether it comes through Retrofit or through ApiException, is shown as an unknown barcode
 * instead.
 */
package nl.jalsatra.android.tickets.read

import http.ApiException
import retrofit2.HttpException

internal class ReadBarcodeErrorHandler(private val viewModel: ReadBarcodeViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        var error = viewModel.errorMapper.map(throwable)
        viewModel.error.apply {
            val throwable = error.throwable
            // The check reads the throwable held by the mapped error, not the raw argument.
            if (throwable is HttpException && throwable.code() == 409 || (throwable is ApiException && throwable.response?.code() == 409)
            ) {
                error = viewModel.errorMapper.map(ReadBarcodeViewModel.UnknownBarcodeException())
            }
            value = error
        }
    }
}
