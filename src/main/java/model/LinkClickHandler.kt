package model

/** Handles a click on a link in a markdown text; the binding adapters pass it (shown text, link). */
interface LinkClickHandler : (String, String) -> Unit
