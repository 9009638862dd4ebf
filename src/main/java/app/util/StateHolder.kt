package app.util

/** The base of the view-model factory takes the hint store under this name (the factory hands it its HintService). */
typealias StateHolder = HintService
