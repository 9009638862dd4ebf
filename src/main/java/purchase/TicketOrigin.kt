package purchase

/** Where a ticket comes from: bought online, scanned from paper, a subscription's or a group's; tickets sort by [sortValue]. */
enum class TicketOrigin(val sortValue: Int) {
    Online(0),
    Scan(1),
    Subscription(2),
    GroupPlay(3),
}
