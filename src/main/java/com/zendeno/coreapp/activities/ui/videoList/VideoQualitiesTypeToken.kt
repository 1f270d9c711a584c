/*
 * Keeps the ArrayList<VideoQualities> type at runtime for Gson list deserialization.
 */
package com.zendeno.coreapp.activities.ui.videoList

import com.zendeno.coreapp.data.remote.model.videos.VideoQualities
import com.google.gson.reflect.TypeToken

class VideoQualitiesTypeToken : TypeToken<ArrayList<VideoQualities>>(){
}
