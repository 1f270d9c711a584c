/*
 * Serializable, Gson-mapped support option with an id, heading, description, sub-description and
 * drawable resource id. The fields are private, so callers read and change them only through the
 * getter and setter methods, which SupportAdapter uses to fill its cards.
 */
package app.di.fragment

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SupportModel(
    @SerializedName("id")
    private var id: Int? = null,

    @SerializedName("heading")
    private var heading: String? = null,

    @SerializedName("description")
    private var description: String? = null,

    @SerializedName("subDescription")
    private var subDescription: String? = null,

    @DrawableRes
    @SerializedName("icon")
    private var icon: Int = 0

    ) : Serializable {

    /**
     * The return type is inferred as Int?, and the value is null when no id was set.
     */
    fun getId() = id

    fun getHeadingText(): String? = heading

    fun getDescriptionText(): String? = description

    fun getSubDescriptionText(): String? = subDescription

    /**
     * Returns 0 when unset, which is not a valid drawable id.
     */
    fun getIconRes(): Int = icon

    fun setDescriptionText(description: String?) {
        this.description = description
    }

    fun setHeadingText(heading: String?) {
        this.heading = heading
    }

    fun setIconRes(icon: Int) {
        this.icon = icon
    }

    fun setId(id: Int?) {
        this.id = id
    }

    fun setSubDescriptionText(subDescription: String?) {
        this.subDescription = subDescription
    }

    override fun toString(): String {
        return "SupportModel(id=$id, heading=$heading, description=$description, subDescription=$subDescription, icon=$icon)"
    }

}
