/*
 * Maps snake_case names to R.id values for code that refers to views by these names. Each constant
 * copies the R.id field of the same name, so renaming an id in a layout requires changing it here
 * too. The class holds only constants.
 */
package com.zendeno.coreapp;

/** View ids under the names the binding classes use; each one points at the app R. */
public final class ViewIds {

  /**
   * The private constructor means the class is never instantiated and is used only through its
   * static fields.
   */
  private ViewIds() {}

  public static final int button_form = com.zendeno.coreapp.R.id.button_form;
  public static final int button_view_more = com.zendeno.coreapp.R.id.button_view_more;
  public static final int button_view_pdf = com.zendeno.coreapp.R.id.button_view_pdf;
  public static final int card_view = com.zendeno.coreapp.R.id.card_view;
  public static final int common_toolbar = com.zendeno.coreapp.R.id.common_toolbar;
  /**
   * The top, middle and bottom ids pair each edit text with its input layout, which is listed
   * further down.
   */
  public static final int edit_text_bottom = com.zendeno.coreapp.R.id.edit_text_bottom;
  public static final int edit_text_middle = com.zendeno.coreapp.R.id.edit_text_middle;
  public static final int edit_text_top = com.zendeno.coreapp.R.id.edit_text_top;
  public static final int image_view_banner = com.zendeno.coreapp.R.id.image_view_banner;
  public static final int input_layout_bottom = com.zendeno.coreapp.R.id.input_layout_bottom;
  public static final int input_layout_middle = com.zendeno.coreapp.R.id.input_layout_middle;
  public static final int input_layout_top = com.zendeno.coreapp.R.id.input_layout_top;
  public static final int iv_play = com.zendeno.coreapp.R.id.iv_play;
  public static final int layout_form = com.zendeno.coreapp.R.id.layout_form;
  public static final int layout_no_data = com.zendeno.coreapp.R.id.layout_no_data;
  public static final int layout_package_data = com.zendeno.coreapp.R.id.layout_package_data;
  public static final int progress_bar = com.zendeno.coreapp.R.id.progress_bar;
  public static final int progress_bar_more = com.zendeno.coreapp.R.id.progress_bar_more;
  public static final int recycler_view_download_category = com.zendeno.coreapp.R.id.recycler_view_download_category;
  public static final int recycler_view_notes_list = com.zendeno.coreapp.R.id.recycler_view_notes_list;
  public static final int text_home = com.zendeno.coreapp.R.id.text_home;
  public static final int text_view_form = com.zendeno.coreapp.R.id.text_view_form;
  public static final int text_view_loading = com.zendeno.coreapp.R.id.text_view_loading;
}
