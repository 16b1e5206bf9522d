// Stand-in for the drama SDK's drama record (one entry of stubs' catalogue.json).
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public long id;
    public String title;
    public String coverImage = "";
    public String type;
    public int total;
    /** The episode reached. */
    public int index = 1;
}
