/*
 * Shows one e-book's details fetched through EbookViewModel and sends the reader on to the cart,
 * the PDF reader, a share sheet or another seller's page. onViewCreated first reads params back
 * from the arguments bundle when the field is null. It then themes the views, hides the content,
 * starts observing and only after that sends the details request. The observer either fills the
 * page through showBook or replaces it with a message. showBook keeps the details in book and
 * refills the sellers list in place, which the seller adapter reads. What the buy button does
 * depends on the purchase flags and on params.isFrom.
 */
package ebook.ui

import analytics.GenericUtils
import analytics.ThemeHelper
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.BookDetailBinding
import app.network.Result
import app.pdf.PdfParams
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.activities.PdfActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.ebook.SellerListItem
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarCategoryList
import com.zendeno.coreapp.viewmodel.EbookViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One e-book (candidate/ebook/getBookDetails for the params' ebookID): cover, name, author, price
 * and rating, a description and an author tab, the other sellers, the sample, share, and buy (to
 * the cart as a "book") or read once purchased.
 */
@AndroidEntryPoint
class EBookDetailsFragment : HiltFragment(), SellerAdapter.SellerSoldListener {
    lateinit var binding: BookDetailBinding
    private val viewModel: EbookViewModel by viewModels()
    /**
     * newInstance sets this field directly. After the system recreates the fragment only the
     * arguments copy is left, and onViewCreated reads that copy back while this is null.
     */
    var params: EBookParams? = null
    private var book: BookDetails? = null
    /**
     * The same list object is handed to SellerAdapter, so showBook clears and refills it in place
     * rather than replacing it. Otherwise the adapter would keep showing the old list.
     */
    private val sellers: ArrayList<SellerListItem> = ArrayList()

    companion object {
        @JvmStatic
        fun newInstance(params: EBookParams?): EBookDetailsFragment = EBookDetailsFragment().apply {
            this.params = params
            // The params also go into the arguments under "ebook" so they come back after the
            // fragment is recreated, when the plain field is lost.
            arguments = Bundle().apply { putSerializable("ebook", params) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.bookDetail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (params == null) {
            @Suppress("DEPRECATION")
            params = arguments?.get("ebook") as? EBookParams
        }
        ThemeHelper.styleToolbar(binding.toolbar, binding.textViewHeaderText, binding.buttonBack)
        // The list item's name shows until the details arrive.
        binding.textViewHeaderText.text = params?.ebookItem?.bookName ?: params?.eBookTitle ?: ""
        binding.buttonBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.coordinatorLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.bookTitle.setTextColor(ThemeHelper.textColor)
        binding.tvPrice.setTextColor(ThemeHelper.primaryColor)
        binding.textViewMessage.setTextColor(ThemeHelper.textColor)
        ThemeHelper.styleFilledButton(binding.buttonBuyNow)
        binding.sellerRCV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.sellerRCV.adapter = SellerAdapter(requireContext(), sellers, this)
        // The content stays hidden until a result arrives. Then showBook shows the content or
        // showMessage shows the message, each hiding the other.
        binding.nestedScrollView.visibility = View.GONE
        observeViewModel()
        val request = CommonRequest()
        request.companyId = AppConfigHolder.basicConfig?.companyId
        // The candidate id comes from the view model's stored values. bookId is null when ebookID
        // is missing or not a whole number, for example "12a".
        request.candidateId = viewModel.getTinyDb().getString("candidate_id")
        request.bookId = params?.ebookID?.toIntOrNull()
        viewModel.getEbookDetails(request)
    }

    private fun observeViewModel() {
        viewModel.getEbookDetailsLiveData().observe(viewLifecycleOwner) { result ->
            binding.progressBar.visibility = if (result is Result.Empty) View.VISIBLE else View.GONE
            when (result) {
                is Result.Success -> {
                    val details = result.data.data?.bookDetails
                    // A response counts only with code 200 and a non-null bookDetails. Otherwise
                    // the server's message, or the generic no-data text, takes the place of the
                    // page. The review count handed on is the response's top-level review, which
                    // showBook prefers over the one inside the details.
                    if (result.data.code == 200 && details != null) {
                        showBook(details, result.data.data?.review)
                    } else {
                        showMessage(result.data.message ?: getString(R.string.no_data_found))
                    }
                }
                is Result.Failure -> showMessage(result.errorMsg ?: getString(R.string.something_went_wrong))
                else -> {}
            }
        }
    }

    private fun showMessage(message: String) {
        binding.nestedScrollView.visibility = View.GONE
        binding.textViewMessage.visibility = View.VISIBLE
        binding.textViewMessage.text = message
    }

    private fun showBook(details: BookDetails, review: Int?) {
        book = details
        binding.textViewMessage.visibility = View.GONE
        binding.nestedScrollView.visibility = View.VISIBLE
        binding.textViewHeaderText.text = details.bookName
        binding.bookTitle.text = details.bookName
        binding.tvUName.text = details.authorName
        binding.tvTName.text = details.bookType
        // The price text is shown as the server gives it, after the currency symbol and a space.
        binding.tvPrice.text = getString(R.string.currency_symbol) + " " + details.price
        // The MRP shows struck through, only when it is given and differs from the price.
        val mrp = details.mrp?.toString()
        if (!GenericUtils.isBlank(mrp) && mrp != details.price) {
            binding.tvActualPrice.visibility = View.VISIBLE
            binding.tvActualPrice.text = getString(R.string.currency_symbol) + " " + mrp
            binding.tvActualPrice.paintFlags = binding.tvActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.tvActualPrice.visibility = View.GONE
        }
        // The rating prefers the response-level review, then the book's own, then 0. The same
        // number sets the star count and the figure shown beside it.
        val rating = review ?: details.review ?: 0
        binding.ratingBar.count = rating
        binding.reviewPoint.text = rating.toString()
        // The default cover shows while the image loads and also when the thumbnail is missing or
        // fails to load.
        Glide.with(this).load(details.thumbnail)
            .placeholder(R.drawable.default_book_cover)
            .error(R.drawable.default_book_cover)
            .into(binding.imageBook)

        sellers.clear()
        // Sellers whose active flag is exactly "0" are dropped. A null sellerList leaves the list
        // empty, which hides the other-sellers block two lines below.
        details.sellerList?.filter { it.active != "0" }?.let { sellers.addAll(it) }
        binding.sellerRCV.adapter?.notifyDataSetChanged()
        binding.layoutOtherSold.visibility = if (sellers.isEmpty()) View.GONE else View.VISIBLE

        // The sample and share buttons show only for a non-blank URL. Their listeners capture this
        // details object, so each new result binds them again.
        binding.buttonDownloadSample.visibility = if (GenericUtils.isBlank(details.demoUrl)) View.GONE else View.VISIBLE
        binding.buttonDownloadSample.setOnClickListener { openPdf(details.demoUrl, details.bookName + " sample") }
        binding.buttonShareEBook.visibility = if (GenericUtils.isBlank(details.shareUrl)) View.GONE else View.VISIBLE
        binding.buttonShareEBook.setOnClickListener { share(details) }

        // Either purchase flag equal to "1" turns the button into "read now", which opens the full
        // book's mainUrl instead of buying.
        val purchased = details.purchase == "1" || details.candaidateBookPurchase == "1"
        if (purchased) {
            binding.buttonBuyNow.visibility = View.VISIBLE
            binding.buttonBuyNow.text = getString(R.string.ebook_read_now)
            binding.buttonBuyNow.setOnClickListener { openPdf(details.mainUrl, details.bookName) }
        } else if (params?.isFrom == "itemBundle") {
            // Books of a bundle are bought with the bundle.
            binding.buttonBuyNow.visibility = View.GONE
        } else {
            binding.buttonBuyNow.visibility = View.VISIBLE
            binding.buttonBuyNow.text = getString(R.string.buy_now)
            binding.buttonBuyNow.setOnClickListener { buy(details) }
        }

        // Each pair is a tab title and the text its ContentFragment shows. The pager adds one more
        // page after these pairs.
        val tabs = arrayListOf(
            getString(R.string.bundle_tab_description) to details.description,
            getString(R.string.ebook_tab_author) to details.authorBio
        )
        // The last tab holds the readers' reviews.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // With the two text tabs this gives three pages: positions 0 and 1 are text, and
            // position 2 is the review list.
            override fun getItemCount() = tabs.size + 1
            override fun createFragment(position: Int): Fragment =
                if (position < tabs.size) ContentFragment.newInstance(tabs[position].second)
                else EBookReviewListFragment.newInstance(details.bookId?.toString() ?: params?.ebookID, details.bookName)
        }
        // Tab titles use the same position rule as createFragment, so the two must change together
        // when a tab is added.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position < tabs.size) tabs[position].first else getString(R.string.ebook_tab_reviews)
        }.attach()
        binding.tvUName.setOnClickListener {
            // Tapping the author name opens the author's bio in a dialog, with the author name and
            // "1" passed as given.
            HtmlDialogFragment.show(childFragmentManager, details.authorBio, details.authorName, "1")
        }
    }

    /**
     * Sends a single book to the cart as product type "book" with package "main". The CourseParams
     * travels under the "course" extra.
     */
    private fun buy(details: BookDetails) {
        val courseParams = CourseParams()
        courseParams.productType = "book"
        courseParams.packageID = "main"
        courseParams.itemEBook = arrayListOf(details)
        startActivity(Intent(requireContext(), CourseCartActivity::class.java).apply {
            putExtra("course", courseParams)
        })
    }

    private fun openPdf(url: String?, name: String?) {
        // A blank URL opens nothing. Slashes are removed from the name before it reaches
        // PdfActivity, so "Maths 1/2 sample" becomes "Maths 12 sample".
        if (GenericUtils.isBlank(url)) return
        val pdfParams = PdfParams()
        pdfParams.fileUrl = url ?: ""
        pdfParams.name = GenericUtils.removeChar(name ?: "", '/')
        pdfParams.isEbook = true
        pdfParams.isEBookPDF = true
        pdfParams.shouldShowToolbar = true
        startActivity(Intent(requireContext(), PdfActivity::class.java).apply {
            putExtra("pdfParams", pdfParams)
            putExtra("videoParams", VideoParams())
        })
    }

    private fun share(details: BookDetails) {
        // Returns at once when the fragment has no activity. The activity is captured here, before
        // the background work, so the coroutine does not look it up later.
        val host = activity ?: return
        CoroutineScope(Dispatchers.IO).launch {
            // Any exception from sharing is printed and otherwise ignored, so the screen stays as
            // it was.
            try {
                GenericUtils.shareItem(
                    "BookData", false, SeminarCategoryList(), BundleList(), CourseItem(),
                    TestSeriesItem(), details, host
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onSellerSold(teacherItem: SellerListItem) {
        // Another seller's copy opens on that seller's page.
        if (GenericUtils.isBlank(teacherItem.url)) return
        // A URL that no installed app can open throws ActivityNotFoundException. It is caught and
        // printed instead of ending the activity.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(teacherItem.url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
