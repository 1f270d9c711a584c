/*
 * Full-screen dialog that shows report notifications in a swipe-to-refresh list, with two submit
 * buttons and a back button. onViewCreated styles the toolbar, wires the header and calls
 * loadReports before it creates the adapter over the shared reports list. Later changes to that
 * list need a notify call before they appear. A swipe waits half a second on the main thread,
 * reloads, then clears the spinner. Both submit buttons end in the same submitReport call.
 */
package app.di.fragment

import base.BaseDialogFragment
import analytics.ThemeHelper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AppReportBinding
import com.zendeno.coreapp.AppResources
import model.NotificationItem
import ui.UiResources

@AndroidEntryPoint
class ReportDialog : BaseDialogFragment() {

    /**
     * Handed to SettingsAdapter in onViewCreated, and loadReports runs before that hand-off.
     */
    private val reports = ArrayList<NotificationItem>()
    private lateinit var appReportAdapter: SettingsAdapter
    /**
     * Starts true and becomes false once a swipe refresh finishes.
     */
    var isShowProgressDialog = true
    lateinit var binding: AppReportBinding

    companion object {
        const val TAG = "example_dialog"

        fun show(fragmentManager: FragmentManager): ReportDialog {
            val dialog = ReportDialog()
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the dialog theme applies to
        // it.
        setStyle(STYLE_NORMAL, AppResources.StyleRes.dialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.reportDialog, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Makes the dialog window fill the screen in both directions and sets its animation style.
        // dialog and window are null-checked because a DialogFragment may have no dialog.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(AppResources.StyleRes.windowAnimations)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ThemeHelper.styleToolbar(
            binding.reportToolbar.toolbar,
            binding.reportToolbar.textViewHeaderText,
            binding.reportToolbar.buttonBack
        )
        initViews()
        loadReports()

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        appReportAdapter = SettingsAdapter(requireContext(), reports)

        binding.recyclerViewAppReport.layoutManager = layoutManager
        // With no item animator, reloaded rows change in place without animation.
        binding.recyclerViewAppReport.itemAnimator = null
        binding.recyclerViewAppReport.adapter = appReportAdapter
        appReportAdapter.notifyDataSetChanged()
        observeViewModel()

        binding.reportSwipe.setOnRefreshListener { onRefresh() }

        binding.btnResolvedSubmit.setOnClickListener {
            onFirstOptionClick(it)
        }

        binding.btnUnResolvedSubmit.setOnClickListener {
            onSecondOptionClick(it)
        }
    }

    // Reloads the reports after a 500 ms delay
    private fun onRefresh() {
        Handler(Looper.getMainLooper()).postDelayed({ finishRefresh() }, 500)
    }

    private fun finishRefresh() {
        loadReports()

        isShowProgressDialog = false
        // Stops the spinner that the swipe started; without this line the indicator keeps turning.
        binding.reportSwipe.isRefreshing = false
    }

    private fun initViews() {
        binding.reportToolbar.textViewHeaderText.text = getString(AppResources.StringRes.reportTitle)
        binding.reportToolbar.buttonBack.setImageResource(UiResources.DrawableIds.ICON_BACK)
        binding.reportToolbar.buttonBack.setOnClickListener { dismissOnClick(it) }
    }

    private fun onSecondOptionClick(view: View) {
        submitReport()
    }

    private fun onFirstOptionClick(view: View) {
        submitReport()
    }

    private fun observeViewModel() {

    }

    fun loadReports() {

    }

    fun submitReport() {

    }

    private fun dismissOnClick(view: View) {
        dialog?.dismiss()
    }

}
