package app.di2;

import account.AccountActivityInjector;
import account.FacultyFragment;
import account.OptionItem;
import app.injection2.ScreenInjectorA;
import app.injection2.ScreenInjectorB;
import app.injection2.ScreenInjectorC;
import app.injection2.ScreenInjectorD;
import app.injection2.ScreenInjectorE;
import account.ScreenInjectorG;
import account.ScreenInjectorH;

import adapters.AdapterComponentA;
import adapters.AdapterComponentB;
import adapters.AdapterComponentC;
import adapters.AdapterComponentD;

import broadcast.BroadcastActivityComponent;
import broadcast.BroadcastComponent;
import broadcast.BroadcastFragmentComponent;
import broadcast.BroadcastViewComponent;
import app.di.fragment.DialogFragmentComponent;
import app.di.fragment.ReceiverComponent;
import app.di.fragment.SubcomponentInjector;

import bundles.BundleActivityInjector;
import bundles.BundleListComponentA;
import bundles.BundleListComponentB;
import bundles.BundleListComponentC;
import bundles.BundleListEntryPoint;
import bundles.BundleListModule;

import catalog.AllCoursesComponentA;
import catalog.AllCoursesComponentB;

import chat.ChatComponentA;
import chat.ChatComponentB;
import chat.ChatComponentC;

import com.zendeno.coreapp.activities.SettingsFragmentInjector;
import com.zendeno.coreapp.activities.ui.testSeries.AnalysisResultFragment_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.ExamSwipeableFragment_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.ModuleAnalysisResultFragment_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.MoreTestSeriesFragment_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.QuizListFragment_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.ResultTypeFragment_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.SolutionQuestionListFragment_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.SolutionsFragment_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.TestAndAssignmentListFragment_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.TestAssignmentFragment_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.TestGeneralInstructionFragment_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.TestInstructionsDialog_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.TestListFragment_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.TestPurchaseDialog_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.TestReAttemptFragment_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.TestSeriesFragment_GeneratedInjector;
import com.zendeno.coreapp.activities.ui.testSeries.TestSubmitDialog_GeneratedInjector;

import courses.CourseInjector;
import courses.CourseInjectorB;
import courses.CourseInjectorC;
import app.course.DialogComponent;
import courses.FragmentInjector;
import app.course.FragmentInjector10;
import app.course.FragmentInjector2;
import app.course.FragmentInjector3;
import app.course.FragmentInjector4;
import app.course.FragmentInjector5;
import app.course.FragmentInjector6;
import app.course.FragmentInjector7;
import app.course.FragmentInjector8;
import app.course.FragmentInjector9;
import app.course.ModuleComponent;
import app.course.SecondaryComponent;
import app.course.SettingsComponent;
import app.course.SettingsEntryPoint;
import app.course.TertiaryComponent;
import app.course.WidgetComponent;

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

import dashboard.AnnouncementActivityInjector;
import dashboard.CalendarActivityInjector;
import dashboard.DashboardActivityInjector;
import app.taldaria.di.FragmentCInjector;
import app.taldaria.di.FragmentDInjector;
import app.taldaria.di.FragmentFInjector;
import app.taldaria.di.FragmentHInjector;
import dashboard.ProgressActivityInjector;
import dashboard.ScheduleActivityInjector;

import dialogs.DialogFragmentInjector;
import ebook.ui.DialogInjector;
import ebook.ui.DialogInjectorJ;
import ebook.ui.DialogInjectorW;
import ebook.ui.FragmentInjectorH;
import ebook.ui.FragmentInjectorQ;

import extras.ExtraComponentA;

import feed.FeedFragmentComponent;

import javax.inject.Singleton;

import legacy.LegacyComponentA;

import app.download.course.InjectorEight;
import app.download.course.InjectorFive;
import app.download.course.InjectorFour;
import app.download.course.InjectorOne;
import app.download.course.InjectorSeven;
import app.download.course.InjectorSix;
import app.download.course.InjectorThree;
import app.download.course.InjectorTwo;

import app.sydatix.InjectorA0;
import app.sydatix.InjectorH;
import app.sydatix.InjectorQ;
import app.sydatix.InjectorV;

import media.AudioPlayerActivityInjector;
import media.FragmentInjectTargetB;
import media.GalleryActivityInjector;
import media.MediaActivityInjector;
import media.MediaFragmentInjector;
import media.MediaInjector;

import notifications.NotificationComponent;

import app.currentaffairs.FragmentFiveInjector;
import app.currentaffairs.FragmentFourInjector;
import app.currentaffairs.FragmentOneInjector;
import app.currentaffairs.FragmentSixInjector;
import app.currentaffairs.FragmentThreeInjector;
import app.currentaffairs.FragmentTwoInjector;

import pdf.PdfComponent;
import pdf.PdfViewerInjector;

import practice.PracticeFragmentInjector;
import app.hilt.fragment.SecondaryFragmentInjector;

import providers.ProviderModule;

import screens.AboutActivityInjector;
import screens.BookmarkActivityInjector;
import screens.CartActivityInjector;
import screens.ChatActivityInjector;
import screens.CheckoutActivityInjector;
import app.injection.CourseDetailActivityInjector;
import screens.CourseListActivityInjector;
import screens.DoubtActivityInjector;
import screens.DownloadsActivityInjector;
import screens.EditProfileActivityInjector;
import screens.FeedbackActivityInjector;
import screens.HelpActivityInjector;
import app.injection.HomeActivityInjector;
import screens.ImageViewerActivityInjector;
import screens.LeaderboardActivityInjector;
import screens.LiveClassActivityInjector;
import app.injection.LoginActivityInjector;
import screens.MainActivityInjector;
import app.injection.NotificationActivityInjector;
import screens.OnboardingActivityInjector;
import screens.OrderHistoryActivityInjector;
import app.injection.OtpActivityInjector;
import screens.PaymentActivityInjector;
import screens.PdfViewerActivityInjector;
import screens.ProfileActivityInjector;
import screens.QuizActivityInjector;
import screens.ReferralActivityInjector;
import screens.ResultActivityInjector;
import app.injection.SearchActivityInjector;
import app.injection.SettingsActivityInjector;
import screens.SignupActivityInjector;
import screens.SolutionActivityInjector;
import app.injection.SplashActivityInjector;
import screens.TestActivityInjector;
import screens.VideoPlayerActivityInjector;
import screens.WalletActivityInjector;
import screens.WebViewActivityInjector;

import selection.CourseSelectionComponent;

import seminars.SeminarComponentA;
import seminars.SeminarComponentB;
import seminars.SeminarComponentC;
import seminars.SeminarComponentD;
import seminars.SeminarComponentE;

import syllabus.SyllabusComponentA;

import teachers.TeacherComponentA;
import teachers.TeacherComponentB;

import testimonials.TestimonialComponentA;
import testimonials.TestimonialComponentB;
import testimonials.TestimonialComponentC;
import testimonials.TestimonialComponentD;
import testimonials.TestimonialComponentE;
import testimonials.TestimonialComponentF;
import testimonials.TestimonialComponentG;
import testimonials.TestimonialInjector;
import testimonials.TestimonialInjectorB;
import testimonials.TestimonialInjectorC;

import topics.TopicComponentA;
import topics.TopicComponentB;
import topics.TopicComponentC;

import viewmodels.AuthViewModel_HiltModules;
import viewmodels.BundleViewModel_HiltModules;
import viewmodels.CartViewModel_HiltModules;
import viewmodels.ChatViewModel_HiltModules;
import viewmodels.CourseViewModel_HiltModules;
import viewmodels.DashboardViewModel_HiltModules;
import viewmodels.DoubtViewModel_HiltModules;
import viewmodels.DownloadViewModel_HiltModules;
import viewmodels.FeedViewModel_HiltModules;
import viewmodels.HomeViewModel_HiltModules;
import viewmodels.LiveClassViewModel_HiltModules;
import viewmodels.NotificationViewModel_HiltModules;
import viewmodels.PaymentViewModel_HiltModules;
import viewmodels.PdfViewModel_HiltModules;
import viewmodels.ProfileViewModel_HiltModules;
import viewmodels.QuizViewModel_HiltModules;
import viewmodels.SeminarViewModel_HiltModules;
import viewmodels.SettingsViewModel_HiltModules;
import viewmodels.SyllabusViewModel_HiltModules;
import viewmodels.TeacherViewModel_HiltModules;
import viewmodels.TestSeriesViewModel_HiltModules;
import viewmodels.VideoViewModel_HiltModules;

/**
 * Component tree for the app. SingletonC is the root, with ActivityRetainedC and ServiceC under
 * it. ActivityC and ViewModelC sit under ActivityRetainedC, FragmentC and ViewC under ActivityC,
 * and ViewWithFragmentC under FragmentC. A parent knows a child only through the builder module in
 * its modules list, so a child left out of that list cannot be built from that parent.
 */
public final class AppHiltComponents {
   @Subcomponent
   @ViewScoped
   public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
      /**
       * Dagger generates this builder. Extending the Hilt builder type lets
       * ViewWithFragmentCBuilderModule hand it out under that type.
       */
      @Subcomponent.Builder
      public interface Builder extends ViewWithFragmentComponentBuilder {
      }
   }

   @Subcomponent(modules = {ViewWithFragmentCBuilderModule.class})
   @FragmentScoped
   public abstract static class FragmentC implements
           SettingsFragmentInjector,
           LegacyComponentA,
           BundleListComponentA,
           BundleListComponentB,
           BundleListComponentC,
           BundleListModule,
           BundleListEntryPoint,
           AdapterComponentA,
           AdapterComponentB,
           AdapterComponentC,
           AdapterComponentD,
           FragmentInjector10,
           WidgetComponent,
           SettingsComponent,
           FragmentInjector5,
           DialogComponent,
           SettingsEntryPoint,
           CourseInjectorB,
           FragmentInjector2,
           FragmentInjector6,
           FragmentInjector9,
           FragmentInjector7,
           SecondaryComponent,
           CourseInjector,
           FragmentInjector,
           FragmentInjector4,
           FragmentInjector8,
           TertiaryComponent,
           ModuleComponent,
           CourseInjectorC,
           FragmentInjector3,
           FragmentOneInjector,
           FragmentTwoInjector,
           FragmentThreeInjector,
           FragmentFourInjector,
           FragmentFiveInjector,
           FragmentSixInjector,
           InjectorOne,
           InjectorFour,
           InjectorSix,
           InjectorEight,
           InjectorThree,
           InjectorFive,
           InjectorSeven,
           InjectorTwo,
           DialogInjector,
           DialogInjectorJ,
           DialogInjectorW,
           DialogFragmentInjector,
           FragmentInjectorQ,
           FragmentInjectorH,
           FragmentCInjector,
           FragmentDInjector,
           FragmentFInjector,
           FragmentHInjector,
           BroadcastComponent,
           BroadcastActivityComponent,
           ReceiverComponent,
           SubcomponentInjector,
           BroadcastViewComponent,
           DialogFragmentComponent,
           BroadcastFragmentComponent,
           ScreenInjectorC,
           ScreenInjectorG,
           ScreenInjectorA,
           ScreenInjectorE,
           OptionItem,
           ScreenInjectorH,
           ScreenInjectorB,
           ScreenInjectorD,
           FacultyFragment,
           InjectorH,
           InjectorQ,
           InjectorV,
           InjectorA0,
           NotificationComponent,
           FeedFragmentComponent,
           TopicComponentA,
           TopicComponentB,
           TopicComponentC,
           PracticeFragmentInjector,
           SecondaryFragmentInjector,
           ChatComponentA,
           ChatComponentB,
           ChatComponentC,
           AllCoursesComponentA,
           AllCoursesComponentB,
           CourseSelectionComponent,
           SyllabusComponentA,
           TeacherComponentA,
           TeacherComponentB,
           AnalysisResultFragment_GeneratedInjector,
           ExamSwipeableFragment_GeneratedInjector,
           ModuleAnalysisResultFragment_GeneratedInjector,
           MoreTestSeriesFragment_GeneratedInjector,
           QuizListFragment_GeneratedInjector,
           ResultTypeFragment_GeneratedInjector,
           SolutionQuestionListFragment_GeneratedInjector,
           SolutionsFragment_GeneratedInjector,
           TestAndAssignmentListFragment_GeneratedInjector,
           TestAssignmentFragment_GeneratedInjector,
           TestGeneralInstructionFragment_GeneratedInjector,
           TestInstructionsDialog_GeneratedInjector,
           TestListFragment_GeneratedInjector,
           TestPurchaseDialog_GeneratedInjector,
           TestReAttemptFragment_GeneratedInjector,
           TestSeriesFragment_GeneratedInjector,
           TestSubmitDialog_GeneratedInjector,
           ExtraComponentA,
           TestimonialComponentA,
           TestimonialComponentB,
           TestimonialComponentC,
           TestimonialInjector,
           TestimonialComponentD,
           TestimonialComponentE,
           TestimonialComponentF,
           TestimonialInjectorB,
           TestimonialInjectorC,
           TestimonialComponentG,
           MediaInjector,
           FragmentInjectTargetB,
           MediaFragmentInjector,
           SeminarComponentA,
           SeminarComponentB,
           SeminarComponentC,
           SeminarComponentD,
           SeminarComponentE,
           PdfComponent,
           PdfViewerInjector,
           FragmentComponent,
           DefaultViewModelFactories.FragmentEntryPoint,
           ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
           GeneratedComponent {
      // Bound as FragmentComponentBuilder inside ActivityC through FragmentCBuilderModule.
      @Subcomponent.Builder
      public interface Builder extends FragmentComponentBuilder {
      }
   }

   /**
    * Child of ActivityC and sibling of FragmentC. Unlike ViewWithFragmentC, it cannot see any
    * FragmentC binding.
    */
   @Subcomponent
   @ViewScoped
   public abstract static class ViewC implements ViewComponent, GeneratedComponent {
      /**
       * Bound as ViewComponentBuilder inside ActivityC through ViewCBuilderModule.
       */
      @Subcomponent.Builder
      public interface Builder extends ViewComponentBuilder {
      }
   }

   @Subcomponent(modules = {AuthViewModel_HiltModules.BindsModule.class, BundleViewModel_HiltModules.BindsModule.class,
           CartViewModel_HiltModules.BindsModule.class, ChatViewModel_HiltModules.BindsModule.class,
           CourseViewModel_HiltModules.BindsModule.class, DashboardViewModel_HiltModules.BindsModule.class,
           DoubtViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
           DownloadViewModel_HiltModules.BindsModule.class, FeedViewModel_HiltModules.BindsModule.class,
           HomeViewModel_HiltModules.BindsModule.class, LiveClassViewModel_HiltModules.BindsModule.class,
           NotificationViewModel_HiltModules.BindsModule.class, PaymentViewModel_HiltModules.BindsModule.class,
           PdfViewModel_HiltModules.BindsModule.class, ProfileViewModel_HiltModules.BindsModule.class,
           QuizViewModel_HiltModules.BindsModule.class, SeminarViewModel_HiltModules.BindsModule.class,
           SettingsViewModel_HiltModules.BindsModule.class, SyllabusViewModel_HiltModules.BindsModule.class,
           TeacherViewModel_HiltModules.BindsModule.class, TestSeriesViewModel_HiltModules.BindsModule.class,
           VideoViewModel_HiltModules.BindsModule.class})
   @ViewModelScoped
   public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
      // Bound as ViewModelComponentBuilder inside ActivityRetainedC through
      // ViewModelCBuilderModule.
      @Subcomponent.Builder
      public interface Builder extends ViewModelComponentBuilder {
      }
   }

   /**
    * Child of ActivityRetainedC. Its modules install the FragmentC and ViewC builders, so
    * fragments and views can only be built beneath an activity. The injector interfaces follow the
    * same rule as in FragmentC: every method must be satisfiable here or in an ancestor. The entry
    * points let Hilt's managers pull the fragment builder, view builder and default view model
    * factories out of this component.
    */
   @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class, HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
   @ActivityScoped
   public abstract static class ActivityC implements
           SplashActivityInjector,
           LoginActivityInjector,
           SignupActivityInjector,
           OtpActivityInjector,
           MainActivityInjector,
           HomeActivityInjector,
           ProfileActivityInjector,
           EditProfileActivityInjector,
           SettingsActivityInjector,
           NotificationActivityInjector,
           CourseDetailActivityInjector,
           CourseListActivityInjector,
           VideoPlayerActivityInjector,
           PdfViewerActivityInjector,
           WebViewActivityInjector,
           PaymentActivityInjector,
           CheckoutActivityInjector,
           OrderHistoryActivityInjector,
           CartActivityInjector,
           SearchActivityInjector,
           DownloadsActivityInjector,
           LiveClassActivityInjector,
           ChatActivityInjector,
           DoubtActivityInjector,
           QuizActivityInjector,
           TestActivityInjector,
           ResultActivityInjector,
           SolutionActivityInjector,
           LeaderboardActivityInjector,
           BookmarkActivityInjector,
           FeedbackActivityInjector,
           AboutActivityInjector,
           HelpActivityInjector,
           ReferralActivityInjector,
           WalletActivityInjector,
           ImageViewerActivityInjector,
           OnboardingActivityInjector,
           BundleActivityInjector,
           DashboardActivityInjector,
           AnnouncementActivityInjector,
           ScheduleActivityInjector,
           CalendarActivityInjector,
           ProgressActivityInjector,
           AccountActivityInjector,
           MediaActivityInjector,
           GalleryActivityInjector,
           AudioPlayerActivityInjector,
           AppActivityInjector,
           ActivityComponent,
           DefaultViewModelFactories.ActivityEntryPoint,
           HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
           FragmentComponentManager.FragmentComponentBuilderEntryPoint,
           ViewComponentManager.ViewComponentBuilderEntryPoint,
           GeneratedComponent {
      // Bound as ActivityComponentBuilder inside ActivityRetainedC through ActivityCBuilderModule.
      @Subcomponent.Builder
      public interface Builder extends ActivityComponentBuilder {
      }
   }

   /**
    * Installs both ActivityCBuilderModule and ViewModelCBuilderModule, which makes activities and
    * view models siblings. A view model therefore cannot reach ActivityC or FragmentC bindings.
    * The KeyModule list must match ViewModelC's BindsModule list. The lifecycle module here pairs
    * with the retained-lifecycle entry point, and the builder entry point is how
    * ActivityComponentManager obtains the ActivityC builder.
    */
   @Subcomponent(modules = {AuthViewModel_HiltModules.KeyModule.class, BundleViewModel_HiltModules.KeyModule.class,
           CartViewModel_HiltModules.KeyModule.class, ChatViewModel_HiltModules.KeyModule.class,
           ActivityCBuilderModule.class, ViewModelCBuilderModule.class,
           CourseViewModel_HiltModules.KeyModule.class, DashboardViewModel_HiltModules.KeyModule.class,
           DoubtViewModel_HiltModules.KeyModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
           DownloadViewModel_HiltModules.KeyModule.class, FeedViewModel_HiltModules.KeyModule.class,
           HomeViewModel_HiltModules.KeyModule.class, LiveClassViewModel_HiltModules.KeyModule.class,
           NotificationViewModel_HiltModules.KeyModule.class, PaymentViewModel_HiltModules.KeyModule.class,
           PdfViewModel_HiltModules.KeyModule.class, ProfileViewModel_HiltModules.KeyModule.class,
           QuizViewModel_HiltModules.KeyModule.class, SeminarViewModel_HiltModules.KeyModule.class,
           SettingsViewModel_HiltModules.KeyModule.class, SyllabusViewModel_HiltModules.KeyModule.class,
           TeacherViewModel_HiltModules.KeyModule.class, TestSeriesViewModel_HiltModules.KeyModule.class,
           VideoViewModel_HiltModules.KeyModule.class})
   @ActivityRetainedScoped
   public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
      // Bound as ActivityRetainedComponentBuilder in the root through
      // ActivityRetainedCBuilderModule.
      @Subcomponent.Builder
      public interface Builder extends ActivityRetainedComponentBuilder {
      }
   }

   /**
    * Child of SingletonC only, so services see singleton bindings but no activity, fragment or
    * view model bindings.
    */
   @Subcomponent
   @ServiceScoped
   public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
      /**
       * Bound as ServiceComponentBuilder in the root through ServiceCBuilderModule.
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
      // @Binds compiles only while the concrete builder still extends the requested builder type.
      @Binds
      ViewWithFragmentComponentBuilder bindViewWithFragmentBuilder(AppHiltComponents.ViewWithFragmentC.Builder builder);
   }

   /**
    * Listed by ActivityC, which makes FragmentC its child.
    */
   @Module(
      subcomponents = {AppHiltComponents.FragmentC.class}
   )
   @DisableInstallInCheck
   public interface FragmentCBuilderModule {
      // Lets requests for FragmentComponentBuilder receive FragmentC's builder.
      @Binds
      FragmentComponentBuilder bindFragmentBuilder(AppHiltComponents.FragmentC.Builder builder);
   }

   /**
    * Listed by ActivityC, which makes ViewC its child.
    */
   @Module(
      subcomponents = {AppHiltComponents.ViewC.class}
   )
   @DisableInstallInCheck
   public interface ViewCBuilderModule {
      // Lets requests for ViewComponentBuilder receive ViewC's builder.
      @Binds
      ViewComponentBuilder bindViewBuilder(AppHiltComponents.ViewC.Builder builder);
   }

   /**
    * Listed by ActivityRetainedC, not ActivityC, so view models outlive any single ActivityC.
    */
   @Module(
      subcomponents = {AppHiltComponents.ViewModelC.class}
   )
   @DisableInstallInCheck
   public interface ViewModelCBuilderModule {
      // Lets requests for ViewModelComponentBuilder receive ViewModelC's builder.
      @Binds
      ViewModelComponentBuilder bindViewModelBuilder(AppHiltComponents.ViewModelC.Builder builder);
   }

   /**
    * Listed by ActivityRetainedC, which makes ActivityC its child.
    */
   @Module(
      subcomponents = {AppHiltComponents.ActivityC.class}
   )
   @DisableInstallInCheck
   public interface ActivityCBuilderModule {
      // Lets requests for ActivityComponentBuilder receive ActivityC's builder.
      @Binds
      ActivityComponentBuilder bindActivityBuilder(AppHiltComponents.ActivityC.Builder builder);
   }

   /**
    * Listed by the root SingletonC.
    */
   @Module(
      subcomponents = {AppHiltComponents.ActivityRetainedC.class}
   )
   @DisableInstallInCheck
   public interface ActivityRetainedCBuilderModule {
      // Lets requests for ActivityRetainedComponentBuilder receive ActivityRetainedC's builder.
      @Binds
      ActivityRetainedComponentBuilder bindActivityRetainedBuilder(AppHiltComponents.ActivityRetainedC.Builder builder);
   }

   /**
    * Listed by the root SingletonC.
    */
   @Module(
      subcomponents = {AppHiltComponents.ServiceC.class}
   )
   @DisableInstallInCheck
   public interface ServiceCBuilderModule {
      // Lets requests for ServiceComponentBuilder receive ServiceC's builder.
      @Binds
      ServiceComponentBuilder bindServiceBuilder(AppHiltComponents.ServiceC.Builder builder);
   }

   @Singleton
   @Component(
      modules = {ProviderModule.class, ApplicationContextModule.class, AppHiltComponents.ActivityRetainedCBuilderModule.class, AppHiltComponents.ServiceCBuilderModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class}
   )
   public abstract static class SingletonC implements ApplicationComponentContract, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
   }
}
