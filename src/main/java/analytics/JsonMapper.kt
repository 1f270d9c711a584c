/*
 * A thin Gson wrapper that makes a new Gson on each call; fromJsonType takes a Type so generic
 * targets can be read.
 */
package analytics

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonMapper {

    fun toJson(profile: Any): String = Gson().toJson(profile)

    fun <T> fromJson(json: String?, tClass: Class<T>): T? = Gson().fromJson(json, tClass)

    inline fun <reified T> fromJsonType(json: String, type: Type): T {
        return Gson().fromJson<T>(json, type)
    }
}
