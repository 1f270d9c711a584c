package common;

/** Resource ids under the names the code uses; each one points at the app R. */
public final class R {

  private R() {}

  public static final class drawable {

    private drawable() {}

    public static final int ic_back = com.zendeno.coreapp.R.drawable.ic_back;
  }
}
