package orderchannel

/** The sales channel a product order was placed through (the gateway's ChannelType); Unknown when not told. */
enum class Channel {
    Web,
    GroupPlay,
    Mobile,
    Terminal,
    Inlane,
    SelfService,
    Subscription,
    Unknown,
}
