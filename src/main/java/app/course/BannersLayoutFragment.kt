/*
 * Builds the home tab from several independent requests. getBannersAndLayout drives the
 * announcement, banner pager, course rows and popup, while the teacher, testimonial and optional
 * playlist requests each fill and reveal their own row. onCreate picks the section from the app
 * config by index. onViewCreated hides every row, attaches adapters to fragment-owned lists and
 * registers the observers, and onResume sends all requests, so each return to the screen reloads
 * everything. Feature tiles open child fragments over the feed, and onDestroyView dismisses the
 * popup and removes the back stack listener.
 */
package app.course

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import allcourses.TeacherAdapter
import app.adapters.BannerAdapter
import app.adapters.CategoryAdapter
import app.adapters.StudentTestimonialAdapter
import app.adapters.StudentTestimonialPagerAdapter
import app.databinding.BannerDialogBinding
import app.databinding.HomeBinding
import app.di.fragment.SocialHelpAdapter
import app.di.fragment.SocialHelpItem
import app.list.FeatureAdapter
import app.injection3.YoutubeVideosPlayListFragment
import app.list.YoutubePlaylistAdapter
import app.network.Result
import app.testimonial.TestimonialDialog
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.TopperActivity
import com.zendeno.coreapp.activities.YoutubeVideosPlayListActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.BannersItem
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutItem
import com.zendeno.coreapp.data.remote.model.courseBanners.LayoutModel
import com.zendeno.coreapp.data.remote.model.courseBanners.PopupBanner
import com.zendeno.coreapp.data.remote.model.courseBanners.PopupBannerActionRequest
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTestimonialList
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperParams
import com.zendeno.coreapp.data.remote.model.update.AppSections
import com.zendeno.coreapp.data.remote.model.videos.YoutubePlayListItem
import com.zendeno.coreapp.data.remote.model.videos.YoutubePlayListRequest
import com.zendeno.coreapp.viewmodel.BannersViewModel
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import com.zendeno.coreapp.viewmodel.HomeSocialHelpViewModel
import com.zendeno.coreapp.viewmodel.TopperViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import analytics.AppConstants
import teacher.TeachersList

/**
 * The home feed of the chosen course category: the announcement card, the banner pager, the
 * section's own feature tiles (its nested appSections), the course rows of the category layout
 * (CategoryAdapter), the institute's teachers, the YouTube playlist videos (when the config shows
 * them) and the student testimonials, each row shown only when it has items, and, when the config
 * shows it, the social-help strip. The feed comes from
 * getLayoutV2 for the stored selectedCourseId; pull to refresh loads it again without the
 * spinner. A popup banner in the reply is shown once per load; closing it or tapping it is
 * reported to the server (addEditCandidatePopup), which then stops sending it.
 */
@AndroidEntryPoint
class BannersLayoutFragment : ScopedFragment(), CategoryAdapter.ItemClickListener,
    SocialHelpAdapter.SocialHelpListener, FeatureAdapter.FeatureClickListener, TeacherAdapter.TeacherClickListener,
    YoutubePlaylistAdapter.OnVideoClickListener, StudentTestimonialAdapter.OnItemClickListener {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: HomeBinding
    /**
     * Each of the four view models is scoped to this fragment. Only this one feeds the banners,
     * rows, announcement and popup.
     */
    val viewModel: BannersViewModel by viewModels()
    val socialHelpViewModel: HomeSocialHelpViewModel by viewModels()
    val courseViewModel: CourseDetailViewModel by viewModels()
    val topperViewModel: TopperViewModel by viewModels()

    /** The app section this feed is the tab of (the "sectionIndex" argument). */
    var section: AppSections? = null

    /**
     * Each list is shared with its adapter by reference, so every update clears and refills it
     * rather than assigning a new list.
     */
    private val layoutItems = ArrayList<LayoutItem>()
    private val banners = ArrayList<BannersItem?>()
    private val socialItems = ArrayList<SocialHelpItem>()
    private val teachers = ArrayList<TeachersList>()
    private val playList = ArrayList<YoutubePlayListItem?>()
    private val testimonials = ArrayList<StudentTestimonialList>()
    /**
     * Kept so that a later reply does not stack a second dialog over an open one, and so that
     * onDestroyView can dismiss it.
     */
    private var popupDialog: Dialog? = null
    /**
     * Kept so the exact listener can be removed in onDestroyView, because the child fragment
     * manager outlives the view.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives -1, and getOrNull turns that, or any index past the end, into
        // null instead of throwing. Index 2 of a two-section list gives null.
        val index = arguments?.getInt(GenericUtils.SECTION_INDEX, -1) ?: -1
        section = AppConfigHolder.getAppConfig()?.appSections?.getOrNull(index)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutMain.setBackgroundColor(ThemeHelper.getBackgroundColor())
        binding.swipeBanner.setColorSchemeColors(ThemeHelper.getPrimaryColor())
        // Teachers, playlists and testimonials show once their lists come with items.
        binding.layoutTeachers.visibility = View.GONE
        binding.layoutYoutubePlayList.visibility = View.GONE
        binding.layoutMainTIData.visibility = View.GONE
        // These stay hidden until a reply has something for them.
        binding.layoutFirst.visibility = View.GONE
        binding.layoutViewPager.visibility = View.GONE
        binding.layoutMainAnnouncement.visibility = View.GONE
        binding.layoutNoData.root.visibility = View.GONE

        // The pager and its indicator are bound to the banners list once; later loads only refresh
        // that list.
        binding.viewPager.adapter = BannerAdapter(banners)
        binding.indicator.attachToPager(binding.viewPager)

        binding.recyclerViewSubCategory.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewSubCategory.adapter = CategoryAdapter(requireContext(), layoutItems, this)

        // This copies the section's nested sections. With no section, or none nested, the
        // three-column feature grid is hidden.
        val features = ArrayList(section?.appSections ?: emptyList())
        binding.recyclerViewFeature.visibility = if (features.isEmpty()) View.GONE else View.VISIBLE
        binding.recyclerViewFeature.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerViewFeature.adapter = FeatureAdapter(requireContext(), features, this)

        setupSocialHelp()
        // A feature tile's screen opens over the feed, which is hidden while one is open.
        val listener = FragmentManager.OnBackStackChangedListener {
            // Any child back stack entry hides the feed scroll; popping the last one shows it
            // again.
            view.findViewById<View>(R.id.home_feed_scroll).visibility =
                if (childFragmentManager.backStackEntryCount > 0) View.GONE else View.VISIBLE
        }
        backStackListener = listener
        childFragmentManager.addOnBackStackChangedListener(listener)
        // Rows and observers are all set up here, before any request, because requests are only
        // sent from onResume, which follows onViewCreated.
        setupRows()
        // A pull reloads with the spinner off, since the swipe indicator already shows progress.
        binding.swipeBanner.setOnRefreshListener { loadFeed(false) }
        observeViewModel()
    }

    /** The feed is fetched each time Home is shown, so a course enrolled meanwhile shows as owned. */
    override fun onResume() {
        super.onResume()
        // Every resume sends all the requests again, including on return from a screen this feed
        // opened.
        loadFeed(true)
    }

    private fun setupSocialHelp() {
        // Anything but an explicit true, a missing config included, hides the strip and skips the
        // observer.
        if (AppConfigHolder.getAppConfig()?.showHomeSocialHelp != true) {
            binding.layoutViewSocial.visibility = View.GONE
            return
        }
        binding.textSocial.setTextColor(ThemeHelper.getTextColor())
        binding.recyclerViewSocialHelp.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerViewSocialHelp.adapter = SocialHelpAdapter(requireContext(), socialItems, this)
        // The strip is shown only while the latest item list is non-empty.
        socialHelpViewModel.getSocialHelpItems().observe(viewLifecycleOwner) { items ->
            socialItems.clear()
            socialItems.addAll(items)
            binding.recyclerViewSocialHelp.adapter?.notifyDataSetChanged()
            binding.layoutViewSocial.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupRows() {
        binding.rcvTeacher.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rcvTeacher.adapter = TeacherAdapter(requireContext(), teachers, this, "1")
        binding.buttonViewMoreTeacher.setOnClickListener {
            startActivity(Intent(requireContext(), TopperActivity::class.java).putExtra("type", AppConstants.teacher))
        }
        // Results other than Success leave the row as it was. A Success with another code empties
        // the row and hides it.
        courseViewModel.teachers.observe(viewLifecycleOwner) { result ->
            if (result !is Result.Success) return@observe
            teachers.clear()
            if (result.data.code == 200) teachers.addAll(result.data.data?.teachersList.orEmpty())
            binding.rcvTeacher.adapter?.notifyDataSetChanged()
            binding.layoutTeachers.visibility = if (teachers.isEmpty()) View.GONE else View.VISIBLE
        }

        binding.rcvYoutubePlayList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rcvYoutubePlayList.adapter = YoutubePlaylistAdapter(requireContext(), playList, this, "0")
        binding.buttonViewMoreYoutube.setOnClickListener {
            startActivity(Intent(requireContext(), YoutubeVideosPlayListActivity::class.java)
                .putExtra(AppConstants.isFromConfigKey, "1").putExtra(AppConstants.isYoutube, ""))
        }
        // Unlike teachers, the reply code is not checked here; any Success fills the row from
        // whatever playList it carries.
        courseViewModel.youtube.observe(viewLifecycleOwner) { result ->
            if (result !is Result.Success) return@observe
            playList.clear()
            playList.addAll(result.data.data?.playList ?: arrayListOf())
            binding.rcvYoutubePlayList.adapter?.notifyDataSetChanged()
            binding.layoutYoutubePlayList.visibility = if (playList.isEmpty()) View.GONE else View.VISIBLE
        }

        // A tap on a testimonial page goes to the same onItemSelected the adapter listener uses.
        binding.viewpagerStudent.adapter = StudentTestimonialPagerAdapter(requireContext(), testimonials) { onItemSelected(it) }
        binding.indicatorStudent.attachToPager(binding.viewpagerStudent)
        binding.buttonViewMoreFeedBack.setOnClickListener {
            startActivity(Intent(requireContext(), TopperActivity::class.java).putExtra("type", AppConstants.moreTiList))
        }
        // Any Success replaces the testimonials, whatever its code, and an empty result hides the
        // row.
        topperViewModel.studentTIListData.observe(viewLifecycleOwner) { result ->
            if (result !is Result.Success) return@observe
            testimonials.clear()
            testimonials.addAll(result.data.data?.testimonialList ?: arrayListOf())
            binding.viewpagerStudent.adapter?.notifyDataSetChanged()
            binding.layoutMainTIData.visibility = if (testimonials.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun loadFeed(showLoading: Boolean) {
        val request = CommonRequest().apply {
            // A missing or non-numeric selectedCourseId makes categoryId null: "12" gives 12, and
            // "" gives null.
            companyId = AppConfigHolder.getBasicConfig()?.companyId
            candidateId = viewModel.getTinyDB().getString("candidate_id")
            categoryId = viewModel.getTinyDB().getString("selectedCourseId").toIntOrNull()
        }
        viewModel.getBannersAndLayout(request, showLoading)
        // Teachers and testimonials need only the company. Testimonials are limited to five,
        // starting at offset 0.
        courseViewModel.getAllTeachersData(CommonRequest(companyId = request.companyId), false)
        topperViewModel.getStudentTIList(CommonRequest(companyId = request.companyId, limit = "5", offset = "0"))
        // The playlist is requested only when the config sets showYoutubePlayList to true;
        // otherwise its row stays hidden from onViewCreated.
        if (AppConfigHolder.getAppConfig()?.showYoutubePlayList == true) {
            courseViewModel.getYoutubePlayList(YoutubePlayListRequest(companyId = request.companyId?.toString()))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // A Failure shows its errorMsg or the default error. A Success whose code is not 200, or
        // whose data is null, shows the server message or that default. Rows from an earlier load
        // stay on screen in both cases.
        viewModel.getLayoutLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> binding.progressBar.visibility = View.VISIBLE
                is Result.Failure -> {
                    stopLoading()
                    showMessage(result.errorMsg ?: getString(R.string.home_feed_error))
                }
                is Result.Success -> {
                    stopLoading()
                    val model = result.data.data
                    if (result.data.code == 200 && model != null) {
                        showFeed(model)
                    } else {
                        showMessage(result.data.message ?: getString(R.string.home_feed_error))
                    }
                }
            }
        }
    }

    private fun stopLoading() {
        binding.progressBar.visibility = View.GONE
        // Both indicators are cleared, whichever one the load used.
        binding.swipeBanner.isRefreshing = false
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showFeed(model: LayoutModel) {
        val announcement = model.announcements
        // The card shows when either the title or the description is non-blank. A blank fontColor
        // falls back to the theme text colour; any other value goes through parseColorSafe.
        if (announcement != null && !(GenericUtils.isBlank(announcement.title) && GenericUtils.isBlank(announcement.description))) {
            binding.layoutMainAnnouncement.visibility = View.VISIBLE
            binding.tvAnnouncementTitle.text = announcement.title
            binding.tvAnnouncement.text = announcement.description
            val color = if (GenericUtils.isBlank(announcement.fontColor)) ThemeHelper.getTextColor()
                else GenericUtils.parseColorSafe(announcement.fontColor)
            binding.tvAnnouncementTitle.setTextColor(color)
            binding.tvAnnouncement.setTextColor(color)
        } else {
            binding.layoutMainAnnouncement.visibility = View.GONE
        }

        banners.clear()
        banners.addAll(model.banners ?: arrayListOf())
        binding.viewPager.adapter?.notifyDataSetChanged()
        // The pager is hidden when the reply has no banners.
        binding.layoutViewPager.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE

        // Inactive rows are left out; the rest keep the server's order by weight.
        layoutItems.clear()
        // Rows whose active is null or "1" are kept, and a missing or non-numeric weight counts as
        // 0. Rows weighted "3", none and "1" come out ordered none, "1", "3", and sortedBy keeps
        // ties in arrival order.
        layoutItems.addAll((model.layout ?: arrayListOf())
            .filter { it.active == null || it.active == "1" }
            .sortedBy { it.weight?.toIntOrNull() ?: 0 })
        binding.recyclerViewSubCategory.adapter?.notifyDataSetChanged()

        // The no-data message shows only when both banners and course rows are empty; teachers or
        // testimonials alone do not count.
        if (layoutItems.isEmpty() && banners.isEmpty()) {
            showMessage(getString(R.string.home_feed_empty))
        } else {
            binding.layoutNoData.root.visibility = View.GONE
        }
        // This is called on every successful load. showPopupBanner skips when the image is blank
        // or a popup is already open, so a refresh shows no second copy.
        model.poppupBanner?.let { showPopupBanner(it) }
    }

    /**
     * Rows already shown are not hidden; only the no-data block and its text appear.
     */
    private fun showMessage(message: String) {
        binding.layoutNoData.root.visibility = View.VISIBLE
        binding.textMessage.visibility = View.VISIBLE
        binding.textMessage.text = message
    }

    private fun showPopupBanner(popup: PopupBanner) {
        if (GenericUtils.isBlank(popup.bannerImage) || popupDialog?.isShowing == true) return
        val dialogBinding = BannerDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext())
        dialog.setContentView(dialogBinding.root)
        // The transparent window background leaves only the banner layout visible, without the
        // dialog's default frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Glide.with(this).load(popup.bannerImage).into(dialogBinding.ivBanner)
        // Both the close and the image tap report before dismissing. The action strings "close"
        // and "click" are sent as given.
        dialogBinding.buttonClose.setOnClickListener {
            reportPopup(popup, "close")
            dialog.dismiss()
        }
        dialogBinding.ivBanner.setOnClickListener {
            reportPopup(popup, "click")
            dialog.dismiss()
            // The link opens only when customData and its url are present and non-blank.
            val url = popup.customData?.url
            if (!GenericUtils.isBlank(url)) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
        popupDialog = dialog
        dialog.show()
    }

    private fun reportPopup(popup: PopupBanner, action: String) {
        viewModel.getPopupBannerUseResponse(PopupBannerActionRequest(popup.bannerId, action))
    }

    /** "View more" of a course row: the full list of the row comes with MoreCourseListFragment. */
    override fun onItemClick(layoutItem: LayoutItem) {
        // The row's id and title go into a VideoParams, with "" for either one when it is missing.
        startActivity(Intent(requireContext(), com.zendeno.coreapp.activities.ViewMoreActivity::class.java)
            .putExtra("type", "moreCourseList")
            .putExtra("videoParams", com.zendeno.coreapp.data.remote.model.videos.VideoParams(courseTypeId = layoutItem.id ?: "", courseTypeName = layoutItem.title ?: "")))
    }

    override fun onSocialHelpSelected(item: SocialHelpItem) {
        val data = item.getItemDataText() ?: return
        // The item id picks the target. 1 dials the text as a phone number. 2 opens a wa.me chat
        // with only the digits kept, so "+1 (555) 010-0199" becomes 15550100199. Any other id
        // opens the text as a link after fixHttpsLink.
        val uri = when (item.getId()) {
            1 -> Uri.parse("tel:$data")
            2 -> Uri.parse("https://wa.me/" + data.filter { it.isDigit() })
            else -> Uri.parse(GenericUtils.fixHttpsLink(data))
        }
        // ACTION_DIAL only fills in the dialer, so it places no call and needs no call permission.
        startActivity(Intent(if (item.getId() == 1) Intent.ACTION_DIAL else Intent.ACTION_VIEW, uri))
    }

    /** A feature tile opens the screen of that nested section in this tab. */
    override fun onFeatureClick(sections: AppSections) {
        val list = section?.appSections ?: return
        // indexOf compares with equals, so only one of this section's own nested entries opens;
        // any other is ignored. The index and the whole list go to createFragmentForSection.
        val index = list.indexOf(sections)
        if (index < 0) return
        // The new screen replaces whatever is in home_feed_container and is pushed under the
        // tile's title, so Back pops it and the back stack listener shows the feed again.
        childFragmentManager.beginTransaction()
            .replace(R.id.home_feed_container, GenericUtils.createFragmentForSection(index, list))
            .addToBackStack(sections.title)
            .commit()
    }

    override fun onTeacherClick(teacherItem: TeachersList) {
        // The teacher is wrapped in a CourseParams under "teacher" for the "course" screen of
        // TopperActivity.
        startActivity(Intent(requireContext(), TopperActivity::class.java).putExtra("type", "course")
            .putExtra("teacher", CourseParams(teacherList = teacherItem)))
    }

    /** A video of the playlist row plays in the YouTube player, as in the playlist screen. */
    override fun onItemSelected(item: YoutubePlayListItem) {
        YoutubeVideosPlayListFragment.play(requireContext(), item)
    }

    override fun onItemSelected(testimonialList: StudentTestimonialList) {
        // The dialog is shown through the activity's fragment manager rather than this fragment's.
        TestimonialDialog.newInstance(requireActivity().supportFragmentManager,
            TopperParams(studentTIFeedbackData = testimonialList))
    }

    override fun onDestroyView() {
        // The popup is dismissed so it does not outlive the view. The listener is removed because
        // the child fragment manager outlives the view, and the listener holds the old view.
        popupDialog?.dismiss()
        backStackListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }
}
