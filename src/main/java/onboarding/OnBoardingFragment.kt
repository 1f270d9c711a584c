/*
 * Renders one onboarding page from an OnBoardingData entry. newInstance serializes the entry to
 * JSON in the arguments, and onViewCreated parses it back. It then fills the heading, description,
 * colours, image ratio and image, setting each optional part only when its field is non-null.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.databinding.OnBoardingItemBinding
import analytics.GenericUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zendeno.coreapp.data.remote.model.update.OnBoardingData

/**
 * One onboarding page of OnBoardingActivity's pager: heading, description and image of one
 * AppConfig.onboarding entry, in the entry's colours. A null entry leaves the page as the layout
 * has it.
 */
class OnBoardingFragment : Fragment() {

    lateinit var binding: OnBoardingItemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnBoardingItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val onBoardingData = arguments?.getString(ARG_ON_BOARDING_DATA)?.let {
            Gson().fromJson(it, OnBoardingData::class.java)
        }
        onBoardingData?.run {
            // A null text becomes empty, which replaces whatever text the layout had.
            binding.headingText.text = headingText ?: ""
            binding.descriptionText.text = introDescription ?: ""
            // Colours go through GenericUtils.parseColorSafe, and a null field keeps the layout's
            // colour.
            if (headingColor != null) binding.headingText.setTextColor(GenericUtils.parseColorSafe(headingColor))
            if (introColor != null) binding.descriptionText.setTextColor(GenericUtils.parseColorSafe(introColor))
            if (backgroundColor != null) binding.rootLayout.setBackgroundColor(GenericUtils.parseColorSafe(backgroundColor))
            // Same rule as the splash image: "0:0" fills the page, any other ratio ("16:9") is
            // handed to ConstraintLayout.
            if (introImageRatio != null && binding.imageView.layoutParams is ConstraintLayout.LayoutParams) {
                // This is reached only when the image's params are ConstraintLayout params,
                // because dimensionRatio exists only there. With any other params the ratio is
                // ignored.
                if (introImageRatio.equals("0:0", ignoreCase = true)) {
                    // Both sizes are set to match the parent and no ratio is applied, so the image
                    // takes the whole page.
                    binding.imageView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.imageView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    (binding.imageView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = introImageRatio
                }
            }
            if (introImage != null) {
                // Glide.with(fragment) ties the load to this fragment's lifecycle.
                Glide.with(this@OnBoardingFragment).load(introImage).into(binding.imageView)
            }
        }
    }

    companion object {
        private const val ARG_ON_BOARDING_DATA = "on_boarding_data"

        fun newInstance(onBoardingData: OnBoardingData?): OnBoardingFragment {
            val fragment = OnBoardingFragment()
            fragment.arguments = Bundle().apply {
                // Stored as a JSON string so it survives recreation. A null entry stores null,
                // which onViewCreated reads as no data.
                putString(ARG_ON_BOARDING_DATA, onBoardingData?.let { Gson().toJson(it) })
            }
            return fragment
        }
    }
}
