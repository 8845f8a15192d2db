/*
 * Shows one page of the referral carousel. The page index from the arguments picks one of four
 * bundled illustrations, and only the last page reveals the action button. Tapping that button
 * asks the host ReferralPagerActivity to make its API call, passing a ReferralCodeCallback that
 * later updates this page's progress bar and button and shares the referral link.
 * onActivityCreated relies on the binding already set by onCreateView.
 */
package app.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsHelper
import app.base.BaseFragment
import app.binding.ProgressButtonBinding
import com.bumptech.glide.Glide
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.view.rewardsreferralcredits.referralpager.ReferralPagerActivity
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ReferralPagerFragment : BaseFragment() {

    /**
     * Public so that ReferralCodeCallback can reach the progress bar and button; it is null again
     * after onDestroyView.
     */
    var binding: ProgressButtonBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            val pagerNum = it.getString(REFERRAL_PAGER) ?: ""
            // The index string comes from ReferralPagerAdapter. Only "3" shows the action button,
            // and any other or missing value falls back to the first image.
            when (pagerNum) {
                "0" -> {
                    // Bundled drawables skip Glide's disk cache and are scaled to fit inside the
                    // image view.
                    Glide.with(this@ReferralPagerFragment)
                        .load(R.drawable.refer_a_friend_1)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter())
                        .into(binding!!.iconImage)
                }
                "1" -> {
                    Glide.with(this@ReferralPagerFragment)
                        .load(R.drawable.refer_a_friend_2)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter())
                        .into(binding!!.iconImage)
                }
                "2" -> {
                    Glide.with(this@ReferralPagerFragment)
                        .load(R.drawable.refer_a_friend_3)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter())
                        .into(binding!!.iconImage)
                }
                "3" -> {
                    Glide.with(this@ReferralPagerFragment)
                        .load(R.drawable.refer_a_friend_4)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter())
                        .into(binding!!.iconImage)
                    binding!!.actionButton.visibility = View.VISIBLE
                }
                else -> {
                    Glide.with(this@ReferralPagerFragment)
                        .load(R.drawable.refer_a_friend_1)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter())
                        .into(binding!!.iconImage)
                }
            }
        }

        // When the host is not ReferralPagerActivity no request is made, yet the analytics click
        // event is still sent.
        binding!!.actionButton.setOnClickListener {
            (activity as? ReferralPagerActivity)?.retrieveAccessTokenFromApi(ReferralCodeCallback(owner = this))

            AnalyticsHelper.trackReferAndEarnGetReferralLinkClicked()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_referral_pager, container, false)
        binding = ProgressButtonBinding.bind(v)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {

        const val DEFAULT_INDEX = 0
        const val REFERRAL_PAGER = "REFERRAL_PAGER"
    }
}
