/*
 * Help form fragment driven by SplashViewModel. On view creation it requests the company's help
 * types and fills a drop-down with the active ones. Submit sends the chosen type, the candidate id
 * and the trimmed message. A send answered with code 200 clears the message and, if helpline
 * numbers came back, opens a dialog listing them; tapping one opens the phone dialler. helpTypes
 * and selectedType are the state shared between the drop-down listener, the result observer and
 * submit.
 */
package app.di.fragment

import analytics.GenericUtils
import analytics.ThemeHelper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HelpCardBinding
import app.databinding.QueryFormBinding
import app.network.Result
import base.BaseFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.help.HelpData
import com.zendeno.coreapp.data.remote.model.help.HelpLineItem
import com.zendeno.coreapp.data.remote.model.help.HelpTypeListItem
import com.zendeno.coreapp.viewmodel.SplashViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * The help centre: pick a help type (help/help/getHelpTypeList), describe the problem and send it
 * (help/help/addEditHelp); the answer's helpline numbers are then offered for a call.
 */
@AndroidEntryPoint
class HelpFragment : BaseFragment(), HelpLineItemHandler {
    lateinit var binding: QueryFormBinding
    private val viewModel: SplashViewModel by viewModels()
    /**
     * Rebuilt on each help-type result. Drop-down positions index into it, so it must stay the
     * same list the adapter was built from.
     */
    private val helpTypes: ArrayList<HelpTypeListItem> = ArrayList()
    /**
     * Null until the user picks an entry; submit refuses to send while it is null.
     */
    private var selectedType: HelpTypeListItem? = null
    /** "0" hides the toolbar; any other value shows it. */
    var isToolbar: String = ""

    companion object {
        @JvmStatic
        fun newInstance(isToolbarType: String): HelpFragment = HelpFragment().apply {
            isToolbar = isToolbarType
            arguments = Bundle().apply { putString("isToolbar", isToolbarType) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The current value serves as the default, so a missing key keeps whatever newInstance
        // set.
        arguments?.let { isToolbar = it.getString("isToolbar", isToolbar) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.query_form, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the exact string "0" hides the toolbar; for example, "" or "1" both style it and
        // show it.
        if (isToolbar == "0") {
            binding.toolbar.root.visibility = View.GONE
        } else {
            ThemeHelper.styleToolbar(binding.toolbar.toolbar, binding.toolbar.textViewHeaderText, binding.toolbar.buttonBack)
            binding.toolbar.textViewHeaderText.text = getString(R.string.text_help)
            binding.toolbar.buttonBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.helpText.setTextColor(ThemeHelper.textColor)
        binding.registerText.setTextColor(ThemeHelper.textColor)
        ThemeHelper.styleFilledButton(binding.submitButton)
        // One list of types; the second drop-down is not used by this form.
        binding.queryLayout.visibility = View.GONE
        binding.helpText.visibility = View.GONE
        binding.modulesInput.setOnItemClickListener { _, _, position, _ ->
            selectedType = helpTypes[position]
            // Passing false sets the chosen title without filtering, so the drop-down does not
            // reopen.
            binding.modulesInput.setText(selectedType?.title, false)
            // Clears the error that submit sets when no type was chosen.
            binding.modulesLayout.error = null
            // A type's executive details, when it has them, show under the form.
            binding.helpText.text = selectedType?.executiveDetails
            binding.helpText.visibility = if (GenericUtils.isBlank(selectedType?.executiveDetails)) View.GONE else View.VISIBLE
        }
        binding.submitButton.setOnClickListener { submit() }
        // Observers are attached first, then the help types are requested.
        observeViewModel()
        val request = CommonRequest()
        request.companyId = AppConfigHolder.basicConfig?.companyId
        viewModel.getHelpListResponseData(request)
    }

    private fun observeViewModel() {
        viewModel.getHelpListResult().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    helpTypes.clear()
                    if (result.data.code == 200) {
                        // Types whose active is "0" are dropped. A null list, or any code other
                        // than 200, leaves helpTypes empty, and the no-data view is shown.
                        result.data.data?.helpTypeList?.filter { it.active != "0" }?.let { helpTypes.addAll(it) }
                    }
                    // A new adapter is built on every result, so the drop-down always reflects the
                    // refilled list.
                    binding.modulesInput.setAdapter(HelpTypeAdapter(requireActivity(), R.layout.help_type_item, helpTypes))
                    val empty = helpTypes.isEmpty()
                    binding.scrollView.visibility = if (empty) View.GONE else View.VISIBLE
                    binding.noDataLayout.root.visibility = if (empty) View.VISIBLE else View.GONE
                    if (empty) {
                        binding.noDataLayout.lottieAnimation.setAnimation(R.raw.no_data)
                        binding.noDataLayout.lottieAnimation.playAnimation()
                        binding.noDataLayout.textSearch.text = getString(R.string.no_data_available)
                        binding.noDataLayout.buttonHome.visibility = View.GONE
                    }
                }
                is Result.Failure -> Toast.makeText(requireContext(), result.errorMsg ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
        viewModel.getHelpResponseResult().observe(viewLifecycleOwner) { result ->
            binding.submitButton.isEnabled = result !is Result.Empty
            when (result) {
                is Result.Success -> {
                    // The server message is shown whatever the code is, but the form is only
                    // cleared on 200.
                    Toast.makeText(requireContext(), result.data.message ?: "", Toast.LENGTH_SHORT).show()
                    if (result.data.code == 200) {
                        binding.queryEditText.setText("")
                        // filterNotNull drops null entries, so [a, null, b] yields two rows; an
                        // empty result opens no dialog.
                        val helplines = result.data.data?.helplineNumber?.filterNotNull().orEmpty()
                        if (helplines.isNotEmpty()) showHelplines(ArrayList(helplines))
                    }
                }
                is Result.Failure -> Toast.makeText(requireContext(), result.errorMsg ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
    }

    private fun submit() {
        val type = selectedType
        // Whitespace-only input trims to empty and is rejected.
        val message = binding.queryEditText.text?.toString()?.trim().orEmpty()
        // The type is checked before the message, so when both are missing only the type error
        // appears.
        if (type == null) {
            binding.modulesLayout.error = getString(R.string.help_type_required)
            return
        }
        if (message.isEmpty()) {
            binding.queryEditLayout.error = getString(R.string.help_message_required)
            return
        }
        // Only the message error is cleared here; the type error was already cleared when a type
        // was picked.
        binding.queryEditLayout.error = null
        val helpData = HelpData()
        // companyId is sent as a String; a missing config gives null.
        helpData.companyId = AppConfigHolder.basicConfig?.companyId?.toString()
        // Reads the candidate id stored under "candidate_id" in the view model's tinyDB.
        helpData.candidateId = viewModel.tinyDB.getString("candidate_id")
        helpData.helpTypeId = type.id
        helpData.message = message
        viewModel.getHelpResponseData(helpData)
    }

    private fun showHelplines(helplines: ArrayList<HelpLineItem>) {
        val card = HelpCardBinding.inflate(layoutInflater)
        card.helpDataRcv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        card.helpDataRcv.adapter = HelpLineAdapter(requireContext(), helplines, this)
        // The dialog shows the inflated card; its close button dismisses this dialog.
        val dialog = MaterialAlertDialogBuilder(requireContext()).setView(card.root).create()
        card.closeHelp.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onHelpLineItemClicked(helpLineItem: HelpLineItem) {
        // Entries with a blank mobile number are ignored.
        if (GenericUtils.isBlank(helpLineItem.mobile)) return
        // ACTION_DIAL only opens the dialler with the tel: number filled in; the user still places
        // the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + helpLineItem.mobile)))
    }
}
