package ui

/** How a settings row shows: with a switch, as a link (chevron icon), or as a label with a value. */
enum class LinkStyle { Switch, Link, Label }
