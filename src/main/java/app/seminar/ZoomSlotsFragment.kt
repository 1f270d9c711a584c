/*
 * Lists a seminar's slots and routes each slot either to its class link or to the cart. create
 * stores the CourseParams in a field and in arguments, and onViewCreated restores it from
 * arguments when the field is empty. onViewCreated then sets up SeminarSlotAdapter over the shared
 * slots list, registers the observer and loads. Each load, whether the first or from
 * pull-to-refresh, requests one page from ZoomViewModel, and the observer replaces the list and
 * toggles the empty state.
 */
package app.seminar

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.FragmentTestListBinding
import app.network.Result
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarSlot
import com.zendeno.coreapp.data.remote.model.zoomClasses.ZoomClassRequest
import com.zendeno.coreapp.viewmodel.ZoomViewModel

/**
 * The slots tab of a seminar: its slots from getZoomClassSlot. A bought (or free) running slot
 * opens its class link; Buy Now sends the slot to the cart as a "seminarSlot". It shares the view
 * model of the seminar screen (ZoomSlotDetailsFragment) that holds its pager.
 */
class ZoomSlotsFragment : Fragment(), SeminarSlotAdapter.OnViewClassListener,
    SeminarSlotAdapter.OnPurchaseListener {

    /**
     * Scoped to the parent fragment, so this must be hosted as a child fragment;
     * requireParentFragment throws otherwise.
     */
    private val viewModel: ZoomViewModel by viewModels({ requireParentFragment() })
    lateinit var binding: FragmentTestListBinding
    var courseParams: CourseParams? = null
    private val slots = ArrayList<SeminarSlot>()
    private var adapter: SeminarSlotAdapter? = null

    companion object FACTORY {
        @JvmStatic
        fun create(courseParams: CourseParams?): ZoomSlotsFragment {
            return ZoomSlotsFragment().apply {
                this.courseParams = courseParams
                // Builds the bundle through an Intent extra under "course"; an empty Bundle is
                // used if no extras come back.
                arguments = Intent().putExtra("course", courseParams).extras ?: Bundle()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_zoom_slot_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field is null after recreation, so the value read back from arguments fills it.
        if (courseParams == null) courseParams = arguments?.get("course") as? CourseParams
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        binding.layoutNoData.textSearch.setTextColor(ThemeHelper.getTextColor())
        adapter = SeminarSlotAdapter(requireContext(), slots, this, this)
        binding.recyclerZoomClassCategory.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerZoomClassCategory.adapter = adapter
        // Refresh reuses loadSlots, which also shows the progress bar alongside the swipe
        // indicator.
        binding.zoomSlotSwipe.setOnRefreshListener { loadSlots() }
        observeSlots()
        loadSlots()
    }

    private fun loadSlots() {
        binding.progressBar.visibility = View.VISIBLE
        val request = ZoomClassRequest()
        // A missing seminar category leaves seminarId null.
        request.seminarId = courseParams?.seminarCategory?.seminarId
        // One request for up to 50 slots from offset 0; no further pages are fetched.
        request.limit = "50"
        request.offset = "0"
        viewModel.getZoomClassSlot(request)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeSlots() {
        viewModel.getSlotResult().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    binding.progressBar.visibility = View.GONE
                    binding.zoomSlotSwipe.isRefreshing = false
                    slots.clear()
                    // Replaces the previous slots; null entries and a missing list both end up as
                    // no slots.
                    slots.addAll(result.data.data?.seminarSlots?.filterNotNull() ?: emptyList())
                    adapter?.notifyDataSetChanged()
                    showEmpty(slots.isEmpty(), getString(R.string.no_slots_message))
                }
                is Result.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    binding.zoomSlotSwipe.isRefreshing = false
                    // Slots from an earlier load stay listed; the empty view shows only if there
                    // are none.
                    showEmpty(slots.isEmpty(), result.errorMsg ?: getString(R.string.no_slots_message))
                }
                else -> {}
            }
        }
    }

    private fun showEmpty(empty: Boolean, message: String) {
        binding.recyclerZoomClassCategory.visibility = if (empty) View.GONE else View.VISIBLE
        binding.layoutNoData.root.visibility = if (empty) View.VISIBLE else View.GONE
        // The animation and text are set only when empty; a non-empty call just swaps visibility.
        if (empty) {
            binding.layoutNoData.lottieAnimation.setAnimation(R.raw.no_data_animation)
            binding.layoutNoData.lottieAnimation.playAnimation()
            binding.layoutNoData.textSearch.text = message
        }
    }

    override fun onViewClassClick(currentItem: SeminarSlot) {
        // A blank link shows slot_not_started instead of opening anything.
        if (GenericUtils.isBlank(currentItem.seminarLink)) {
            Toast.makeText(requireContext(), getString(R.string.slot_not_started), Toast.LENGTH_SHORT).show()
        } else {
            // The link opens in whichever app handles ACTION_VIEW for it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(currentItem.seminarLink)))
        }
    }

    override fun onPurchaseClick(currentItem: SeminarSlot) {
        val params = CourseParams()
        // The cart gets a fresh CourseParams marked "seminarSlot", holding this seminar's
        // category, its id (0 when missing) and a one-item slot list.
        params.isProductType = "seminarSlot"
        params.seminarCategory = courseParams?.seminarCategory
        params.seminarID = courseParams?.seminarCategory?.seminarId ?: 0
        params.seminarSlotList = arrayListOf(currentItem)
        val intent = Intent(requireContext(), CourseCartActivity::class.java)
        intent.putExtra("course", params)
        startActivity(intent)
    }
}
