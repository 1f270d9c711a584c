package widevine;

/** Resource ids under the names the code uses; each one points at the app R. */
public final class R {

  private R() {}

  public static final class drawable {

    private drawable() {}

    public static final int ic_download_progress = com.zendeno.coreapp.R.drawable.ic_download_progress;
    public static final int ic_download_result = com.zendeno.coreapp.R.drawable.ic_download_result;
  }

  public static final class string {

    private string() {}

    public static final int download_channel_name = com.zendeno.coreapp.R.string.download_channel_name;
  }
}
