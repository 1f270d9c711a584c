package commonui;

/** Resource ids under the names the code uses; each one points at the app R. */
public final class AppIcons {

  private AppIcons() {}

  public static final class Drawable {

    private Drawable() {}

    public static final int BACK = com.zendeno.coreapp.R.drawable.back;
  }
}
