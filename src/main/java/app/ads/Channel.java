package app.ads;

/**
 * One entry of the saved MORE_APP list, as getMoreApps builds it.
 */
public final class Channel {

    public final String appId;
    public final String appName;
    public final String packageId;
    public final String logo;
    public final String status;

    public Channel(String appId, String appName, String packageName, String logo, String status) {
        this.appId = appId;
        this.appName = appName;
        this.packageId = packageName;
        this.logo = logo;
        this.status = status;
    }
}
