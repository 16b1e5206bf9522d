/*
 * Builds the bottom navigation menu and a parallel list of tab fragments from the server's nav
 * list, and falls back to five default tabs when nothing usable is configured. A menu item's order
 * is its index in the fragment list, and selection relies on this to find the fragment. Switching
 * tabs hides the current fragment and adds or shows the target, so each tab fragment keeps its
 * state. The singleton creates each tab fragment once, and init must run before any tab is shown
 * or selected.
 */
package app.nav;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elvolio.xianying.bean.AppConfigBean;
import com.elvolio.xianying.bean.Nav;
import com.elvolio.xianying.main.MyTabFragment;
import com.elvolio.xianying.main.RecommendFlowFragment;
import com.elvolio.xianying.main.SmallVideoFragment;
import com.elvolio.xianying.main.TabShortPlayFragment;
import com.elvolio.xianying.main.TabTaskFragment;
import com.elvolio.xianying.main.adapter.csj.TabShortPlayCsjFragment;
import com.elvolio.xianyingjisu.R;

import config.ServerConfigManager;
import app.AppContext;
import util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部 tab 管理器
 */
public class NavTabManager {
    /**
     * Double-checked locking in getInstance. volatile makes other threads see a fully constructed
     * instance.
     */
    public static volatile NavTabManager instance;
    /**
     * Created once with the singleton, so every init call reuses these same fragment objects.
     */
    public final TabShortPlayCsjFragment shortPlayCsjTab = new TabShortPlayCsjFragment();
    public final TabShortPlayFragment shortPlayTab = new TabShortPlayFragment();
    public final RecommendFlowFragment recommendTab = new RecommendFlowFragment();
    public final SmallVideoFragment smallVideoTab = new SmallVideoFragment();
    public final TabTaskFragment taskTab = new TabTaskFragment();
    public final MyTabFragment myTab = new MyTabFragment();
    public AppCompatActivity activity;
    public BottomNavigationView bottomNav;
    public List<Fragment> fragments;
    public RelativeLayout container;
    /**
     * Row 0 matches the selected state and row 1, being empty, matches any state. ColorStateList
     * takes the first matching row, so the empty row must stay last.
     */
    public int[][] colorStates;
    public Fragment currentFragment;

    public static NavTabManager getInstance() {
        if (instance == null) {
            synchronized (NavTabManager.class) {
                if (instance == null) {
                    instance = new NavTabManager();
                }
            }
        }
        return instance;
    }

    /**
     * Must run once per activity before selection. It resets the menu, the fragment list and the
     * current fragment, then shows the first tab.
     */
    @SuppressLint("ResourceAsColor")
    public void init(AppCompatActivity context, BottomNavigationView bottomNav, RelativeLayout container) {
        this.activity = context;
        this.bottomNav = bottomNav;
        this.container = container;
        // A new activity's container is empty, so the first tab is added to it again.
        currentFragment = null;

        colorStates = new int[2][];
        colorStates[0] = new int[]{android.R.attr.state_selected};
        colorStates[1] = new int[]{};
        fragments = new ArrayList<>();

        Menu menu = bottomNav.getMenu();
        // Clearing the menu keeps a repeated init from duplicating items. A null tint list keeps
        // the icons' own drawable colours.
        menu.clear();
        bottomNav.setItemIconTintList(null);

        AppConfigBean configBean = ServerConfigManager.INSTANCE.getAppConfig();
        // 根据配置确定菜单顺序
        if (configBean != null && !configBean.getNav_list().isEmpty()) {
            List<Nav> navList = configBean.getNav_list();
            // Each known page adds one menu item, ordered by menu.size(), and one fragment, so
            // item order matches list index. Unknown pages add neither. A page listed twice adds
            // the same fragment instance twice.
            for (int i = 0; i < navList.size(); i++) {
                Nav nav = navList.get(i);
                if ("drama".equals(nav.getPage())) {
                    menu.add(0, R.id.navigation_short_play, menu.size(), nav.getName())
                            .setIcon(R.drawable.home_tab_short_video);
                    // Picks which short-play fragment backs the "drama" tab. The default list
                    // below makes the same choice.
                    if (TabShortPlayCsjFragment.Companion.isEnabled()) {
                        fragments.add(shortPlayCsjTab);
                    } else {
                        fragments.add(shortPlayTab);
                    }
                } else if ("recommend".equals(nav.getPage())) {
                    fragments.add(recommendTab);
                    menu.add(0, R.id.navigation_recommend, menu.size(), nav.getName())
                            .setIcon(R.drawable.home_tab_theatre);
                } else if ("video".equals(nav.getPage())) {
                    fragments.add(smallVideoTab);
                    menu.add(0, R.id.navigation_history, menu.size(), nav.getName())
                            .setIcon(R.drawable.home_tab_video);
                } else if ("task".equals(nav.getPage())) {
                    fragments.add(taskTab);
                    menu.add(0, R.id.navigation_task, menu.size(), nav.getName())
                            .setIcon(R.drawable.home_tab_task);
                } else if ("my".equals(nav.getPage())) {
                    fragments.add(myTab);
                    menu.add(0, R.id.navigation_my, menu.size(), nav.getName())
                            .setIcon(R.drawable.home_tab_my);
                }
            }
        }
        // No config, or a list with no known page, falls back to the default tabs.
        if (fragments.isEmpty()) {
            // The anonymous subclass fills the list in its initializer. Its order matches the menu
            // orders 0 to 4 given below.
            fragments = new ArrayList<Fragment>() {
                {
                    if (TabShortPlayCsjFragment.Companion.isEnabled()) {
                        add(shortPlayCsjTab);
                    } else {
                        add(shortPlayTab);
                    }
                    add(recommendTab);
                    add(smallVideoTab);
                    add(taskTab);
                    add(myTab);
                }
            };

            // 短剧
            menu.add(0, R.id.navigation_short_play, 0, AppContext.getInstance().getContext().getString(R.string.title_short_play))
                    .setIcon(R.drawable.home_tab_short_video);
            // 推荐
            menu.add(0, R.id.navigation_recommend, 1, AppContext.getInstance().getContext().getString(R.string.title_recommend))
                    .setIcon(R.drawable.home_tab_theatre);
            // 小视频
            menu.add(0, R.id.navigation_history, 2, AppContext.getInstance().getContext().getString(R.string.title_history))
                    .setIcon(R.drawable.home_tab_video);
            // 任务
            menu.add(0, R.id.navigation_task, 3, AppContext.getInstance().getContext().getString(R.string.title_task))
                    .setIcon(R.drawable.home_tab_task);
            // 我的
            menu.add(0, R.id.navigation_my, 4, AppContext.getInstance().getContext().getString(R.string.title_my))
                    .setIcon(R.drawable.home_tab_my);
        }

        bottomNav.setItemIconTintList(null);
        bottomNav.setOnItemSelectedListener(item -> onNavItemSelected(bottomNav, item));
        // The first colour is for the selected item and the second for all others, following the
        // rows of colorStates.
        bottomNav.setItemTextColor(new ColorStateList(colorStates, new int[]{
                Color.parseColor("#FF6F00"),// 底部item的文字选中时的颜色
                Color.parseColor("#BBBABA") // 底部item的文字没选中时的颜色
        }));
        // Uses the first item's colour, since the first fragment is the one shown at startup.
        bottomNav.setBackgroundColor(getTabColor(menu.getItem(0).getItemId()));

        // currentFragment was reset to null, so this adds the first tab to the container.
        showFragment(fragments.get(0), true);
    }

    private boolean onNavItemSelected(BottomNavigationView bottomNav, MenuItem item) {
        bottomNav.setBackgroundColor(getTabColor(item.getItemId()));
        // item.getOrder() is the index into fragments, which holds because the menu and the list
        // were built in step. Returning true marks the item selected.
        showFragment(fragments.get(item.getOrder()), true);
        return true;
    }

    public final int getTabColor(int itemId) {
        // Every id not listed below gets black. The my, short-play and task tabs get white.
        int color = Color.parseColor("#000000");
        switch (itemId) {
            case R.id.navigation_my:
            case R.id.navigation_short_play:
            case R.id.navigation_task:
                color = Color.parseColor("#ffffff");
                break;
        }
        return color;
    }

    public final void showFragment(Fragment targetFragment, boolean isDark) {
        // Reselecting the shown fragment returns before the status bar or the transaction is
        // touched.
        if(currentFragment== targetFragment){
            return;
        }
        StatusBarUtil.setLightStatusBar(activity, isDark);
        try {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (currentFragment == null) {
                // The first fragment has nothing to hide, so it is simply added.
                transaction.add(R.id.nav_host_fragment_activity_main, targetFragment).commitAllowingStateLoss();
            } else {
                if (!targetFragment.isAdded()) {
                    // 目标 Fragment 未被添加，直接添加到容器中
                    transaction.hide(currentFragment).add(R.id.nav_host_fragment_activity_main, targetFragment)
                            .commitAllowingStateLoss();
                } else {
                    // 目标 Fragment 已存在，直接显示
                    transaction.hide(currentFragment).show(targetFragment).commitAllowingStateLoss();
                }
            }
            // Updated only when the transaction was built and committed without an exception.
            // commitAllowingStateLoss avoids the exception a plain commit throws after state is
            // saved.
            currentFragment = targetFragment;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前 Fragment 对应的 TextView
     */
    public TextView getCurrentTabTextView() {
        // Returns null before any tab is shown, when the current tab is the my tab (it has no
        // branch) or when a getter throws.
        if (currentFragment == null) return null;
        try {
            if (currentFragment instanceof TabShortPlayCsjFragment) {
                return ((TabShortPlayCsjFragment) currentFragment).getTaskTitle();
            } else if (currentFragment instanceof TabShortPlayFragment) {
                return ((TabShortPlayFragment) currentFragment).getTaskTitleView();
            } else if (currentFragment instanceof RecommendFlowFragment) {
                return ((RecommendFlowFragment) currentFragment).getTitleView();
            } else if (currentFragment instanceof SmallVideoFragment) {
                return ((SmallVideoFragment) currentFragment).getTitleView();
            } else if (currentFragment instanceof TabTaskFragment) {
                return ((TabTaskFragment) currentFragment).getAmountView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
