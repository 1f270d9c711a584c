/*
 * One chat message with mutable fields and a no-arg constructor. Gson sets each var from the JSON
 * key named in its annotation, so a missing key keeps its default.
 */
package com.zendeno.coreapp.data.remote.model.chatData

import com.google.gson.annotations.SerializedName

class MessageListItem {
    @SerializedName("messageType")
    var messageType: Int = 0

    @SerializedName("data")
    var data: String? = null

    @SerializedName("chatId")
    var chatId: String? = null

    @SerializedName("author")
    var author: String? = null

    /**
     * This is an Int, unlike the string ids, so a missing reply target reads as 0.
     */
    @SerializedName("replyToMessageId")
    var replyToMessageId: Int = 0

    @SerializedName("participantType")
    var participantType: Int = 0

    @SerializedName("text")
    var text: String? = null

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("messageAt")
    var messageAt: String? = null

    @SerializedName("authorName")
    var authorName: String? = null

    /**
     * Wraps each value in single quotes, so messageType 2 prints as messageType = '2'. messageAt
     * and authorName are not printed.
     */
    override fun toString(): String {
        return "MessageListItem{" +
                "messageType = '" + messageType + '\''.toString() +
                ",data = '" + data + '\''.toString() +
                ",chatId = '" + chatId + '\''.toString() +
                ",author = '" + author + '\''.toString() +
                ",replyToMessageId = '" + replyToMessageId + '\''.toString() +
                ",participantType = '" + participantType + '\''.toString() +
                ",text = '" + text + '\''.toString() +
                ",userId = '" + userId + '\''.toString() +
                "}"
    }
}
