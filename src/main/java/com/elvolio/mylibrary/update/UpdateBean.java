package com.elvolio.mylibrary.update;

/**
 * A version offer: the newest version, whether it must be installed (force_update 1), where to
 * download it, and notes to show with it (none are set yet).
 */
public class UpdateBean {

    private String version;
    private int force_update;
    private String download_url;
    private String tips;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getForce_update() {
        return force_update;
    }

    public void setForce_update(int force_update) {
        this.force_update = force_update;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getTips() {
        return tips;
    }
}
