/*
 * Shows one current-affairs item in a detail screen. The item travels serialized inside
 * VideoParams in the fragment arguments and is read once in onCreate. showContent draws its title,
 * image and short text as soon as the view exists. onViewCreated then observes the view model's
 * LiveData and, when the item has a pelvaZoId, asks for the full entry; a success redraws through
 * showContent with the first returned entry, falling back field by field to the passed item. A
 * video item with a url gets a tap area that swaps the image for a WebView loading that url.
 */
package app.currentaffairs

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.DetailScreenBinding2
import app.network.Result
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.pelvaZo.ContentItem
import com.zendeno.coreapp.data.remote.model.pelvaZo.PelvaZoRequest
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.PelvaZoViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * One current affair. The list screens hand the tapped item over in VideoParams.currentAfairItem;
 * its title, picture and short text show at once, and the full text is then fetched by its
 * pelvaZoId. A video item shows a play tap that opens its url in the web view.
 */
@AndroidEntryPoint
class PelvaZoFragment : Hilt_PelvaZoFragment() {

    lateinit var binding: DetailScreenBinding2
    private val viewModel: PelvaZoViewModel by viewModels()
    private var item: ContentItem? = null

    companion object {
        @JvmStatic
        fun newInstance(videoParams: VideoParams) = PelvaZoFragment().apply {
            // The key "videoParams" must match the one read in onCreate.
            arguments = Bundle().apply { putSerializable("videoParams", videoParams) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when the arguments are missing or hold something other than VideoParams.
        // Every later use is null-safe, so the screen then shows blank text and no image, and
        // sends no request.
        item = (arguments?.getSerializable("videoParams") as? VideoParams)?.currentAfairItem
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_current_affair_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeHelper.styleToolbar(binding.toolbar.toolbar, binding.toolbar.textViewHeaderText, binding.toolbar.buttonBack)
        // The header comes from a string stored under the key "item Name" in the view model's
        // tinyDB, not from the item.
        binding.toolbar.textViewHeaderText.text = viewModel.tinyDB.getString("item Name")
        // Back finishes the whole host activity rather than popping this fragment.
        binding.toolbar.buttonBack.setOnClickListener { activity?.finish() }
        binding.mainLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        binding.headlineText.setTextColor(ThemeHelper.getTextColor())
        binding.detailsText.setTextColor(ThemeHelper.getTextColor())

        // The first draw prefers imageUrl over thumbnail and smallBody over body. For example,
        // with imageUrl null and thumbnail set, the thumbnail is shown.
        showContent(item?.title, item?.imageUrl ?: item?.thumbnail, item?.smallBody ?: item?.body)
        binding.videoWebView.visibility = View.GONE
        // Both must hold: a non-empty url, and a contentType equal to "video" in any letter case.
        // A null contentType compares as false.
        val isVideo = !GenericUtils.isEmpty(item?.url) && item?.contentType.equals("video", ignoreCase = true)
        binding.tapLayout.visibility = if (isVideo) View.VISIBLE else View.GONE
        binding.playButton.visibility = if (isVideo) View.VISIBLE else View.GONE
        binding.tapLayout.setOnClickListener {
            binding.imageCard.visibility = View.GONE
            binding.tapLayout.visibility = View.GONE
            binding.videoWebView.visibility = View.VISIBLE
            // JavaScript is turned on just before loadUrl, so the page loads with it enabled; a
            // null url loads an empty string.
            binding.videoWebView.settings.javaScriptEnabled = true
            binding.videoWebView.loadUrl(item?.url ?: "")
        }

        viewModel.getListLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.loadingText.visibility = View.VISIBLE
                }
                is Result.Success -> {
                    binding.progressBar.visibility = View.GONE
                    binding.loadingText.visibility = View.GONE
                    // Only the first entry is used; a null or empty list leaves the first draw in
                    // place.
                    val detail = result.data.data?.firstOrNull()
                    if (detail != null) {
                        // On success the full body now wins over smallBody, the reverse of the
                        // first draw, while the title and image fall back to the passed item.
                        showContent(detail.title ?: item?.title, detail.imageUrl ?: item?.imageUrl ?: item?.thumbnail, detail.body ?: detail.smallBody)
                    }
                }
                is Result.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    binding.loadingText.visibility = View.GONE
                    Toast.makeText(requireContext(), result.errorMsg ?: getString(R.string.error_msg2), Toast.LENGTH_LONG).show()
                }
            }
        }
        // Without a pelvaZoId no request is made, and the screen keeps the first draw.
        if (!GenericUtils.isEmpty(item?.pelvaZoId)) {
            viewModel.getCurrentDetailData(PelvaZoRequest(skipDescription = false, pelvaZoId = item?.pelvaZoId), true)
        }
    }

    private fun showContent(title: String?, image: String?, body: String?) {
        binding.headlineText.text = title ?: ""
        // The body is parsed as HTML in legacy mode, and a null body becomes empty text.
        binding.detailsText.text = Html.fromHtml(body ?: "", Html.FROM_HTML_MODE_LEGACY)
        binding.updatedOnText.visibility = View.GONE
        // An empty image hides the whole image card rather than leaving an empty frame; otherwise
        // Glide loads it into currentImage.
        if (GenericUtils.isEmpty(image)) {
            binding.imageCard.visibility = View.GONE
        } else {
            binding.imageCard.visibility = View.VISIBLE
            Glide.with(this).load(image).into(binding.currentImage)
        }
    }
}
