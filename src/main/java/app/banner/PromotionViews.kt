package app.banner

import app.model.PromotionAnalytics

/** Logs the promotion as viewed (view_promotion), as the banner page's view tracker calls it. */
fun PromotionAnalytics.logViewPromotion() = app.analytics.logViewPromotion(this)
