/*
 * Holds the dashboard layout's views and the three view models it shows. The constructor receives
 * every view of the layout in a fixed order and keeps the ones that screen code touches as public
 * final fields. The view models sit in protected fields, written through the abstract setters that
 * the concrete binding implements. Code that holds this abstract type can reach the views and set
 * the view models without knowing which subclass it has.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dalbetra.banksmart.android.core.vm.accountbalance.AccountBalanceVm;
import com.dalbetra.banksmart.android.core.vm.hideshowbalance.HideShowBalanceVm;
import com.dalbetra.banksmart.android.core.vm.home.dashboard.DashboardVm;
import com.google.android.material.tabs.TabLayout;

import imageview.avatar.com.avatarimageview.AvatarImageView;

/**
 * The dashboard layout's views and variables; DashboardBinding binds them.
 */
public abstract class AbstractDashboardBinding extends ViewDataBinding {
    /**
     * These views are fixed at construction and never replaced. They cover the drawer parts, the
     * balance texts, the pager with its tabs and the side menu list.
     */
    public final LinearLayout accountsContainer;
    public final AppCompatTextView navigationButton;
    public final DrawerLayout drawerLayout;
    public final AppCompatImageButton menuButton;
    public final AvatarImageView profileImage;
    public final AppCompatImageView shareInfoButton;
    public final AppCompatImageView closeMenuButton;
    public final AppCompatImageView introSwipeIcon;
    public final AppCompatImageView fonepayRewardsButton;
    public final AvatarImageView drawerProfileImage;
    public final LinearLayout introOverlay;
    public final TabLayout tabLayout;
    public final LinearLayout balanceToggle;
    public final RecyclerView sideMenuList;
    /**
     * The refresh layout and the balance refresh button are public, so screen code can attach its
     * own listeners to them.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final AppCompatImageView refreshBalanceButton;
    public final AppCompatTextView tvAccountBalance;
    public final AppCompatTextView tvAccountTypeSecondary;
    public final AppCompatTextView introMessage;
    public final AppCompatTextView tvAccountBalanceSecondary;
    public final AppCompatTextView tvCustomerFullName;
    public final AppCompatTextView pagerTitle;
    public final AppCompatTextView welcomeText;
    public final ViewPager viewPager;

    /**
     * These are null until the matching setter is called. Because they are protected, only this
     * class, its subclasses and its package can see them.
     */
    protected DashboardVm mDashboardVm;
    protected AccountBalanceVm mAccountBalanceVm;
    protected HideShowBalanceVm mHideShowBalanceVm;

    /**
     * The arguments are positional, and many share a type, such as the long runs of
     * AppCompatImageView and AppCompatTextView parameters. Swapping two of them still compiles but
     * wires the wrong view to a field, so the caller must pass them in exactly this order.
     */
    protected AbstractDashboardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       LinearLayout accountsContainer, AppCompatTextView navigationButton,
                                       LinearLayout menuContainer, DrawerLayout drawerLayout, RelativeLayout drawer,
                                       AppCompatImageButton menuButton, AvatarImageView profileImage,
                                       AppCompatImageView shareInfoButton, AppCompatImageView closeMenuButton,
                                       AppCompatImageView introSwipeIcon, AppCompatImageView fonepayRewardsButton,
                                       AvatarImageView drawerProfileImage, LinearLayout drawerBalanceView,
                                       LinearLayout introOverlay, TabLayout tabLayout, LinearLayout balanceToggle,
                                       RelativeLayout dashboardLayout, RecyclerView sideMenuList,
                                       AppCompatSpinner accountSpinner, SwipeRefreshLayout swipeRefreshLayout,
                                       RelativeLayout toolbarLayout, AppCompatImageView refreshBalanceButton,
                                       AppCompatTextView tvAccountBalance, AppCompatTextView tvAccountTypeSecondary,
                                       AppCompatTextView balanceIntro, AppCompatTextView introMessage,
                                       AppCompatTextView tvAccountBalanceSecondary, AppCompatTextView tvCustomerFullName,
                                       AppCompatTextView pagerTitle, AppCompatTextView welcomeText, View divider,
                                       ViewPager viewPager) {
        // localFieldCount tells ViewDataBinding how many observed fields to track for change
        // listeners. The component and root are passed up unchanged.
        super(bindingComponent, root, localFieldCount);
        this.accountsContainer = accountsContainer;
        this.navigationButton = navigationButton;
        this.drawerLayout = drawerLayout;
        this.menuButton = menuButton;
        this.profileImage = profileImage;
        this.shareInfoButton = shareInfoButton;
        this.closeMenuButton = closeMenuButton;
        this.introSwipeIcon = introSwipeIcon;
        this.fonepayRewardsButton = fonepayRewardsButton;
        this.drawerProfileImage = drawerProfileImage;
        this.introOverlay = introOverlay;
        this.tabLayout = tabLayout;
        this.balanceToggle = balanceToggle;
        this.sideMenuList = sideMenuList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.refreshBalanceButton = refreshBalanceButton;
        this.tvAccountBalance = tvAccountBalance;
        this.tvAccountTypeSecondary = tvAccountTypeSecondary;
        this.introMessage = introMessage;
        this.tvAccountBalanceSecondary = tvAccountBalanceSecondary;
        this.tvCustomerFullName = tvCustomerFullName;
        this.pagerTitle = pagerTitle;
        this.welcomeText = welcomeText;
        this.viewPager = viewPager;
    }

    /**
     * These setters are abstract, so code holding this type can supply the dashboard's view models
     * without knowing the concrete binding.
     */
    public abstract void setDashboardVm(DashboardVm dashboardVm);

    public abstract void setAccountBalanceVm(AccountBalanceVm accountBalanceVm);

    public abstract void setHideShowBalanceVm(HideShowBalanceVm hideShowBalanceVm);
}
