/*
 * Gson maps the notification list reply here. notificationList starts empty, so a reply without
 * that field yields an empty list, and count stays raw text.
 */
package notification;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationListResponse {

    @SerializedName("notificationList")
    private ArrayList<NotificationItem> notificationList = new ArrayList<>();
    @SerializedName("count")
    private String count;

    public ArrayList<NotificationItem> getNotificationList() {
        return notificationList;
    }

    public String getCount() {
        return count;
    }
}
