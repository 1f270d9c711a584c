package app.courses.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * Downloads kept for offline use: courses, their categories and sub-categories, and the videos and
 * PDFs under them. CourseDao is the implementation; each insert emits the new row id.
 */
@Dao
interface AppDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCourse(course: CourseEntity): Maybe<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategory(category: CategoryEntity): Maybe<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSubCategory(subCategory: SubCategoryEntity): Maybe<Long>

    @Insert
    fun insertVideo(video: VideoEntity): Maybe<Long>

    @Insert
    fun insertPdf(pdf: PdfEntity): Maybe<Long>

    @Delete
    fun deleteVideo(download: VideoEntity)

    @Delete
    fun deletePdf(pdf: PdfEntity)

    @Query("SELECT * FROM courses")
    fun getAllCourses(): Single<List<CourseEntity>>

    @Query("SELECT * FROM courses WHERE courseId=:coursesId")
    fun getCoursesById(coursesId: String): Single<List<CourseEntity>>

    @Query("SELECT * FROM categories WHERE courseId=:courseId")
    fun getCategoriesByCourse(courseId: String): Single<List<CategoryEntity>>

    @Query("SELECT * FROM sub_category_items WHERE catId=:catId AND subCategoryId != '0'")
    fun getSubCategoriesByCategory(catId: String): Single<List<SubCategoryEntity>>

    @Query("SELECT * FROM video_items WHERE subCategoryId=:subcategoryId")
    fun getVideosBySubCategory(subcategoryId: String): Single<List<VideoEntity>>

    @Query("SELECT * FROM video_items WHERE fileUrl=:videoUrl")
    fun getVideosByFileUrl(videoUrl: String): Single<List<VideoEntity>>

    @Query("SELECT * FROM pdf_items WHERE subCategoryId=:subcategoryId")
    fun getPdfsBySubCategory(subcategoryId: String): Single<List<PdfEntity>>

    @Query("SELECT * FROM pdf_items WHERE categoryId=:categoryId And subcategoryId=0")
    fun getPdfsByCategoryWithoutSub(categoryId: String): Single<List<PdfEntity>>

    @Query("SELECT * FROM pdf_items WHERE url=:pdfUrl")
    fun getPdfsByUrl(pdfUrl: String): Single<List<PdfEntity>>
}
