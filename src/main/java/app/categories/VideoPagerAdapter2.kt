/*
 * Builds one page fragment for each entry in a feature list for a ViewPager2 video screen. It
 * picks the fragment type from each entry's fragmentName and passes along pieces of the shared
 * video parameters. The PDF page changes fields on the PdfParams object held by this adapter
 * before handing it on, so the caller's instance carries these video-specific settings afterward.
 * Names that match no known key get a blank fragment.
 */
package app.categories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import analytics.AppConstants
import analytics.GenericUtils
import app.chat.ChatFragment
import app.chat.LiveChatFragment
import assignment.CourseVideoFragment
import app.di.fragment.BlankFragment
import app.download.course.DownloadCourseFragment
import app.pdf.PdfParams
import app.pdf.VideoPlayerFragment
import com.zendeno.coreapp.data.remote.model.videos.VideoParams

class VideoPagerAdapter2(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val features: ArrayList<FeatureEntry>,
    private val videoParams: VideoParams?,
    private val controller: PdfParams?
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * FragmentStateAdapter calls this as pages are needed, and position indexes features directly,
     * so it must lie in 0 until getItemCount().
     */
    override fun createFragment(position: Int): Fragment {
        val featureEntry = features[position]
        val screenName = featureEntry.fragmentName
        return when (screenName) {
            AppConstants.pdfClassKey -> {
                // Every assignment on controller is skipped when it is null, but newInstance is
                // still called and receives that null.
                controller?.shouldShowToolbar = false
                controller?.isPrintable = false
                controller?.isFromVideo = true
                controller?.isShareAble = false
                // Downloading is turned off only for live videos; for other videos isDownloadable
                // keeps whatever value the caller set.
                if (videoParams?.isLive == true) {
                    controller?.isDownloadable = false
                }
                var videoTitle = videoParams?.videoListItem?.title?.let {
                    GenericUtils.removeChar(it, '/')
                }
                // A null title and an empty cleaned title both end up as "", so name is never set
                // to null.
                if (videoTitle.isNullOrEmpty()) {
                    videoTitle = ""
                }
                controller?.name = videoTitle
                controller?.subCategory = videoParams?.subCategoryItem
                controller?.courseItem = videoParams?.courseItem
                controller?.category = videoParams?.categoryListItem
                // A missing PDF URL becomes an empty string rather than null.
                controller?.fileUrl = videoParams?.videoListItem?.pdfUrl ?: ""
                controller?.isEbook = false
                VideoPlayerFragment.newInstance(controller, videoParams)
            }
            AppConstants.liveChatAppKey -> {
                val videoChatId = videoParams?.videoListItem?.chatId
                val isChatEnabled = videoParams?.videoListItem?.chatEnabled
                ChatFragment.newInstance(videoChatId, isChatEnabled)
            }
            AppConstants.liveChatWebKey -> {
                val videoChatId = videoParams?.videoListItem?.chatId
                val isChatEnabled = videoParams?.videoListItem?.chatEnabled
                LiveChatFragment.newInstance(videoChatId, isChatEnabled)
            }
            // videoId and courseId may be null when the matching parts of videoParams are absent;
            // they are passed on unchanged.
            AppConstants.assignmentPath -> {
                val videoId = videoParams?.videoListItem?.videoId
                val courseId = videoParams?.courseItem?.courseId
                CourseVideoFragment.newInstance(videoId, courseId, "0")
            }
            AppConstants.downloadPath -> {
                DownloadCourseFragment.newInstance(videoParams)
            }
            else -> {
                BlankFragment.newInstance()
            }
        }
    }

    /**
     * The list is read live, so its size sets both the page count and the valid positions for
     * createFragment.
     */
    override fun getItemCount(): Int {
        return features.size
    }
}
