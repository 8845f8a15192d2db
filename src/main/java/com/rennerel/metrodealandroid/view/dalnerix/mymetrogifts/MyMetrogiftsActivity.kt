package com.rennerel.metrodealandroid.view.dalnerix.mymetrogifts

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.binding.ActivityMyDalnerixBinding
import app.callback.MultiCallback
import app.dalnerix.mygifts.MyGiftsAdapter
import app.dalnerix.mygifts.MyGiftsPresenter
import app.dalnerix.mygifts.MyGiftsPresenterImpl
import app.dalnerix.mygifts.MyGiftsView
import app.listeners.ViewClickListener
import app.model.GiftDetail
import com.rennerel.metrodealandroid.R
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.view.dalnerix.DalnerixActivity

/**
 * The customer's gifts (account menu, gifts page): a paged list of bought gifts with their codes,
 * transaction ids and delivery; a do-later gift opens on the gifts page for editing, and the list
 * reloads when that page finishes with RESULT_OK.
 */
class MyMetrogiftsActivity : BaseActivity(), MyGiftsView {
    lateinit var binding: ActivityMyDalnerixBinding
    /**
     * Renamed so the property setter does not clash on the JVM with the setPresenter override.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: MyGiftsPresenter
    lateinit var adapter: MyGiftsAdapter
    /**
     * Registered in a field initializer, since AndroidX only accepts registration before the
     * activity is started.
     */
    private val editGift = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiCallback(0, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyDalnerixBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgBack.setOnClickListener(ViewClickListener(16, this))
        // Has to come before the adapter, which takes presenter; the constructor sets it through
        // setPresenter.
        MyGiftsPresenterImpl(this)
        adapter = MyGiftsAdapter(presenter)
        binding.giftList.layoutManager = LinearLayoutManager(this)
        binding.giftList.adapter = adapter
        // Runs last so lists the presenter submits land in an adapter that is already attached.
        presenter.initialize()
    }

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun getActivity(): AppCompatActivity = this

    override fun setScreenTitle(appName: String) { binding.tvTitle.text = getString(R.string.gifts_my_gifts_title, appName) }

    override fun setUserName(fullname: String) { binding.tvUserName.text = fullname }

    /**
     * The paged list goes through the adapter's differ, which compares it with the list already
     * shown.
     */
    override fun submitList(paging: PagedList<GiftDetail>) = adapter.differ.submitList(paging)

    override fun navigateToGiftDetail(index: Long) {
        // The gift id travels as GIFT_ID, so the gifts page opens in edit mode and its result
        // returns to editGift.
        editGift.launch(Intent(this, DalnerixActivity::class.java).putExtra(DalnerixActivity.GIFT_ID, index))
    }

    override fun openUrl(transactionID: String) {
        // The id is percent-encoded; "A B/1" becomes "A%20B%2F1".
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(TRACKING_URL + Uri.encode(transactionID))))
    }

    override fun copyToClipboard(code: String) {
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", code))
        // Confirms the copy, since putting text on the clipboard shows nothing in this screen.
        showSnackbar(getString(R.string.gifts_code_copied), false, true)
    }

    override fun getContext(): Context = this

    override fun isActive(): Boolean = isActivityAlive(this)

    override fun setPresenter(presenter: MyGiftsPresenter) {
        this.presenter = presenter
    }

    /**
     * hideEmpty shows the progress bar and showContent hides it.
     */
    override fun hideEmpty() { binding.progressBar.visibility = View.VISIBLE }

    override fun showContent() { binding.progressBar.visibility = View.GONE }

    override fun showError(error: BaseException) = showErrorSnackbar(error.getDisplayMessage(this))

    companion object {
        const val TRACKING_URL = "https://www.shop.example/my_metrogifts.php?trans_id="
    }
}
