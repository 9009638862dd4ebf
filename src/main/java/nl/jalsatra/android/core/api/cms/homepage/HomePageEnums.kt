package nl.jalsatra.android.core.api.cms.homepage

import com.serjltt.moshi.adapters.FallbackEnum

// The CMS's choice lists for home page blocks; a value the app doesn't know reads as Other.

@FallbackEnum(name = "Other")
enum class HomePageBlockType { ContentBlock, Other }

/** Which users see a block: the home page shows Always and Other blocks only. */
@FallbackEnum(name = "Other")
enum class DisplayCondition { Always, LoggedIn, LoggedOut, Other }

@FallbackEnum(name = "Other")
enum class ContentCategory { Other }

/** Where a content block puts its visual. */
@FallbackEnum(name = "Other")
enum class HomePageDisplayStyle { InForeground, InBackground, InBackgroundWithPrimaryGradient, InBackgroundWithSecondaryGradient, None, Other }

@FallbackEnum(name = "Other")
enum class HomePageBlockSize { Full, Half, Other }

@FallbackEnum(name = "Other")
enum class HomePageHeaderBlockDisplayStyle { InBackground, InBackgroundWithPrimaryGradient, InBackgroundWithSecondaryGradient, Other }

@FallbackEnum(name = "Other")
enum class HomePageHeaderTitleFontSize { Large, Other }

/** How a link shows: as the primary or secondary button, as a text link, or otherwise. */
@FallbackEnum(name = "Other")
enum class LinkType { Primary, Secondary, LinkText, Other }
