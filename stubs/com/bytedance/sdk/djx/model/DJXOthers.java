// Stand-in for the drama SDK's extra result info (only used as a type).
package com.bytedance.sdk.djx.model;

public class DJXOthers {
}
