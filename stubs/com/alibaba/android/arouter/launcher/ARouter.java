/*
 * Stand-in for ARouter's api (com.alibaba:arouter-api): finds a path's RouteMeta in the
 * generated route group named by the path's first segment
 * (com.alibaba.android.arouter.routes.ARouter$$Group$$<group>, loaded on first use) and starts
 * the activity it names with the postcard's extras.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ARouter {

    private static final ARouter INSTANCE = new ARouter();
    private static Context appContext;

    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final Set<String> loadedGroups = new HashSet<>();

    public static void init(Application application) {
        appContext = application;
    }

    /**
     * The library's getInstance throws until init has run. Here it works at once, but navigation
     * without a context then has no context to start from.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** A deep link: its path is the route, its query parameters become string extras. */
    public Postcard build(Uri uri) {
        Postcard postcard = new Postcard(uri.getPath());
        for (String name : uri.getQueryParameterNames()) {
            postcard.getExtras().putString(name, uri.getQueryParameter(name));
        }
        return postcard;
    }

    public Object navigation(Context context, Postcard postcard) {
        RouteMeta meta = find(postcard.getPath());
        if (meta == null || meta.getType() != RouteType.ACTIVITY) {
            Log.w("ARouter", "There is no route match the path [" + postcard.getPath() + "]");
            return null;
        }
        Context from = context != null ? context : appContext;
        Intent intent = new Intent(from, meta.getDestination());
        intent.putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
        return null;
    }

    private synchronized RouteMeta find(String path) {
        if (path == null || !path.startsWith("/") || path.indexOf('/', 1) < 0) {
            return null;
        }
        String group = path.substring(1, path.indexOf('/', 1));
        if (loadedGroups.add(group)) {
            try {
                Class<?> cls = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group);
                ((IRouteGroup) cls.getDeclaredConstructor().newInstance()).loadInto(routes);
            } catch (ReflectiveOperationException e) {
                Log.w("ARouter", "No route group " + group, e);
            }
        }
        return routes.get(path);
    }
}
