/*
 * Presenter contract for onboarding, adding nothing beyond Controllable.
 */
package app.onboarding

import app.base.Controllable

interface OnBoardingPresenter : Controllable
