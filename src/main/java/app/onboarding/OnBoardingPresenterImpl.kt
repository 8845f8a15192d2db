/*
 * Onboarding presenter that only registers itself with its view.
 */
package app.onboarding

class OnBoardingPresenterImpl(view: OnBoardingView) : OnBoardingPresenter {

  init {
    view.showData(this)
  }

}
