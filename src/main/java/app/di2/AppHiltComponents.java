/*
 * Declares the Dagger Hilt component tree: SingletonC at the root, ActivityRetainedC and ServiceC
 * under it, ActivityC and ViewModelC under ActivityRetainedC, FragmentC and ViewC under ActivityC,
 * and ViewWithFragmentC under FragmentC. Each parent installs a small builder module that names
 * its child subcomponent and binds the child's Builder to the matching Hilt builder interface. The
 * parent also implements the Hilt entry point through which Hilt's component managers fetch that
 * builder at runtime. Each level carries its own scope annotation, so a scoped binding lives as
 * long as one instance of that component.
 */
package app.di2;

import app.currentaffairs.FragmentFourInjector;
import app.injection.WatchLiveActivityInjector;
import i2.LectureFragmentInjector;
import i2.SubjectListFragmentInjector;
import i2.CourseSubjectFragmentInjector;
import app.injection.DownloadCourseActivityInjector;
import app.injection.CoursePackageActivityInjector;
import app.injection.CourseDetailActivityInjector;
import app.injection.ZoomClassesActivityInjector;
import app.di.fragment.NavigatorInjector;
import app.course.CourseDetailFragment2Component;
import app.course.DialogComponent;
import app.injection3.PlayerSelectionDialogInjector;
import app.currentaffairs.FragmentSixInjector;
import i2.VideoNotesTabsFragmentInjector;
import app.course.FragmentInjector;
import app.course.FragmentInjector2;
import app.course.FragmentInjector5;
import app.course.FragmentInjector8;
import course.VideoNotesFragmentInjector;
import app.injection3.YoutubeVideosPlayListFragmentInjector;
import assignment.CourseVideoFragmentInjector;
import i2.DownloadNotesFragmentInjector;
import i2.DownloadCourseFragmentInjector;
import i2.PackageFragmentFactoryInjector;
import app.download.course.VideoLectureFragmentInjector;
import app.injection.AssignmentActivityInjector;
import app.injection3.LocalPlayerActivityInjector;
import app.course.FragmentInjector10;
import app.course.LiveClassFragmentComponent;
import app.course.WidgetComponent;
import app.course.ModuleComponent;
import app.course.TeacherCoursesFragmentComponent;
import app.currentaffairs.FragmentFiveInjector;
import app.currentaffairs.FragmentOneInjector;
import app.currentaffairs.FragmentThreeInjector;
import app.currentaffairs.FragmentTwoInjector;
import app.di.AWSDetailViewModelModule;
import app.di.AssignmentViewModelModule;
import app.di.BannersViewModelModule;
import app.di.CartPaymentViewModelModule;
import app.di.CourseDetailViewModelModule;
import app.di.EbookViewModelModule;
import app.di.HomeSocialHelpViewModelModule;
import app.di.LoginViewModelModule;
import app.di.NotificationViewModelModule;
import app.di.OtpViewModelModule;
import app.di.PaperViewModelModule;
import app.di.PelvaZoViewModelModule;
import app.di.PurchaseCourseViewModelModule;
import app.di.RazorpayViewModelModule;
import app.di.SearchViewModelModule;
import app.di.SelectCourseViewModelModule;
import app.di.SplashViewModelModule;
import app.di.SupportViewModelModule;
import app.di.TTViewModelModule;
import app.di.TestSeriesViewModelModule;
import app.di.TopperViewModelModule;
import app.di.ZoomViewModelModule;
import app.di.fragment.ReceiverComponent;
import app.di.fragment.ReportDialogInjector;
import app.di2.ApplicationComponentContract;
import sydatix.PurchasedCourseListFragmentInjector;
import app.injection.EBookActivityInjector;
import app.injection.DeepLinkActivityInjector;
import app.injection.GenerateOtpActivityInjector;
import app.injection.CourseSelectionActivityInjector;
import app.injection.HomeActivityInjector;
import app.injection.JobPelvaZoDetailsActivityInjector;
import app.injection.LiveClassListActivityInjector;
import app.injection.LoginActivityInjector;
import app.injection.MainOtpActivityInjector;
import app.injection.CourseCartActivityInjector;
import app.injection.MyPurchaseActivityInjector;
import app.injection.NotificationActivityInjector;
import app.injection.OnBoardingActivityInjector;
import app.injection.OtpActivityInjector;
import app.injection.PaperNotesActivityInjector;
import app.injection.PdfActivityInjector;
import app.injection.AssignmentShowPdfActivityInjector;
import i2.DialogUtilsInjector;
import app.injection2.ScreenInjectorC;
import app.injection.RazorPayActivityInjector;
import app.injection.RegisterActivityInjector;
import app.injection.SearchActivityInjector;
import app.injection.SettingsActivityInjector;
import app.injection.SplashActivityInjector;
import app.injection.TopperActivityInjector;
import app.injection.UpdatePassActivityInjector;
import app.injection.VideoListActivityInjector;
import app.injection.VideoNotesActivityInjector;
import app.injection.ViewImageActivityInjector;
import app.injection.ViewMoreActivityInjector;
import app.injection.YoutubeVideosPlayListActivityInjector;
import app.injection3.AssignmentYoutubeVideoActivityInjector;
import app.injection3.VideoListFragmentInjector;
import app.injection3.YoutubeVideoActivityInjector;
import com.zendeno.coreapp.activities.ui.testSeries.ExamSwipeableFragment_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.SolutionQuestionListFragment_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.SolutionsFragment_GeneratedInjector;
import app.injection2.CreatePasswordActivityInjector;
import com.zendeno.coreapp.activities.ui.testSeries.TestAndAssignmentListFragment_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.TestAssignmentFragment_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.TestListFragment_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.TestPurchaseDialog_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.TestReAttemptFragment_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.TestSeriesFragment_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.TestSubmitDialog_GeneratedInjector;
import app.course.FragmentInjector3;
import com.zendeno.coreapp.activities.SettingsFragmentInjector;
import app.injection.TestListActivityInjector;
import app.injection.TestResultActivityInjector;
import provider.AppModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;
import javax.inject.Singleton;

/**
 * Serves only as a container with no fields or methods of its own; every component, builder and
 * builder module is a static nested type, so the annotations refer to one another as
 * AppHiltComponents.X.
 */
public final class AppHiltComponents {
   @Subcomponent
   @ViewScoped
   public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
      /**
       * Reached through FragmentC's ViewWithFragmentCBuilderModule, which binds this Builder as
       * ViewWithFragmentComponentBuilder; Hilt's view manager fetches it from FragmentC via
       * ViewWithFragmentComponentBuilderEntryPoint.
       */
      @Subcomponent.Builder
      public interface Builder extends ViewWithFragmentComponentBuilder {
      }
   }

   /**
    * Fragment-level component and child of ActivityC; it installs ViewWithFragmentCBuilderModule
    * so view-with-fragment components hang off it, and implements
    * ViewWithFragmentComponentBuilderEntryPoint to hand that builder out. Each listed injector
    * interface is folded into this component, so Dagger supplies its members here with access to
    * fragment, activity, activity-retained and singleton bindings. The ebook.ui types are written
    * fully qualified because the simple name FragmentInjector is already imported from app.course;
    * any further injector whose simple name clashes with an import needs the same qualified form.
    */
   @Subcomponent(modules = {ViewWithFragmentCBuilderModule.class})
   @FragmentScoped
   public abstract static class FragmentC implements
           FragmentInjector,
           FragmentInjector2,
           FragmentInjector5,
           FragmentInjector8,
           FragmentInjector10,
           LiveClassFragmentComponent,
           DialogUtilsInjector,
           ScreenInjectorC,
           WidgetComponent,
           ModuleComponent,
           TeacherCoursesFragmentComponent,
           FragmentFiveInjector,
           FragmentOneInjector,
           FragmentThreeInjector,
           FragmentTwoInjector,
           ReceiverComponent,
           FragmentInjector3,
           SettingsFragmentInjector,
           ReportDialogInjector,
           VideoListFragmentInjector,
           PurchasedCourseListFragmentInjector,
           ExamSwipeableFragment_GeneratedInjector,
           SolutionQuestionListFragment_GeneratedInjector,
           SolutionsFragment_GeneratedInjector,
           TestAndAssignmentListFragment_GeneratedInjector,
           TestAssignmentFragment_GeneratedInjector,
           TestListFragment_GeneratedInjector,
           TestPurchaseDialog_GeneratedInjector,
           TestReAttemptFragment_GeneratedInjector,
           TestSeriesFragment_GeneratedInjector,
           TestSubmitDialog_GeneratedInjector,
           VideoLectureFragmentInjector,
           PackageFragmentFactoryInjector,
           DownloadCourseFragmentInjector,
           DownloadNotesFragmentInjector,
           CourseVideoFragmentInjector,
           YoutubeVideosPlayListFragmentInjector,
           VideoNotesFragmentInjector,
           VideoNotesTabsFragmentInjector,
           FragmentSixInjector,
           PlayerSelectionDialogInjector,
           NavigatorInjector,
           ebook.ui.FragmentInjector,
           ebook.ui.AltFragmentInjector,
           ebook.ui.SecondFragmentInjector,
           ebook.ui.ThirdFragmentInjector,
           ebook.ui.DialogInjector,
           ebook.ui.HiltDialogInjector,
           CourseDetailFragment2Component,
           DialogComponent,
           FragmentFourInjector,
           CourseSubjectFragmentInjector,
           SubjectListFragmentInjector,
           LectureFragmentInjector,
           FragmentComponent,
           DefaultViewModelFactories.FragmentEntryPoint,
           ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
           GeneratedComponent {
      // Bound as FragmentComponentBuilder by FragmentCBuilderModule, which ActivityC installs;
      // ActivityC's FragmentComponentBuilderEntryPoint is how a FragmentComponentManager reaches
      // it, so each fragment component is built from its activity's component.
      @Subcomponent.Builder
      public interface Builder extends FragmentComponentBuilder {
      }
   }

   /**
    * Leaf component for views hosted directly by an activity, a child of ActivityC through
    * ViewCBuilderModule; with no modules of its own it sees activity-level bindings and those
    * above, never fragment-level ones.
    */
   @Subcomponent
   @ViewScoped
   public abstract static class ViewC implements ViewComponent, GeneratedComponent {
      /**
       * Bound as ViewComponentBuilder and handed to Hilt's view manager through ActivityC's
       * ViewComponentBuilderEntryPoint.
       */
      @Subcomponent.Builder
      public interface Builder extends ViewComponentBuilder {
      }
   }

   @Subcomponent(modules = {
           AWSDetailViewModelModule.AWSDetailViewModelBinding.class,
           AssignmentViewModelModule.AssignmentViewModelBinding.class,
           BannersViewModelModule.BannersViewModelBinding.class,
           CartPaymentViewModelModule.CartPaymentViewModelBinding.class,
           CourseDetailViewModelModule.CourseDetailViewModelBinding.class,
           EbookViewModelModule.EbookViewModelBinding.class,
           HomeSocialHelpViewModelModule.HomeSocialHelpViewModelBinding.class,
           LoginViewModelModule.LoginViewModelBinding.class,
           NotificationViewModelModule.NotificationViewModelBinding.class,
           OtpViewModelModule.OtpViewModelBinding.class,
           PaperViewModelModule.PaperViewModelBinding.class,
           PelvaZoViewModelModule.PelvaZoViewModelBinding.class,
           PurchaseCourseViewModelModule.PurchaseCourseViewModelBinding.class,
           RazorpayViewModelModule.RazorpayViewModelBinding.class,
           SearchViewModelModule.SearchViewModelBinding.class,
           SelectCourseViewModelModule.SelectCourseViewModelBinding.class,
           SplashViewModelModule.SplashViewModelBinding.class,
           SupportViewModelModule.SupportViewModelBinding.class,
           TTViewModelModule.TTViewModelBinding.class,
           TestSeriesViewModelModule.TestSeriesViewModelBinding.class,
           TopperViewModelModule.TopperViewModelBinding.class,
           ZoomViewModelModule.ZoomViewModelBinding.class,
           HiltWrapper_HiltViewModelFactory_ViewModelModule.class})
   @ViewModelScoped
   public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
      // ViewModelCBuilderModule on ActivityRetainedC binds this Builder as
      // ViewModelComponentBuilder, so any descendant of ActivityRetainedC, ActivityC included, can
      // request it.
      @Subcomponent.Builder
      public interface Builder extends ViewModelComponentBuilder {
      }
   }

   @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class, HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
   @ActivityScoped
   public abstract static class ActivityC implements
           EBookActivityInjector,
           DeepLinkActivityInjector,
           GenerateOtpActivityInjector,
           CourseSelectionActivityInjector,
           HomeActivityInjector,
           JobPelvaZoDetailsActivityInjector,
           LiveClassListActivityInjector,
           LoginActivityInjector,
           MainOtpActivityInjector,
           CourseCartActivityInjector,
           MyPurchaseActivityInjector,
           NotificationActivityInjector,
           OnBoardingActivityInjector,
           CreatePasswordActivityInjector,
           OtpActivityInjector,
           TestListActivityInjector,
           TestResultActivityInjector,
           PaperNotesActivityInjector,
           PdfActivityInjector,
           AssignmentShowPdfActivityInjector,
           RazorPayActivityInjector,
           RegisterActivityInjector,
           SearchActivityInjector,
           SettingsActivityInjector,
           SplashActivityInjector,
           TopperActivityInjector,
           UpdatePassActivityInjector,
           VideoListActivityInjector,
           VideoNotesActivityInjector,
           ViewImageActivityInjector,
           ViewMoreActivityInjector,
           YoutubeVideosPlayListActivityInjector,
           AssignmentYoutubeVideoActivityInjector,
           YoutubeVideoActivityInjector,
           LocalPlayerActivityInjector,
           AssignmentActivityInjector,
           ZoomClassesActivityInjector,
           CoursePackageActivityInjector,
           CourseDetailActivityInjector,
           WatchLiveActivityInjector,
           DownloadCourseActivityInjector,
           ActivityComponent,
           DefaultViewModelFactories.ActivityEntryPoint,
           HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
           FragmentComponentManager.FragmentComponentBuilderEntryPoint,
           ViewComponentManager.ViewComponentBuilderEntryPoint,
           GeneratedComponent {
      // Bound as ActivityComponentBuilder on ActivityRetainedC; each activity component is built
      // from its retained component, fetched through ActivityComponentBuilderEntryPoint.
      @Subcomponent.Builder
      public interface Builder extends ActivityComponentBuilder {
      }
   }

   @Subcomponent(modules = {
           AWSDetailViewModelModule.AWSDetailViewModelKey.class,
           AssignmentViewModelModule.AssignmentViewModelKey.class,
           BannersViewModelModule.BannersViewModelKey.class,
           CartPaymentViewModelModule.CartPaymentViewModelClassName.class,
           CourseDetailViewModelModule.CourseDetailViewModelClassName.class,
           EbookViewModelModule.EbookViewModelClassName.class,
           HomeSocialHelpViewModelModule.HomeSocialHelpViewModelKey.class,
           LoginViewModelModule.LoginViewModelKey.class,
           NotificationViewModelModule.NotificationViewModelKey.class,
           OtpViewModelModule.OtpViewModelKey.class,
           PaperViewModelModule.PaperViewModelKey.class,
           PelvaZoViewModelModule.PelvaZoViewModelClassName.class,
           PurchaseCourseViewModelModule.PurchaseCourseViewModelClassName.class,
           RazorpayViewModelModule.RazorpayViewModelClassName.class,
           SearchViewModelModule.SearchViewModelClassName.class,
           SelectCourseViewModelModule.SelectCourseViewModelClassName.class,
           SplashViewModelModule.SplashViewModelKey.class,
           SupportViewModelModule.SupportViewModelKey.class,
           TTViewModelModule.TTViewModelKey.class,
           TestSeriesViewModelModule.TestSeriesViewModelKey.class,
           TopperViewModelModule.TopperViewModelClassName.class,
           ZoomViewModelModule.ZoomViewModelClassName.class,
           ActivityCBuilderModule.class, ViewModelCBuilderModule.class,
           HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class})
   @ActivityRetainedScoped
   public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
      // Bound as ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule on SingletonC
      // and handed out through the builder entry point SingletonC implements.
      @Subcomponent.Builder
      public interface Builder extends ActivityRetainedComponentBuilder {
      }
   }

   @Subcomponent
   @ServiceScoped
   public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
      /**
       * Hilt's service manager reaches this Builder through ServiceComponentBuilderEntryPoint on
       * SingletonC.
       */
      @Subcomponent.Builder
      public interface Builder extends ServiceComponentBuilder {
      }
   }

   @Module(
      subcomponents = {AppHiltComponents.ViewWithFragmentC.class}
   )
   @DisableInstallInCheck
   public interface ViewWithFragmentCBuilderModule {
      // @Binds maps the concrete Builder onto the Hilt builder type without a second instance;
      // Hilt's view manager asks for ViewWithFragmentComponentBuilder, so FragmentC's entry point
      // depends on this binding.
      @Binds
      ViewWithFragmentComponentBuilder bindViewWithFragmentBuilder(AppHiltComponents.ViewWithFragmentC.Builder builder);
   }

   /**
    * Installed by ActivityC, so fragment components are children of an activity component.
    */
   @Module(
      subcomponents = {AppHiltComponents.FragmentC.class}
   )
   @DisableInstallInCheck
   public interface FragmentCBuilderModule {
      // Supplies FragmentComponentBuilder, the type ActivityC returns from
      // FragmentComponentBuilderEntryPoint.
      @Binds
      FragmentComponentBuilder bindFragmentBuilder(AppHiltComponents.FragmentC.Builder builder);
   }

   /**
    * Installed by ActivityC beside FragmentCBuilderModule, making ViewC a sibling of FragmentC
    * rather than its child.
    */
   @Module(
      subcomponents = {AppHiltComponents.ViewC.class}
   )
   @DisableInstallInCheck
   public interface ViewCBuilderModule {
      // Supplies ViewComponentBuilder for ActivityC's ViewComponentBuilderEntryPoint.
      @Binds
      ViewComponentBuilder bindViewBuilder(AppHiltComponents.ViewC.Builder builder);
   }

   /**
    * Installed by ActivityRetainedC, so a view-model component cannot see activity-scoped or
    * fragment-scoped bindings.
    */
   @Module(
      subcomponents = {AppHiltComponents.ViewModelC.class}
   )
   @DisableInstallInCheck
   public interface ViewModelCBuilderModule {
      // Supplies ViewModelComponentBuilder to ActivityRetainedC and every component below it.
      @Binds
      ViewModelComponentBuilder bindViewModelBuilder(AppHiltComponents.ViewModelC.Builder builder);
   }

   /**
    * Installed by ActivityRetainedC, giving each activity component that retained component as its
    * parent.
    */
   @Module(
      subcomponents = {AppHiltComponents.ActivityC.class}
   )
   @DisableInstallInCheck
   public interface ActivityCBuilderModule {
      // Supplies ActivityComponentBuilder, returned by ActivityRetainedC's
      // ActivityComponentBuilderEntryPoint.
      @Binds
      ActivityComponentBuilder bindActivityBuilder(AppHiltComponents.ActivityC.Builder builder);
   }

   /**
    * Installed by SingletonC, so retained components hang directly off the application-wide
    * component.
    */
   @Module(
      subcomponents = {AppHiltComponents.ActivityRetainedC.class}
   )
   @DisableInstallInCheck
   public interface ActivityRetainedCBuilderModule {
      // Supplies ActivityRetainedComponentBuilder, exposed through SingletonC's builder entry
      // point.
      @Binds
      ActivityRetainedComponentBuilder bindActivityRetainedBuilder(AppHiltComponents.ActivityRetainedC.Builder builder);
   }

   /**
    * Installed by SingletonC next to ActivityRetainedCBuilderModule, so service and retained
    * components are siblings.
    */
   @Module(
      subcomponents = {AppHiltComponents.ServiceC.class}
   )
   @DisableInstallInCheck
   public interface ServiceCBuilderModule {
      // Supplies ServiceComponentBuilder for SingletonC's ServiceComponentBuilderEntryPoint.
      @Binds
      ServiceComponentBuilder bindServiceBuilder(AppHiltComponents.ServiceC.Builder builder);
   }

   @Singleton
   @Component(
      modules = {
           AppModule.class,
           ApplicationContextModule.class, AppHiltComponents.ActivityRetainedCBuilderModule.class, AppHiltComponents.ServiceCBuilderModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class}
   )
   public abstract static class SingletonC implements
           ApplicationComponentContract,
           FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
   }
}
