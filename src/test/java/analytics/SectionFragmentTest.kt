/*
 * Checks GenericUtils.createFragmentForSection, which turns a position in a list of app sections
 * into a tab fragment. The section's layout string picks the fragment class, and the position is
 * written into the fragment's arguments under SECTION_INDEX. Both tests share one fixed list whose
 * order matters, because each asserted index names one entry of it.
 */
package analytics

import android.app.Application
import allcourses.AllCourseFragment
import app.course.BannersLayoutFragment
import app.currentaffairs.PelvaZoFragment2
import app.sydatix.MyPurchaseFragment
import com.zendeno.coreapp.activities.ui.testSeries.TestSeriesFragment
import com.zendeno.coreapp.data.remote.model.update.AppSections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home's bottom tabs: which fragment each section of AppConfig.appSections shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SectionFragmentTest {
    /**
     * Entry order is what the tests assert against: 0 is Home, 1 an unknown layout, and 2 to 13
     * the twelve layouts checked in the first test. There are fourteen entries, so 14 is one past
     * the end; inserting or moving an entry shifts every expected index.
     */
    private val sections = listOf(AppSections(id = "1", layout = "Home"), AppSections(id = "2", layout = "unknownLayout"),
        AppSections(layout = "courses"), AppSections(layout = "testSeries"), AppSections(layout = "currentAffairs"),
        AppSections(layout = "myPurchase"), AppSections(layout = "ebook"), AppSections(layout = "previous_paper"),
        AppSections(layout = "all_syllabus"), AppSections(layout = "quizzes"), AppSections(layout = "help"),
        AppSections(layout = "itemBundle"), AppSections(layout = "free_pdf"), AppSections(layout = "seminarSlot"))

    @Test fun eachSectionLayoutShowsItsScreenWithItsIndex() {
        val fragment = GenericUtils.createFragmentForSection(0, sections)
        assertEquals(BannersLayoutFragment::class.java, fragment.javaClass)
        assertEquals(0, fragment.requireArguments().getInt(GenericUtils.SECTION_INDEX))
        // Positions 2 to 13 match this list one for one. quizzes at 9 and testSeries at 3 both
        // expect TestSeriesFragment, so one class can serve two layouts.
        assertEquals(listOf(AllCourseFragment::class.java, TestSeriesFragment::class.java, PelvaZoFragment2::class.java,
            MyPurchaseFragment::class.java, ebook.ui.EBookListFragment::class.java, papernotes.PaperCategoryFragment::class.java,
            syllabus.SyllabusFragment::class.java, TestSeriesFragment::class.java, app.di.fragment.HelpFragment::class.java,
            app.bundlelist.BundleListFragment::class.java,
            com.zendeno.coreapp.activities.ui.taldaRia.TaldaRiaCourseFragment::class.java,
            app.seminar.ZoomClassCategoryFragment::class.java),
            (2..13).map { GenericUtils.createFragmentForSection(it, sections).javaClass })
    }

    @Test fun aSectionWithoutAScreenOrOutOfRangeGivesAnEmptyFragment() {
        // Index 1 has a layout with no mapped screen and 14 is out of range; both still get a
        // plain Fragment that carries the index it was asked for.
        for (index in listOf(1, 14)) {
            val fragment = GenericUtils.createFragmentForSection(index, sections)
            assertSame(androidx.fragment.app.Fragment::class.java, fragment.javaClass)
            assertEquals(index, fragment.requireArguments().getInt(GenericUtils.SECTION_INDEX))
        }
        // A null section list also gives a plain Fragment instead of an exception.
        assertSame(androidx.fragment.app.Fragment::class.java, GenericUtils.createFragmentForSection(0, null).javaClass)
    }
}
