package notification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One notification of the list. dateTime is "yyyy-MM-dd HH:mm:ss"; a type containing
 * "class_play" marks a live class; link, when set, is opened on tap.
 */
public class NotificationItem implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("type")
    private String type;
    @SerializedName("link")
    private String link;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("dateTime")
    private String dateTime;
    @SerializedName("time")
    private String time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getLink() {
        return link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getTime() {
        return time == null ? dateTime : time;
    }
}
