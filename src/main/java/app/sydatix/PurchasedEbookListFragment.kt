/*
 * Lists the candidate's purchased e-books, with pull-to-refresh and a no-data panel when the list
 * is empty. onViewCreated styles the toolbar, titles it with the name the purchases hub saved
 * under "item Name", binds the adapter to the shared books list, starts observing the view model
 * and sends the first request. Every result clears books and refills it before showList picks
 * between the list and the empty panel. A tapped book is wrapped in EBookParams and opens
 * EBookActivity.
 */
package app.sydatix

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
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.EbookPurchasedBinding
import app.network.Result
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.EBookActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.ebook.ContentItemEBook
import com.zendeno.coreapp.viewmodel.EbookViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import ebook.ui.BookListAdapter2
import ebook.ui.EBookParams

/**
 * The e-books the candidate owns (MyPurchaseActivity with type "my_ebook"), as the server lists
 * them. A book opens its detail screen.
 */
@AndroidEntryPoint
class PurchasedEbookListFragment : BaseFragment(), BookListAdapter2.OnBookClickListener {

    companion object {
        @JvmStatic
        fun newInstance() = PurchasedEbookListFragment()
    }

    lateinit var binding: EbookPurchasedBinding
    private val viewModel: EbookViewModel by viewModels()
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and then
     * redrawn with notifyDataSetChanged.
     */
    private val books: ArrayList<ContentItemEBook> = ArrayList()
    private lateinit var bookAdapter: BookListAdapter2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchased_e_books, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeHelper.styleToolbar(binding.toolbar.toolbar, binding.toolbar.textViewHeaderText, binding.toolbar.buttonBack)
        // The title comes from the TinyDB the view model exposes, under the key that
        // MyPurchaseFragment writes before it opens the purchased lists.
        binding.toolbar.textViewHeaderText.text = viewModel.getTinyDb().getString("item Name")
        // Selecting the header lets a long title scroll when the layout gives the view a marquee
        // ellipsize.
        binding.toolbar.textViewHeaderText.isSelected = true
        binding.toolbar.buttonBack.setOnClickListener { requireActivity().finish() }
        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.loadingText.setTextColor(ThemeHelper.textColor)
        binding.swipeRefresh.setColorSchemeColors(ThemeHelper.secondaryColor)

        bookAdapter = BookListAdapter2(requireContext(), books, this)
        binding.ebookRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.ebookRecycler.adapter = bookAdapter
        observeViewModel()
        binding.swipeRefresh.setOnRefreshListener { loadBooks() }
        binding.progressBar.visibility = View.VISIBLE
        loadBooks()
    }

    private fun loadBooks() {
        val request = CommonRequest()
        request.companyId = AppConfigHolder.basicConfig?.companyId
        request.candidateId = viewModel.getTinyDb().getString("candidate_id")
        // The type "ebook" limits the candidate's purchases to e-books. The request is otherwise
        // built the same way as the hub's summary request, with the company and candidate ids.
        request.type = "ebook"
        viewModel.getMyPurchasedEBookList(request)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.getPurchasedEbookListLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    binding.swipeRefresh.isRefreshing = false
                    books.clear()
                    // A non-200 code or a null purchaseList leaves books empty, so the user sees
                    // the "no e-books" text and not the error text.
                    if (result.data.code == 200) {
                        result.data.data?.purchaseList?.let { books.addAll(it) }
                    }
                    showList(getString(R.string.cart_no_ebooks))
                }
                is Result.Failure -> {
                    binding.swipeRefresh.isRefreshing = false
                    books.clear()
                    showList(getString(R.string.something_went_wrong))
                }
                else -> {}
            }
            // This also runs for results that are neither success nor failure, and then it redraws
            // the unchanged list.
            bookAdapter.notifyDataSetChanged()
        }
    }

    private fun showList(emptyText: String) {
        binding.progressBar.visibility = View.GONE
        binding.loadingText.visibility = View.GONE
        // The list and the no-data panel are shown in turn, decided only by whether books is empty
        // after the result.
        val empty = GenericUtils.isEmptyCollection(books)
        binding.ebookRecycler.visibility = if (empty) View.GONE else View.VISIBLE
        binding.noDataLayout.root.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            binding.noDataLayout.lottieAnimation.setAnimation(R.raw.no_data)
            binding.noDataLayout.lottieAnimation.playAnimation()
            binding.noDataLayout.textSearch.text = emptyText
            binding.noDataLayout.buttonHome.visibility = View.GONE
        }
    }

    override fun onBookClick(book: ContentItemEBook) {
        val params = EBookParams()
        params.ebookItem = book
        // The book's id is copied out next to the whole item, so the detail screen gets both.
        params.ebookID = book.bookId
        startActivity(Intent(requireContext(), EBookActivity::class.java).apply {
            // The "book" type extra goes with the EBookParams extra when the detail screen is
            // opened.
            putExtra("type", "book")
            putExtra("ebook", params)
        })
    }
}
