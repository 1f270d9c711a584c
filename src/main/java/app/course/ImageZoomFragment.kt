/*
 * Displays one image from CourseParams with its name in the toolbar and lets a two-finger pinch
 * scale it. Glide loads the image and uses the same placeholder while loading and on error. The
 * parameters arrive only through the arguments bundle and are read in onCreate. The scale field
 * carries the current zoom from one gesture event to the next.
 */
package app.course

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import analytics.ThemeHelper
import app.databinding.ImageToolbarBinding
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows one image (CourseParams.ivUrl, titled with ivName) full size under a toolbar; two fingers
 * zoom it between its own size and five times that.
 */
@AndroidEntryPoint
class ImageZoomFragment : HiltFragmentBase8() {

    private lateinit var binding: ImageToolbarBinding
    private var courseParams: CourseParams? = null
    /**
     * This zoom factor is applied to both axes and kept between 1 and 5 by onScale. It is not
     * saved, so a recreated fragment starts again at 1.
     */
    private var scale = 1f

    companion object {
        fun newInstance(courseParams: CourseParams?) = ImageZoomFragment().apply {
            arguments = Bundle().apply { putSerializable("course", courseParams) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        courseParams = arguments?.getSerializable("course") as CourseParams?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ImageToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundColor(ThemeHelper.getBackgroundColor())
        binding.imageToolbar.textViewHeaderText.text = courseParams?.ivName
        binding.imageToolbar.buttonBack.setOnClickListener {
            // Back goes through the activity's dispatcher, so any registered back callbacks run
            // just as they do for the system back button.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        Glide.with(requireContext()).load(courseParams?.ivUrl)
            .placeholder(AppResources.drawable.placeholder_image)
            .error(AppResources.drawable.placeholder_image).into(binding.imageItem)

        val detector = ScaleGestureDetector(requireContext(),
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // Multiplies the running scale by this event's factor and then clamps it: 4 ×
                    // 1.5 gives 6, which is held at 5, and a pinch that would go below 1 stays at
                    // 1.
                    scale = (scale * detector.scaleFactor).coerceIn(1f, 5f)
                    binding.imageItem.scaleX = scale
                    binding.imageItem.scaleY = scale
                    return true
                }
            })
        // Every touch on the image goes to the detector, and the detector's return value tells the
        // view whether the event was consumed.
        binding.imageItem.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }
}
