package app.summary

import android.content.Context
import androidx.lifecycle.ViewModel
import app.config.Config
import logging.ReadOnlySubject
import repository.ProductOrderRepository

/** The model of a screen that looks a retail ticket's barcode up in the player's product orders. */
class BarcodeViewModel(
    val context: Context,
    val checkedResultsUpdater: ProductOrderRepository,
    val userState: ReadOnlySubject<Config>,
) : ViewModel()
