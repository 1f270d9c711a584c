/*
 * Full-screen dialog that lets the user pick an extended validity for one course, counts down the
 * time left until its current validity ends, and sends the choice to the cart screen.
 * onViewCreated styles the views, starts the countdown through initViews, attaches a
 * CourseValidityAdapter to validityList, and only then fills that same list in observeViewModel.
 * Taps in the adapter come back through onValiditySelected, which stores the id and position that
 * onSubmitClicked checks and forwards. The countdown is cancelled in onPause and rebuilt in
 * onResume from millisRemaining, which each tick keeps current.
 */
package allcourses

import base.BaseDialogFragment
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CourseValidityBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseCartActivity
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.courseSelection.ValidityList
import commonui.R as CommonR
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class CourseValidityDialog(var courseItem: CourseItem? = null) : BaseDialogFragment(),
    CourseValidityAdapter.ValidityListener {
    lateinit var binding: CourseValidityBinding
    var adapter: CourseValidityAdapter? = null
    /**
     * Milliseconds left on the countdown; each tick updates it, so a timer rebuilt in onResume
     * carries on from where the cancelled one stopped.
     */
    private var millisRemaining: Long = 0
    private var timer: CountdownTimer? = null
    var showProgressDialog = true
    var courseItems = ArrayList<CourseItem>()
    val validityList: ArrayList<ValidityList> = ArrayList()

    /**
     * Empty until a tile is tapped; validation blocks submit while it stays empty.
     */
    var validityId = ""
    var selectedValidityPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment built without the constructor argument, as when the system recreates it, gets
        // courseItem back from the serialized course argument that newInstance stores.
        if (courseItem == null) courseItem = arguments?.getSerializable("course") as CourseItem?
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.upadte_course_validity, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = requireDialog()
        ThemeHelper.styleDialog(dialog)
        // Toolbar views
        val toolbarContainer = binding.toolbar.toolbar
        val toolbarTitle = binding.toolbar.textViewHeaderText
        val backButton = binding.toolbar.buttonBack
        ThemeHelper.styleToolbar(toolbarContainer,toolbarTitle,backButton)
        applyThemeElements()
        // The cart receives courseItems, so the course is added here before any submit can run.
        if (!GenericUtils.isNull(courseItem)) {
            courseItems.add(courseItem ?: CourseItem())
        }
        initViews()
        val layoutManager =
            GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = null
        // The adapter holds this same validityList instance, so the items observeViewModel adds
        // right after are the ones it shows.
        adapter = CourseValidityAdapter(requireContext(), validityList, this)
        binding.recyclerView.adapter = adapter
        observeViewModel()
    }

    companion object Factory {
        const val TAG = "WebView"
        /**
         * Creates and shows the dialog in one call; the course goes both to the constructor and to
         * the arguments bundle so it survives recreation.
         */
        fun newInstance(fragmentManager: FragmentManager, courseItem: CourseItem?): CourseValidityDialog {
            val instance = CourseValidityDialog(courseItem)
            instance.arguments = Bundle().apply { putSerializable("course", courseItem) }
            instance.show(fragmentManager, CourseValidityDialog.TAG)
            return instance
        }
    }

    inner class CountdownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * Skips the tick once the fragment has no activity; otherwise the text update runs on the
         * UI thread.
         */
        override fun onTick(millisUntilFinished: Long) {
            (activity ?: return).runOnUiThread { updateTick(millisUntilFinished) }
        }

        private fun updateTick(millisUntilFinished: Long) {
            millisRemaining = millisUntilFinished
            binding.timerButton.text = millisecondsToTime(millisUntilFinished)
        }

        override fun onFinish() {
        }
    }

    /**
     * Only the id and position are kept: the id marks that a choice exists, and the position is
     * what the cart receives.
     */
    override fun onValiditySelected(item: ValidityList, position: Int) {
        validityId = item.id.toString()
        selectedValidityPosition = position
        Log.e("ValidityList", "${item.id}${selectedValidityPosition}")
    }

    private fun initViews() {
        val currentDate = GenericUtils.getCurrentDateTimeSeconds()
        // Time left is whole minutes from now to the course validity, times 60,000; timestamps 2
        // hours 30 minutes apart give 150 minutes, so 9,000,000 ms.
        millisRemaining =
            minutesBetween(currentDate, courseItem?.validity) * 60 * 1000
        // Started here with a one-second interval; onResume then finds a non-null timer and does
        // not start a second one.
        timer = CountdownTimer(millisRemaining, 1000)
        timer!!.start()
        binding.lottieAnimation.setAnimation(R.raw.timer_animation)
        binding.lottieAnimation.playAnimation()
        binding.expiry.text = getString(R.string.course_validity_label) + " " + GenericUtils.formatDateOnly(courseItem?.validity ?: "")
        binding.toolbar.buttonBack.setOnClickListener { onCloseClicked(it) }
        binding.toolbar.textViewHeaderText.text = courseItem?.courseName
        binding.toolbar.buttonBack.setImageResource(CommonR.drawable.ic_back)
        binding.cancelButton.setOnClickListener { onBackClicked(it) }
        binding.courseValidityButton.setOnClickListener { onSubmitClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dialog?.dismiss()
    }

    private fun onBackClicked(view: View) {
        dialog?.dismiss()
    }

    private fun onSubmitClicked(view: View) {
        if (validation()) {
            val params = CourseParams()
            params.productType = "course"
            params.courseItems = courseItems
            params.packageID = "extendCourseValidity"
            // Marks the cart request as a validity extension for courseItems and passes the tapped
            // tile's position; the whole CourseParams travels as the course extra.
            params.validityPostion = selectedValidityPosition
            val intent = Intent(requireContext(), CourseCartActivity::class.java)
            intent.putExtra("course", params)
            startActivity(intent)
        }
    }

    private fun applyThemeElements() {
        binding.mainLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        ThemeHelper.styleOutlinedButton(binding.timerButton)
        ThemeHelper.styleFilledButton(binding.courseValidityButton)
        binding.timerButton.setTextColor(ThemeHelper.getSecondaryColor())
        binding.expiry.setTextColor(ThemeHelper.getPrimaryColor())
        binding.noData.textSearch.setTextColor(ThemeHelper.getTextColor())
    }

    private fun millisecondsToTime(milliseconds: Long): String {
        // 3,725,000 ms is 3725 s, which gives 1 hour, then 125 s left over gives 2 minutes, and 5
        // seconds remain, shown as 01:02:05. Values under 10 get a leading zero, and hours are not
        // capped, so 100 hours prints as 100.
        var seconds = (milliseconds / 1000).toInt()
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        seconds %= 60
        return "${if (hours >= 10) "" + hours else "0$hours"}:${
            if (minutes >= 10) "" +
                    minutes else "0$minutes"
        }:${if (seconds >= 10) "" + seconds else "0$seconds"}"
    }

    override fun onDestroy() {
        if (timer != null) timer!!.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        // Nulling the timer after cancel is the signal onResume uses to build a fresh one from
        // millisRemaining.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        super.onPause()
    }

    override fun onResume() {
        if (timer == null) {
            timer = CountdownTimer(millisRemaining, 1000)
            timer!!.start()
        }
        super.onResume()
    }

    private fun observeViewModel() {
        validityList.addAll(courseItem?.courseExtendedValidityList ?: ArrayList())
        // An empty or missing extended-validity list hides the list, the submit area and the card,
        // and shows the no-data animation and message instead.
        if (!GenericUtils.isEmptyCollection(validityList)) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.submittedData.visibility = View.VISIBLE
            binding.card.visibility = View.VISIBLE
            binding.noData.root.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.submittedData.visibility = View.GONE
            binding.card.visibility = View.GONE
            binding.noData.root.visibility = View.VISIBLE
            binding.noData.lottieAnimation.setAnimation(R.raw.no_data_animation)
            binding.noData.lottieAnimation.playAnimation()
            binding.noData.textSearch.text = getString(R.string.no_data_found)
        }
    }

    private fun validation(): Boolean {
        var valid = true
        if (validityId.equals("", ignoreCase = true)) {
            Toast.makeText(requireContext(), "" + getString(R.string.select_validity_message), Toast.LENGTH_SHORT)
                .show()
            valid = false
        }
        return valid
    }

    // Minutes from the first "yyyy-MM-dd HH:mm:ss" timestamp to the second
    fun minutesBetween(timestamp1: String?, timestamp2: String?): Long {
        // Both strings use the same default-locale, default-zone format, so the zone cancels in
        // the difference. A null second string (no validity) gives 0; a malformed string makes
        // parse throw.
        val format = "yyyy-MM-dd HH:mm:ss"
        val fmt = SimpleDateFormat(format)
        val date1 = fmt.parse(timestamp1)
        val date2 = fmt.parse(timestamp2 ?: return 0)
        val diffMillis = date2.time - date1.time
        // toMinutes truncates, so a 90-second gap counts as 1 minute and the countdown starts up
        // to 59 seconds short of the real time left.
        return TimeUnit.MILLISECONDS.toMinutes(diffMillis)
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Set on every start so the dialog window fills the screen in both directions and uses
            // the dialog animation style.
            dialog!!.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog!!.window?.setWindowAnimations(R.style.DialogAnimation)
        }
    }

}
