package app.quality;

/**
 * Lets the compress-videos screen ask its activity to run the storage permission check again.
 */
public interface PermissionListener {
    void retryPermissions();
}
