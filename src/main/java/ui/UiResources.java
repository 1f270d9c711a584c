package ui;

/** Resource ids under the names the code uses; each one points at the app R. */
public final class UiResources {

  private UiResources() {}

  public static final class DrawableIds {

    private DrawableIds() {}

    public static final int ICON_BACK = com.zendeno.coreapp.R.drawable.icon_back;
  }

  public static final class Icons {

    private Icons() {}

    public static final int close = com.zendeno.coreapp.R.drawable.close;
  }
}
