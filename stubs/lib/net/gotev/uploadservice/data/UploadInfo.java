package net.gotev.uploadservice.data;

/**
 * Stand-in for net.gotev:uploadservice 4.x's UploadInfo (not served here): the state of one upload
 * handed to the observer's callbacks. Only the member the app reads: {@link #getProgressPercent()}.
 */
public final class UploadInfo {
    private final long uploadedBytes;
    private final long totalBytes;

    public UploadInfo(long uploadedBytes, long totalBytes) {
        this.uploadedBytes = uploadedBytes;
        this.totalBytes = totalBytes;
    }

    /** Bytes sent so far as a percentage (0..100) of the request body; 0 when the size is unknown. */
    public int getProgressPercent() {
        if (totalBytes <= 0) {
            return 0;
        }
        return (int) Math.min(100, uploadedBytes * 100 / totalBytes);
    }
}
