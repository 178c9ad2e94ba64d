/*
 * Holds five text values for one entry, each kept in a public field and also reachable through a
 * matching getter and setter that read or write that field directly, with no checks.
 */
package com.callanix.clockcollage.clockphotocollage.ClockCollage_Exit;

public class ExitAppModel {
    /**
     * The fields are public, so callers may skip the accessors; both routes read and write the
     * same value.
     */
    public String SFIcon;
    public String SFUrl;
    public String SFName;
    public String SFDesc;
    public String SFView;



    public String getSFIcon() {
        return SFIcon;
    }

    public void setSFIcon(String SFIcon) {
        this.SFIcon = SFIcon;
    }

    public String getSFUrl() {
        return SFUrl;
    }

    public void setSFUrl(String SFUrl) {
        this.SFUrl = SFUrl;
    }

    public String getSFName() {
        return SFName;
    }

    public void setSFName(String SFName) {
        this.SFName = SFName;
    }

    public String getSFDesc() {
        return SFDesc;
    }

    public void setSFDesc(String SFDesc) {
        this.SFDesc = SFDesc;
    }

    public String getSFView() {
        return SFView;
    }

    public void setSFView(String SFView) {
        this.SFView = SFView;
    }
}
