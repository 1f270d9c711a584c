/*
 * Reply from a chat fetch. Gson fills the private fields by reflection, and any key missing from
 * the JSON stays null.
 */
package com.zendeno.coreapp.data.remote.model.chatData

import com.google.gson.annotations.SerializedName

data class GetChatResponse(
        @SerializedName("messageList")
        private var messageList: List<MessageListItem>? = null,

        @SerializedName("messageId")
        private val messageId: String? = null,

        @SerializedName("currentMessageId")
        private val currentMessageId: String? = null
)
