/*
 * Supplies ViewPager2 pages as fragments, one per Features1 entry, chosen by matching the entry's
 * featureFragment against four AppConstants keys. Each matched key builds a PdfParams with the
 * toolbar and sharing off and isVideoSolution on. Its name is videoParams.title passed through
 * removeChar with '/', and its file URL comes from a different field of videoAssignmentListItem.
 * Any other key yields a BlankFragment, so the page count always equals the list size.
 * FragmentStateAdapter creates pages lazily, so videoParams fields are read when a page is first
 * shown.
 */
package app.categories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import analytics.AppConstants
import analytics.GenericUtils
import app.di.fragment.BlankFragment
import app.pdf.PdfFragment
import app.pdf.PdfParams
import com.zendeno.coreapp.data.remote.model.test.AssignmentVideoList
import com.zendeno.coreapp.data.remote.model.test.CandidateAssignmentData
import com.zendeno.coreapp.data.remote.model.videos.VideoParams

class VideoPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle,arrayListFeatures1: ArrayList<Features1>,videoParams: VideoParams?
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * getItemCount reads this list's size, so it must stay in step with the pages the pager
     * expects.
     */
    private val features: ArrayList<Features1> = arrayListFeatures1
    private val videoParams: VideoParams? = videoParams

    override fun getItemCount(): Int {
        return features.size
    }

    override fun createFragment(position: Int): Fragment {

       // The string key is compared by equality with each constant in turn. For example, an entry
       // whose key equals answerKey opens the candidate data's url.
       return when(features[position].featureFragment)
        {

            AppConstants.instance.assignmentPath ->{
                val params = PdfParams().apply {
                    shouldShowToolbar = false
                    // Only the assignment page is printable, and only it sets isDownloadable
                    // explicitly. The other branches leave that field at the PdfParams default.
                    isPrintable = true
                    isShareAble = false
                    isDownloadable = false
                    // A null videoParams or title gives an empty name instead of failing.
                    name = videoParams?.title?.let { GenericUtils.removeChar(it, '/') } ?: ""
                    // If videoParams, the assignment item or its URL is null, the safe calls fall
                    // back to an empty string.
                    fileUrl = videoParams?.videoAssignmentListItem?.assignmentUrl?.orEmpty() ?: ""
                    isEbook = false
                    isVideoSolution = true
                }
                PdfFragment.newInstance(params)
            }

            AppConstants.instance.answerKey -> {
                val params = PdfParams().apply {
                    shouldShowToolbar = false
                    isPrintable = false
                    isShareAble = false
                    name = videoParams?.title?.let { GenericUtils.removeChar(it, '/') } ?: ""
                    // The path goes through candidateData, so a missing candidateData also yields
                    // an empty URL.
                    fileUrl = videoParams?.videoAssignmentListItem?.candidateData?.url?.orEmpty() ?: ""
                    isEbook = false
                    isVideoSolution=true

                }
                PdfFragment.newInstance(params)
            }

            AppConstants.instance.modelSolutionKey -> {
                val params = PdfParams().apply {
                    shouldShowToolbar = false
                    isPrintable = false
                    isShareAble = false
                    name = videoParams?.title?.let { GenericUtils.removeChar(it, '/') } ?: ""
                    // The model solution page reads modalPaper directly from the assignment item.
                    fileUrl = videoParams?.videoAssignmentListItem?.modalPaper?.orEmpty() ?: ""
                    isEbook = false
                    isVideoSolution=true

                }
                PdfFragment.newInstance(params)
            }

            AppConstants.instance.checkedCopyKey -> {
                val params = PdfParams().apply {
                    shouldShowToolbar = false
                    isPrintable = false
                    isShareAble = false
                    name = videoParams?.title?.let { GenericUtils.removeChar(it, '/') } ?: ""
                    fileUrl = videoParams?.videoAssignmentListItem?.candidateData?.checkedCopy.orEmpty() ?: ""
                    isEbook = false
                    isVideoSolution=true

                }
                PdfFragment.newInstance(params)
            }


            else-> {
                // Unmatched keys, including an empty string, still produce a page, so no position
                // is left without a fragment.
                BlankFragment.newInstance()
            }
        }
    }
}
