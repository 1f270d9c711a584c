package com.zendeno.coreapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityQuestionsBindingImpl;
import app.databinding.AnimatedFormBinding;
import app.databinding.ArticleBinding;
import app.databinding.ButtonsPanelBinding;
import app.databinding.RecyclerRefreshBindingImpl;
import app.databinding.CardImageBinding;
import app.databinding.CardItemBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CardListBinding;
import app.databinding.CarouselScreenBinding;
import app.databinding.CategoryListBinding;
import app.databinding.SearchViewBinding;
import app.databinding.CheckoutFormBinding;
import app.databinding.ChipFilterBindingImpl;
import app.databinding.CollapsingProfileBinding;
import app.databinding.ConstraintItemBinding;
import app.databinding.ConstraintToolbarBinding;
import app.databinding.ContentBinding;
import app.databinding.ContentBinding2;
import app.databinding.ContentPageBinding;
import app.databinding.ContentRootBinding;
import app.databinding.ContentScrollBinding;
import app.databinding.ContainerBindingImpl;
import app.databinding.CoordinatorBinding2;
import app.databinding.CoordinatorTabPagerBinding;
import app.databinding.CourseCardBinding3;
import app.databinding.CourseDetailBinding;
import app.databinding.CourseDetailBinding2;
import app.databinding.CourseDetailBinding3;
import app.databinding.CourseDetailBinding4;
import app.databinding.CourseDetailBinding5;
import app.databinding.CourseDetailBindingImpl;
import app.databinding.CourseDetailTabsBinding;
import app.databinding.PagerBinding;
import app.databinding.CoursePurchasedBindingImpl;
import app.databinding.CourseListBinding;
import app.databinding.CourseListBinding2;
import app.databinding.CourseListBinding4;
import app.databinding.CoursesSwipeBindingImpl;
import app.databinding.DashboardBinding;
import app.databinding.DashboardBinding2;
import app.databinding.DetailBinding;
import app.databinding.DetailBinding2;
import app.databinding.DetailListBinding;
import app.databinding.DetailScreenBinding;
import app.databinding.DetailScreenBindingImpl;
import app.databinding.DualLayoutBinding;
import app.databinding.EbookListBinding2;
import app.databinding.EditProfileBinding;
import app.databinding.FabActionsBinding;
import app.databinding.FabProgressBinding;
import app.databinding.FilterBinding;
import app.databinding.FilterFormBinding;
import app.databinding.FormBinding;
import app.databinding.FormFieldsDataBinding;
import app.databinding.FragmentMoreEBookListBinding;
import app.databinding.FragmentOnboardingBinding;
import app.databinding.FragmentQuizBinding;
import app.databinding.FragmentQuizResultBinding;
import app.databinding.FragmentSearchBinding;
import app.databinding.FragmentTestListBinding;
import app.databinding.FragmentTestListingBinding;
import app.databinding.FragmentYoutubeVideosPlayListBinding;
import app.databinding.HeaderBinding;
import app.databinding.HeaderBindingImpl;
import app.databinding.HomeCardBinding;
import app.databinding.HomeScreenBinding;
import app.databinding.HomeScreenBinding2;
import app.databinding.ImageBinding;
import app.databinding.ImageFrameBinding;
import app.databinding.IncludeBindingImpl;
import app.databinding.InputFormBinding;
import app.databinding.ItemCourseHeaderBindingImpl;
import app.databinding.ListLoadingBinding;
import app.databinding.ListProgressBinding;
import app.databinding.ListRefreshBindingImpl;
import app.databinding.ListScreenBinding4;
import app.databinding.ListStatusBinding;
import app.databinding.ListWithToolbarBinding;
import app.databinding.LayoutRootBinding;
import app.databinding.LoadingBinding2;
import app.databinding.LoadingStateBindingImpl;
import app.databinding.LottieLayoutBinding;
import app.databinding.LottieListBinding;
import app.databinding.LottieLoaderBindingImpl;
import app.databinding.MainBinding;
import app.databinding.MainLayoutBinding;
import app.databinding.MainLayoutBinding2;
import app.databinding.MainScreenBinding;
import app.databinding.MainScreenBinding2;
import app.databinding.MainTabsBinding;
import app.databinding.NotesBindingImpl;
import app.databinding.OnboardingPagerBinding;
import app.databinding.OtpVerificationBindingImpl;
import app.databinding.OtpVerifyBinding3;
import app.databinding.PagerTabsBinding;
import app.databinding.PaymentDetailBinding;
import app.databinding.PaymentFormBindingImpl;
import app.databinding.LoadingBinding;
import app.databinding.PdfViewBindingImpl;
import app.databinding.PdfViewerBinding3;
import app.databinding.PlayerTabsBinding;
import app.databinding.ProfileBindingImpl;
import app.databinding.ProfileEditBinding;
import app.databinding.ProfileFormBindingImpl;
import app.databinding.ProgressListBinding;
import app.databinding.ProgressListBinding2;
import app.databinding.ProgressListBinding3;
import app.databinding.ProgressListBinding4;
import app.databinding.ProgressScrollBinding;
import app.databinding.ProgressStatusBinding;
import app.databinding.ProgressStatusBinding2;
import app.databinding.RatingFormBinding;
import app.databinding.RatingFormBinding2;
import app.databinding.RatingSurveyBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RecyclerSwipeBinding;
import app.databinding.RecyclerSwipeTabBinding;
import app.databinding.RefreshListBinding;
import app.databinding.RefreshListBinding2;
import app.databinding.RefreshListBinding4;
import app.databinding.RefreshListBinding5;
import app.databinding.RefreshListBinding6;
import app.databinding.RefreshListBindingImpl;
import app.databinding.RefreshableListBinding;
import app.databinding.RefreshableListProgressBinding;
import app.databinding.ReviewSliderBinding;
import app.databinding.ResultsListBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.ScrollContentBinding;
import app.databinding.ScrollDetailBinding;
import app.databinding.ScrollableDetailBinding;
import app.databinding.SearchFilterBinding;
import app.databinding.SignInBinding;
import app.databinding.SimpleConstraintBinding;
import app.databinding.SimpleListBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.SpinnerFormBindingImpl;
import app.databinding.SpinnerListBinding;
import app.databinding.SwipeListBinding;
import app.databinding.SwipeListBinding2;
import app.databinding.SwipeListBinding3;
import app.databinding.SwipeListBinding4;
import app.databinding.SwipeListBinding5;
import app.databinding.TabPagerBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.TabPagerBinding3;
import app.databinding.TabbedContentBinding;
import app.databinding.TabbedCoordinatorBindingImpl;
import app.databinding.TabbedViewPagerBinding;
import app.databinding.TabbedWebBinding;
import app.databinding.TabsBinding;
import app.databinding.TabsBinding2;
import app.databinding.TabsContentBindingImpl;
import app.databinding.TabsDataBinding;
import app.databinding.TestSeriesListBinding;
import app.databinding.TextInputFormBinding;
import app.databinding.ToolbarContainerBinding4;
import app.databinding.ToolbarContentBinding;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.ToolbarLayoutBinding2;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.TopperStudentsBindingImpl;
import app.databinding.VideoListBinding;
import app.databinding.WebViewBinding;
import app.databinding.WebViewBinding2;

/**
 * Maps this module's layouts to their binding classes. The chain is layout resource id, then local
 * LAYOUT_ number, then a 50-id block, then an exact tag check, then the binding constructor. It
 * also maps tags back to resource ids and names the one BR id. All tables are static and filled
 * once.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the layouts this mapper binds, dense from 1 to 167. 0 is kept free as the
   * miss value of layoutIdsByKey. Each value also fixes which createBindingForIds helper must hold
   * its case, so changing a value can move a layout into another block. Values must stay unique,
   * because two equal constants would become duplicate case labels and fail to compile.
   */
  public static final int LAYOUT_ACTIVITYASSIGNMENT = 1;

  public static final int LAYOUT_ACTIVITYASSIGNMENTSHOWPDF = 2;

  public static final int LAYOUT_ACTIVITYASSIGNMENTYOUTUBEVIDEO = 3;

  public static final int LAYOUT_ACTIVITYBUNDLEDETAILS = 4;

  public static final int LAYOUT_ACTIVITYCOURSEDETAIL = 5;

  public static final int LAYOUT_ACTIVITYCOURSEDOWNLOAD = 6;

  public static final int LAYOUT_ACTIVITYCOURSESELECTION = 7;

  public static final int LAYOUT_ACTIVITYCREATEPASSWORD = 8;

  public static final int LAYOUT_ACTIVITYDEEPLINK = 9;

  public static final int LAYOUT_ACTIVITYEBOOK = 10;

  public static final int LAYOUT_ACTIVITYFREEPDFCOURSESUBJECTCTIVITY = 11;

  public static final int LAYOUT_ACTIVITYFREEPDFDATA = 12;

  public static final int LAYOUT_ACTIVITYFREEPDFLIST = 13;

  public static final int LAYOUT_ACTIVITYFREEPDFSUBCATEGORY = 14;

  /**
   * Values follow the ASCII order of the layout names, and '_' (95) sorts before lowercase
   * letters. That is why activity_free_pdf_sub_category is 14 and activity_free_pdfcategory is 15.
   * Lookup does not depend on this order, only on each value being unique and within 1 to 167.
   */
  public static final int LAYOUT_ACTIVITYFREEPDFCATEGORY = 15;

  public static final int LAYOUT_ACTIVITYGENERATEOTPACTIVITY = 16;

  public static final int LAYOUT_ACTIVITYHOME = 17;

  public static final int LAYOUT_ACTIVITYLOCALPLAYER = 18;

  public static final int LAYOUT_ACTIVITYMYPURCHASE = 19;

  public static final int LAYOUT_ACTIVITYNOTIFICATION = 20;

  public static final int LAYOUT_ACTIVITYONBOARDING = 21;

  public static final int LAYOUT_ACTIVITYOTP = 22;

  public static final int LAYOUT_ACTIVITYPAPERNOTES = 23;

  public static final int LAYOUT_ACTIVITYPDF = 24;

  public static final int LAYOUT_ACTIVITYRAZORPAY = 25;

  public static final int LAYOUT_ACTIVITYREGISTER = 26;

  public static final int LAYOUT_ACTIVITYSEARCH = 27;

  public static final int LAYOUT_ACTIVITYTESTLIST = 28;

  public static final int LAYOUT_ACTIVITYTESTLISTCTIVITY = 29;

  public static final int LAYOUT_ACTIVITYUPDATEPASS = 30;

  public static final int LAYOUT_ACTIVITYVIDEOLIST = 31;

  public static final int LAYOUT_ACTIVITYVIDEONOTES = 32;

  public static final int LAYOUT_ACTIVITYVIEWIMAGE = 33;

  public static final int LAYOUT_ACTIVITYWATCHLIVE = 34;

  public static final int LAYOUT_ACTIVITYYOUTUBEVIDEO = 35;

  public static final int LAYOUT_ACTIVITYYOUTUBEVIDEOSPLAYLIST = 36;

  public static final int LAYOUT_ACTIVITYZOOMCLASSES = 37;

  public static final int LAYOUT_ADDCOURSEREVIEW = 38;

  public static final int LAYOUT_ADDREVIEWITEML = 39;

  public static final int LAYOUT_ADDTOPPERREVIEWDILAOG = 40;

  public static final int LAYOUT_APPREPORTDIALOG = 41;

  public static final int LAYOUT_AUTHORBIODIALOG = 42;

  public static final int LAYOUT_COURSEENROLLDIALOG = 43;

  public static final int LAYOUT_FRAGMENTALLSYLLABUS = 44;

  public static final int LAYOUT_FRAGMENTASSIGNMENTVIEWPFG = 45;

  public static final int LAYOUT_FRAGMENTBANNERSLAYOUT = 46;

  public static final int LAYOUT_FRAGMENTBUNDLEBATCHES = 47;

  public static final int LAYOUT_FRAGMENTBUNDLEDESCRIPTION = 48;

  public static final int LAYOUT_FRAGMENTBUNDLELIST = 49;

  /**
   * 50 is the last id of block 0 because (50 - 1) / 50 = 0, so its case belongs in
   * createBindingForIds1To50.
   */
  public static final int LAYOUT_FRAGMENTCANDIDATEASSIGNMENT = 50;

  /**
   * 51 opens block 1 because (51 - 1) / 50 = 1, so its case belongs in createBindingForIds51To100.
   */
  public static final int LAYOUT_FRAGMENTCART = 51;

  public static final int LAYOUT_FRAGMENTCHAT = 52;

  public static final int LAYOUT_FRAGMENTCOUPONS = 53;

  public static final int LAYOUT_FRAGMENTCOURSEDESCRIPTION = 54;

  public static final int LAYOUT_FRAGMENTCOURSEDETAIL = 55;

  public static final int LAYOUT_FRAGMENTCOURSEPACKAGE = 56;

  public static final int LAYOUT_FRAGMENTCOURSEPACKAGELIST = 57;

  public static final int LAYOUT_FRAGMENTCOURSEPURCHASED = 58;

  public static final int LAYOUT_FRAGMENTCOURSEREVIEW = 59;

  public static final int LAYOUT_FRAGMENTCOURSEVIDEONOTES = 60;

  public static final int LAYOUT_FRAGMENTCURRENTAFFAIR = 61;

  public static final int LAYOUT_FRAGMENTCURRENTAFFAIRDETAILS = 62;

  public static final int LAYOUT_FRAGMENTDOWNLOAD = 63;

  public static final int LAYOUT_FRAGMENTDOWNLOADCATEGORY = 64;

  public static final int LAYOUT_FRAGMENTDOWNLOADCOURSE = 65;

  public static final int LAYOUT_FRAGMENTDOWNLOADNOTES = 66;

  public static final int LAYOUT_FRAGMENTDOWNLOADSUBCATEGORY = 67;

  public static final int LAYOUT_FRAGMENTDOWNLOADSUBCATEGORYLIST = 68;

  public static final int LAYOUT_FRAGMENTDOWNLOADVIDEOLIST = 69;

  public static final int LAYOUT_FRAGMENTEBOOKDESCRIPTION = 70;

  public static final int LAYOUT_FRAGMENTEBOOKDETAILS = 71;

  public static final int LAYOUT_FRAGMENTEBOOKREVIEWLIST = 72;

  public static final int LAYOUT_FRAGMENTEBOOKTEACHER = 73;

  public static final int LAYOUT_FRAGMENTEBOOK = 74;

  public static final int LAYOUT_FRAGMENTEXAMSWIPEABLE = 75;

  public static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 76;

  public static final int LAYOUT_FRAGMENTFREEPAIDALLCOURSE = 77;

  public static final int LAYOUT_FRAGMENTFREEPDF = 78;

  public static final int LAYOUT_FRAGMENTFREEPDFCOURSELIST = 79;

  public static final int LAYOUT_FRAGMENTFREEPDFCOURSESUBJECT = 80;

  public static final int LAYOUT_FRAGMENTFREEPDFSUBCATEGORY = 81;

  public static final int LAYOUT_FRAGMENTHELP = 82;

  public static final int LAYOUT_FRAGMENTJOBDETAILS = 83;

  public static final int LAYOUT_FRAGMENTLESSONS = 84;

  public static final int LAYOUT_FRAGMENTLISTVIDEOS = 85;

  public static final int LAYOUT_FRAGMENTLIVECLASS = 86;

  public static final int LAYOUT_FRAGMENTLIVECLASSLIST = 87;

  public static final int LAYOUT_FRAGMENTLOGIN = 88;

  public static final int LAYOUT_FRAGMENTLOGINOTP = 89;

  public static final int LAYOUT_FRAGMENTLOGINSIGNUP = 90;

  public static final int LAYOUT_FRAGMENTMAINOTP = 91;

  public static final int LAYOUT_FRAGMENTMAINPHONE = 92;

  public static final int LAYOUT_FRAGMENTMORECOURSELIST = 93;

  public static final int LAYOUT_FRAGMENTMORECURRENTAFFAIRLIST = 94;

  public static final int LAYOUT_FRAGMENTMORECURRENTLIST = 95;

  public static final int LAYOUT_FRAGMENTMOREEBOOKLIST = 96;

  public static final int LAYOUT_FRAGMENTMOREJOBLIST = 97;

  public static final int LAYOUT_FRAGMENTMORETEACHERLIST = 98;

  public static final int LAYOUT_FRAGMENTMORETESRSERIES = 99;

  /**
   * 100 still falls in block 1 because 99 / 50 = 1.
   */
  public static final int LAYOUT_FRAGMENTMORETOPPERS = 100;

  /**
   * 101 opens block 2 because 100 / 50 = 2, so its case belongs in createBindingForIds101To150.
   */
  public static final int LAYOUT_FRAGMENTMYPURCHASE = 101;

  public static final int LAYOUT_FRAGMENTNOTESLIST = 102;

  public static final int LAYOUT_FRAGMENTONBOARDING = 103;

  public static final int LAYOUT_FRAGMENTOTP = 104;

  public static final int LAYOUT_FRAGMENTPDF = 105;

  public static final int LAYOUT_FRAGMENTPAPERCATEGORYLIST = 106;

  public static final int LAYOUT_FRAGMENTPAPERNOTESLIST = 107;

  public static final int LAYOUT_FRAGMENTPAYMENTRECEIPT = 108;

  public static final int LAYOUT_FRAGMENTPDFVIEWER = 109;

  public static final int LAYOUT_FRAGMENTPHONE = 110;

  public static final int LAYOUT_FRAGMENTPURCHASEDCOURSEDESCRIPTION = 111;

  public static final int LAYOUT_FRAGMENTPURCHASEDCOURSED = 112;

  public static final int LAYOUT_FRAGMENTPURCHASEDEBOOKS = 113;

  public static final int LAYOUT_FRAGMENTPURCHASEDTESTSERIES = 114;

  public static final int LAYOUT_FRAGMENTQUIZLIST = 115;

  public static final int LAYOUT_FRAGMENTRAZORPAY = 116;

  public static final int LAYOUT_FRAGMENTREGISTER = 117;

  public static final int LAYOUT_FRAGMENTREGISTERPHONE = 118;

  public static final int LAYOUT_FRAGMENTRESULT = 119;

  public static final int LAYOUT_FRAGMENTRESULTANALYSIS = 120;

  public static final int LAYOUT_FRAGMENTSEARCH = 121;

  public static final int LAYOUT_FRAGMENTSOLUTIONQUESTIONLIST = 122;

  public static final int LAYOUT_FRAGMENTSOLUTIONS = 123;

  public static final int LAYOUT_FRAGMENTSUBJECTANALYSISRESULT = 124;

  public static final int LAYOUT_FRAGMENTTTLIST = 125;

  public static final int LAYOUT_FRAGMENTTEACHERCOURSE = 126;

  public static final int LAYOUT_FRAGMENTTEACHERCOURSELIST = 127;

  public static final int LAYOUT_FRAGMENTTEACHERDESCRIPTION = 128;

  public static final int LAYOUT_FRAGMENTTEACHERSDATA = 129;

  public static final int LAYOUT_FRAGMENTTESTASSIGNMENT = 130;

  public static final int LAYOUT_FRAGMENTTESTGENERAELINSTRUCTION = 131;

  public static final int LAYOUT_FRAGMENTTESTLIST = 132;

  public static final int LAYOUT_FRAGMENTTESTLISTING = 133;

  public static final int LAYOUT_FRAGMENTTESTSERIES = 134;

  public static final int LAYOUT_FRAGMENTTESTIMONIALMOREBYSTUDENT = 135;

  public static final int LAYOUT_FRAGMENTTIMETABLE = 136;

  public static final int LAYOUT_FRAGMENTTOPPERCALLSCHEDULE = 137;

  public static final int LAYOUT_FRAGMENTTOPPERSTUDENTDETAILS = 138;

  public static final int LAYOUT_FRAGMENTTOPPERSTUDENTLIST = 139;

  public static final int LAYOUT_FRAGMENTUPDATEPASS = 140;

  public static final int LAYOUT_FRAGMENTUPDATEPROFILE = 141;

  public static final int LAYOUT_FRAGMENTUSEINSTITUELIST = 142;

  public static final int LAYOUT_FRAGMENTVIDEOASSIGNMENTLIST = 143;

  public static final int LAYOUT_FRAGMENTVIEWIMAGE = 144;

  public static final int LAYOUT_FRAGMENTWEBVIEWCHAT = 145;

  public static final int LAYOUT_FRAGMENTYOUTUBEVIDEOSPLAYLIST = 146;

  public static final int LAYOUT_FRAGMENTZOOMCLASSCATEGORY = 147;

  public static final int LAYOUT_FRAGMENTZOOMCLASSDESCRIPTION = 148;

  public static final int LAYOUT_FRAGMENTZOOMSLOTDETAILS = 149;

  /**
   * 150 is the last id of block 2 because 149 / 50 = 2.
   */
  public static final int LAYOUT_FRAGMENTZOOMSLOTLIST = 150;

  /**
   * 151 opens block 3 because 150 / 50 = 3, so its case belongs in createBindingForIds151To167.
   */
  public static final int LAYOUT_ITEMINSDIALOG = 151;

  public static final int LAYOUT_LAYOUTABOUTINTITUTE = 152;

  public static final int LAYOUT_LAYOUTABOUTUS = 153;

  public static final int LAYOUT_LAYOUTSTUDENTDETAISDIALOG = 154;

  public static final int LAYOUT_LAYOUTSTUDENTTESTIMONIALFEEDBACK = 155;

  public static final int LAYOUT_LAYOUTSUPPORT = 156;

  public static final int LAYOUT_LAYOUTTEACHERDETAILSDIALOG = 157;

  public static final int LAYOUT_LAYOUTTOPPERSTUDENTDIALOG = 158;

  public static final int LAYOUT_LAYOUTWEBDIALOG = 159;

  public static final int LAYOUT_LISTITEMPDFPAGE = 160;

  public static final int LAYOUT_NOTIFICATIONDETAIL = 161;

  public static final int LAYOUT_NOTIFICATIONFRAGMENT = 162;

  public static final int LAYOUT_SETTINGSACTIVITY = 163;

  public static final int LAYOUT_STUDENTTESTIMONIAL = 164;

  public static final int LAYOUT_SUBMITTESTDIALOG = 165;

  public static final int LAYOUT_TESTPURCHASEDIALOG = 166;

  /**
   * Highest local id, and 166 / 50 = 3. Ids up to 200 would still land in block 3. An id of 201
   * gives 4, and getDataBinder has no case for 4.
   */
  public static final int LAYOUT_UPADTECOURSEVALIDITY = 167;

  public static final int LAYOUT_COURSEDETAIL = 168;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ numbers. The capacity of 167
   * pre-sizes the arrays for all 167 puts, so filling the table does not grow them. This count,
   * the highest LAYOUT_ value and the number of LayoutTagLookup entries must all stay at the same
   * 167.
   */
  public static final SparseIntArray layoutIdsByKey = new SparseIntArray(167);

  static {
    // Runs once at class initialisation, before any getDataBinder call can read the table. JVM
    // class initialisation makes the filled table visible to every thread that later uses the
    // class. A layout left out of this block is never bound here, even if a case exists for it.
    // Two puts with the same resource id would keep only the later value.
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_assignment, LAYOUT_ACTIVITYASSIGNMENT);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_assignment_show_pdf, LAYOUT_ACTIVITYASSIGNMENTSHOWPDF);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_assignment_youtube_video, LAYOUT_ACTIVITYASSIGNMENTYOUTUBEVIDEO);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_bundle_details, LAYOUT_ACTIVITYBUNDLEDETAILS);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_course_download, LAYOUT_ACTIVITYCOURSEDOWNLOAD);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_course_selection, LAYOUT_ACTIVITYCOURSESELECTION);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_create_password, LAYOUT_ACTIVITYCREATEPASSWORD);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_deep_link, LAYOUT_ACTIVITYDEEPLINK);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_ebook, LAYOUT_ACTIVITYEBOOK);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_free_pdf_course_subjectctivity, LAYOUT_ACTIVITYFREEPDFCOURSESUBJECTCTIVITY);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_free_pdf_data, LAYOUT_ACTIVITYFREEPDFDATA);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_free_pdf_list, LAYOUT_ACTIVITYFREEPDFLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_free_pdf_sub_category, LAYOUT_ACTIVITYFREEPDFSUBCATEGORY);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_free_pdfcategory, LAYOUT_ACTIVITYFREEPDFCATEGORY);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_generate_otpactivity, LAYOUT_ACTIVITYGENERATEOTPACTIVITY);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_local_player, LAYOUT_ACTIVITYLOCALPLAYER);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_my_purchase, LAYOUT_ACTIVITYMYPURCHASE);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_paper_notes, LAYOUT_ACTIVITYPAPERNOTES);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_razor_pay, LAYOUT_ACTIVITYRAZORPAY);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_test_list, LAYOUT_ACTIVITYTESTLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_test_listctivity, LAYOUT_ACTIVITYTESTLISTCTIVITY);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_update_pass, LAYOUT_ACTIVITYUPDATEPASS);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_video_notes, LAYOUT_ACTIVITYVIDEONOTES);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_view_image, LAYOUT_ACTIVITYVIEWIMAGE);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_watch_live, LAYOUT_ACTIVITYWATCHLIVE);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_youtube_video, LAYOUT_ACTIVITYYOUTUBEVIDEO);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_youtube_videos_play_list, LAYOUT_ACTIVITYYOUTUBEVIDEOSPLAYLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.activity_zoom_classes, LAYOUT_ACTIVITYZOOMCLASSES);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.add_course_review, LAYOUT_ADDCOURSEREVIEW);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.add_review_iteml, LAYOUT_ADDREVIEWITEML);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.add_topper_review_dilaog, LAYOUT_ADDTOPPERREVIEWDILAOG);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.app_report_dialog, LAYOUT_APPREPORTDIALOG);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.author_bio_dialog, LAYOUT_AUTHORBIODIALOG);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.course_enroll_dialog, LAYOUT_COURSEENROLLDIALOG);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_all_syllabus, LAYOUT_FRAGMENTALLSYLLABUS);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_assignment_view_pfg, LAYOUT_FRAGMENTASSIGNMENTVIEWPFG);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_banners_layout, LAYOUT_FRAGMENTBANNERSLAYOUT);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_bundle_batches, LAYOUT_FRAGMENTBUNDLEBATCHES);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_bundle_description, LAYOUT_FRAGMENTBUNDLEDESCRIPTION);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_bundle_list, LAYOUT_FRAGMENTBUNDLELIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_candidate_assignment, LAYOUT_FRAGMENTCANDIDATEASSIGNMENT);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_coupons, LAYOUT_FRAGMENTCOUPONS);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_course_description, LAYOUT_FRAGMENTCOURSEDESCRIPTION);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_course_detail, LAYOUT_FRAGMENTCOURSEDETAIL);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_course_package, LAYOUT_FRAGMENTCOURSEPACKAGE);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_course_package_list, LAYOUT_FRAGMENTCOURSEPACKAGELIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_course_purchased, LAYOUT_FRAGMENTCOURSEPURCHASED);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_course_review, LAYOUT_FRAGMENTCOURSEREVIEW);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_course_video_notes, LAYOUT_FRAGMENTCOURSEVIDEONOTES);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_current_affair, LAYOUT_FRAGMENTCURRENTAFFAIR);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_current_affair_details, LAYOUT_FRAGMENTCURRENTAFFAIRDETAILS);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_download_category, LAYOUT_FRAGMENTDOWNLOADCATEGORY);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_download_course, LAYOUT_FRAGMENTDOWNLOADCOURSE);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_download_notes, LAYOUT_FRAGMENTDOWNLOADNOTES);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_download_sub_category, LAYOUT_FRAGMENTDOWNLOADSUBCATEGORY);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_download_sub_category_list, LAYOUT_FRAGMENTDOWNLOADSUBCATEGORYLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_download_video_list, LAYOUT_FRAGMENTDOWNLOADVIDEOLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_e_book_description, LAYOUT_FRAGMENTEBOOKDESCRIPTION);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_e_book_details, LAYOUT_FRAGMENTEBOOKDETAILS);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_e_book_review_list, LAYOUT_FRAGMENTEBOOKREVIEWLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_e_book_teacher, LAYOUT_FRAGMENTEBOOKTEACHER);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_ebook, LAYOUT_FRAGMENTEBOOK);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_exam_swipeable, LAYOUT_FRAGMENTEXAMSWIPEABLE);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_free_paid_all_course, LAYOUT_FRAGMENTFREEPAIDALLCOURSE);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_free_pdf, LAYOUT_FRAGMENTFREEPDF);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_free_pdf_course_list, LAYOUT_FRAGMENTFREEPDFCOURSELIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_free_pdf_course_subject, LAYOUT_FRAGMENTFREEPDFCOURSESUBJECT);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_free_pdf_sub_category, LAYOUT_FRAGMENTFREEPDFSUBCATEGORY);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_job_details, LAYOUT_FRAGMENTJOBDETAILS);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_lessons, LAYOUT_FRAGMENTLESSONS);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_list_videos, LAYOUT_FRAGMENTLISTVIDEOS);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_live_class, LAYOUT_FRAGMENTLIVECLASS);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_live_class_list, LAYOUT_FRAGMENTLIVECLASSLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_login_otp, LAYOUT_FRAGMENTLOGINOTP);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_login_sign_up, LAYOUT_FRAGMENTLOGINSIGNUP);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_main_o_t_p, LAYOUT_FRAGMENTMAINOTP);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_main_phone, LAYOUT_FRAGMENTMAINPHONE);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_more_course_list, LAYOUT_FRAGMENTMORECOURSELIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_more_current_affair_list, LAYOUT_FRAGMENTMORECURRENTAFFAIRLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_more_current_list, LAYOUT_FRAGMENTMORECURRENTLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_more_e_book_list, LAYOUT_FRAGMENTMOREEBOOKLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_more_job_list, LAYOUT_FRAGMENTMOREJOBLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_more_teacher_list, LAYOUT_FRAGMENTMORETEACHERLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_more_tesr_series, LAYOUT_FRAGMENTMORETESRSERIES);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_more_toppers, LAYOUT_FRAGMENTMORETOPPERS);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_my_purchase, LAYOUT_FRAGMENTMYPURCHASE);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_notes_list, LAYOUT_FRAGMENTNOTESLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_on_boarding, LAYOUT_FRAGMENTONBOARDING);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_p_d_f, LAYOUT_FRAGMENTPDF);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_paper_category_list, LAYOUT_FRAGMENTPAPERCATEGORYLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_paper_notes_list, LAYOUT_FRAGMENTPAPERNOTESLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_payment_receipt, LAYOUT_FRAGMENTPAYMENTRECEIPT);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_pdf_viewer, LAYOUT_FRAGMENTPDFVIEWER);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_phone, LAYOUT_FRAGMENTPHONE);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_purchased_course_description, LAYOUT_FRAGMENTPURCHASEDCOURSEDESCRIPTION);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_purchased_coursed, LAYOUT_FRAGMENTPURCHASEDCOURSED);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_purchased_e_books, LAYOUT_FRAGMENTPURCHASEDEBOOKS);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_purchased_test_series, LAYOUT_FRAGMENTPURCHASEDTESTSERIES);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_quiz_list, LAYOUT_FRAGMENTQUIZLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_razor_pay, LAYOUT_FRAGMENTRAZORPAY);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_register_phone, LAYOUT_FRAGMENTREGISTERPHONE);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_result_analysis, LAYOUT_FRAGMENTRESULTANALYSIS);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_solution_question_list, LAYOUT_FRAGMENTSOLUTIONQUESTIONLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_solutions, LAYOUT_FRAGMENTSOLUTIONS);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_subject_analysis_result, LAYOUT_FRAGMENTSUBJECTANALYSISRESULT);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_t_t_list, LAYOUT_FRAGMENTTTLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_teacher_course, LAYOUT_FRAGMENTTEACHERCOURSE);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_teacher_course_list, LAYOUT_FRAGMENTTEACHERCOURSELIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_teacher_description, LAYOUT_FRAGMENTTEACHERDESCRIPTION);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_teachers_data, LAYOUT_FRAGMENTTEACHERSDATA);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_test_assignment, LAYOUT_FRAGMENTTESTASSIGNMENT);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_test_generael_instruction, LAYOUT_FRAGMENTTESTGENERAELINSTRUCTION);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_test_list, LAYOUT_FRAGMENTTESTLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_test_listing, LAYOUT_FRAGMENTTESTLISTING);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_test_series, LAYOUT_FRAGMENTTESTSERIES);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_testimonial_more_by_student, LAYOUT_FRAGMENTTESTIMONIALMOREBYSTUDENT);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_time_table, LAYOUT_FRAGMENTTIMETABLE);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_topper_call_schedule, LAYOUT_FRAGMENTTOPPERCALLSCHEDULE);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_topper_student_details, LAYOUT_FRAGMENTTOPPERSTUDENTDETAILS);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_topper_student_list, LAYOUT_FRAGMENTTOPPERSTUDENTLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_update_pass, LAYOUT_FRAGMENTUPDATEPASS);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_update_profile, LAYOUT_FRAGMENTUPDATEPROFILE);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_use_institue_list, LAYOUT_FRAGMENTUSEINSTITUELIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_video_assignment_list, LAYOUT_FRAGMENTVIDEOASSIGNMENTLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_view_image, LAYOUT_FRAGMENTVIEWIMAGE);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_web_view_chat, LAYOUT_FRAGMENTWEBVIEWCHAT);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_youtube_videos_play_list, LAYOUT_FRAGMENTYOUTUBEVIDEOSPLAYLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_zoom_class_category, LAYOUT_FRAGMENTZOOMCLASSCATEGORY);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_zoom_class_description, LAYOUT_FRAGMENTZOOMCLASSDESCRIPTION);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_zoom_slot_details, LAYOUT_FRAGMENTZOOMSLOTDETAILS);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.fragment_zoom_slot_list, LAYOUT_FRAGMENTZOOMSLOTLIST);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.item_ins_dialog, LAYOUT_ITEMINSDIALOG);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.layout_about_intitute, LAYOUT_LAYOUTABOUTINTITUTE);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.layout_about_us, LAYOUT_LAYOUTABOUTUS);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.layout_student_detais_dialog, LAYOUT_LAYOUTSTUDENTDETAISDIALOG);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.layout_student_testimonial_feedback, LAYOUT_LAYOUTSTUDENTTESTIMONIALFEEDBACK);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.layout_support, LAYOUT_LAYOUTSUPPORT);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.layout_teacher_details_dialog, LAYOUT_LAYOUTTEACHERDETAILSDIALOG);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.layout_topper_student_dialog, LAYOUT_LAYOUTTOPPERSTUDENTDIALOG);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.layout_web_dialog, LAYOUT_LAYOUTWEBDIALOG);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.list_item_pdf_page, LAYOUT_LISTITEMPDFPAGE);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.notification_detail, LAYOUT_NOTIFICATIONDETAIL);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.notification_fragment, LAYOUT_NOTIFICATIONFRAGMENT);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.student_testimonial, LAYOUT_STUDENTTESTIMONIAL);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.submit_test_dialog, LAYOUT_SUBMITTESTDIALOG);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.test_purchase_dialog, LAYOUT_TESTPURCHASEDIALOG);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.upadte_course_validity, LAYOUT_UPADTECOURSEVALIDITY);
    layoutIdsByKey.put(com.zendeno.coreapp.R.layout.course_detail, LAYOUT_COURSEDETAIL);
  }

  /**
   * Builds the binding for a single inflated root. It returns null for layouts not in the table
   * and throws when a mapped layout's root has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the R.layout resource id into the local LAYOUT_ number. SparseIntArray.get returns 0
    // for a key it does not hold, so local numbering starts at 1 and 0 means this mapper does not
    // know the layout. Worked path: R.layout.activity_home maps to 17. Then (17 - 1) / 50 = 0
    // selects createBindingForIds1To50, and a root tagged "layout/activity_home_0" yields a
    // MainBinding.
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    // The view is touched only for layouts in the table. For an unknown layout id the method
    // returns null without calling getTag, so a null view passes through on that path without a
    // NullPointerException.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, so the check and the error message see the
      // same value.
      final Object tag = view.getTag();
      // A missing tag fails here, before any block is chosen. It fails with a plain
      // RuntimeException, not the IllegalArgumentException the helpers throw for a wrong tag, so
      // code that catches only IllegalArgumentException will not catch this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the local ids into blocks of 50, one block per helper. Integer division of (id - 1)
      // sends ids 1 to 50 to block 0, 51 to 100 to block 1, 101 to 150 to block 2 and 151 to 167
      // to block 3. For example, 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1. The minus one
      // keeps 50, 100 and 150 at the end of their block rather than at the start of the next. An
      // id above 200 gives 4, matches no case and falls through to the null return, so the count
      // cannot pass 200 without another case and helper.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // The helpers get the tag already checked for null. Called directly with a null tag, a
          // helper throws IllegalArgumentException with "Received: null" instead.
          return createBindingForIds1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingForIds51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingForIds101To150(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBindingForIds151To167(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id not in layoutIdsByKey and for a block number with no case. Null
    // means this mapper made no binding; it is not an error.
    return null;
  }

  /**
   * Builds bindings for local ids 1 to 50. The tag must equal "layout/<layout name>_0" exactly.
   * Any other value, including a non-String tag, throws IllegalArgumentException that names the
   * expected layout and echoes the tag. An id outside 1 to 50 matches no case and returns null
   * instead of throwing.
   */
  public final ViewDataBinding createBindingForIds1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Case order follows the constant values but does not affect matching. What matters is that
    // each id from 1 to 50 has exactly one case, here and in no other helper.
    switch(localizedLayoutId) {
        // Every case has the same shape: an exact tag match, then one binding class built from the
        // component and the root view. Binding class names do not follow layout names;
        // activity_assignment builds a SingleLayoutBinding. The pairing can only be read from
        // these cases.
        case  LAYOUT_ACTIVITYASSIGNMENT: {
          // With the literal on the left, equals returns false for a null or non-String tag
          // instead of throwing NullPointerException, so every mismatch reaches the throw below.
          if("layout/activity_assignment_0".equals(tag)) {
            return new SingleLayoutBinding(component, view);
          }
          // The tag is joined in by string concatenation, so its toString follows "Received:". For
          // a tag from another layout, this shows which layout the root actually came from.
          throw new IllegalArgumentException("The tag for activity_assignment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSIGNMENTSHOWPDF: {
          if("layout/activity_assignment_show_pdf_0".equals(tag)) {
            return new MainLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assignment_show_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSIGNMENTYOUTUBEVIDEO: {
          if("layout/activity_assignment_youtube_video_0".equals(tag)) {
            return new CourseDetailTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assignment_youtube_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUNDLEDETAILS: {
          if("layout/activity_bundle_details_0".equals(tag)) {
            return new TabbedCoordinatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bundle_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          if("layout/activity_course_detail_0".equals(tag)) {
            return new ProgressStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDOWNLOAD: {
          if("layout/activity_course_download_0".equals(tag)) {
            return new ToolbarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSESELECTION: {
          if("layout/activity_course_selection_0".equals(tag)) {
            return new ContentPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPASSWORD: {
          if("layout/activity_create_password_0".equals(tag)) {
            return new TextInputFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEEPLINK: {
          if("layout/activity_deep_link_0".equals(tag)) {
            return new LoadingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deep_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEBOOK: {
          if("layout/activity_ebook_0".equals(tag)) {
            return new IncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ebook is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREEPDFCOURSESUBJECTCTIVITY: {
          if("layout/activity_free_pdf_course_subjectctivity_0".equals(tag)) {
            return new CoordinatorBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_pdf_course_subjectctivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREEPDFDATA: {
          if("layout/activity_free_pdf_data_0".equals(tag)) {
            return new CoordinatorTabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_pdf_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREEPDFLIST: {
          if("layout/activity_free_pdf_list_0".equals(tag)) {
            return new ContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_pdf_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREEPDFSUBCATEGORY: {
          if("layout/activity_free_pdf_sub_category_0".equals(tag)) {
            return new TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_pdf_sub_category is invalid. Received: " + tag);
        }
        // activity_free_pdfcategory has no underscore before "category", unlike
        // activity_free_pdf_sub_category at 14. The tag literal must keep that spelling, or the
        // check fails for a correctly inflated root.
        case  LAYOUT_ACTIVITYFREEPDFCATEGORY: {
          if("layout/activity_free_pdfcategory_0".equals(tag)) {
            return new TabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_pdfcategory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERATEOTPACTIVITY: {
          if("layout/activity_generate_otpactivity_0".equals(tag)) {
            return new ToolbarContainerBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generate_otpactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALPLAYER: {
          if("layout/activity_local_player_0".equals(tag)) {
            return new PlayerTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPURCHASE: {
          if("layout/activity_my_purchase_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if("layout/activity_notification_0".equals(tag)) {
            return new ToolbarContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if("layout/activity_on_boarding_0".equals(tag)) {
            return new OnboardingPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if("layout/activity_otp_0".equals(tag)) {
            return new TabbedContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAPERNOTES: {
          if("layout/activity_paper_notes_0".equals(tag)) {
            return new SimpleConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paper_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF: {
          if("layout/activity_pdf_0".equals(tag)) {
            return new LayoutRootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRAZORPAY: {
          if("layout/activity_razor_pay_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_razor_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new DualLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new RootLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // activity_test_list and activity_test_listctivity (29) are separate layouts with separate
        // binding classes. The exact string match is what keeps one from being taken for the
        // other.
        case  LAYOUT_ACTIVITYTESTLIST: {
          if("layout/activity_test_list_0".equals(tag)) {
            return new LoadingStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTLISTCTIVITY: {
          if("layout/activity_test_listctivity_0".equals(tag)) {
            return new MainLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_listctivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASS: {
          if("layout/activity_update_pass_0".equals(tag)) {
            return new ConstraintToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if("layout/activity_video_list_0".equals(tag)) {
            return new TabsDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEONOTES: {
          if("layout/activity_video_notes_0".equals(tag)) {
            return new ToolbarLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWIMAGE: {
          if("layout/activity_view_image_0".equals(tag)) {
            return new ConstraintItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATCHLIVE: {
          if("layout/activity_watch_live_0".equals(tag)) {
            return new ProgressStatusBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watch_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTUBEVIDEO: {
          if("layout/activity_youtube_video_0".equals(tag)) {
            return new TabbedWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTUBEVIDEOSPLAYLIST: {
          if("layout/activity_youtube_videos_play_list_0".equals(tag)) {
            return new ContentRootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube_videos_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZOOMCLASSES: {
          if("layout/activity_zoom_classes_0".equals(tag)) {
            return new HeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zoom_classes is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDCOURSEREVIEW: {
          if("layout/add_course_review_0".equals(tag)) {
            return new RatingFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_course_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDREVIEWITEML: {
          if("layout/add_review_iteml_0".equals(tag)) {
            return new RatingFormBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for add_review_iteml is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDTOPPERREVIEWDILAOG: {
          if("layout/add_topper_review_dilaog_0".equals(tag)) {
            return new FragmentOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for add_topper_review_dilaog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPREPORTDIALOG: {
          if("layout/app_report_dialog_0".equals(tag)) {
            return new SwipeListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for app_report_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHORBIODIALOG: {
          if("layout/author_bio_dialog_0".equals(tag)) {
            return new ScrollDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for author_bio_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEENROLLDIALOG: {
          if("layout/course_enroll_dialog_0".equals(tag)) {
            return new ScrollableDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for course_enroll_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLSYLLABUS: {
          if("layout/fragment_all_syllabus_0".equals(tag)) {
            return new RefreshListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_syllabus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSIGNMENTVIEWPFG: {
          if("layout/fragment_assignment_view_pfg_0".equals(tag)) {
            return new PdfViewerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assignment_view_pfg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANNERSLAYOUT: {
          if("layout/fragment_banners_layout_0".equals(tag)) {
            return new HomeScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banners_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUNDLEBATCHES: {
          if("layout/fragment_bundle_batches_0".equals(tag)) {
            return new DashboardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bundle_batches is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUNDLEDESCRIPTION: {
          if("layout/fragment_bundle_description_0".equals(tag)) {
            return new HomeScreenBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bundle_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUNDLELIST: {
          if("layout/fragment_bundle_list_0".equals(tag)) {
            // RefreshListBindingImpl here and RefreshListBinding at 68 bind different layouts.
            // Swapping them would build a binding for a view tree it was not made for.
            return new RefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bundle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANDIDATEASSIGNMENT: {
          if("layout/fragment_candidate_assignment_0".equals(tag)) {
            return new RecyclerRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_candidate_assignment is invalid. Received: " + tag);
        }
      }
    // Reached only when an id outside 1 to 50 is passed in.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 100, reached when (id - 1) / 50 is 1. The exact-tag rule
   * and the null return for out-of-range ids are the same as in the first helper.
   */
  public final ViewDataBinding createBindingForIds51To100(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCART: {
          if("layout/fragment_cart_0".equals(tag)) {
            return new DetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if("layout/fragment_chat_0".equals(tag)) {
            return new SearchViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONS: {
          if("layout/fragment_coupons_0".equals(tag)) {
            return new RefreshableListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDESCRIPTION: {
          if("layout/fragment_course_description_0".equals(tag)) {
            return new HomeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDETAIL: {
          if("layout/fragment_course_detail_0".equals(tag)) {
            return new DetailScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEPACKAGE: {
          if("layout/fragment_course_package_0".equals(tag)) {
            return new PagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEPACKAGELIST: {
          if("layout/fragment_course_package_list_0".equals(tag)) {
            return new CardListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_package_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEPURCHASED: {
          if("layout/fragment_course_purchased_0".equals(tag)) {
            return new PagerTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_purchased is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEREVIEW: {
          if("layout/fragment_course_review_0".equals(tag)) {
            return new ReviewSliderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEVIDEONOTES: {
          if("layout/fragment_course_video_notes_0".equals(tag)) {
            return new TabPagerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_video_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTAFFAIR: {
          if("layout/fragment_current_affair_0".equals(tag)) {
            return new CourseDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_affair is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTAFFAIRDETAILS: {
          if("layout/fragment_current_affair_details_0".equals(tag)) {
            // DetailScreenBindingImpl here and DetailScreenBinding at 55 belong to different
            // layouts and must not be interchanged.
            return new DetailScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_affair_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if("layout/fragment_download_0".equals(tag)) {
            return new RecyclerSwipeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADCATEGORY: {
          if("layout/fragment_download_category_0".equals(tag)) {
            return new CourseListBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADCOURSE: {
          if("layout/fragment_download_course_0".equals(tag)) {
            return new MainScreenBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADNOTES: {
          if("layout/fragment_download_notes_0".equals(tag)) {
            return new ListRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADSUBCATEGORY: {
          if("layout/fragment_download_sub_category_0".equals(tag)) {
            return new TabPagerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADSUBCATEGORYLIST: {
          if("layout/fragment_download_sub_category_list_0".equals(tag)) {
            return new RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_sub_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADVIDEOLIST: {
          if("layout/fragment_download_video_list_0".equals(tag)) {
            return new SwipeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEBOOKDESCRIPTION: {
          if("layout/fragment_e_book_description_0".equals(tag)) {
            return new ScrollContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e_book_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEBOOKDETAILS: {
          if("layout/fragment_e_book_details_0".equals(tag)) {
            return new DetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e_book_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEBOOKREVIEWLIST: {
          if("layout/fragment_e_book_review_list_0".equals(tag)) {
            return new RatingSurveyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e_book_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEBOOKTEACHER: {
          if("layout/fragment_e_book_teacher_0".equals(tag)) {
            return new SwipeListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e_book_teacher is invalid. Received: " + tag);
        }
        // fragment_ebook is a separate layout from the fragment_e_book_* layouts at 70 to 73. The
        // underscore in "e_book" is part of each tag.
        case  LAYOUT_FRAGMENTEBOOK: {
          if("layout/fragment_ebook_0".equals(tag)) {
            return new CarouselScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ebook is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMSWIPEABLE: {
          if("layout/fragment_exam_swipeable_0".equals(tag)) {
            return new SpinnerFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam_swipeable is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if("layout/fragment_forgot_password_0".equals(tag)) {
            return new FormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEPAIDALLCOURSE: {
          if("layout/fragment_free_paid_all_course_0".equals(tag)) {
            return new ListScreenBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_paid_all_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEPDF: {
          if("layout/fragment_free_pdf_0".equals(tag)) {
            return new RefreshableListProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEPDFCOURSELIST: {
          if("layout/fragment_free_pdf_course_list_0".equals(tag)) {
            return new ProgressListBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_pdf_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEPDFCOURSESUBJECT: {
          if("layout/fragment_free_pdf_course_subject_0".equals(tag)) {
            return new RecyclerSwipeTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_pdf_course_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEPDFSUBCATEGORY: {
          if("layout/fragment_free_pdf_sub_category_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_pdf_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if("layout/fragment_help_0".equals(tag)) {
            return new FilterFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBDETAILS: {
          if("layout/fragment_job_details_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLESSONS: {
          if("layout/fragment_lessons_0".equals(tag)) {
            return new ProgressListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lessons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTVIDEOS: {
          if("layout/fragment_list_videos_0".equals(tag)) {
            return new CoursesSwipeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECLASS: {
          if("layout/fragment_live_class_0".equals(tag)) {
            return new FabActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECLASSLIST: {
          if("layout/fragment_live_class_list_0".equals(tag)) {
            return new ProgressListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new SignInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINOTP: {
          if("layout/fragment_login_otp_0".equals(tag)) {
            return new EditProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSIGNUP: {
          if("layout/fragment_login_sign_up_0".equals(tag)) {
            return new ButtonsPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_sign_up is invalid. Received: " + tag);
        }
        // The constant drops the underscores of fragment_main_o_t_p, so the tag cannot be rebuilt
        // from a constant name. This layout is also separate from fragment_otp at 104.
        case  LAYOUT_FRAGMENTMAINOTP: {
          if("layout/fragment_main_o_t_p_0".equals(tag)) {
            return new OtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_o_t_p is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINPHONE: {
          if("layout/fragment_main_phone_0".equals(tag)) {
            return new PaymentFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORECOURSELIST: {
          if("layout/fragment_more_course_list_0".equals(tag)) {
            return new ProgressListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORECURRENTAFFAIRLIST: {
          if("layout/fragment_more_current_affair_list_0".equals(tag)) {
            return new MainScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_current_affair_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORECURRENTLIST: {
          if("layout/fragment_more_current_list_0".equals(tag)) {
            return new PaymentDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_current_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREEBOOKLIST: {
          if("layout/fragment_more_e_book_list_0".equals(tag)) {
            return new FragmentMoreEBookListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_e_book_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREJOBLIST: {
          if("layout/fragment_more_job_list_0".equals(tag)) {
            return new RefreshListBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_job_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORETEACHERLIST: {
          if("layout/fragment_more_teacher_list_0".equals(tag)) {
            // CourseDetailBindingImpl is a different class from CourseDetailBinding (147) and
            // CourseDetailBinding2 to 5 (167, 61, 138, 151). Each one is tied to its own layout.
            return new CourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_teacher_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORETESRSERIES: {
          if("layout/fragment_more_tesr_series_0".equals(tag)) {
            return new CoursePurchasedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_tesr_series is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORETOPPERS: {
          if("layout/fragment_more_toppers_0".equals(tag)) {
            return new EbookListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_toppers is invalid. Received: " + tag);
        }
      }
    // Reached only when an id outside 51 to 100 is passed in.
    return null;
  }

  /**
   * Builds bindings for local ids 101 to 150, reached when (id - 1) / 50 is 2. The exact-tag rule
   * and the null return for out-of-range ids are the same as in the first helper.
   */
  public final ViewDataBinding createBindingForIds101To150(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMYPURCHASE: {
          if("layout/fragment_my_purchase_0".equals(tag)) {
            return new TestSeriesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTESLIST: {
          if("layout/fragment_notes_list_0".equals(tag)) {
            return new DetailListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notes_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if("layout/fragment_on_boarding_0".equals(tag)) {
            // HeaderBindingImpl here and HeaderBinding at 37 bind different layouts.
            return new HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if("layout/fragment_otp_0".equals(tag)) {
            return new OtpVerifyBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        // The tag is fragment_p_d_f, though the constant reads FRAGMENTPDF. It is a different
        // layout from fragment_pdf_viewer at 109.
        case  LAYOUT_FRAGMENTPDF: {
          if("layout/fragment_p_d_f_0".equals(tag)) {
            return new FabProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p_d_f is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAPERCATEGORYLIST: {
          if("layout/fragment_paper_category_list_0".equals(tag)) {
            return new ResultsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paper_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAPERNOTESLIST: {
          if("layout/fragment_paper_notes_list_0".equals(tag)) {
            return new NotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paper_notes_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTRECEIPT: {
          if("layout/fragment_payment_receipt_0".equals(tag)) {
            return new ToolbarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDFVIEWER: {
          if("layout/fragment_pdf_viewer_0".equals(tag)) {
            return new PdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONE: {
          if("layout/fragment_phone_0".equals(tag)) {
            return new InputFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEDCOURSEDESCRIPTION: {
          if("layout/fragment_purchased_course_description_0".equals(tag)) {
            return new CourseCardBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchased_course_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEDCOURSED: {
          if("layout/fragment_purchased_coursed_0".equals(tag)) {
            return new TopperStudentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchased_coursed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEDEBOOKS: {
          if("layout/fragment_purchased_e_books_0".equals(tag)) {
            return new RefreshListBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchased_e_books is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEDTESTSERIES: {
          if("layout/fragment_purchased_test_series_0".equals(tag)) {
            return new ListLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchased_test_series is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZLIST: {
          if("layout/fragment_quiz_list_0".equals(tag)) {
            return new RefreshListBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRAZORPAY: {
          if("layout/fragment_razor_pay_0".equals(tag)) {
            return new LottieLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_razor_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if("layout/fragment_register_0".equals(tag)) {
            return new ProfileFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERPHONE: {
          if("layout/fragment_register_phone_0".equals(tag)) {
            return new CheckoutFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if("layout/fragment_result_0".equals(tag)) {
            return new DashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTANALYSIS: {
          if("layout/fragment_result_analysis_0".equals(tag)) {
            return new MainTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOLUTIONQUESTIONLIST: {
          if("layout/fragment_solution_question_list_0".equals(tag)) {
            return new SpinnerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_solution_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOLUTIONS: {
          if("layout/fragment_solutions_0".equals(tag)) {
            return new FilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_solutions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECTANALYSISRESULT: {
          if("layout/fragment_subject_analysis_result_0".equals(tag)) {
            return new ChipFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject_analysis_result is invalid. Received: " + tag);
        }
        // The tag keeps the underscores of fragment_t_t_list, which the constant FRAGMENTTTLIST
        // drops.
        case  LAYOUT_FRAGMENTTTLIST: {
          if("layout/fragment_t_t_list_0".equals(tag)) {
            return new SimpleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_t_t_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERCOURSE: {
          if("layout/fragment_teacher_course_0".equals(tag)) {
            return new TabsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERCOURSELIST: {
          if("layout/fragment_teacher_course_list_0".equals(tag)) {
            return new ListWithToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERDESCRIPTION: {
          if("layout/fragment_teacher_description_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERSDATA: {
          if("layout/fragment_teachers_data_0".equals(tag)) {
            return new SwipeListBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teachers_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTASSIGNMENT: {
          if("layout/fragment_test_assignment_0".equals(tag)) {
            return new CourseListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_assignment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTGENERAELINSTRUCTION: {
          if("layout/fragment_test_generael_instruction_0".equals(tag)) {
            return new ArticleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_generael_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTLIST: {
          if("layout/fragment_test_list_0".equals(tag)) {
            return new ListStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTLISTING: {
          if("layout/fragment_test_listing_0".equals(tag)) {
            return new FragmentTestListingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTSERIES: {
          if("layout/fragment_test_series_0".equals(tag)) {
            return new CourseListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_series is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTIMONIALMOREBYSTUDENT: {
          if("layout/fragment_testimonial_more_by_student_0".equals(tag)) {
            return new ActivityQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_testimonial_more_by_student is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMETABLE: {
          if("layout/fragment_time_table_0".equals(tag)) {
            return new TabbedViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_table is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPPERCALLSCHEDULE: {
          if("layout/fragment_topper_call_schedule_0".equals(tag)) {
            return new FragmentQuizResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topper_call_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPPERSTUDENTDETAILS: {
          if("layout/fragment_topper_student_details_0".equals(tag)) {
            return new CourseDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topper_student_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPPERSTUDENTLIST: {
          if("layout/fragment_topper_student_list_0".equals(tag)) {
            return new SearchFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topper_student_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPASS: {
          if("layout/fragment_update_pass_0".equals(tag)) {
            return new AnimatedFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPROFILE: {
          if("layout/fragment_update_profile_0".equals(tag)) {
            return new FormFieldsDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSEINSTITUELIST: {
          if("layout/fragment_use_institue_list_0".equals(tag)) {
            // RecyclerListBindingImpl here and RecyclerListBinding at 81 bind different layouts.
            return new RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_use_institue_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOASSIGNMENTLIST: {
          if("layout/fragment_video_assignment_list_0".equals(tag)) {
            return new CategoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_assignment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWIMAGE: {
          if("layout/fragment_view_image_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWCHAT: {
          if("layout/fragment_web_view_chat_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOUTUBEVIDEOSPLAYLIST: {
          if("layout/fragment_youtube_videos_play_list_0".equals(tag)) {
            return new FragmentYoutubeVideosPlayListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youtube_videos_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZOOMCLASSCATEGORY: {
          if("layout/fragment_zoom_class_category_0".equals(tag)) {
            return new CourseDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zoom_class_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZOOMCLASSDESCRIPTION: {
          if("layout/fragment_zoom_class_description_0".equals(tag)) {
            return new ItemCourseHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zoom_class_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZOOMSLOTDETAILS: {
          if("layout/fragment_zoom_slot_details_0".equals(tag)) {
            return new CollapsingProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zoom_slot_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZOOMSLOTLIST: {
          if("layout/fragment_zoom_slot_list_0".equals(tag)) {
            return new FragmentTestListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zoom_slot_list is invalid. Received: " + tag);
        }
      }
    // Reached only when an id outside 101 to 150 is passed in.
    return null;
  }

  /**
   * Builds bindings for local ids 151 to 167, reached when (id - 1) / 50 is 3. This block can take
   * ids up to 200 before getDataBinder needs another block. The tag rule and the out-of-range null
   * are the same as in the other helpers.
   */
  public final ViewDataBinding createBindingForIds151To167(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        case  LAYOUT_ITEMINSDIALOG: {
          if("layout/item_ins_dialog_0".equals(tag)) {
            return new CourseDetailBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ins_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTABOUTINTITUTE: {
          if("layout/layout_about_intitute_0".equals(tag)) {
            return new ProgressScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_about_intitute is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTABOUTUS: {
          if("layout/layout_about_us_0".equals(tag)) {
            return new ListProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUDENTDETAISDIALOG: {
          if("layout/layout_student_detais_dialog_0".equals(tag)) {
            return new ContentScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_student_detais_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUDENTTESTIMONIALFEEDBACK: {
          if("layout/layout_student_testimonial_feedback_0".equals(tag)) {
            return new FragmentQuizBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_student_testimonial_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUPPORT: {
          if("layout/layout_support_0".equals(tag)) {
            return new VideoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_support is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEACHERDETAILSDIALOG: {
          if("layout/layout_teacher_details_dialog_0".equals(tag)) {
            return new CourseDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_teacher_details_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPPERSTUDENTDIALOG: {
          if("layout/layout_topper_student_dialog_0".equals(tag)) {
            return new TabsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_topper_student_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBDIALOG: {
          if("layout/layout_web_dialog_0".equals(tag)) {
            return new WebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_web_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPDFPAGE: {
          if("layout/list_item_pdf_page_0".equals(tag)) {
            return new ImageFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_pdf_page is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONDETAIL: {
          if("layout/notification_detail_0".equals(tag)) {
            return new CardImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONFRAGMENT: {
          if("layout/notification_fragment_0".equals(tag)) {
            return new SwipeListBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSACTIVITY: {
          if("layout/settings_activity_0".equals(tag)) {
            return new CardItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDENTTESTIMONIAL: {
          if("layout/student_testimonial_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for student_testimonial is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBMITTESTDIALOG: {
          if("layout/submit_test_dialog_0".equals(tag)) {
            return new ContentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for submit_test_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTPURCHASEDIALOG: {
          if("layout/test_purchase_dialog_0".equals(tag)) {
            return new LottieLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for test_purchase_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_UPADTECOURSEVALIDITY: {
          if("layout/upadte_course_validity_0".equals(tag)) {
            return new LottieListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for upadte_course_validity is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEDETAIL: {
          if("layout/course_detail_0".equals(tag)) {
            return new app.databinding.CourseDetailBinding7Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_detail is invalid. Received: " + tag);
        }
      }
    // Reached only when an id outside 151 to 167 is passed in.
    return null;
  }

  /**
   * Overload for a layout bound from several root views. Only the tag check runs here, and no
   * binding is built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, so an empty array never reaches
    // views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = layoutIdsByKey.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and the other elements are not examined. A null first
      // element throws NullPointerException, but only for a layout that is in the table.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same RuntimeException as the single-view overload, so both overloads report a
        // missing tag alike.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null. No layout in the table is bound here from
    // several root views, so a mapped layout with a tagged first view still gets null from this
    // overload.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. HashMap would accept a null key, but no null
    // key is stored, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first use of LayoutTagLookup initialises that nested class. The 167-entry map is
    // therefore built on the first getLayoutId call, not when this class loads.
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    // Checking for null before unboxing avoids a NullPointerException for any tag missing from the
    // map. A tag with a different prefix or suffix than the keys use is one such case.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id into its name. The map holds only id 0.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name ("_all"). SparseArray.get returns null for any other id, so an unknown
    // id yields null rather than an exception.
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and ids this one does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and a new base-adapters mapper are made on every call. The capacity of 1 matches
    // the single entry added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because the class has the same simple name as this one, and an
    // import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names behind convertBrIdToString. As a nested static class it is initialised only
   * when that method first reads it.
   */
  public static class BrIdNames {
    /**
     * Capacity 1 matches the single put below, so the array never grows.
     */
    public static final SparseArray<String> names = new SparseArray<String>(1);

    static {
      // Id 0 is the only BR id this mapper can name.
      names.put(0, "_all");
    }
  }

  /**
   * Reverse table for the tags the helpers accept. Every "layout/<name>_0" literal checked in a
   * case should be a key here, mapping to the same layout's R.layout id. Otherwise a tag that
   * binds through getDataBinder cannot be turned back into a layout id by getLayoutId.
   */
  public static class LayoutTagLookup {
    /**
     * The initial capacity of 167 rounds up to 256 buckets. With the default load factor of 0.75
     * the resize threshold is 192, so all 167 puts fit without a rehash. More than 25 further
     * entries would pass 192 and cause one resize.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(167);

    static {
      // Keys carry the "layout/" prefix and the "_0" suffix exactly as the helper cases compare
      // them. A key without them would never match a real root tag.
      layoutIdsByTag.put("layout/activity_assignment_0", com.zendeno.coreapp.R.layout.activity_assignment);
      layoutIdsByTag.put("layout/activity_assignment_show_pdf_0", com.zendeno.coreapp.R.layout.activity_assignment_show_pdf);
      layoutIdsByTag.put("layout/activity_assignment_youtube_video_0", com.zendeno.coreapp.R.layout.activity_assignment_youtube_video);
      layoutIdsByTag.put("layout/activity_bundle_details_0", com.zendeno.coreapp.R.layout.activity_bundle_details);
      layoutIdsByTag.put("layout/activity_course_detail_0", com.zendeno.coreapp.R.layout.activity_course_detail);
      layoutIdsByTag.put("layout/activity_course_download_0", com.zendeno.coreapp.R.layout.activity_course_download);
      layoutIdsByTag.put("layout/activity_course_selection_0", com.zendeno.coreapp.R.layout.activity_course_selection);
      layoutIdsByTag.put("layout/activity_create_password_0", com.zendeno.coreapp.R.layout.activity_create_password);
      layoutIdsByTag.put("layout/activity_deep_link_0", com.zendeno.coreapp.R.layout.activity_deep_link);
      layoutIdsByTag.put("layout/activity_ebook_0", com.zendeno.coreapp.R.layout.activity_ebook);
      layoutIdsByTag.put("layout/activity_free_pdf_course_subjectctivity_0", com.zendeno.coreapp.R.layout.activity_free_pdf_course_subjectctivity);
      layoutIdsByTag.put("layout/activity_free_pdf_data_0", com.zendeno.coreapp.R.layout.activity_free_pdf_data);
      layoutIdsByTag.put("layout/activity_free_pdf_list_0", com.zendeno.coreapp.R.layout.activity_free_pdf_list);
      layoutIdsByTag.put("layout/activity_free_pdf_sub_category_0", com.zendeno.coreapp.R.layout.activity_free_pdf_sub_category);
      layoutIdsByTag.put("layout/activity_free_pdfcategory_0", com.zendeno.coreapp.R.layout.activity_free_pdfcategory);
      layoutIdsByTag.put("layout/activity_generate_otpactivity_0", com.zendeno.coreapp.R.layout.activity_generate_otpactivity);
      layoutIdsByTag.put("layout/activity_home_0", com.zendeno.coreapp.R.layout.activity_home);
      layoutIdsByTag.put("layout/activity_local_player_0", com.zendeno.coreapp.R.layout.activity_local_player);
      layoutIdsByTag.put("layout/activity_my_purchase_0", com.zendeno.coreapp.R.layout.activity_my_purchase);
      layoutIdsByTag.put("layout/activity_notification_0", com.zendeno.coreapp.R.layout.activity_notification);
      layoutIdsByTag.put("layout/activity_on_boarding_0", com.zendeno.coreapp.R.layout.activity_on_boarding);
      layoutIdsByTag.put("layout/activity_otp_0", com.zendeno.coreapp.R.layout.activity_otp);
      layoutIdsByTag.put("layout/activity_paper_notes_0", com.zendeno.coreapp.R.layout.activity_paper_notes);
      layoutIdsByTag.put("layout/activity_pdf_0", com.zendeno.coreapp.R.layout.activity_pdf);
      layoutIdsByTag.put("layout/activity_razor_pay_0", com.zendeno.coreapp.R.layout.activity_razor_pay);
      layoutIdsByTag.put("layout/activity_register_0", com.zendeno.coreapp.R.layout.activity_register);
      layoutIdsByTag.put("layout/activity_search_0", com.zendeno.coreapp.R.layout.activity_search);
      layoutIdsByTag.put("layout/activity_test_list_0", com.zendeno.coreapp.R.layout.activity_test_list);
      layoutIdsByTag.put("layout/activity_test_listctivity_0", com.zendeno.coreapp.R.layout.activity_test_listctivity);
      layoutIdsByTag.put("layout/activity_update_pass_0", com.zendeno.coreapp.R.layout.activity_update_pass);
      layoutIdsByTag.put("layout/activity_video_list_0", com.zendeno.coreapp.R.layout.activity_video_list);
      layoutIdsByTag.put("layout/activity_video_notes_0", com.zendeno.coreapp.R.layout.activity_video_notes);
      layoutIdsByTag.put("layout/activity_view_image_0", com.zendeno.coreapp.R.layout.activity_view_image);
      layoutIdsByTag.put("layout/activity_watch_live_0", com.zendeno.coreapp.R.layout.activity_watch_live);
      layoutIdsByTag.put("layout/activity_youtube_video_0", com.zendeno.coreapp.R.layout.activity_youtube_video);
      layoutIdsByTag.put("layout/activity_youtube_videos_play_list_0", com.zendeno.coreapp.R.layout.activity_youtube_videos_play_list);
      layoutIdsByTag.put("layout/activity_zoom_classes_0", com.zendeno.coreapp.R.layout.activity_zoom_classes);
      layoutIdsByTag.put("layout/add_course_review_0", com.zendeno.coreapp.R.layout.add_course_review);
      layoutIdsByTag.put("layout/add_review_iteml_0", com.zendeno.coreapp.R.layout.add_review_iteml);
      layoutIdsByTag.put("layout/add_topper_review_dilaog_0", com.zendeno.coreapp.R.layout.add_topper_review_dilaog);
      layoutIdsByTag.put("layout/app_report_dialog_0", com.zendeno.coreapp.R.layout.app_report_dialog);
      layoutIdsByTag.put("layout/author_bio_dialog_0", com.zendeno.coreapp.R.layout.author_bio_dialog);
      layoutIdsByTag.put("layout/course_enroll_dialog_0", com.zendeno.coreapp.R.layout.course_enroll_dialog);
      layoutIdsByTag.put("layout/fragment_all_syllabus_0", com.zendeno.coreapp.R.layout.fragment_all_syllabus);
      layoutIdsByTag.put("layout/fragment_assignment_view_pfg_0", com.zendeno.coreapp.R.layout.fragment_assignment_view_pfg);
      layoutIdsByTag.put("layout/fragment_banners_layout_0", com.zendeno.coreapp.R.layout.fragment_banners_layout);
      layoutIdsByTag.put("layout/fragment_bundle_batches_0", com.zendeno.coreapp.R.layout.fragment_bundle_batches);
      layoutIdsByTag.put("layout/fragment_bundle_description_0", com.zendeno.coreapp.R.layout.fragment_bundle_description);
      layoutIdsByTag.put("layout/fragment_bundle_list_0", com.zendeno.coreapp.R.layout.fragment_bundle_list);
      layoutIdsByTag.put("layout/fragment_candidate_assignment_0", com.zendeno.coreapp.R.layout.fragment_candidate_assignment);
      layoutIdsByTag.put("layout/fragment_cart_0", com.zendeno.coreapp.R.layout.fragment_cart);
      layoutIdsByTag.put("layout/fragment_chat_0", com.zendeno.coreapp.R.layout.fragment_chat);
      layoutIdsByTag.put("layout/fragment_coupons_0", com.zendeno.coreapp.R.layout.fragment_coupons);
      layoutIdsByTag.put("layout/fragment_course_description_0", com.zendeno.coreapp.R.layout.fragment_course_description);
      layoutIdsByTag.put("layout/fragment_course_detail_0", com.zendeno.coreapp.R.layout.fragment_course_detail);
      layoutIdsByTag.put("layout/fragment_course_package_0", com.zendeno.coreapp.R.layout.fragment_course_package);
      layoutIdsByTag.put("layout/fragment_course_package_list_0", com.zendeno.coreapp.R.layout.fragment_course_package_list);
      layoutIdsByTag.put("layout/fragment_course_purchased_0", com.zendeno.coreapp.R.layout.fragment_course_purchased);
      layoutIdsByTag.put("layout/fragment_course_review_0", com.zendeno.coreapp.R.layout.fragment_course_review);
      layoutIdsByTag.put("layout/fragment_course_video_notes_0", com.zendeno.coreapp.R.layout.fragment_course_video_notes);
      layoutIdsByTag.put("layout/fragment_current_affair_0", com.zendeno.coreapp.R.layout.fragment_current_affair);
      layoutIdsByTag.put("layout/fragment_current_affair_details_0", com.zendeno.coreapp.R.layout.fragment_current_affair_details);
      layoutIdsByTag.put("layout/fragment_download_0", com.zendeno.coreapp.R.layout.fragment_download);
      layoutIdsByTag.put("layout/fragment_download_category_0", com.zendeno.coreapp.R.layout.fragment_download_category);
      layoutIdsByTag.put("layout/fragment_download_course_0", com.zendeno.coreapp.R.layout.fragment_download_course);
      layoutIdsByTag.put("layout/fragment_download_notes_0", com.zendeno.coreapp.R.layout.fragment_download_notes);
      layoutIdsByTag.put("layout/fragment_download_sub_category_0", com.zendeno.coreapp.R.layout.fragment_download_sub_category);
      layoutIdsByTag.put("layout/fragment_download_sub_category_list_0", com.zendeno.coreapp.R.layout.fragment_download_sub_category_list);
      layoutIdsByTag.put("layout/fragment_download_video_list_0", com.zendeno.coreapp.R.layout.fragment_download_video_list);
      layoutIdsByTag.put("layout/fragment_e_book_description_0", com.zendeno.coreapp.R.layout.fragment_e_book_description);
      layoutIdsByTag.put("layout/fragment_e_book_details_0", com.zendeno.coreapp.R.layout.fragment_e_book_details);
      layoutIdsByTag.put("layout/fragment_e_book_review_list_0", com.zendeno.coreapp.R.layout.fragment_e_book_review_list);
      layoutIdsByTag.put("layout/fragment_e_book_teacher_0", com.zendeno.coreapp.R.layout.fragment_e_book_teacher);
      layoutIdsByTag.put("layout/fragment_ebook_0", com.zendeno.coreapp.R.layout.fragment_ebook);
      layoutIdsByTag.put("layout/fragment_exam_swipeable_0", com.zendeno.coreapp.R.layout.fragment_exam_swipeable);
      layoutIdsByTag.put("layout/fragment_forgot_password_0", com.zendeno.coreapp.R.layout.fragment_forgot_password);
      layoutIdsByTag.put("layout/fragment_free_paid_all_course_0", com.zendeno.coreapp.R.layout.fragment_free_paid_all_course);
      layoutIdsByTag.put("layout/fragment_free_pdf_0", com.zendeno.coreapp.R.layout.fragment_free_pdf);
      layoutIdsByTag.put("layout/fragment_free_pdf_course_list_0", com.zendeno.coreapp.R.layout.fragment_free_pdf_course_list);
      layoutIdsByTag.put("layout/fragment_free_pdf_course_subject_0", com.zendeno.coreapp.R.layout.fragment_free_pdf_course_subject);
      layoutIdsByTag.put("layout/fragment_free_pdf_sub_category_0", com.zendeno.coreapp.R.layout.fragment_free_pdf_sub_category);
      layoutIdsByTag.put("layout/fragment_help_0", com.zendeno.coreapp.R.layout.fragment_help);
      layoutIdsByTag.put("layout/fragment_job_details_0", com.zendeno.coreapp.R.layout.fragment_job_details);
      layoutIdsByTag.put("layout/fragment_lessons_0", com.zendeno.coreapp.R.layout.fragment_lessons);
      layoutIdsByTag.put("layout/fragment_list_videos_0", com.zendeno.coreapp.R.layout.fragment_list_videos);
      layoutIdsByTag.put("layout/fragment_live_class_0", com.zendeno.coreapp.R.layout.fragment_live_class);
      layoutIdsByTag.put("layout/fragment_live_class_list_0", com.zendeno.coreapp.R.layout.fragment_live_class_list);
      layoutIdsByTag.put("layout/fragment_login_0", com.zendeno.coreapp.R.layout.fragment_login);
      layoutIdsByTag.put("layout/fragment_login_otp_0", com.zendeno.coreapp.R.layout.fragment_login_otp);
      layoutIdsByTag.put("layout/fragment_login_sign_up_0", com.zendeno.coreapp.R.layout.fragment_login_sign_up);
      layoutIdsByTag.put("layout/fragment_main_o_t_p_0", com.zendeno.coreapp.R.layout.fragment_main_o_t_p);
      layoutIdsByTag.put("layout/fragment_main_phone_0", com.zendeno.coreapp.R.layout.fragment_main_phone);
      layoutIdsByTag.put("layout/fragment_more_course_list_0", com.zendeno.coreapp.R.layout.fragment_more_course_list);
      layoutIdsByTag.put("layout/fragment_more_current_affair_list_0", com.zendeno.coreapp.R.layout.fragment_more_current_affair_list);
      layoutIdsByTag.put("layout/fragment_more_current_list_0", com.zendeno.coreapp.R.layout.fragment_more_current_list);
      layoutIdsByTag.put("layout/fragment_more_e_book_list_0", com.zendeno.coreapp.R.layout.fragment_more_e_book_list);
      layoutIdsByTag.put("layout/fragment_more_job_list_0", com.zendeno.coreapp.R.layout.fragment_more_job_list);
      layoutIdsByTag.put("layout/fragment_more_teacher_list_0", com.zendeno.coreapp.R.layout.fragment_more_teacher_list);
      layoutIdsByTag.put("layout/fragment_more_tesr_series_0", com.zendeno.coreapp.R.layout.fragment_more_tesr_series);
      layoutIdsByTag.put("layout/fragment_more_toppers_0", com.zendeno.coreapp.R.layout.fragment_more_toppers);
      layoutIdsByTag.put("layout/fragment_my_purchase_0", com.zendeno.coreapp.R.layout.fragment_my_purchase);
      layoutIdsByTag.put("layout/fragment_notes_list_0", com.zendeno.coreapp.R.layout.fragment_notes_list);
      layoutIdsByTag.put("layout/fragment_on_boarding_0", com.zendeno.coreapp.R.layout.fragment_on_boarding);
      layoutIdsByTag.put("layout/fragment_otp_0", com.zendeno.coreapp.R.layout.fragment_otp);
      layoutIdsByTag.put("layout/fragment_p_d_f_0", com.zendeno.coreapp.R.layout.fragment_p_d_f);
      layoutIdsByTag.put("layout/fragment_paper_category_list_0", com.zendeno.coreapp.R.layout.fragment_paper_category_list);
      layoutIdsByTag.put("layout/fragment_paper_notes_list_0", com.zendeno.coreapp.R.layout.fragment_paper_notes_list);
      layoutIdsByTag.put("layout/fragment_payment_receipt_0", com.zendeno.coreapp.R.layout.fragment_payment_receipt);
      layoutIdsByTag.put("layout/fragment_pdf_viewer_0", com.zendeno.coreapp.R.layout.fragment_pdf_viewer);
      layoutIdsByTag.put("layout/fragment_phone_0", com.zendeno.coreapp.R.layout.fragment_phone);
      layoutIdsByTag.put("layout/fragment_purchased_course_description_0", com.zendeno.coreapp.R.layout.fragment_purchased_course_description);
      layoutIdsByTag.put("layout/fragment_purchased_coursed_0", com.zendeno.coreapp.R.layout.fragment_purchased_coursed);
      layoutIdsByTag.put("layout/fragment_purchased_e_books_0", com.zendeno.coreapp.R.layout.fragment_purchased_e_books);
      layoutIdsByTag.put("layout/fragment_purchased_test_series_0", com.zendeno.coreapp.R.layout.fragment_purchased_test_series);
      layoutIdsByTag.put("layout/fragment_quiz_list_0", com.zendeno.coreapp.R.layout.fragment_quiz_list);
      layoutIdsByTag.put("layout/fragment_razor_pay_0", com.zendeno.coreapp.R.layout.fragment_razor_pay);
      layoutIdsByTag.put("layout/fragment_register_0", com.zendeno.coreapp.R.layout.fragment_register);
      layoutIdsByTag.put("layout/fragment_register_phone_0", com.zendeno.coreapp.R.layout.fragment_register_phone);
      layoutIdsByTag.put("layout/fragment_result_0", com.zendeno.coreapp.R.layout.fragment_result);
      layoutIdsByTag.put("layout/fragment_result_analysis_0", com.zendeno.coreapp.R.layout.fragment_result_analysis);
      layoutIdsByTag.put("layout/fragment_search_0", com.zendeno.coreapp.R.layout.fragment_search);
      layoutIdsByTag.put("layout/fragment_solution_question_list_0", com.zendeno.coreapp.R.layout.fragment_solution_question_list);
      layoutIdsByTag.put("layout/fragment_solutions_0", com.zendeno.coreapp.R.layout.fragment_solutions);
      layoutIdsByTag.put("layout/fragment_subject_analysis_result_0", com.zendeno.coreapp.R.layout.fragment_subject_analysis_result);
      layoutIdsByTag.put("layout/fragment_t_t_list_0", com.zendeno.coreapp.R.layout.fragment_t_t_list);
      layoutIdsByTag.put("layout/fragment_teacher_course_0", com.zendeno.coreapp.R.layout.fragment_teacher_course);
      layoutIdsByTag.put("layout/fragment_teacher_course_list_0", com.zendeno.coreapp.R.layout.fragment_teacher_course_list);
      layoutIdsByTag.put("layout/fragment_teacher_description_0", com.zendeno.coreapp.R.layout.fragment_teacher_description);
      layoutIdsByTag.put("layout/fragment_teachers_data_0", com.zendeno.coreapp.R.layout.fragment_teachers_data);
      layoutIdsByTag.put("layout/fragment_test_assignment_0", com.zendeno.coreapp.R.layout.fragment_test_assignment);
      layoutIdsByTag.put("layout/fragment_test_generael_instruction_0", com.zendeno.coreapp.R.layout.fragment_test_generael_instruction);
      layoutIdsByTag.put("layout/fragment_test_list_0", com.zendeno.coreapp.R.layout.fragment_test_list);
      layoutIdsByTag.put("layout/fragment_test_listing_0", com.zendeno.coreapp.R.layout.fragment_test_listing);
      layoutIdsByTag.put("layout/fragment_test_series_0", com.zendeno.coreapp.R.layout.fragment_test_series);
      layoutIdsByTag.put("layout/fragment_testimonial_more_by_student_0", com.zendeno.coreapp.R.layout.fragment_testimonial_more_by_student);
      layoutIdsByTag.put("layout/fragment_time_table_0", com.zendeno.coreapp.R.layout.fragment_time_table);
      layoutIdsByTag.put("layout/fragment_topper_call_schedule_0", com.zendeno.coreapp.R.layout.fragment_topper_call_schedule);
      layoutIdsByTag.put("layout/fragment_topper_student_details_0", com.zendeno.coreapp.R.layout.fragment_topper_student_details);
      layoutIdsByTag.put("layout/fragment_topper_student_list_0", com.zendeno.coreapp.R.layout.fragment_topper_student_list);
      layoutIdsByTag.put("layout/fragment_update_pass_0", com.zendeno.coreapp.R.layout.fragment_update_pass);
      layoutIdsByTag.put("layout/fragment_update_profile_0", com.zendeno.coreapp.R.layout.fragment_update_profile);
      layoutIdsByTag.put("layout/fragment_use_institue_list_0", com.zendeno.coreapp.R.layout.fragment_use_institue_list);
      layoutIdsByTag.put("layout/fragment_video_assignment_list_0", com.zendeno.coreapp.R.layout.fragment_video_assignment_list);
      layoutIdsByTag.put("layout/fragment_view_image_0", com.zendeno.coreapp.R.layout.fragment_view_image);
      layoutIdsByTag.put("layout/fragment_web_view_chat_0", com.zendeno.coreapp.R.layout.fragment_web_view_chat);
      layoutIdsByTag.put("layout/fragment_youtube_videos_play_list_0", com.zendeno.coreapp.R.layout.fragment_youtube_videos_play_list);
      layoutIdsByTag.put("layout/fragment_zoom_class_category_0", com.zendeno.coreapp.R.layout.fragment_zoom_class_category);
      layoutIdsByTag.put("layout/fragment_zoom_class_description_0", com.zendeno.coreapp.R.layout.fragment_zoom_class_description);
      layoutIdsByTag.put("layout/fragment_zoom_slot_details_0", com.zendeno.coreapp.R.layout.fragment_zoom_slot_details);
      layoutIdsByTag.put("layout/fragment_zoom_slot_list_0", com.zendeno.coreapp.R.layout.fragment_zoom_slot_list);
      layoutIdsByTag.put("layout/item_ins_dialog_0", com.zendeno.coreapp.R.layout.item_ins_dialog);
      layoutIdsByTag.put("layout/layout_about_intitute_0", com.zendeno.coreapp.R.layout.layout_about_intitute);
      layoutIdsByTag.put("layout/layout_about_us_0", com.zendeno.coreapp.R.layout.layout_about_us);
      layoutIdsByTag.put("layout/layout_student_detais_dialog_0", com.zendeno.coreapp.R.layout.layout_student_detais_dialog);
      layoutIdsByTag.put("layout/layout_student_testimonial_feedback_0", com.zendeno.coreapp.R.layout.layout_student_testimonial_feedback);
      layoutIdsByTag.put("layout/layout_support_0", com.zendeno.coreapp.R.layout.layout_support);
      layoutIdsByTag.put("layout/layout_teacher_details_dialog_0", com.zendeno.coreapp.R.layout.layout_teacher_details_dialog);
      layoutIdsByTag.put("layout/layout_topper_student_dialog_0", com.zendeno.coreapp.R.layout.layout_topper_student_dialog);
      layoutIdsByTag.put("layout/layout_web_dialog_0", com.zendeno.coreapp.R.layout.layout_web_dialog);
      layoutIdsByTag.put("layout/list_item_pdf_page_0", com.zendeno.coreapp.R.layout.list_item_pdf_page);
      layoutIdsByTag.put("layout/notification_detail_0", com.zendeno.coreapp.R.layout.notification_detail);
      layoutIdsByTag.put("layout/notification_fragment_0", com.zendeno.coreapp.R.layout.notification_fragment);
      layoutIdsByTag.put("layout/settings_activity_0", com.zendeno.coreapp.R.layout.settings_activity);
      layoutIdsByTag.put("layout/student_testimonial_0", com.zendeno.coreapp.R.layout.student_testimonial);
      layoutIdsByTag.put("layout/submit_test_dialog_0", com.zendeno.coreapp.R.layout.submit_test_dialog);
      layoutIdsByTag.put("layout/test_purchase_dialog_0", com.zendeno.coreapp.R.layout.test_purchase_dialog);
      layoutIdsByTag.put("layout/upadte_course_validity_0", com.zendeno.coreapp.R.layout.upadte_course_validity);
      layoutIdsByTag.put("layout/course_detail_0", com.zendeno.coreapp.R.layout.course_detail);
    }
  }
}
