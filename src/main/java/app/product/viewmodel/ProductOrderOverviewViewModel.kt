/*
 * Holds an MJSProductOrderOverview, passed in at construction, as a read-only property.
 */
package app.product.viewmodel

import androidx.lifecycle.ViewModel
import nl.jalsatra.android.product.MJSProductOrderOverview

class ProductOrderOverviewViewModel(
    val overview: MJSProductOrderOverview
) : ViewModel()
