package com.zendeno.coreapp.activities

import analytics.GenericUtils
import analytics.ThemeHelper
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.course.LiveClassPage
import app.databinding.ProgressMessageBinding2
import app.network.Result
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.viewmodel.PurchaseCourseViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Joins the live class a link names (".../live/<videoId>", through DeepLinkActivity; extra
 * "videoId"): it reads the candidate's live classes and plays that class if it is running, as the
 * live class list does. A class still to come says when it starts; one not among today's classes,
 * or a failed request, leaves its message on the screen.
 */
@AndroidEntryPoint
class WatchLiveActivity : WatchLiveActivityBase() {

    private lateinit var binding: ProgressMessageBinding2
    private val viewModel: PurchaseCourseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.progressMessage)
        ThemeHelper.applyStatusBar(this)
        binding.container.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.textViewMessage.setTextColor(ThemeHelper.textColor)
        binding.textViewMessage.text = getString(R.string.please_wait)
        val videoId = intent.getStringExtra("videoId")
        viewModel.getUpcomingClassLiveData().observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    val item = result.data.data?.todayLiveClass?.firstOrNull { it.videoId == videoId }
                    when {
                        item == null -> showMessage(getString(AppResources.StringRes.noLiveClassMessage))
                        item.upcoming == 1 -> showMessage(getString(R.string.class_starts_at,
                            GenericUtils.formatDateTimeAmPm(item.eventDateTime.toString())))
                        else -> {
                            LiveClassPage.play(this, item)
                            finish()
                        }
                    }
                }

                is Result.Failure -> showMessage(getString(AppResources.StringRes.requestFailedMessage))
                else -> {}
            }
        }
        val request = CommonRequest()
        request.companyId = AppConfigHolder.configHolder.getBasicConfig()?.companyId
        request.candidateId = viewModel.tinyDb.getString("candidate_id")
        viewModel.getLiveClassList(request)
    }

    private fun showMessage(message: String) {
        binding.progressBar.visibility = View.GONE
        binding.textViewMessage.text = message
    }
}
