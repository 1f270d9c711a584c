package analytics

import android.app.Application
import app.course.BannersLayoutFragment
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
    private val sections = listOf(AppSections(id = "1", layout = "Home"), AppSections(id = "2", layout = "unknownLayout"))

    @Test fun homeSectionShowsTheBannersFeedWithItsIndex() {
        val fragment = GenericUtils.createFragmentForSection(0, sections)
        assertEquals(BannersLayoutFragment::class.java, fragment.javaClass)
        assertEquals(0, fragment.requireArguments().getInt(GenericUtils.SECTION_INDEX))
    }

    @Test fun aSectionWithoutAScreenOrOutOfRangeGivesAnEmptyFragment() {
        for (index in listOf(1, 5)) {
            val fragment = GenericUtils.createFragmentForSection(index, sections)
            assertSame(androidx.fragment.app.Fragment::class.java, fragment.javaClass)
            assertEquals(index, fragment.requireArguments().getInt(GenericUtils.SECTION_INDEX))
        }
        assertSame(androidx.fragment.app.Fragment::class.java, GenericUtils.createFragmentForSection(0, null).javaClass)
    }
}
