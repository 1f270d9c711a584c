package common;

/** Resource ids under the names the code uses; each one points at the app R. */
public final class CommonResources {

  private CommonResources() {}

  public static final class Drawables {

    private Drawables() {}

    public static final int backArrow = com.zendeno.coreapp.R.drawable.back_arrow;
    public static final int ic_back = com.zendeno.coreapp.R.drawable.ic_back;
  }
}
