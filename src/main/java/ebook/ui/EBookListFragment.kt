/*
 * Builds the e-book store page from one EbookViewModel list request: banners first, then one row
 * per section that has books. Both lists belong to this fragment and are passed to their adapters
 * by reference. Each success therefore clears and refills them in place before showStore notifies
 * the adapters and chooses between the content and the no-data view. Pull-to-refresh sends the
 * same request with the loader flag off. Section and banner taps come back through the adapter
 * listener interfaces and open EBookActivity with an EBookParams.
 */
package ebook.ui

import analytics.GenericUtils
import analytics.ThemeHelper
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EbookListBinding
import app.network.Result
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.EBookActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.ebook.EBookBanner
import com.zendeno.coreapp.data.remote.model.ebook.LayoutItemEBook
import com.zendeno.coreapp.viewmodel.EbookViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * The e-book store (candidate/ebook/getLayout): the banner carousel, then one row per layout
 * section with its books. "View more" of a section opens EBookActivity "book more"; a banner opens
 * the book it names.
 */
@AndroidEntryPoint
class EBookListFragment : HiltFragmentAlt(), SubCategoryAdapter.SubCategoryListener,
    EBookBannerAdapter.BannerClickListener {
    lateinit var binding: EbookListBinding
    private val viewModel: EbookViewModel by viewModels()
    private val sections: ArrayList<LayoutItemEBook> = ArrayList()
    /**
     * Like sections, this list is shared with its adapter and must be refilled in place, never
     * reassigned.
     */
    private val banners: ArrayList<EBookBanner> = ArrayList()
    /** "0" hides the toolbar (the store as a home tab); any other value shows it. */
    var isToolbar: String = ""

    companion object {
        @JvmStatic
        fun newInstance(isToolbarType: String): EBookListFragment = EBookListFragment().apply {
            isToolbar = isToolbarType
            // The flag is also kept in the arguments. onViewCreated reads it back only while the
            // field is empty, as after a recreation.
            arguments = Bundle().apply { putString("isToolbar", isToolbarType) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ebook, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isToolbar.isEmpty()) isToolbar = arguments?.getString("isToolbar").orEmpty()
        if (isToolbar == "0") {
            binding.toolbar.root.visibility = View.GONE
        } else {
            binding.toolbar.root.visibility = View.VISIBLE
            ThemeHelper.styleToolbar(binding.toolbar.toolbar, binding.toolbar.textViewHeaderText, binding.toolbar.buttonBack)
            binding.toolbar.textViewHeaderText.text = getString(R.string.ebooks)
            binding.toolbar.buttonBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.loadingText.setTextColor(ThemeHelper.textColor)
        binding.noDataLayout.textSearch.setTextColor(ThemeHelper.textColor)
        binding.swipeRefresh.setColorSchemeColors(ThemeHelper.secondaryColor)

        binding.recyclerBanner.adapter = EBookBannerAdapter(requireContext(), banners, this)
        binding.ebookList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.ebookList.adapter = SubCategoryAdapter(requireContext(), sections, this)
        observeViewModel()
        // A swipe sends the request with showLoader false, while the first load passes true.
        binding.swipeRefresh.setOnRefreshListener { loadStore(false) }
        loadStore(true)
    }

    private fun loadStore(showLoader: Boolean) {
        val request = CommonRequest()
        request.companyId = AppConfigHolder.basicConfig?.companyId
        // The request carries the company id from the app config and the stored candidate id.
        request.candidateId = viewModel.getTinyDb().getString("candidate_id")
        viewModel.getEbookList(request, showLoader)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.getEbookListLiveData().observe(viewLifecycleOwner) { result ->
            binding.progressBar.visibility = if (result is Result.Empty) View.VISIBLE else View.GONE
            when (result) {
                is Result.Success -> {
                    binding.swipeRefresh.isRefreshing = false
                    // Both lists are emptied on every success. A response whose code is not 200
                    // therefore leaves them empty, and showStore then shows the no-data view.
                    sections.clear()
                    banners.clear()
                    if (result.data.code == 200) {
                        // Sections without books are left out.
                        result.data.data?.layout?.filter { !GenericUtils.isEmptyCollection(it.content) }?.let { sections.addAll(it) }
                        // Banners are taken as sent, without the emptiness filter that sections
                        // get.
                        result.data.data?.banners?.let { banners.addAll(it) }
                    }
                    showStore()
                }
                is Result.Failure -> {
                    binding.swipeRefresh.isRefreshing = false
                    // A failure leaves the previous lists untouched and only redraws them, so a
                    // failed refresh keeps the earlier store on screen.
                    showStore()
                }
                else -> {}
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showStore() {
        binding.loadingText.visibility = View.GONE
        binding.recyclerBanner.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
        binding.recyclerBanner.adapter?.notifyDataSetChanged()
        binding.ebookList.adapter?.notifyDataSetChanged()
        // The no-data view needs both lists empty. Banners alone, with no sections, still show the
        // scroll content.
        val empty = sections.isEmpty() && banners.isEmpty()
        binding.scrollView.visibility = if (empty) View.GONE else View.VISIBLE
        binding.noDataLayout.root.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            binding.noDataLayout.lottieAnimation.setAnimation(R.raw.no_data)
            binding.noDataLayout.lottieAnimation.playAnimation()
            binding.noDataLayout.textSearch.text = getString(R.string.no_data_available)
            binding.noDataLayout.buttonHome.visibility = View.GONE
        }
    }

    override fun onViewMore(layoutItem: LayoutItemEBook) {
        val params = EBookParams()
        // MoreEBooksFragment sends the section's type with its request and keeps the sections of
        // that type. The title becomes its header.
        params.eBookType = layoutItem.type
        params.eBookTitle = layoutItem.title
        startActivity(Intent(requireContext(), EBookActivity::class.java).apply {
            putExtra("type", "book more")
            putExtra("ebook", params)
        })
    }

    override fun onBannerClicked(bannerItem: EBookBanner) {
        // A banner without a book opens nothing.
        if (GenericUtils.isBlank(bannerItem.bookId)) return
        val params = EBookParams()
        params.ebookBannerItem = bannerItem
        // The banner's book id becomes ebookID, which is the id the details screen requests.
        params.ebookID = bannerItem.bookId
        startActivity(Intent(requireContext(), EBookActivity::class.java).apply {
            putExtra("type", "book")
            putExtra("ebook", params)
        })
    }
}
