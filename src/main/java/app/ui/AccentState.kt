package app.ui

/** The accent of the home header; the home view model holds one (nothing sets it yet). */
class AccentState
