/*
 * Lists the books of one store section type in a two-column grid. It sends the same list request
 * as the store page with the section type added. It then gathers the content of every matching
 * section into the books list that the adapter shares. Refresh repeats the request without the
 * loader. Tapping a book opens the details screen through EBookActivity.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MoreEBookBinding
import app.network.Result
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.EBookActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.ebook.ContentItemEBook
import com.zendeno.coreapp.viewmodel.EbookViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * "View more" of one e-book store section: every book of the sections whose type is the params'
 * eBookType, titled with eBookTitle. A book opens EBookActivity "book".
 */
@AndroidEntryPoint
class MoreEBooksFragment : HiltFragmentSecond(), BookListAdapter2.OnBookClickListener {
    lateinit var binding: MoreEBookBinding
    private val viewModel: EbookViewModel by viewModels()
    /**
     * Set directly by getInstance. After a recreation it is null, and onViewCreated restores it
     * from the arguments.
     */
    var params: EBookParams? = null
    private val books: ArrayList<ContentItemEBook> = ArrayList()

    companion object {
        @JvmStatic
        fun getInstance(params: EBookParams?): MoreEBooksFragment = MoreEBooksFragment().apply {
            this.params = params
            // The params go into the arguments under "ebook" so they survive a recreation of the
            // fragment.
            arguments = Bundle().apply { putSerializable("ebook", params) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.moreEBook, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (params == null) {
            @Suppress("DEPRECATION")
            val saved = arguments?.get("ebook") as? EBookParams
            params = saved
        }
        ThemeHelper.styleToolbar(binding.viewMoreToolbar.toolbar, binding.viewMoreToolbar.textViewHeaderText, binding.viewMoreToolbar.buttonBack)
        // The header is the section title, or the generic e-books title when none is given.
        binding.viewMoreToolbar.textViewHeaderText.text = params?.eBookTitle ?: getString(R.string.ebooks)
        binding.viewMoreToolbar.textViewHeaderText.isSelected = true
        binding.viewMoreToolbar.buttonBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.txtLoading.setTextColor(ThemeHelper.textColor)
        binding.layoutNoData.textSearch.setTextColor(ThemeHelper.textColor)
        binding.swipeMoreEBook.setColorSchemeColors(ThemeHelper.secondaryColor)
        binding.recycleMoreEBook.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        binding.recycleMoreEBook.adapter = BookListAdapter2(requireContext(), books, this)
        observeViewModel()
        binding.swipeMoreEBook.setOnRefreshListener { loadBooks(false) }
        loadBooks(true)
    }

    private fun loadBooks(showLoader: Boolean) {
        val request = CommonRequest()
        request.companyId = AppConfigHolder.basicConfig?.companyId
        request.candidateId = viewModel.getTinyDb().getString("candidate_id")
        // The type is sent to the server and also used below to keep only the matching sections of
        // the response.
        request.type = params?.eBookType
        viewModel.getEbookList(request, showLoader)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.getEbookListLiveData().observe(viewLifecycleOwner) { result ->
            binding.progressBar.visibility = if (result is Result.Empty) View.VISIBLE else View.GONE
            when (result) {
                is Result.Success -> {
                    binding.swipeMoreEBook.isRefreshing = false
                    // The grid is emptied on every success, so a response whose code is not 200
                    // ends in the no-data view.
                    books.clear()
                    if (result.data.code == 200) {
                        result.data.data?.layout
                            ?.filter { params?.eBookType == null || it.type == params?.eBookType }
                            ?.forEach { books.addAll(it.content) }
                    }
                    showBooks()
                }
                is Result.Failure -> {
                    // A failure keeps the books from the last success and only redraws them.
                    binding.swipeMoreEBook.isRefreshing = false
                    showBooks()
                }
                else -> {}
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showBooks() {
        binding.txtLoading.visibility = View.GONE
        binding.recycleMoreEBook.adapter?.notifyDataSetChanged()
        // An empty list hides the grid and plays the no-data animation instead.
        val empty = GenericUtils.isEmptyCollection(books)
        binding.recycleMoreEBook.visibility = if (empty) View.GONE else View.VISIBLE
        binding.layoutNoData.root.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            binding.layoutNoData.lottieAnimation.setAnimation(R.raw.no_data)
            binding.layoutNoData.lottieAnimation.playAnimation()
            binding.layoutNoData.textSearch.text = getString(R.string.no_data_available)
            binding.layoutNoData.buttonHome.visibility = View.GONE
        }
    }

    override fun onBookClick(book: ContentItemEBook) {
        val ebookParams = EBookParams()
        ebookParams.ebookItem = book
        // ebookItem lets the details screen show this book's name in its header before its details
        // arrive. ebookID is the id that screen requests.
        ebookParams.ebookID = book.bookId
        startActivity(Intent(requireContext(), EBookActivity::class.java).apply {
            putExtra("type", "book")
            putExtra("ebook", ebookParams)
        })
    }
}
