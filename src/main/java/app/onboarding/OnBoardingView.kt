/*
 * View contract for onboarding, adding nothing beyond BaseView.
 */
package app.onboarding

import app.base.BaseView

interface OnBoardingView : BaseView<OnBoardingPresenter>
