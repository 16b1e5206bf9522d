// Stand-in for the short-drama SDK. Serves the catalogue in catalogue.json (beside this file),
// filtered and paged by the calls' own arguments; signs in with any payload the app's backend
// signed; pay answers unpaid unless a test sets paid.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXProtocol;
import com.bytedance.sdk.djx.model.DJXUser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class DJXSdk {
    /** Only a test sets this; payment otherwise answers unpaid. */
    public static boolean paid;
    private static Service service;

    /** Loads the catalogue and starts the SDK. */
    public static void start() {
        if (service != null) return;
        InputStream found = DJXSdk.class.getResourceAsStream("catalogue.json");
        try (InputStream in = found != null ? found : new FileInputStream("stubs/com/bytedance/sdk/djx/catalogue.json")) {
            service = new Service(new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
        } catch (Exception e) {
            throw new IllegalStateException("drama catalogue missing", e);
        }
    }

    public static boolean isStartSuccess() {
        return service != null;
    }

    public static IDJXService service() {
        return service;
    }

    /** A drama given by its id alone gets the catalogue's title and episode count for that id. */
    static void fill(DJXDrama drama) {
        if (service == null || drama.total > 0 || (drama.title != null && !drama.title.isEmpty())) return;
        for (DJXDrama known : service.dramas) {
            if (known.id == drama.id) {
                drama.title = known.title;
                drama.total = known.total;
                return;
            }
        }
    }

    private static class Service implements IDJXService {
        private final List<DJXDrama> dramas = new ArrayList<>();
        private final List<String> categories = new ArrayList<>();
        private final List<DJXProtocol> protocols = new ArrayList<>();
        private DJXUser user;

        Service(JSONObject data) throws Exception {
            JSONArray rows = data.getJSONArray("dramas");
            for (int i = 0; i < rows.length(); i++) {
                JSONArray row = rows.getJSONArray(i);
                DJXDrama drama = new DJXDrama();
                drama.id = row.getLong(0);
                drama.title = row.getString(1);
                drama.type = row.getString(2);
                drama.total = row.getInt(3);
                dramas.add(drama);
                if (!categories.contains(drama.type)) categories.add(drama.type);
            }
            JSONArray list = data.getJSONArray("protocols");
            for (int i = 0; i < list.length(); i++) {
                DJXProtocol protocol = new DJXProtocol();
                protocol.id = list.getJSONObject(i).getLong("id");
                protocol.url = list.getJSONObject(i).getString("url");
                protocols.add(protocol);
            }
        }

        @Override
        public void login(String payload, IDJXCallback<DJXUser> callback) {
            if (payload == null || payload.isEmpty()) {
                callback.onError(new DJXError(-1, "empty login payload"));
                return;
            }
            user = new DJXUser();
            callback.onSuccess(user, new DJXOthers());
        }

        @Override
        public void logout(IDJXCallback<DJXUser> callback) {
            DJXUser old = user;
            user = null;
            callback.onSuccess(old, new DJXOthers());
        }

        @Override
        public void requestAllDramaByRecommend(int page, int count, IDJXCallback<List<DJXDrama>> callback) {
            callback.onSuccess(page(dramas, page, count), new DJXOthers());
        }

        @Override
        public void requestDramaByCategory(String category, int page, int count, IDJXCallback<List<DJXDrama>> callback) {
            List<DJXDrama> found = new ArrayList<>();
            for (DJXDrama drama : dramas) {
                if (drama.type.equals(category)) found.add(drama);
            }
            callback.onSuccess(page(found, page, count), new DJXOthers());
        }

        private static List<DJXDrama> page(List<DJXDrama> all, int page, int count) {
            int from = Math.min(all.size(), Math.max(0, (page - 1) * count));
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(0, count))));
        }

        @Override
        public void requestDramaCategoryList(IDJXCallback<List<String>> callback) {
            callback.onSuccess(new ArrayList<>(categories), new DJXOthers());
        }

        @Override
        public void requestPayProtocols(IDJXCallback<List<DJXProtocol>> callback) {
            callback.onSuccess(new ArrayList<>(protocols), new DJXOthers());
        }

        @Override
        public void pay(String sign, IDJXPayCallback callback) {
            if (paid) callback.onPaySuccess();
            else callback.onPayFail(new DJXError(-2, "unpaid"));
        }
    }
}
