/*
 * Inflates every listed view binding once under Robolectric and collects all failures, so one run
 * names each broken binding instead of stopping at the first. Each entry maps a binding's name to
 * a function from a LayoutInflater to that binding. The loop applies the function, checks the root
 * and records any RuntimeException under the name. The final assertion uses the collected list as
 * its message.
 */
package com.elvolio.xianying.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * Each binding inflates its own layout and binds every view it needs; a view missing from a
     * layout, or of another class, fails here with the binding's name.
     */
    @Test
    public void everyBindingInflatesAndBindsItsLayout() {
        // A LinkedHashMap keeps insertion order, so failures are reported in the order listed
        // here. A repeated name would replace the earlier entry.
        Map<String, Function<LayoutInflater, ViewBinding>> all = new LinkedHashMap<>();
        all.put("ActivityAdolescentSettingBinding", ActivityAdolescentSettingBinding::inflate);
        all.put("ActivityEggsBinding", ActivityEggsBinding::inflate);
        all.put("ActivityHistoryBinding", ActivityHistoryBinding::inflate);
        all.put("ActivityLauncherBinding", ActivityLauncherBinding::inflate);
        all.put("ActivityMainBinding", ActivityMainBinding::inflate);
        all.put("ActivityPayBinding", ActivityPayBinding::inflate);
        all.put("ActivityPrivacySettingBinding", ActivityPrivacySettingBinding::inflate);
        all.put("ActivitySettingBinding", ActivitySettingBinding::inflate);
        all.put("ActivityUserInfoBinding", ActivityUserInfoBinding::inflate);
        // This binding comes from the library's databinding package, not this one; the key names
        // it without its package.
        all.put("ActivityWebBinding", com.elvolio.mylibrary.databinding.ActivityWebBinding::inflate);
        all.put("ActivityWithdrawBinding", ActivityWithdrawBinding::inflate);
        all.put("ActivityWithdrawLogBinding", ActivityWithdrawLogBinding::inflate);
        all.put("DialogAdolescentPasswordBinding", DialogAdolescentPasswordBinding::inflate);
        all.put("DialogArgeementBinding", DialogArgeementBinding::inflate);
        all.put("DialogBarrageInputBinding", DialogBarrageInputBinding::inflate);
        all.put("DialogBindPhoneBinding", DialogBindPhoneBinding::inflate);
        all.put("DialogChangeInputContentBinding", DialogChangeInputContentBinding::inflate);
        all.put("DialogConfirmBinding", DialogConfirmBinding::inflate);
        all.put("DialogHomeLoginBinding", DialogHomeLoginBinding::inflate);
        all.put("DialogHomeRewardBinding", DialogHomeRewardBinding::inflate);
        all.put("DialogInviteCodeBinding", DialogInviteCodeBinding::inflate);
        all.put("DialogInviteVideoRetainBinding", DialogInviteVideoRetainBinding::inflate);
        all.put("DialogLotteryBinding", DialogLotteryBinding::inflate);
        all.put("DialogNetLoadBinding", DialogNetLoadBinding::inflate);
        all.put("DialogPocketMoneyBinding", DialogPocketMoneyBinding::inflate);
        all.put("DialogRealNameBinding", DialogRealNameBinding::inflate);
        all.put("DialogTaskGuideBinding", DialogTaskGuideBinding::inflate);
        all.put("DialogTaskTipBinding", DialogTaskTipBinding::inflate);
        all.put("DialogUnlockSyvelixVideoBinding", DialogUnlockSyvelixVideoBinding::inflate);
        // Also from the library's databinding package.
        all.put("DialogUpdateAppBinding", com.elvolio.mylibrary.databinding.DialogUpdateAppBinding::inflate);
        all.put("DialogWithdrawNotEnoughBinding", DialogWithdrawNotEnoughBinding::inflate);
        all.put("DialogWithdrawSuccessBinding", DialogWithdrawSuccessBinding::inflate);
        all.put("DialogWxLoginBinding", DialogWxLoginBinding::inflate);
        all.put("DramaActivityDetailBinding", DramaActivityDetailBinding::inflate);
        // Fragment, layout and view bindings are inflated through a lambda with a null parent and
        // attachToParent false. No parent's layout params apply, and nothing is attached.
        all.put("FragmentMyBinding", inflater -> FragmentMyBinding.inflate(inflater, null, false));
        all.put("FragmentRecommendBinding", inflater -> FragmentRecommendBinding.inflate(inflater, null, false));
        all.put("FragmentShortPlayBinding", inflater -> FragmentShortPlayBinding.inflate(inflater, null, false));
        all.put("FragmentSmallVideoBinding", inflater -> FragmentSmallVideoBinding.inflate(inflater, null, false));
        all.put("FragmentTaskBinding", inflater -> FragmentTaskBinding.inflate(inflater, null, false));
        all.put("LayoutDramaDetailOverBinding", inflater -> LayoutDramaDetailOverBinding.inflate(inflater, null, false));
        all.put("LayoutDramaFlowOverBinding", inflater -> LayoutDramaFlowOverBinding.inflate(inflater, null, false));
        all.put("ViewFloatTaskBinding", inflater -> ViewFloatTaskBinding.inflate(inflater, null, false));
        all.put("ViewTopTaskBinding", inflater -> ViewTopTaskBinding.inflate(inflater, null, false));
        // One inflater from the application context serves every entry.
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        List<String> failures = new ArrayList<>();
        // Entries run one after another on the same inflater. A failure in one is caught, so the
        // rest still run.
        for (Map.Entry<String, Function<LayoutInflater, ViewBinding>> e : all.entrySet()) {
            try {
                // A null root is recorded as its own failure instead of being thrown.
                if (e.getValue().apply(inflater).getRoot() == null) {
                    failures.add(e.getKey() + ": no root");
                }
            } catch (RuntimeException ex) {
                failures.add(e.getKey() + ": " + ex);
            }
        }
        // failures.toString() becomes the message, with one "name: exception" or "name: no root"
        // per broken binding. An empty list passes.
        assertTrue(failures.toString(), failures.isEmpty());
    }
}
