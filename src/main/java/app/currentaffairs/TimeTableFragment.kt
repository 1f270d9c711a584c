/*
 * Lists one day's classes in a vertical RecyclerView and handles taps on them. newInstance stores
 * the list as a serialized ArrayList in the arguments. onViewCreated reads it back and hands it to
 * VideoListAdapter with this fragment as the click listener, so each tap returns to onVideoClick.
 */
package app.currentaffairs

import analytics.GenericUtils
import analytics.ThemeHelper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.categories.VideoListAdapter
import app.databinding.TimeTableBinding
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.videos.VideoItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * One day of a course's timetable (a page of ScheduleFragment): that day's classes with their
 * times. A class still to come only tells its start time; one that has started opens its link.
 */
@AndroidEntryPoint
class TimeTableFragment : Hilt_TimeTableFragment(), VideoListAdapter.VideoClickListener {
    lateinit var binding: TimeTableBinding

    companion object {
        @JvmStatic
        fun newInstance(classes: List<VideoItem>) = TimeTableFragment().apply {
            // The list is copied into an ArrayList so it can go into the Bundle as a Serializable.
            // The key "classes" must match the read in onViewCreated.
            arguments = Bundle().apply { putSerializable("classes", ArrayList(classes)) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.timeTable, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val classes = arguments?.getSerializable("classes") as? ArrayList<VideoItem?> ?: arrayListOf()
        binding.timeTableRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.timeTableRecycler.adapter = VideoListAdapter(requireContext(), classes, this, "upcoming")
    }

    override fun onVideoClick(videoItem: VideoItem) {
        // Only upcoming == 1 counts as not yet started; any other value falls through to the link
        // branch.
        if (videoItem.upcoming == 1) {
            Toast.makeText(
                requireContext(),
                getString(R.string.class_starts_at, GenericUtils.formatDateTimeAmPm(videoItem.eventDateTime.toString())),
                Toast.LENGTH_SHORT
            ).show()
        } else if (!GenericUtils.isBlank(videoItem.url)) {
            // A blank url makes the tap do nothing; otherwise the link goes to whatever app
            // handles ACTION_VIEW for it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoItem.url)))
        }
    }
}
