package app.model

/** The banner and popup screens name AnalyticsPromotion PromotionAnalytics. */
typealias PromotionAnalytics = AnalyticsPromotion
