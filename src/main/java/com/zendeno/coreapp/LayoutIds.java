package com.zendeno.coreapp;

/** Layout ids under the names the binding classes use; each one points at the app R. */
public final class LayoutIds {

  private LayoutIds() {}

  public static final int chat = com.zendeno.coreapp.R.layout.fragment_chat;
  public static final int course_card = com.zendeno.coreapp.R.layout.course_card;
  public static final int home_text = com.zendeno.coreapp.R.layout.home_text;
  public static final int loading_list = com.zendeno.coreapp.R.layout.fragment_free_paid_all_course;
  public static final int onboarding = com.zendeno.coreapp.R.layout.activity_on_boarding;
}
