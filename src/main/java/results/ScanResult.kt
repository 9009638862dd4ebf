package results

import nl.jalsatra.android.core.api.productorder.ProductOrderResults

/** What a scanned ticket gives: the product order results of its barcode. */
typealias ScanResult = ProductOrderResults
