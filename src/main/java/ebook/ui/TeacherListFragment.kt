/*
 * Fragment that hosts a vertical, swipe-to-refresh list of teachers backed by a TeacherAdapter
 * over its own teachers list. onCreateView inflates the data binding. onViewCreated then shows the
 * empty state, sets up the layout manager and adapter, calls callApi and registers the refresh
 * handler. observeViewModel hides the list and plays an empty-state animation with a "no data"
 * message.
 */
package ebook.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerListBinding2
import com.zendeno.coreapp.R
import teacher.TeachersList

class TeacherListFragment : Fragment() {

    /**
     * This is assigned in onCreateView. onViewCreated and observeViewModel read it, so they must
     * not run before that.
     */
    lateinit var binding: RecyclerListBinding2
    /**
     * A completed swipe refresh sets this to false.
     */
    var showProgressDialog = true
    lateinit var teacherDataAdapter: TeacherAdapter
    /**
     * The adapter receives this same list object, cast to a non-null element type, so entries
     * added here appear once the adapter is notified.
     */
    private val teachers: ArrayList<TeachersList?> = ArrayList()

    private fun callApi() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_e_book_teacher, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before the adapter is attached, so the screen starts with the list gone and
        // the empty view visible.
        observeViewModel()
        binding.recyclerList.layoutManager = LinearLayoutManager(requireContext(),
            RecyclerView.VERTICAL, false)
        // A null animator turns off the RecyclerView's item change animations.
        binding.recyclerList.itemAnimator = null
        teacherDataAdapter = TeacherAdapter(requireContext(), teachers as ArrayList<TeachersList>)
        binding.recyclerList.adapter = teacherDataAdapter
        callApi()
        binding.swipeRefresh.setOnRefreshListener{
            // The handler waits 500 ms on the main looper before calling callApi. It then clears
            // showProgressDialog and stops the refresh spinner.
            Handler(Looper.getMainLooper()).postDelayed({
                callApi()
                showProgressDialog = false
                binding.swipeRefresh.isRefreshing = false
            }, 500)
        }
    }


    companion object {

        @JvmStatic
        fun newInstance() = TeacherListFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }
    private fun observeViewModel() {

        binding.recyclerList.visibility = View.GONE
        binding.layoutNoData.root.visibility = View.VISIBLE
        // The empty-state view loads the bundled animation resource and starts it, then sets the
        // no-data string below.
        binding.layoutNoData.lottieAnimation.setAnimation(R.raw.empty_animation)
        binding.layoutNoData.lottieAnimation.playAnimation()
        binding.layoutNoData.textSearch.text = getString(R.string.no_data_available)
    }
}
