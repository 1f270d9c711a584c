/*
 * Request body for sending a chat message. Gson reads fields by reflection, so these private
 * properties still go into the JSON under their @SerializedName keys.
 */
package com.zendeno.coreapp.data.remote.model.chatData

import com.google.gson.annotations.SerializedName

/**
 * messageType falls back to 0 when the caller does not set it.
 */
data class ChatRequest(
        @SerializedName("companyId")
        private var companyId: String? = null,

        @SerializedName("chatId")
        private val chatId: String? = null,

        @SerializedName("messageType")
        private val messageType: Int = 0,

        @SerializedName("author")
        private val author: String? = null,

        @SerializedName("text")
        private val text: String? = null,

        @SerializedName("messageId")
        private val messageId: String? = null
)
