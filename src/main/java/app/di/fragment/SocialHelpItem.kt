/*
 * Serializable, Gson-mapped help entry that holds an id, a text and a drawable resource id. The
 * JSON key "id" maps to itemId, and the accessor methods read and write the same public
 * properties.
 */
package app.di.fragment

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SocialHelpItem(
    @SerializedName("id")
    var itemId: Int? = null,

    @SerializedName("itemData")
    var itemData: String? = null,

    @DrawableRes
    @SerializedName("icon")
    var icon: Int = 0,
) : Serializable {
    /**
     * Returns 0 when no icon was set, because that is the default.
     */
    fun getIconRes(): Int {
        return icon
    }

    fun getId(): Int? {
        return itemId
    }

    fun getItemDataText(): String? {
        return itemData
    }

    fun setIconRes(icon: Int) {
        this.icon = icon
    }

    fun setId(id: Int?) {
        itemId = id
    }

    fun setItemDataText(itemData: String?) {
        this.itemData = itemData
    }

    override fun toString(): String {
        return "SocialHelpItem(id=$itemId, itemData=$itemData, icon=$icon)"
    }
}
