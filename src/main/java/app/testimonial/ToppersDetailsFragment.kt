/*
 * Fills the details tab of the topper dialog from the TopperParams it was created with. It reads
 * them back from the arguments only when the field is still null. onViewCreated themes the views,
 * loads the photo through Glide and builds the rank line from rank and year. It passes each text
 * through showText, which removes a blank row from the layout.
 */
package app.testimonial

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import analytics.GenericUtils
import analytics.ThemeHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperParams

/**
 * The details tab of the topper dialog: photo, name, rank and year, designation and the
 * description (HTML) of topperParams.topperData. Empty values leave their row hidden.
 */
class ToppersDetailsFragment : Fragment() {
    var topperParams: TopperParams? = null

    companion object {
        @JvmStatic
        fun newInstance(topperParams: TopperParams?) =
            ToppersDetailsFragment().apply {
                this.topperParams = topperParams
                // Kept in the arguments too, for a fragment the system recreates.
                arguments = Bundle().apply { putSerializable("topperParams", topperParams) }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance sets the field directly. A fragment recreated by the system starts with it
        // null, so the copy in the arguments is used then.
        if (topperParams == null) topperParams = arguments?.getSerializable("topperParams") as TopperParams?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_topper_student_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val topper = topperParams?.topperData
        val image: AppCompatImageView = view.findViewById(R.id.topper_details_image)
        val name: AppCompatTextView = view.findViewById(R.id.topper_details_name)
        val rank: AppCompatTextView = view.findViewById(R.id.topper_details_rank)
        val designation: AppCompatTextView = view.findViewById(R.id.topper_details_designation)
        val description: AppCompatTextView = view.findViewById(R.id.topper_details_description)

        view.setBackgroundColor(ThemeHelper.backgroundColor)
        name.setTextColor(ThemeHelper.primaryColor)
        rank.setTextColor(ThemeHelper.textColor)
        designation.setTextColor(ThemeHelper.textColor)
        description.setTextColor(ThemeHelper.textColor)

        // The request is tied to this fragment's lifecycle. A null or failing image shows the
        // profile placeholder, and every result is cropped to a circle.
        Glide.with(this)
            .load(topper?.topperImg)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.ic_profile_placeholder)
            .error(R.drawable.ic_profile_placeholder)
            .circleCrop()
            .into(image)
        // A null topper or a null name leaves the name empty, but still visible.
        name.text = topper?.name
        // For example rank "1" of year "2024" reads "Rank: 1 (2024)".
        val rankText = listOfNotNull(
            topper?.rank?.takeIf { GenericUtils.isNotBlank(it) }?.let { getString(R.string.rank_label) + it },
            topper?.year?.takeIf { GenericUtils.isNotBlank(it) }?.let { "($it)" }
        ).joinToString(" ")
        showText(rank, rankText)
        showText(designation, topper?.designation)
        if (GenericUtils.isNotBlank(topper?.description)) {
            description.visibility = View.VISIBLE
            // The description is HTML, so it is rendered as styled text rather than shown as raw
            // markup.
            description.text = Html.fromHtml(topper?.description, Html.FROM_HTML_MODE_LEGACY)
        } else {
            description.visibility = View.GONE
        }
    }

    /**
     * Null or blank text sets the view GONE, so it takes no space in the layout.
     */
    private fun showText(textView: AppCompatTextView, text: String?) {
        if (GenericUtils.isNotBlank(text)) {
            textView.visibility = View.VISIBLE
            textView.text = text
        } else {
            textView.visibility = View.GONE
        }
    }
}
