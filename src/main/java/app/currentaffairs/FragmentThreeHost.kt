/*
 * Shows one job's details. onCreate takes the tapped item out of the serialized VideoParams
 * argument and keeps its id and title. onViewCreated styles the toolbar, hides the no-data and
 * link views, attaches the job detail observer and only then requests the details for that id. A
 * success fills in the HTML description, the picture and the link button from the reply, while a
 * null job or a failure both show the no-data layout.
 */
package app.currentaffairs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.PdfViewBinding
import app.network.Result
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.pelvaZo.JobDetailRequest
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.PelvaZoViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * One job notification. The tapped item comes in VideoParams.currentAfairItem; its jobId is sent
 * to the job details request, whose description, picture and notification link are shown. With
 * no job found the no-data layout shows instead.
 */
@AndroidEntryPoint
class FragmentThreeHost : Hilt_FragmentThreeHost() {

    lateinit var binding: PdfViewBinding
    private val viewModel: PelvaZoViewModel by viewModels()
    private var jobId: String? = null
    /**
     * Used for the toolbar only when the stored "itemJob" title is empty.
     */
    private var jobTitle: String? = null

    companion object {
        @JvmStatic
        fun newInstance(videoParams: VideoParams) = FragmentThreeHost().apply {
            arguments = Bundle().apply { putSerializable("videoParams", videoParams) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or one that is not a VideoParams leaves jobId null, and the request
        // is then sent with a null id.
        val item = (arguments?.getSerializable("videoParams") as? VideoParams)?.currentAfairItem
        jobId = item?.jobId
        jobTitle = item?.title
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeHelper.styleToolbar(binding.toolbar.toolbar, binding.toolbar.textViewHeaderText, binding.toolbar.buttonBack)
        // A stored "itemJob" title takes priority; the item's own title is used only when that
        // entry is empty.
        binding.toolbar.textViewHeaderText.text = viewModel.tinyDB.getString("itemJob").ifEmpty { jobTitle }
        binding.toolbar.buttonBack.setOnClickListener { activity?.finish() }
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        binding.txtDetails.setTextColor(ThemeHelper.getTextColor())
        binding.layoutNoData.root.visibility = View.GONE
        // Both start hidden; the link button appears only when the reply carries a link.
        binding.layoutViewPdf.visibility = View.GONE

        viewModel.getJobDetailLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.txtLoading.visibility = View.VISIBLE
                }
                is Result.Success -> {
                    binding.progressBar.visibility = View.GONE
                    binding.txtLoading.visibility = View.GONE
                    val job = result.data.data
                    if (job == null) {
                        showNoData()
                    } else {
                        // The description is read as HTML, falling back to the title and then to
                        // empty text; legacy mode separates block elements with blank lines.
                        binding.txtDetails.text = Html.fromHtml(job.description ?: job.title ?: "", Html.FROM_HTML_MODE_LEGACY)
                        // Only a String thumbnail is used; a value of any other type becomes null
                        // here.
                        val image = job.thumbnail as? String
                        if (GenericUtils.isEmpty(image)) {
                            binding.cardView.visibility = View.GONE
                        } else {
                            // Glide ties the image load to this fragment's lifecycle.
                            Glide.with(this).load(image).into(binding.jobImage)
                        }
                        // Like the thumbnail, the link is used only when it is a String.
                        val link = job.jobNotificationLink as? String
                        if (!GenericUtils.isEmpty(link)) {
                            binding.layoutViewPdf.visibility = View.VISIBLE
                            binding.layoutViewPdf.setOnClickListener {
                                // The link opens in whichever app handles a view intent for it.
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                            }
                        }
                    }
                }
                is Result.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    binding.txtLoading.visibility = View.GONE
                    // A failure shows the same no-data layout as a missing job, with no separate
                    // error text.
                    showNoData()
                }
            }
        }
        viewModel.getJobDetails(JobDetailRequest(jobId))
    }

    private fun showNoData() {
        // The picture card is hidden as well, so no empty frame stays above the message.
        binding.cardView.visibility = View.GONE
        binding.layoutNoData.root.visibility = View.VISIBLE
        binding.layoutNoData.textSearch.text = getString(R.string.no_jobs)
    }
}
