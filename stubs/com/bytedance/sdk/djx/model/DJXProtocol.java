// Stand-in for the drama SDK's payment protocol (agreement) entry.
package com.bytedance.sdk.djx.model;

public class DJXProtocol {
    public long id;
    public String url;
}
