package analytics

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson

/**
 * Key-value store over the app's default SharedPreferences. Every TinyDB built from any context
 * of the app reads and writes the same file, so a value put through one instance is seen by all
 * others. Writes use apply(): they are visible to readers at once and reach disk later.
 */
class TinyDB(context: Context) {

    private val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext ?: context)

    /**
     * Returns "" when nothing is stored under the key, never null.
     */
    fun getString(key: String): String {
        return preferences.getString(key, "") ?: ""
    }

    /**
     * A null value removes the key, so a later getString returns "".
     */
    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * A null value removes the key.
     */
    fun putInt(key: String, value: Int?) {
        if (value == null) {
            preferences.edit().remove(key).apply()
        } else {
            preferences.edit().putInt(key, value).apply()
        }
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Returns false when nothing is stored under the key.
     */
    fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }

    /**
     * Stored under the video id itself, the same key putLong/getLong use for a video's position,
     * so both players resume a video from the same place.
     */
    fun savePlaybackPosition(videoId: String, position: Long) {
        putLong(videoId, position)
    }

    fun getPlaybackPosition(videoId: String, defaultValue: Long): Long {
        return getLong(videoId, defaultValue)
    }

    /**
     * Reads the JSON text stored under the key with putString and turns it into classOfT with
     * Gson. Returns null when nothing (or "") is stored or the text is not valid JSON for it.
     */
    fun <T> getObject(key: String, classOfT: Class<T>): T? {
        val json = getString(key)
        if (json.isEmpty()) return null
        return try {
            Gson().fromJson(json, classOfT)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The stored JSON text itself, "" when nothing is stored.
     */
    fun getObject(key: String): String {
        return getString(key)
    }

    /**
     * Same as getObject(key, classOfT).
     */
    fun <T> get(key: String, classOfT: Class<T>): T? {
        return getObject(key, classOfT)
    }
}
