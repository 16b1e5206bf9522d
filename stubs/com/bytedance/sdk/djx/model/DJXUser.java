// Stand-in for the drama SDK's signed-in user (only used as a type).
package com.bytedance.sdk.djx.model;

public class DJXUser {
}
