package com.vellazo

/** An item the home banner pager can show: a RecommendedMatchup or the ReferralBanner. */
interface BannerItem

/** The single referral banner; matched by equality. */
data object ReferralBanner : BannerItem
