package action

/** What a switch row's button and its row run when tapped (ActionButtonsBinding's handler variable). */
fun interface ActionHandler {
    fun onAction()
}
