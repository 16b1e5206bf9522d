/*
 * Stand-in for ARouter's api (com.alibaba:arouter-api, an AAR that no Maven class path takes):
 * the route-group type that the generated ARouter$$Group$$<group> classes implement.
 */
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
